/*
 * Moshi conversion between the account wire model and the domain AccountInfo. accountFromJson
 * copies the id, turns null first name, last name, email and bio into empty strings, maps each
 * social entry to a network subtype through parseSocialNetwork, and maps the cover name to a Cover
 * singleton through parseCover. An unknown network name aborts the read with
 * IllegalArgumentException, while any cover name succeeds. eventToJson reads nothing from its
 * argument.
 */
package com.dalridex.account.data.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import com.dalridex.account.domain.model.AccountInfo;
import com.dalridex.account.domain.model.BlackCubeHole;
import com.dalridex.account.domain.model.Cover;
import com.dalridex.account.domain.model.Discord;
import com.dalridex.account.domain.model.Facebook;
import com.dalridex.account.domain.model.Instagram;
import com.dalridex.account.domain.model.Kaleidoscope;
import com.dalridex.account.domain.model.Magic;
import com.dalridex.account.domain.model.Moon;
import com.dalridex.account.domain.model.PersonalData;
import com.dalridex.account.domain.model.SocialNetwork;
import com.dalridex.account.domain.model.SpiralCube;
import com.dalridex.account.domain.model.Twitter;
import com.dalridex.account.domain.model.Youtube;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountDataJsonAdapter {
    public static final int $stable = 0;

    @FromJson
    public final AccountInfo accountFromJson(AccountJson accountJson) {
        Intrinsics.checkNotNullParameter(accountJson, "accountJson");
        String id = accountJson.getId();
        String firstName = accountJson.getFirstName();
        String lastName = accountJson.getLastName();
        String email = accountJson.getEmail();
        String bio = accountJson.getBio();
        // The name value and, below, the image url are read through getName() and getImage() with
        // no null guard, whereas the four optional text fields fall back to "" when null.
        PersonalData personalData = new PersonalData(accountJson.getName().getValue(),
                firstName == null ? "" : firstName,
                lastName == null ? "" : lastName,
                email == null ? "" : email,
                bio == null ? "" : bio);
        String url = accountJson.getImage().getUrl();
        Iterable<SocialNetworkJson> social = accountJson.getSocial();
        // collectionSizeOrDefault presizes the list to the social collection's size, or to 10 when
        // the Iterable has no known size.
        List<SocialNetwork> socialNetworks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(social, 10));

        for (SocialNetworkJson json : social) {
            // The output keeps the input order, and the first entry with an unrecognised network
            // throws and ends the whole account parse.
            socialNetworks.add(this.parseSocialNetwork(json));
        }

        // The final 0.0F is a fixed argument; no value from the JSON feeds it.
        return new AccountInfo(id, personalData, url, socialNetworks, parseCover(accountJson.getCover()), 0.0F);
    }

    // Unknown or missing cover names fall back to Magic.
    private final Cover parseCover(String coverName) {
        Cover cover;
        // Labeled block: each recognised name assigns cover and breaks out of matched, skipping
        // the Magic fallback at the end.
        matched:
        {
            int hash;
            if (coverName != null) {
                hash = coverName.hashCode();
                // The hash selects a candidate and equals confirms it, so a different string that
                // shares a hash still ends at the fallback.
                switch (hash) {
                    case -1569276012:
                        if (coverName.equals("BlackCubeHole")) {
                            cover = BlackCubeHole.INSTANCE;
                            break matched;
                        }
                        break;
                    case -415613210:
                        if (coverName.equals("SpiralCube")) {
                            cover = SpiralCube.INSTANCE;
                            break matched;
                        }
                        break;
                    case 2404129:
                        if (coverName.equals("Moon")) {
                            cover = Moon.INSTANCE;
                            break matched;
                        }
                        break;
                    case 74103181:
                        // Magic needs no early exit, because a match and a mismatch both reach the
                        // Magic assignment below.
                        coverName.equals("Magic");
                        break;
                    case 1122396815:
                        if (coverName.equals("Kaleidoscope")) {
                            cover = Kaleidoscope.INSTANCE;
                            break matched;
                        }
                }
            }

            // Reached for null, "Magic" and every unmatched name; for example, "moon" fails the
            // case-sensitive match and lands here.
            cover = Magic.INSTANCE;
        }

        return cover;
    }

    private final SocialNetwork parseSocialNetwork(SocialNetworkJson json) {
        SocialNetwork socialNetwork;
        // Matching is exact and case-sensitive, so "YouTube" reaches the default branch and
        // throws.
        switch (json.getNetwork()) {
            case "youtube":
                // Every subtype receives url then account, and url may be null because
                // SocialNetworkJson permits it.
                socialNetwork = new Youtube(json.getUrl(), json.getAccount());
                break;
            case "twitter":
                socialNetwork = new Twitter(json.getUrl(), json.getAccount());
                break;
            case "instagram":
                socialNetwork = new Instagram(json.getUrl(), json.getAccount());
                break;
            case "facebook":
                socialNetwork = new Facebook(json.getUrl(), json.getAccount());
                break;
            case "discord":
                socialNetwork = new Discord(json.getUrl(), json.getAccount());
                break;
            default:
                throw new IllegalArgumentException("Unknown social network " + json.getNetwork());
        }

        return socialNetwork;
    }

    @ToJson
    public final AccountJson eventToJson(AccountInfo event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Builds an AccountJson of empty strings with an empty social list, an ImageJson with an
        // empty url and a null final argument; no field of event is used.
        return new AccountJson("", new NameJson(""), "", "", "", "", CollectionsKt.emptyList(), "", new ImageJson(""), null);
    }
}
