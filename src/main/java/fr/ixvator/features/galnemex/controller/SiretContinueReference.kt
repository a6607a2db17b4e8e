/*
 * Bound function reference with one parameter that passes the given String to onContinue on a
 * GalneMexSiretViewModel receiver.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.siret.GalneMexSiretViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

private class SiretContinueReference(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    GalneMexSiretViewModel::class.java,
    "onContinue",
    "onContinue(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * Throws ClassCastException if the receiver given at construction is another type.
     */
    override fun invoke(p1: String): Unit {
        (receiver as GalneMexSiretViewModel).onContinue(p1)
    }
}
