/*
 * Holds a profile's qualification strings and Experience entries; either list may be null.
 */
package applications

internal data class Profile(
    val qualifications: List<String>?,
    val experiences: List<Experience>?,
)
