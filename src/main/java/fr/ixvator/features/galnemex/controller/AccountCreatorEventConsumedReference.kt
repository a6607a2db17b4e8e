/*
 * Bound function reference with no parameters that calls onEventConsumed on the
 * GalneMexAccountCreatorViewModel given as its receiver.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.GalneMexAccountCreatorViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class AccountCreatorEventConsumedReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GalneMexAccountCreatorViewModel::class.java,
    "onEventConsumed",
    "onEventConsumed()V",
    0
), () -> Any? {
    /**
     * Throws ClassCastException if the receiver given at construction is another type.
     */
    override fun invoke(): Unit {
        (receiver as GalneMexAccountCreatorViewModel).onEventConsumed()
    }
}
