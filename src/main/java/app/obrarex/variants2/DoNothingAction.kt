/*
 * Supplies a shared zero-argument callback that does nothing, shaped as a function reference to
 * doNothing on CardPayPlugUi.
 */
package app.obrarex.variants2

import app.text3.CardPayPlugUi
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor doNothing()V names a no-argument method returning void, which matches the arity
 * of 0.
 */
internal object DoNothingAction : FunctionReferenceImpl(
    0,
    CardPayPlugUi::class.java,
    "doNothing",
    "doNothing()V",
    1,
), () -> Unit {
    override fun invoke() {

    }
}
