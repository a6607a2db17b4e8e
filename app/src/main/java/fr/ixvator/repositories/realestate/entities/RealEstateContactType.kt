package fr.ixvator.repositories.realestate.entities

/**
 * Contact type for a plan request:
 * - ASK: asking for a plan
 * - DOWNLOAD: downloading a plan
 *
 * @property value associated with contact plan
 */
enum class RealEstateContactType(val value: String) {
    /**
     * The string value, not the entry name, carries the contact type, so renaming entries keeps it
     * unchanged.
     */
    ASK("askPlan"),
    DOWNLOAD("downloadPlan");
}
