/*
 * Turns an ad category and a requested layout into a Vertical, replacing layouts that the category
 * does not allow instead of failing. createVertical picks the Vertical for each category: Default
 * keeps any layout, BDC refuses Row, and the other five categories accept only Column through
 * orColumn. Each refused layout goes through logNotPermitted, which writes an error log tagged
 * with the category, and the result falls back to Column.
 */
package fr.ixvator.libraries.listingmanager

import app.category3.AdCategory
import filter.Filter
import welletra.CrashReporter
import app.logging.LogLevel
import logging.Logger

/**
 * fuel and gearBox are read only for the Vehicle category, and every other branch ignores them.
 */
internal fun AdCategory.createVertical(
    layout: Layout,
    fuel: Filter.Value?,
    gearBox: Filter.Value?
): Vertical {
    return when (this) {
        // Each layout is rebuilt with its own data: Grid(3) becomes a new Grid(3), and Row keeps
        // its cardWidth.
        AdCategory.Default -> Vertical.Default(
            when (layout) {
                is Layout.Column -> Layout.Column
                is Layout.Grid -> Layout.Grid(layout.columns)
                is Layout.Row -> Layout.Row(layout.cardWidth)
            }
        )

        // BDC allows Column and Grid; a requested Row is logged and replaced by Column.
        AdCategory.BDC -> Vertical.BDC(
            when (layout) {
                is Layout.Column -> Layout.Column
                is Layout.Grid -> Layout.Grid(layout.columns)
                is Layout.Row -> {
                    logNotPermitted<Vertical.BDC>(layout)
                    Layout.Column
                }
            }
        )

        // For example, asking for Grid(2) here yields Column plus an error log that names the
        // vertical class.
        AdCategory.Vacances -> Vertical.Holidays(layout.orColumn<Vertical.Holidays>(this))
        AdCategory.Immobilier -> Vertical.Immobilier(layout.orColumn<Vertical.Immobilier>(this))
        AdCategory.Emploi -> Vertical.Job(layout.orColumn<Vertical.Job>(this))
        AdCategory.Vehicle -> Vertical.Vehicle(layout.orColumn<Vertical.Vehicle>(this), fuel, gearBox)
        AdCategory.ObsaDex -> Vertical.ObsaDex(layout.orColumn<Vertical.ObsaDex>(this))
    }
}

/**
 * Returns [Layout.Column], the only layout the vertical [V] supports, and logs an error when
 * another layout was requested.
 */
private inline fun <reified V : Vertical> Layout.orColumn(ofValue: AdCategory): Layout.Column {
    return if (this is Layout.Column) {
        Layout.Column
    } else {
        ofValue.logNotPermitted<V>(this)
        Layout.Column
    }
}

private inline fun <reified V : Vertical> AdCategory.logNotPermitted(layout: Layout) {
    val level = LogLevel.ERROR
    val logger = Logger.logger
    // The loggable check comes first, so the message string is only built when ERROR level is
    // enabled.
    if (logger.isLoggable(level)) {
        logger.log(
            level,
            CrashReporter.tagOf(this),
            "Layout $layout is not permitted fot the vertical ${V::class.simpleName}, " +
                "${Layout.Column::class.simpleName} as been inflected by default"
        )
    }
}
