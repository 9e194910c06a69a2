/*
 * Moshi JsonAdapter for the raw SelverioLibraryInfoJson object with keys status, price, balance,
 * pay and residue. Only status is required: fromJson throws if it is JSON null or never appears,
 * while the four amounts may be absent or null and then stay null Integers. One String adapter and
 * one Integer adapter, both obtained in the constructor, do all value reading and writing. toJson
 * emits the five keys in the order of the options table.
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

public final class SelverioLibraryInfoJsonJsonAdapter extends JsonAdapter<SelverioLibraryInfoJson> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<String> stringAdapter;

    public SelverioLibraryInfoJsonJsonAdapter(Moshi moshi) {
        // Indices 0 to 4 here are the branch numbers in fromJson, so the two must be kept in the
        // same order.
        JsonReader.Options options = JsonReader.Options.of("status", "price", "balance", "pay", "residue");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
        this.stringAdapter = adapter;
        // Requested under the name price but shared by all four amount fields.
        JsonAdapter<Integer> adapter2 = moshi.adapter(Integer.class, SetsKt.emptySet(), "price");
        this.nullableIntAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public SelverioLibraryInfoJson fromJson(JsonReader reader) throws IOException {
        // Locals start null. For status that marks absence, checked after endObject; for the
        // amounts, null is an accepted final value.
        String str = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // -1 marks a key outside options; any other index selects the field to fill.
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    // Status must be non-null the moment it is read; an explicit null fails here
                    // with the reader's path.
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("status", "status", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 1) {
                    // A repeated key replaces the earlier value, so the last occurrence of an
                    // amount wins.
                    num = this.nullableIntAdapter.fromJson(reader);
                } else if (iSelectName == 2) {
                    num2 = this.nullableIntAdapter.fromJson(reader);
                } else if (iSelectName == 3) {
                    num3 = this.nullableIntAdapter.fromJson(reader);
                } else if (iSelectName == 4) {
                    num4 = this.nullableIntAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys are dropped together with their values, leaving the reader at the
                // next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing status raises a missing-property error; the amounts need no such check.
        if (str != null) {
            return new SelverioLibraryInfoJson(str, num, num2, num3, num4);
        }
        JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("status", "status", reader);
        throw jsonDataExceptionMissingProperty;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, SelverioLibraryInfoJson value_) throws IOException {
        // A null object is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All five keys are written, and each amount is handed to the Integer adapter as it is,
        // null included.
        writer.beginObject();
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.getStatus());
        writer.name("price");
        this.nullableIntAdapter.toJson(writer, value_.getPrice());
        writer.name("balance");
        this.nullableIntAdapter.toJson(writer, value_.getBalance());
        writer.name("pay");
        this.nullableIntAdapter.toJson(writer, value_.getPay());
        writer.name("residue");
        this.nullableIntAdapter.toJson(writer, value_.getResidue());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SelverioLibraryInfoJson");
        sb.append(')');
        String string = sb.toString();
        return string;
    }
}
