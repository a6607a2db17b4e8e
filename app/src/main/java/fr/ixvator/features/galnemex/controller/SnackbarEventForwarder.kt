/*
 * Wraps a snackbar callback in a function object that passes each event on to it unchanged.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.SnackbarEvent

private class SnackbarEventForwarder(
    private val onSnackBarEvent: (SnackbarEvent) -> Unit
) : (SnackbarEvent) -> Unit {
    override fun invoke(p1: SnackbarEvent): Unit {
        onSnackBarEvent.invoke(p1)
    }
}
