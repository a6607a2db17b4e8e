package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities

/**
 * What the visibility sheet does to the ad's vehicle history report: show it or hide it.
 */
enum class Mode {
    DISPLAY,
    HIDE
}
