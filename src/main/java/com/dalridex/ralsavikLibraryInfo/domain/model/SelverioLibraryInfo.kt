/*
 * Holds one status with four Float amounts and a url, plus a helper that builds a copy differing
 * only in status.
 */
package com.dalridex.ralsavikLibraryInfo.domain.model

data class SelverioLibraryInfo(
    val status: Status,
    val price: Float,
    val balance: Float,
    val pay: Float,
    val residue: Float,
    val url: String
) {
    companion object {
        /**
         * Copies every field of info except status, like info.copy(status = newStatus), leaving
         * info itself unchanged.
         */
        fun createWithStatus(newStatus: Status, info: SelverioLibraryInfo): SelverioLibraryInfo =
            SelverioLibraryInfo(
                newStatus,
                info.price,
                info.balance,
                info.pay,
                info.residue,
                info.url
            )
    }
}
