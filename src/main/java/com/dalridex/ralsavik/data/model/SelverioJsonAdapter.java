/*
 * Maps a parsed SelverioJson into the Selverio domain object for Moshi. It replaces a missing name
 * with an empty string and fills the last three Selverio arguments with null, null and false.
 */
package com.dalridex.ralsavik.data.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import kotlin.NotImplementedError;

import selverio.Selverio;

public final class SelverioJsonAdapter {
    public static final int $stable = 0;

    @FromJson
    public final Selverio selverioFromJson(SelverioJson selverioJson) {
        String name = selverioJson.getName();
        // name is the only field given a default here; youtube passes through unchanged, null
        // included.
        return new Selverio(selverioJson.getId(), name == null ? "" : name, selverioJson.getTitle(), selverioJson.getIconSrc(), selverioJson.getDescription(), selverioJson.getPreview(), selverioJson.getVersion(), selverioJson.getSlug(), selverioJson.getYoutube(), selverioJson.getScreenshots(), null, null, false);
    }

    /**
     * Serialization is not supported.
     */
    @ToJson
    public final SelverioJson selverioToJson(Selverio selverio) {
        // This always throws, so writing a Selverio through Moshi fails.
        throw new NotImplementedError();
    }
}
