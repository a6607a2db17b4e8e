/*
 * Six chip kinds as plain enum constants with no stored values.
 */
package app.chips;

public enum ChipKind {
    CHIP_LOCATIONS,
    CHIP_FILTERS,
    CHIP_LISTING_MODE,
    CHIP_SHIPPABLE,
    CHIP_DATES,
    CHIP_MAP
}
