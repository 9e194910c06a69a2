/*
 * Reads and writes AppStats as a JSON object with the string fields appName and stats, using one
 * shared Moshi String adapter. fromJson streams the object's names, matches each against a fixed
 * options table by index, and skips unknown names. It throws JsonDataException when a field is
 * null or missing. toJson writes both fields in a fixed order.
 */
package com.dalridex.statistics.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

/**
 * ADAPTER GENERATED FOR DATA CLASS {@see AppStats}
 */
public final class AppStatsJsonAdapter extends JsonAdapter<AppStats> {
  /**
   * The index order here fixes the switch cases below: 0 is appName and 1 is stats. Reordering one
   * without the other would swap the fields.
   */
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;

  public AppStatsJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("appName", "stats");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"appName\", \"stats\")");
    this.options = options;
    // A String adapter with no qualifiers. The last argument names the field for Moshi's error
    // reporting, and the same adapter is reused for stats.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "appName");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"appName\")");
    this.stringAdapter = adapter;
  }

  @Override
  public AppStats fromJson(JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String appName = null;
    String stats = null;
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and in that case leaves the name
      // unconsumed.
      switch (reader.selectName(this.options)) {
        case -1:
          // Both the name and its value must be skipped. Otherwise the reader would be positioned
          // on a value when the loop asks for the next name.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          appName = this.stringAdapter.fromJson(reader);
          // An explicit JSON null is reported as unexpectedNull, which differs from an absent key.
          if (appName == null) {
            JsonDataException error = Util.unexpectedNull("appName", "appName", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"appName\"\u2026       \"appName\", reader)");
            throw error;
          }
          break;
        case 1:
          // If a key repeats, the later value overwrites the earlier one.
          stats = this.stringAdapter.fromJson(reader);
          if (stats == null) {
            JsonDataException error = Util.unexpectedNull("stats", "stats", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"stats\", \u2026ats\",\n            reader)");
            throw error;
          }
          break;
      }
    }
    reader.endObject();
    // Presence is checked only after the whole object has been read. Example: {"appName":"x"}
    // reads fine, then throws missingProperty for stats.
    if (appName == null) {
      JsonDataException missingAppName = Util.missingProperty("appName", "appName", reader);
      Intrinsics.checkNotNullExpressionValue(missingAppName, "missingProperty(\"appName\", \"appName\", reader)");
      throw missingAppName;
    }
    if (stats == null) {
      JsonDataException missingStats = Util.missingProperty("stats", "stats", reader);
      Intrinsics.checkNotNullExpressionValue(missingStats, "missingProperty(\"stats\", \"stats\", reader)");
      throw missingStats;
    }
    AppStats result = new AppStats(appName, stats);
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, AppStats value_) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Output order is always appName then stats, whatever order the input used.
    writer.beginObject();
    writer.name("appName");
    this.stringAdapter.toJson(writer, value_.getAppName());
    writer.name("stats");
    this.stringAdapter.toJson(writer, value_.getStats());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 30 is only the initial capacity of the builder.
    StringBuilder builder = new StringBuilder(30);
    builder.append("GeneratedJsonAdapter(");
    builder.append("AppStats");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
