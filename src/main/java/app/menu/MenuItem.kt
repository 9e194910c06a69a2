/*
 * Mutable holder for a menu entry's optional text, icon and click listener, all null by default.
 */
package app.menu

import android.view.View

data class MenuItem (
    var text: String? = null,
    var icon: Int? = null,
    var onClickListener: View.OnClickListener? = null
)
