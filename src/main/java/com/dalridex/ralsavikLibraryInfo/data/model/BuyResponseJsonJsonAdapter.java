/*
 * Moshi JsonAdapter that reads and writes the raw BuyResponseJson object with keys status, url and
 * pay. fromJson walks the object once, matching each key against a prebuilt options table and
 * handing the value to a type adapter obtained from Moshi in the constructor. Status is required
 * and non-null, while url and pay may be absent or null. toJson writes the three keys in a fixed
 * order.
 */
package com.dalridex.ralsavikLibraryInfo.data.model;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class BuyResponseJsonJsonAdapter extends JsonAdapter<BuyResponseJson> {
    public static final int $stable = 8;
    /**
     * Reads and writes url, whose null is accepted as is.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Index order here (status 0, url 1, pay 2) is what the branch numbers in fromJson refer to,
     * so both must stay aligned.
     */
    private final JsonReader.Options options;
    /**
     * Reads and writes status; a null it returns is rejected in fromJson.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Integer adapter for pay; a null result is kept and passed on to BuyResponseJson.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    public BuyResponseJsonJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("status", "url", "pay");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
        this.stringAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        this.nullableStringAdapter = adapter2;
        JsonAdapter<Integer> adapter3 = moshi.adapter(Integer.class, SetsKt.emptySet(), "pay");
        this.nullableIntAdapter = adapter3;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public BuyResponseJson fromJson(JsonReader reader) throws IOException {
        String str = null;
        String str2 = null;
        Integer num = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // -1 means the key is not in options; any other index picks the field to fill, and a
            // repeated key overwrites the earlier value.
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    str = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for status fails at once, with the reader's current
                    // path in the error.
                    if (str == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("status", "status", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 1) {
                    str2 = this.nullableStringAdapter.fromJson(reader);
                } else if (iSelectName == 2) {
                    num = this.nullableIntAdapter.fromJson(reader);
                }
            } else {
                // Name and value are both skipped so that unknown keys do not fail parsing and the
                // reader stays at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A status key that never appeared leaves str null and ends in a missing-property error,
        // distinct from the explicit-null error above.
        if (str != null) {
            return new BuyResponseJson(str, str2, num);
        }
        JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("status", "status", reader);
        throw jsonDataExceptionMissingProperty;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, BuyResponseJson value_) throws IOException {
        // A null object is refused here rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.getStatus());
        writer.name("url");
        this.nullableStringAdapter.toJson(writer, value_.getUrl());
        writer.name("pay");
        this.nullableIntAdapter.toJson(writer, value_.getPay());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 37 matches the result length: 21 for the prefix, 15 for BuyResponseJson and 1
        // for the bracket.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BuyResponseJson");
        sb.append(')');
        String string = sb.toString();
        return string;
    }
}
