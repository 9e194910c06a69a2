/*
 * Top-level helpers, exposed to Java as class ViewBindings, that fill a timer list adapter and set
 * an image drawable.
 */
@file:JvmName("ViewBindings")

package com.dalridex.fragments.myCubeFragment

import app.timer.SettingTimerAdapter as EnergySaverAdapter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The cast throws if the adapter is unset or of another type.
 */
fun setItems(recyclerView: RecyclerView, list: List<MyCubeViewModel.SettingTimer>?) {
    (recyclerView.adapter as EnergySaverAdapter).submitList(list)
}

fun setDrawable(view: ImageView, drawable: Drawable) {
    view.setImageDrawable(drawable)
}
