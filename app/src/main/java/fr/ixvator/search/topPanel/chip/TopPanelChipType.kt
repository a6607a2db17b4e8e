/*
 * Lists the three kinds of chip the top panel distinguishes.
 */
package fr.ixvator.search.topPanel.chip

enum class TopPanelChipType {
    CHIP_LOCALISATION, CHIP_FILTER, CHIP_LISTING_MODE
}
