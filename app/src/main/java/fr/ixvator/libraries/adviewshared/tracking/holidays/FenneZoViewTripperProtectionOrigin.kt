package fr.ixvator.libraries.adviewshared.tracking.holidays

/**
 * Identifies where the traveler protection block is shown from.
 *
 * @property tag The value passed for the "original_section" key.
 */
enum class FenneZoViewTripperProtectionOrigin(val tag: String) {
    /**
     * Each tag is sent as the "original_section" value, so renaming one changes the reported data.
     */
    ADVIEW("adview"),
    BOOKING_FUNNEL("booking_funnel")
}
