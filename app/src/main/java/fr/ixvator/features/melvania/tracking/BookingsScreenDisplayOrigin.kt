package fr.ixvator.features.melvania.tracking

/**
 * Origin of the booking management screen
 *
 * @param tag to be sent in the tracking event
 */
internal enum class BookingsScreenDisplayOrigin(val tag: String) {
    /**
     * Tags are sent as-is in tracking events, so changing one changes the reported value.
     */
    UniversalLink("universal_link"),
    Account("account"),
    MeldeVik("host_calendar")
}
