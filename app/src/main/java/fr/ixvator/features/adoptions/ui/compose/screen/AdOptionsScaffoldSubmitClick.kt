/*
 * Wraps the submit callback; invoking an instance runs the given lambda directly.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

private class AdOptionsScaffoldSubmitClick(
    private val onSubmitClicked: () -> Unit
) : Function0<Unit> by onSubmitClicked
