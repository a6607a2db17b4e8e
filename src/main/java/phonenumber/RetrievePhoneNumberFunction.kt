/*
 * Wraps a Dispatcher's suspending retrievePhoneNumber as a function adapter whose equality and
 * hash come from a function reference bound to that dispatcher.
 */
package phonenumber

import app.auth.Dispatcher
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class  RetrievePhoneNumberFunction(val phoneNumberSource:Dispatcher) :
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other is RetrievePhoneNumberFunction) functionDelegate == (other as FunctionAdapter).functionDelegate else false
    }
    override val functionDelegate: Function<*>
        get() {
            // A new reference is built on each read, so equals and hashCode rely on value equality
            // of the reference rather than identity; the arity of 1 counts the Continuation
            // parameter a suspend function takes on the JVM.
            return FunctionReferenceImpl(
                1,
                this.phoneNumberSource,
                Dispatcher::class.java,
                "retrievePhoneNumber",
                "retrievePhoneNumber(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
            )
        }


    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
