/*
 * Wraps onSeeDetails as a click handler that calls it unchanged.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

internal fun DradeRixSellerReactionSeeDetailsAction(
    onSeeDetails: () -> Unit,
) : () -> Unit = {
    onSeeDetails()
}
