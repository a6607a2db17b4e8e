package app.icons

/**
 * How a map marker shows: each variant (price tag, icon with price, ...) says whether it is
 * selected and whether it is featured.
 */
abstract class MarkerUi {
    abstract val selected: Boolean
    abstract val featured: Boolean
}
