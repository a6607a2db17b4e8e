/*
 * Wraps a no-argument callback; invoking an instance runs the payable-details lambda.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

private class AdOptionsScaffoldPayableDetailsClick(
    private val onPayableOptionsDetailsClicked: () -> Unit
) : Function0<Unit> by onPayableOptionsDetailsClicked
