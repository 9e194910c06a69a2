/*
 * Reads and writes StatisticsData as a JSON object with the string fields hwid, cubeStats and
 * firmware and a list field appStats. fromJson walks the object's names and dispatches each
 * through a fixed options table by index. Unknown names are skipped with their values. Any
 * explicit null or absent field ends in a JsonDataException, and the object is built only after
 * all four are present. toJson emits the four fields in a fixed order through the same shared
 * adapters.
 */
package com.dalridex.statistics.data.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;

/**
 * ADAPTER GENERATED FOR DATA CLASS {@see StatisticsData}
 */
public final class StatisticsDataJsonAdapter extends JsonAdapter<StatisticsData> {
  /**
   * The options order maps names to switch cases: 0 hwid, 1 cubeStats, 2 firmware, 3 appStats.
   * Both must change together.
   */
  private final JsonReader.Options options;
  private final JsonAdapter<String> stringAdapter;
  /**
   * Resolved by Moshi for List<AppStats>, so each element is handled by whatever adapter Moshi
   * holds for AppStats.
   */
  private final JsonAdapter<List<AppStats>> appStatsListAdapter;

  public StatisticsDataJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("hwid", "cubeStats", "firmware", "appStats");
    Intrinsics.checkNotNullExpressionValue(options, "of(\"hwid\", \"cubeStats\", \u2026mware\",\n      \"appStats\")");
    this.options = options;
    // One String adapter serves all three string fields. The "hwid" argument only labels errors.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "hwid");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"hwid\")");
    this.stringAdapter = adapter;
    // The parameterized type keeps the element type, so Moshi can build a list adapter for
    // AppStats elements.
    JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, AppStats.class), SetsKt.emptySet(), "appStats");
    Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP\u2026ySet(),\n      \"appStats\")");
    this.appStatsListAdapter = listAdapter;
  }

  @Override
  public StatisticsData fromJson(JsonReader reader) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String hwid = null;
    String cubeStats = null;
    String firmware = null;
    List<AppStats> appStats = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // selectName does not consume an unmatched name, so skipName has to run before
          // skipValue.
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If a key repeats, the later value wins. JSON null is rejected here, while an absent
          // key is caught after the loop.
          hwid = this.stringAdapter.fromJson(reader);
          if (hwid == null) {
            JsonDataException error = Util.unexpectedNull("hwid", "hwid", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"hwid\", \"hwid\",\n            reader)");
            throw error;
          }
          break;
        case 1:
          cubeStats = this.stringAdapter.fromJson(reader);
          if (cubeStats == null) {
            JsonDataException error = Util.unexpectedNull("cubeStats", "cubeStats", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"cubeStat\u2026     \"cubeStats\", reader)");
            throw error;
          }
          break;
        case 2:
          firmware = this.stringAdapter.fromJson(reader);
          if (firmware == null) {
            JsonDataException error = Util.unexpectedNull("firmware", "firmware", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"firmware\u2026      \"firmware\", reader)");
            throw error;
          }
          break;
        case 3:
          // An empty JSON array is accepted and yields an empty list; only null is rejected.
          appStats = this.appStatsListAdapter.fromJson(reader);
          if (appStats == null) {
            JsonDataException error = Util.unexpectedNull("appStats", "appStats", reader);
            Intrinsics.checkNotNullExpressionValue(error, "unexpectedNull(\"appStats\", \"appStats\", reader)");
            throw error;
          }
          break;
      }
    }
    reader.endObject();
    // Missing fields are checked in the order hwid, cubeStats, firmware, appStats, and only the
    // first one found is reported. Example: {"firmware":"1"} throws for hwid.
    if (hwid == null) {
      JsonDataException missingHwid = Util.missingProperty("hwid", "hwid", reader);
      Intrinsics.checkNotNullExpressionValue(missingHwid, "missingProperty(\"hwid\", \"hwid\", reader)");
      throw missingHwid;
    }
    if (cubeStats == null) {
      JsonDataException missingCubeStats = Util.missingProperty("cubeStats", "cubeStats", reader);
      Intrinsics.checkNotNullExpressionValue(missingCubeStats, "missingProperty(\"cubeStats\", \"cubeStats\", reader)");
      throw missingCubeStats;
    }
    if (firmware == null) {
      JsonDataException missingFirmware = Util.missingProperty("firmware", "firmware", reader);
      Intrinsics.checkNotNullExpressionValue(missingFirmware, "missingProperty(\"firmware\", \"firmware\", reader)");
      throw missingFirmware;
    }
    if (appStats == null) {
      JsonDataException missingAppStats = Util.missingProperty("appStats", "appStats", reader);
      Intrinsics.checkNotNullExpressionValue(missingAppStats, "missingProperty(\"appStats\", \"appStats\", reader)");
      throw missingAppStats;
    }
    StatisticsData result = new StatisticsData(hwid, cubeStats, firmware, appStats);
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, StatisticsData value_) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // The adapter itself never writes JSON null, so a nullable value needs the wrapper.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // The fields are written in a fixed order regardless of the order in which they were read, and
    // the list goes out through the element adapter.
    writer.beginObject();
    writer.name("hwid");
    this.stringAdapter.toJson(writer, value_.getHwid());
    writer.name("cubeStats");
    this.stringAdapter.toJson(writer, value_.getCubeStats());
    writer.name("firmware");
    this.stringAdapter.toJson(writer, value_.getFirmware());
    writer.name("appStats");
    this.appStatsListAdapter.toJson(writer, value_.getAppStats());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 36 is only the builder's initial capacity.
    StringBuilder builder = new StringBuilder(36);
    builder.append("GeneratedJsonAdapter(");
    builder.append("StatisticsData");
    builder.append(')');
    String result = builder.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
