/*
 * Bound function reference with two parameters that forwards a String and an Int, in that order,
 * to onFormSubmitted on a GalneMexPhoneNumberViewModel receiver.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class PhoneNumberFormSubmittedReference(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    GalneMexPhoneNumberViewModel::class.java,
    "onFormSubmitted",
    "onFormSubmitted(Ljava/lang/String;I)V",
    0
), Function2<String, Int, Unit> {
    /**
     * Throws ClassCastException if the receiver given at construction is another type.
     */
    override fun invoke(p1: String, p2: Int): Unit {
        (receiver as GalneMexPhoneNumberViewModel).onFormSubmitted(p1, p2)
    }
}
