/*
 * Moshi JsonAdapter for LibraryEntry, an object of six string fields: id, sku, user, type,
 * reference and createdAt. Every field is required and non-null. fromJson fails as soon as one of
 * them is read as JSON null, and after the object closes it fails on the first field, in
 * declaration order, that never appeared. A single String adapter from Moshi serves all six
 * fields, and toJson writes them in the same fixed order. Keys outside the six are skipped.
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

public final class LibraryEntryJsonAdapter extends JsonAdapter<LibraryEntry> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public LibraryEntryJsonAdapter(Moshi moshi) {
        // Index order here (id 0 through createdAt 5) is what the branch numbers in fromJson refer
        // to. Reordering one without the other would fill the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("id", "sku", "user", "type", "reference", "createdAt");
        this.options = options;
        // Fetched once and reused for all six fields, since each of them is a plain String.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.stringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public LibraryEntry fromJson(JsonReader reader) throws IOException {
        // Each local starts null, so after the loop null can only mean the key never appeared;
        // explicit JSON nulls are already rejected inside the loop.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. A key
            // repeated in the input overwrites the earlier value.
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    // Each branch checks for null right after reading, so the error names the
                    // offending field at the reader's current path.
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("id", "id", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 1) {
                    str2 = this.stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("sku", "sku", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 2) {
                    str3 = this.stringAdapter.fromJson(reader);
                    if (str3 == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("user", "user", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 3) {
                    str4 = this.stringAdapter.fromJson(reader);
                    if (str4 == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("type", "type", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 4) {
                    str5 = this.stringAdapter.fromJson(reader);
                    if (str5 == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("reference", "reference", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                } else if (iSelectName == 5) {
                    str6 = this.stringAdapter.fromJson(reader);
                    if (str6 == null) {
                        JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("createdAt", "createdAt", reader);
                        throw jsonDataExceptionUnexpectedNull;
                    }
                }
            } else {
                // Both name and value must be skipped to keep the reader positioned at the next
                // key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in field order, so an input missing both sku and type reports only sku.
        if (str == null) {
            JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("id", "id", reader);
            throw jsonDataExceptionMissingProperty;
        }
        if (str2 == null) {
            JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("sku", "sku", reader);
            throw jsonDataExceptionMissingProperty;
        }
        if (str3 == null) {
            JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("user", "user", reader);
            throw jsonDataExceptionMissingProperty;
        }
        if (str4 == null) {
            JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("type", "type", reader);
            throw jsonDataExceptionMissingProperty;
        }
        if (str5 == null) {
            JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("reference", "reference", reader);
            throw jsonDataExceptionMissingProperty;
        }
        if (str6 == null) {
            JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("createdAt", "createdAt", reader);
            throw jsonDataExceptionMissingProperty;
        }
        // Reached only when all six strings are non-null.
        return new LibraryEntry(str, str2, str3, str4, str5, str6);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, LibraryEntry value_) throws IOException {
        // A null entry is refused here rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same order as options, each through the shared String adapter.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("sku");
        this.stringAdapter.toJson(writer, value_.getSku());
        writer.name("user");
        this.stringAdapter.toJson(writer, value_.getUser());
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
        writer.name("reference");
        this.stringAdapter.toJson(writer, value_.getReference());
        writer.name("createdAt");
        this.stringAdapter.toJson(writer, value_.getCreatedAt());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 34 matches the result length: 21 for the prefix, 12 for LibraryEntry and 1 for
        // the bracket.
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(");
        sb.append("LibraryEntry");
        sb.append(')');
        String string = sb.toString();
        return string;
    }
}
