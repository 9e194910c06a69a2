/*
 * Converts between JSON objects and SelverioJson for Moshi. The constructor prepares the ten field
 * names as reader options and takes string, nullable-string and list-of-string adapters from the
 * given Moshi. fromJson matches each name in the object against those options and checks each
 * value as it arrives. It then checks that every required field appeared. toJson writes all ten
 * fields back in a fixed order.
 */
package com.dalridex.ralsavik.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

/**
 * Reads and writes SelverioJson field by field; name and youtube may be null, and every other field
 * is required.
 */
public final class SelverioJsonJsonAdapter extends JsonAdapter<SelverioJson> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public SelverioJsonJsonAdapter(Moshi moshi) {
        super();
        // The order of these ten names sets the indexes 0 to 9 that the switch in fromJson uses;
        // reordering one without the other maps values to the wrong fields.
        JsonReader.Options readerOptions = JsonReader.Options.of("id", "title", "name", "iconSrc", "description", "version", "slug", "preview", "youtube", "screenshots");
        this.options = readerOptions;
        // The last argument only names the field for messages; fromJson treats a null from this
        // adapter as an error for required fields.
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.stringAdapter = idAdapter;
        // Same type as stringAdapter; the difference lies only in fromJson, which stores a null
        // from this adapter instead of failing.
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
        this.nullableStringAdapter = nameAdapter;
        // Builds the List<String> type at runtime, since a generic type can't be passed as a class
        // literal.
        JsonAdapter<List<String>> screenshotsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "screenshots");
        this.listOfStringAdapter = screenshotsAdapter;
    }

    @Override
    public SelverioJson fromJson(JsonReader reader) throws IOException {
        // beginObject throws if the next token isn't an object, so a top-level JSON null or array
        // fails here.
        reader.beginObject();
        // Every field starts null, so after the loop a null marks a name that never appeared in
        // the object.
        String id = null;
        String title = null;
        String name = null;
        String iconSrc = null;
        String description = null;
        String version = null;
        String slug = null;
        String preview = null;
        String youtube = null;
        List<String> screenshots = null;

        Object value;
        // If a name repeats, its case simply overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, so 2 means "name" and 9 means
            // "screenshots".
            switch (reader.selectName(this.options)) {
                // selectName leaves an unmatched name unread, so both the name and its value are
                // skipped to reach the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once with an
                    // unexpected-null error, e.g. "id": null.
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                        throw exception;
                    }

                    id = (String) value;
                    break;
                case 1:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("title", "title", reader);
                        throw exception;
                    }

                    title = (String) value;
                    break;
                case 2:
                    // A null is stored as is, so name stays null both when it is absent and when
                    // it is given as null.
                    name = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("iconSrc", "iconSrc", reader);
                        throw exception;
                    }

                    iconSrc = (String) value;
                    break;
                case 4:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("description", "description", reader);
                        throw exception;
                    }

                    description = (String) value;
                    break;
                case 5:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("version", "version", reader);
                        throw exception;
                    }

                    version = (String) value;
                    break;
                case 6:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("slug", "slug", reader);
                        throw exception;
                    }

                    slug = (String) value;
                    break;
                case 7:
                    value = this.stringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("preview", "preview", reader);
                        throw exception;
                    }

                    preview = (String) value;
                    break;
                case 8:
                    // youtube follows the same rule as name.
                    youtube = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    // screenshots must be present and non-null, but an empty list is accepted.
                    value = this.listOfStringAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("screenshots", "screenshots", reader);
                        throw exception;
                    }

                    screenshots = (List<String>) value;
            }
        }

        reader.endObject();
        // Required fields are checked in the fixed order id, title, iconSrc, description, version,
        // slug, preview, screenshots, and only the first missing one is reported.
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            throw exception;
        } else if (title == null) {
            JsonDataException exception = Util.missingProperty("title", "title", reader);
            throw exception;
        } else if (iconSrc == null) {
            JsonDataException exception = Util.missingProperty("iconSrc", "iconSrc", reader);
            throw exception;
        } else if (description == null) {
            JsonDataException exception = Util.missingProperty("description", "description", reader);
            throw exception;
        } else if (version == null) {
            JsonDataException exception = Util.missingProperty("version", "version", reader);
            throw exception;
        } else if (slug == null) {
            JsonDataException exception = Util.missingProperty("slug", "slug", reader);
            throw exception;
        } else if (preview == null) {
            JsonDataException exception = Util.missingProperty("preview", "preview", reader);
            throw exception;
        } else if (screenshots == null) {
            JsonDataException exception = Util.missingProperty("screenshots", "screenshots", reader);
            throw exception;
        } else {
            // name and youtube reach the constructor as null when they were absent.
            return new SelverioJson(id, title, name, iconSrc, description, version, slug, preview, youtube, screenshots);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SelverioJson value_) throws IOException {
        // A null top-level value throws instead of being written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All ten names are written every time, in the same order as the reader options.
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.getId());
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, value_.getName());
            writer.name("iconSrc");
            this.stringAdapter.toJson(writer, value_.getIconSrc());
            writer.name("description");
            this.stringAdapter.toJson(writer, value_.getDescription());
            writer.name("version");
            this.stringAdapter.toJson(writer, value_.getVersion());
            writer.name("slug");
            this.stringAdapter.toJson(writer, value_.getSlug());
            writer.name("preview");
            this.stringAdapter.toJson(writer, value_.getPreview());
            writer.name("youtube");
            this.nullableStringAdapter.toJson(writer, value_.getYoutube());
            writer.name("screenshots");
            this.listOfStringAdapter.toJson(writer, value_.getScreenshots());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The capacity only presizes the buffer; the result is the fixed label for this adapter.
        StringBuilder builder = new StringBuilder(33);
        String text = "GeneratedJsonAdapter(SelverioJson)";
        String result = builder.append(text).toString();
        return result;
    }
}
