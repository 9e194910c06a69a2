/*
 * Stores a list of strings as one comma-joined string and splits it back on commas. An item that
 * contains a comma therefore comes back as separate items.
 */
package com.dalridex.room.entities;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import kotlin.text.Regex;

public final class ScreenshotConverter {
    public static final int $stable = 0;
    public static final ScreenshotConverter INSTANCE = new ScreenshotConverter();

    private ScreenshotConverter() {}

    public static final String fromScreenshots(List<String> hobbies) {
        Intrinsics.checkNotNullParameter(hobbies, "hobbies");
        Object joined = hobbies.stream().collect(Collectors.joining(","));
        Intrinsics.checkNotNullExpressionValue(joined, "hobbies.stream().collect(Collectors.joining(\",\"))");
        return (String) joined;
    }

    public static final List<String> toScreenshots(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Empty text maps to an empty list. So an empty list and a list holding one empty string
        // both store as empty text, and both read back as an empty list.
        if (data.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // A limit of 0 means no limit on the number of pieces.
        return CollectionsKt.toList((new Regex(",")).split(data, 0));
    }

}
