/*
 * Moshi adapter methods that turn the raw SelverioLibraryInfoJson into the domain
 * SelverioLibraryInfo. The status string is mapped through getStatusFrom, and the four money
 * amounts price, balance, pay and residue are converted from integer minor units to floats.
 */
package com.dalridex.ralsavikLibraryInfo.data.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import com.dalridex.ralsavikLibraryInfo.domain.model.SelverioLibraryInfo;
import com.dalridex.ralsavikLibraryInfo.domain.model.Status;

import selverio.Selverio;

import kotlin.NotImplementedError;

public final class SelverioLibraryInfoJsonAdapter {
    public static final int $stable = 0;

    @FromJson
    public final SelverioLibraryInfo selverioLibraryInfoFromJson(SelverioLibraryInfoJson selverioJson) {
        float f;
        float f2;
        float f3;
        float f4;
        Status statusFrom = SelverioLibraryInfoJsonKt.getStatusFrom(selverioJson.getStatus());
        Number price = selverioJson.getPrice();
        // Unlike pay in BuyResponseJsonAdapter, a missing amount here becomes 0.0f rather than
        // null. A present one is truncated by intValue and divided by 100, so 999 becomes 9.99f.
        if (price != null) {
            f = price.intValue() / 100.0f;
        } else {
            f = 0.0f;
        }
        Number balance = selverioJson.getBalance();
        if (balance != null) {
            f2 = balance.intValue() / 100.0f;
        } else {
            f2 = 0.0f;
        }
        Number pay = selverioJson.getPay();
        if (pay != null) {
            f3 = pay.intValue() / 100.0f;
        } else {
            f3 = 0.0f;
        }
        Number residue = selverioJson.getResidue();
        if (residue != null) {
            f4 = residue.intValue() / 100.0f;
        } else {
            f4 = 0.0f;
        }
        // The sixth argument is a fixed empty string; no JSON field feeds it.
        return new SelverioLibraryInfo(statusFrom, f, f2, f3, f4, "");
    }

    @ToJson
    public final SelverioLibraryInfoJson selverioLibraryInfoToJson(Selverio selverio) {
        throw new NotImplementedError("An operation is not implemented: Not implemented");
    }
}
