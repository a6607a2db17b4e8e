/*
 * Registers a select timeout clause. A non-positive timeout selects immediately during
 * registration. A positive one schedules trySelect through the context's delay and disposes that
 * scheduled handle once the select completes. The single Instance is a function reference to
 * SelectTimeout.register.
 */
package coroutines.select.register

import coroutines.delay
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectRegisterFunction : Function3<SelectTimeout, SelectInstance<*>, Any?, Unit>,
    FunctionReferenceImpl(3, SelectTimeout::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0) {
    companion object {
        @JvmField
        val Instance = SelectRegisterFunction()
    }

    override fun invoke(selectTimeout: SelectTimeout, selectInstance: SelectInstance<*>, unused: Any?) {
        val timeMillis = selectTimeout.timeMillis
        // For example, 0 ms completes the clause at once, while 500 ms fires after that delay
        // unless another clause is selected first.
        if (timeMillis <= 0) {
            selectInstance.selectInRegistrationPhase(Unit)
        } else {
            val runnable = Runnable { selectInstance.trySelect(selectTimeout, Unit) }
            selectInstance as SelectImplementation<*>
            val context = selectInstance.context
            selectInstance.disposeOnCompletion(context.delay.invokeOnTimeout(timeMillis, runnable, context))
        }
    }
}
