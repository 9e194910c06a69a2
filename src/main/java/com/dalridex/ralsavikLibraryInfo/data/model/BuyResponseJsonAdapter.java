/*
 * Moshi adapter methods that turn a parsed BuyResponseJson into a domain BuyResponse, mapping the
 * status string through getStatusFrom and converting pay from integer minor units to a float.
 */
package com.dalridex.ralsavikLibraryInfo.data.model;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;
import com.dalridex.ralsavikLibraryInfo.domain.model.Status;

import kotlin.NotImplementedError;

public final class BuyResponseJsonAdapter {
    public static final int $stable = 0;

    @FromJson
    public final BuyResponse buyResponseFromJson(BuyResponseJson jsonString) {
        Float f;
        Status statusFrom = SelverioLibraryInfoJsonKt.getStatusFrom(jsonString.getStatus());
        String url = jsonString.getUrl();
        Number pay = jsonString.getPay();
        // Pay is optional: null stays null rather than 0. A present value is truncated by intValue
        // and divided by 100, so 1250 becomes 12.5f.
        if (pay != null) {
            f = pay.intValue() / 100.0f;
        } else {
            f = null;
        }
        return new BuyResponse(statusFrom, url, f);
    }

    @ToJson
    public final BuyResponseJson buyResponseToJson(BuyResponse response) {
        throw new NotImplementedError("An operation is not implemented: Not implemented");
    }
}
