/*
 * Moshi adapter that reads and writes NameJson as a JSON object with one required string property,
 * value. Reading matches keys against a prebuilt options table, skips unknown keys, and throws
 * JsonDataException when value is explicitly null or never appears. Writing throws
 * NullPointerException for a null NameJson unless the adapter is wrapped with nullSafe. Error
 * messages name the property value__ and the JSON key value.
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

public final class NameJsonJsonAdapter extends JsonAdapter<NameJson> {
    public static final int $stable = 8;

    /**
     * Built once in the constructor, so that selectName reports the key value as index 0.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        // Capacity 30 equals the final length: 21 characters for "GeneratedJsonAdapter(", 8 for
        // "NameJson" and 1 for ")".
        StringBuilder builder = new StringBuilder(30);
        builder.append("GeneratedJsonAdapter(").append("NameJson").append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    public NameJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("value");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"value\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "value");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"value\")");
        this.stringAdapter = stringAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, NameJson value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null NameJson is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("value");
            this.stringAdapter.toJson(writer, value_.getValue());
            writer.endObject();
        }
    }

    @Override
    public NameJson fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String value = null;
        reader.beginObject();

        int index;
        while (reader.hasNext()) {
            // Index 0 is the value key, and -1 means any other name, whose name and value are both
            // skipped.
            switch (index = reader.selectName(this.options)) {
                case 0:
                    value = (String) this.stringAdapter.fromJson(reader);
                    // An explicit null throws immediately; a non-null string falls through into
                    // default, which only breaks.
                    if (value == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("value__", "value", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"value__\"\u2026         \"value\", reader)");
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
        // Catches input without the key; for example, {"other":1} skips the unknown key, ends the
        // loop and throws missingProperty here.
        if (value == null) {
            JsonDataException missingProperty = Util.missingProperty("value__", "value", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"value__\", \"value\", reader)");
            throw missingProperty;
        }

        return new NameJson(value);
    }
}
