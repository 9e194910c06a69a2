/*
 * Reads and writes one leaderboard entry as a JSON object with the keys image, user, name and
 * score. The constructor builds the key options and obtains a string adapter and an int adapter
 * from Moshi. fromJson fills one local per key, skips unknown keys, and then demands that all four
 * were present and non-null. toJson writes the four keys in a fixed order.
 */
package com.dalridex.leaderboards.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class LeaderboardJsonJsonAdapter extends JsonAdapter<LeaderboardJson> {

    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<Integer> intAdapter;

    public LeaderboardJsonJsonAdapter(Moshi moshi) {
        super();
        // The option order fixes the indexes selectName returns in fromJson (0 image, 1 user, 2
        // name, 3 score), so reordering here means reordering the switch cases too.
        options = JsonReader.Options.of("image", "user", "name", "score");
        // One string adapter serves all three string fields.
        stringAdapter = moshi.adapter(
                String.class,
                SetsKt.emptySet(),
                "image"
        );
        intAdapter = moshi.adapter(
                int.class,
                SetsKt.emptySet(),
                "score"
        );
    }

    @Override
    public LeaderboardJson fromJson(JsonReader reader) throws java.io.IOException {
        String imageNonNull = null;
        String userNonNull = null;
        String nameNonNull = null;
        Integer scoreNonNull = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; both its name and value are
            // skipped, so extra fields from the server do not break parsing.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    imageNonNull = stringAdapter.fromJson(reader);
                    // A key present with a JSON null is rejected here as an unexpected null, which
                    // is a different error from a key that is absent, caught after the loop.
                    if (imageNonNull == null) {
                        throw Util.unexpectedNull("image", "image", reader);
                    }
                    break;
                case 1:
                    userNonNull = stringAdapter.fromJson(reader);
                    if (userNonNull == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                    break;
                case 2:
                    nameNonNull = stringAdapter.fromJson(reader);
                    if (nameNonNull == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 3:
                    scoreNonNull = intAdapter.fromJson(reader);
                    if (scoreNonNull == null) {
                        throw Util.unexpectedNull("score", "score", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        // A local still null here means its key never appeared, because explicit nulls already
        // threw; if a key repeats, the last value read wins.
        if (imageNonNull == null) {
            throw Util.missingProperty("image", "image", reader);
        }
        if (userNonNull == null) {
            throw Util.missingProperty("user", "user", reader);
        }
        if (nameNonNull == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (scoreNonNull == null) {
            throw Util.missingProperty("score", "score", reader);
        }
        return new LeaderboardJson(imageNonNull, userNonNull, nameNonNull, scoreNonNull);
    }

    @Override
    public void toJson(JsonWriter writer, LeaderboardJson value) throws java.io.IOException {
        // A null entry throws instead of being written as JSON null.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("image");
        stringAdapter.toJson(writer, value.getImage());
        writer.name("user");
        stringAdapter.toJson(writer, value.getUser());
        writer.name("name");
        stringAdapter.toJson(writer, value.getName());
        writer.name("score");
        // The primitive score is boxed because the int adapter is typed on Integer.
        intAdapter.toJson(writer, Integer.valueOf(value.getScore()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(37).append("GeneratedJsonAdapter(").append("LeaderboardJson").append(')')
                .toString();
    }
}
