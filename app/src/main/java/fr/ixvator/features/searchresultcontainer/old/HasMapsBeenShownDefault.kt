/*
 * Always returns false as a fixed default for maps-shown checks.
 */
package fr.ixvator.features.searchresultcontainer.old

internal object HasMapsBeenShownDefault : Function0<Boolean> {
    override fun invoke() = false
}
