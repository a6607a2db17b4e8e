/*
 * Bound function reference with no parameters that calls onEventConsumed on the
 * GalneMexPhoneNumberViewModel given as its receiver.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class PhoneNumberEventConsumedReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GalneMexPhoneNumberViewModel::class.java,
    "onEventConsumed",
    "onEventConsumed()V",
    0
), () -> Any? {
    /**
     * Throws ClassCastException if the receiver given at construction is another type.
     */
    override fun invoke(): Unit {
        (receiver as GalneMexPhoneNumberViewModel).onEventConsumed()
    }
}
