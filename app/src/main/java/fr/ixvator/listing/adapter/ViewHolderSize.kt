package fr.ixvator.listing.adapter

/**
 * How many grid spans a listing item takes. [FULL_LINE_SPAN_SIZE] is a marker: the adapter
 * gives it the current column count instead of its [size].
 */
enum class ViewHolderSize(val size: Int) {
    DEFAULT_SPAN_SIZE(1),
    DOUBLE_SPAN_SIZE(2),
    FULL_LINE_SPAN_SIZE(-1),
}
