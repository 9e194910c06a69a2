package app.oversize

import sizing.Dimension
import sizing.Request

internal class OversizeDecider2(
    private val logger: Logger
) : OversizeDecider() {

    override fun onIsOversized(size: Request): Boolean {
        // A dimension that is not given in pixels counts as unbounded
        val w = (size.width() as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val h = (size.height() as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        // Oversized only when both sides exceed 100: 150x80 is not, while an unbounded width with
        // a height of 101 is.
        return w > 100 && h > 100
    }

    override val isLoggingEnabled: Boolean
        get() = LoggerSupport.isEnabled(logger)

}
