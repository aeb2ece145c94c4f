package sh.calvin.reorderable

/**
 * Padding in pixels, independent of layout direction.
 *
 * @property start padding at the 'start' side in pixels.
 * @property end padding at the 'end' side in pixels.
 * @property top padding at the top in pixels.
 * @property bottom padding at the bottom in pixels.
 */
data class AbsolutePixelPadding(
    val start: Float,
    val end: Float,
    val top: Float,
    val bottom: Float,
) {
    /**
     * Empty companion lets extension members be declared on AbsolutePixelPadding.Companion.
     */
    internal companion object
}
