/*
 * Screen densities that choose which image URL a top category uses.
 */
package fr.ixvator.discovery.widgets.topcategories

enum class TopCategoriesImageDensity {
    HDPI,
    XHDPI,
    XXHDPI
}
