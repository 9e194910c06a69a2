/*
 * Maps the status strings used by the JSON models to Status values, with exact, case-sensitive
 * matching and Status.Unknown for any other string.
 */
package com.dalridex.ralsavikLibraryInfo.data.model;

import com.dalridex.ralsavikLibraryInfo.domain.model.Status;

public final class SelverioLibraryInfoJsonKt {
    public static final Status getStatusFrom(String jsonStatus) {
        // Switching on a null string throws NullPointerException, so jsonStatus must be non-null.
        switch (jsonStatus) {
            case "coming_soon":
                return Status.ComingSoon;
            case "pay_from_balance":
                return Status.PayFromBalance;
            case "my":
                return Status.My;
            case "pay":
                return Status.Pay;
            case "free":
                return Status.Free;
            default:
                break;
        }
        // Reached for any unlisted value; for example "Free" differs from "free" in case and
        // yields Unknown.
        return Status.Unknown;
    }
}
