package com.dalridex.room.entities;

import fe.s_2;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

import zg.j_2;

public final class ScreenshotConverter {
    public static final int $stable = 0;
    public static final ScreenshotConverter INSTANCE = new ScreenshotConverter();

    private ScreenshotConverter() {}

    public static final String fromScreenshots(List<String> hobbies) {
        s_2.h(hobbies, "hobbies");
        // An empty list gives "". Example: ["a.png", "b.png"] gives "a.png,b.png".
        Object joined = hobbies.stream().collect(Collectors.joining(","));
        s_2.g(joined, "hobbies.stream().collect(Collectors.joining(\",\"))");
        return (String) joined;
    }

    public static final List<String> toScreenshots(String data) {
        s_2.h(data, "data");
        // The same "," is used here and in fromScreenshots, so the two separators must stay
        // identical.
        return CollectionsKt.K0((new j_2(",")).e(data, 0));
    }

}
