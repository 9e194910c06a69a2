package com.dalridex.account.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

/**
 * Moshi adapter that reads and writes SocialNetworkJson as a JSON object with network, url and
 * account properties. Reading matches keys by index against a prebuilt options table and skips
 * unknown keys. Network and account are required and non-null, and either one being null or absent
 * throws JsonDataException. Url has no null check and may stay null. Writing emits all three
 * properties in a fixed order and rejects a null SocialNetworkJson.
 */
public final class SocialNetworkJsonJsonAdapter extends JsonAdapter<SocialNetworkJson> {
    public static final int $stable = 8;

    private final JsonReader.Options options;

    /**
     * Used for network and account, the two properties checked for null.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Used only for url, which is read and written without any null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public String toString() {
        // Capacity 39 equals the final length: 21 characters for "GeneratedJsonAdapter(", 17 for
        // "SocialNetworkJson" and 1 for ")".
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(").append("SocialNetworkJson").append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    public SocialNetworkJsonJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key order sets the indexes the fromJson switch relies on: network 0, url 1, account
        // 2.
        JsonReader.Options options = JsonReader.Options.of("network", "url", "account");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"network\", \"url\", \"account\")");
        this.options = options;
        JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "network");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"network\")");
        this.stringAdapter = stringAdapter;
        // Obtained by the same String request as stringAdapter, with only the name argument
        // differing.
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026\n      emptySet(), \"url\")");
        this.nullableStringAdapter = stringAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, SocialNetworkJson value_) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("network");
            this.stringAdapter.toJson(writer, value_.getNetwork());
            writer.name("url");
            // The url getter's result is written without any check, so a null url goes straight to
            // the delegate adapter.
            this.nullableStringAdapter.toJson(writer, value_.getUrl());
            writer.name("account");
            this.stringAdapter.toJson(writer, value_.getAccount());
            writer.endObject();
        }
    }

    @Override
    public SocialNetworkJson fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String network = null;
        String url = null;
        String account = null;
        reader.beginObject();

        int index;
        while (reader.hasNext()) {
            // Every key is handled by one of the cases below, and any unlisted name arrives as -1.
            switch (index = reader.selectName(this.options)) {
                case 0:
                    network = (String) this.stringAdapter.fromJson(reader);
                    if (network == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("network", "network", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"network\"\u2026       \"network\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    // No check follows, so an explicit JSON null or a missing url key both leave
                    // url null without error.
                    url = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    account = (String) this.stringAdapter.fromJson(reader);
                    if (account == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("account", "account", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"account\"\u2026       \"account\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case -1:
                    // Skipping both the name and its value lets extra properties pass without
                    // failing the read.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        // The required checks run in order, so an object missing both network and account reports
        // network first.
        if (network == null) {
            JsonDataException missingProperty = Util.missingProperty("network", "network", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"network\", \"network\", reader)");
            throw missingProperty;
        } else if (account == null) {
            JsonDataException missingProperty = Util.missingProperty("account", "account", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"account\", \"account\", reader)");
            throw missingProperty;
        } else {
            // For example, {"network":"discord","account":"a"} yields SocialNetworkJson("discord",
            // null, "a").
            return new SocialNetworkJson(network, url, account);
        }
    }
}
