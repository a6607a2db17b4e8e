/*
 * Bound function reference with two parameters that forwards a String and an Int, in that order,
 * to onPhoneNumberChanged on a GalneMexPhoneNumberViewModel receiver.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature passed to the superclass describe the called method for reflection,
 * so they must stay in step with what invoke calls.
 */
private class PhoneNumberChangedReference(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    GalneMexPhoneNumberViewModel::class.java,
    "onPhoneNumberChanged",
    "onPhoneNumberChanged(Ljava/lang/String;I)V",
    0
), Function2<String, Int, Unit> {
    /**
     * Casting fails if the receiver is not an GalneMexPhoneNumberViewModel.
     */
    override fun invoke(p1: String, p2: Int): Unit {
        (receiver as GalneMexPhoneNumberViewModel).onPhoneNumberChanged(p1, p2)
    }
}
