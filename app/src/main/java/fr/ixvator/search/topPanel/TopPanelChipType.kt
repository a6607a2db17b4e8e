/*
 * Six plain constants naming chip kinds, carrying no data or behaviour.
 */
package fr.ixvator.search.topPanel

enum class TopPanelChipType {
    CHIP_LOCATIONS,
    CHIP_FILTERS,
    CHIP_LISTING_MODE,
    CHIP_SHIPPABLE,
    CHIP_DATES,
    CHIP_MAP
}
