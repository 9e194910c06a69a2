@file:JvmName("NumberFormats")

package account.giftcard

import java.text.NumberFormat

/** Money amounts as the sheet shows a credited card: two decimals at most, grouped. */
val amountFormat: NumberFormat = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }
