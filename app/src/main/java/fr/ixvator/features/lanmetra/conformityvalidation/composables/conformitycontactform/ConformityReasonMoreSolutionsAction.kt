/*
 * Merges two callbacks into one click handler that runs the tracking callback first and the second
 * callback after it.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

private class ConformityReasonMoreSolutionsAction(
    private val onTrackSeeDetails: () -> Unit,
    private val onMoreSolutionsClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If this call throws, onMoreSolutionsClicked is never reached.
        onTrackSeeDetails()
        onMoreSolutionsClicked()
    }
}
