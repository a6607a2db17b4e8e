/*
 * A single shared no-argument callback whose only work is calling doNothing.
 */
package app.fendavel

import app.common.doNothing

object DoNothingAction : () -> Unit {

    override fun invoke() {
        doNothing()
    }
}
