/*
 * Wraps a no-argument retry callback so that invoking an instance runs it.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

private class AdOptionsScaffoldErrorTryAgain(
    private val onErrorTryAgain: () -> Unit
) : Function0<Unit> by onErrorTryAgain
