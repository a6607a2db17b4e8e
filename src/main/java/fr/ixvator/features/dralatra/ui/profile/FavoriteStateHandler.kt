/*
 * Forwards each favorite-state value it receives, true or false, to the fragment's favorite
 * handler unchanged.
 */
package fr.ixvator.features.dralatra.ui.profile

/**
 * Observe the profile favorite state.
 */
internal class FavoriteStateHandler(
    private val fragment: OldDralaTraFragment
) : (Boolean) -> Unit {
    override fun invoke(isInFavorite: Boolean) {
        fragment.handleCurrentlyInFavorite(isInFavorite)
    }

}
