/*
 * Turns a rating callback into a no-argument function that sends the loaded profile's star rating.
 */
package fr.ixvator.features.zalrevik.ui

internal class ZalreVikHeaderUiWithMotionLayout41(
    private val onRatingClicked: (Float) -> Unit,
    private val state: ProfileInfoState
) : () -> Unit {
    override operator fun invoke() {
        // The state must be Loaded or the cast throws; a null rating is sent as 0f.
        onRatingClicked((state as ProfileInfoState.Loaded).info.ratingStars ?: 0f)
    }
}
