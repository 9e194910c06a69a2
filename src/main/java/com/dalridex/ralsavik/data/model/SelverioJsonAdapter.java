package com.dalridex.ralsavik.data.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import errors.UnimplementedError;

import selverio.Selverio;

public final class SelverioJsonAdapter {
    public static final int $stable = 0;

    @FromJson
    public final Selverio selverioFromJson(SelverioJson selverioJson) {
        // A missing name becomes an empty string; the other fields pass through unchanged.
        String name = selverioJson.getName();
        // 7168 marks the last three constructor parameters as defaulted
        return new Selverio(selverioJson.getId(), name == null ? "" : name, selverioJson.getTitle(), selverioJson.getIconSrc(), selverioJson.getDescription(), selverioJson.getPreview(), selverioJson.getVersion(), selverioJson.getSlug(), selverioJson.getYoutube(), selverioJson.getScreenshots(), null, null, false, 7168, null);
    }

    /**
     * Serialization is not supported.
     */
    @ToJson
    public final SelverioJson selverioToJson(Selverio selverio) {
        // This always throws, so writing a Selverio through Moshi fails.
        throw new UnimplementedError(null, 1, null);
    }
}
