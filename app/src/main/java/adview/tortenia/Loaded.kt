/*
 * Profile state that wraps a Profile built from a store with both a name and a logo.
 */
package adview.tortenia

data class Loaded(
    val profile: Profile
) : Marker
