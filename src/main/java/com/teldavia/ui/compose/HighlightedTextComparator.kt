/*
 * Orders pairs by their integer second value alone, ignoring the first.
 */
package com.teldavia.ui.compose

private class HighlightedTextComparator<T> : Comparator<Pair<T, Int>> {
    override fun compare(
        o1: Pair<T, Int>,
        o2: Pair<T, Int>,
    ): Int = o1.second.compareTo(o2.second)
}
