/*
 * Reads and writes the leaderboard wrapper object, whose only recognised key is top, an array of
 * entries. The constructor asks Moshi for an adapter for List<LeaderboardJson>, which parses each
 * element as an entry. fromJson skips every other key and requires top to be present and non-null;
 * toJson writes just that one key.
 */
package com.dalridex.leaderboards.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class LeaderboardListJsonJsonAdapter extends JsonAdapter<LeaderboardListJson> {

    private final JsonReader.Options options;

    private final JsonAdapter<List<LeaderboardJson>> listOfLeaderboardJsonAdapter;

    public LeaderboardListJsonJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("top");
        // newParameterizedType keeps the element type, so Moshi selects an adapter producing
        // LeaderboardJson objects rather than untyped values.
        listOfLeaderboardJsonAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, LeaderboardJson.class),
                SetsKt.emptySet(),
                "top"
        );
    }

    @Override
    public LeaderboardListJson fromJson(JsonReader reader) throws java.io.IOException {
        List<LeaderboardJson> topNonNull = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An empty array is accepted and gives an empty list; only an explicit null
                    // fails here.
                    topNonNull = listOfLeaderboardJsonAdapter.fromJson(reader);
                    if (topNonNull == null) {
                        throw Util.unexpectedNull("top", "top", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();

        // Reaching this point with null means the top key was absent from the object.
        if (topNonNull == null) {
            throw Util.missingProperty("top", "top", reader);
        }
        return new LeaderboardListJson(topNonNull);
    }

    @Override
    public void toJson(JsonWriter writer, LeaderboardListJson value) throws java.io.IOException {
        // A null wrapper throws; writing JSON null requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("top");
        listOfLeaderboardJsonAdapter.toJson(writer, value.getTop());
        writer.endObject();
    }

    @Override
    public String toString() {
        return new StringBuilder(41).append("GeneratedJsonAdapter(").append("LeaderboardListJson").append(')')
                .toString();
    }
}
