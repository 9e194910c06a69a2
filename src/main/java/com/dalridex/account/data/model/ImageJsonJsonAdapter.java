/*
 * Moshi adapter that reads and writes ImageJson as a JSON object with one required string
 * property, url. Reading matches names against a prebuilt options table, skips unknown keys, and
 * throws JsonDataException when url is explicitly null or absent. Writing throws
 * NullPointerException for a null ImageJson unless the adapter is wrapped with nullSafe.
 */
package com.dalridex.account.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

public final class ImageJsonJsonAdapter extends JsonAdapter<ImageJson> {
    public static final int $stable = 8;

    /**
     * Name table built once in the constructor, so that selectName reports url as index 0.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        // Capacity 31 equals the final length: "GeneratedJsonAdapter(" has 21 characters,
        // "ImageJson" has 9 and ")" has 1.
        StringBuilder builder = new StringBuilder(31);
        builder.append("GeneratedJsonAdapter(").append("ImageJson").append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    public ImageJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("url");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"url\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"url\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, ImageJson value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected outright instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("url");
            this.stringAdapter.toJson(writer, value_.getUrl());
            writer.endObject();
        }
    }

    @Override
    public ImageJson fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String url = null;
        reader.beginObject();

        int index;
        while (reader.hasNext()) {
            // selectName returns 0 for url and -1 for any other name, which is then skipped along
            // with its value.
            switch (index = reader.selectName(this.options)) {
                case 0:
                    url = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null throws at once; a non-null url falls through into
                    // default, which only breaks.
                    if (url == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("url", "url", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"url\", \"url\", reader)");
                        throw unexpectedNull;
                    }
                default:
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // Catches an object that has no url key; for example, {} leaves the loop untouched and
        // throws missingProperty here.
        if (url == null) {
            JsonDataException missingProperty = Util.missingProperty("url", "url", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"url\", \"url\", reader)");
            throw missingProperty;
        }

        return new ImageJson(url);
    }
}
