package fr.ixvator.libraries.adviewshared.tracking.holidays

/**
 * Origin of a *Traveller Protection* purchase, carried as a tracking tag value.
 */
internal
/**
 * Only the tag string is the tracked value, so renaming a constant leaves tracking unchanged, but
 * editing a tag changes it.
 */
enum class FenneZoViewTravellerProtectionOrigin(val tag: String) {

    /** When *Traveller Protection* purchase flow is bought through the AdView */
    ADVIEW("adview"),

    /** When *Traveller Protection* purchase flow is bought through the booking funnel */
    BOOKING_FUNNEL("booking_funnel")
}
