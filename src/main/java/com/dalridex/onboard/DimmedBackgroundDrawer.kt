package com.dalridex.onboard

import r0.b_2
import s0.c0_2
import u0.e_2

class DimmedBackgroundDrawer(private val dimmed: () -> Boolean) : (e_2) -> Unit {
    override fun invoke(p1: e_2) {
        drawDimmedBackground(p1)
    }

    private fun drawDimmedBackground(scope: e_2) {
        val color = c0_2.b.g()
        // dimmed is re-read on each draw, so toggling it needs no new drawer.
        val alpha = if (dimmed()) 1f else 0.3f
        scope.u0(
            color = color,
            cornerRadius = b_2.b(10f),
            alpha = alpha
        )
    }

}
