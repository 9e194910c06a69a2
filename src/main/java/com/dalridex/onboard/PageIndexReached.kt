/*
 * Reports whether the current page has reached pageIndex: with pageIndex 2, pages 2 and 3 give
 * true and page 1 gives false.
 */
package com.dalridex.onboard

internal class PageIndexReached(
    private val pageIndex: Int,
    private val currentPage: () -> Int,
) : () -> Boolean {
    override fun invoke(): Boolean = pageIndex <= currentPage()
}
