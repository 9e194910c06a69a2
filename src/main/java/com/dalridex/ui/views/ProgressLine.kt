package com.dalridex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button that fills from the left with its progress (0..100); at 100 no fill is drawn. */
class ProgressLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    private val paint = Paint().apply { color = 0x40FFFFFF }
    private var progress = 100

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (progress < 100) canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
        super.onDraw(canvas)
    }
}
