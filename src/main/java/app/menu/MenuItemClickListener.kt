/*
 * Single-method contract for reacting to a click on a view.
 */
package app.menu

import android.view.View

interface MenuItemClickListener {
    abstract fun onClick(view: View)
}
