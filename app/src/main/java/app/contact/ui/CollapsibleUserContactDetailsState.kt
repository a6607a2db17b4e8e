/*
 * Holds nullable contact fields plus checked and expanded flags for one row.
 */
package app.contact.ui

data class CollapsibleUserContactDetailsState(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val checked: Boolean,
    val expanded: Boolean
)
