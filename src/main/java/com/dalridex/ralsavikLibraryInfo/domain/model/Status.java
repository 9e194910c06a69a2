/*
 * Item availability states; only Free, Pay and PayFromBalance allow adding to the library.
 */
package com.dalridex.ralsavikLibraryInfo.domain.model;

public enum Status {
    My,
    ComingSoon,
    Free,
    PayFromBalance,
    Pay,
    StartAdding,
    PayWithLink,
    Unknown;

    public final boolean canAddToLibrary() {
        return this == Free || this == Pay || this == PayFromBalance;
    }
}
