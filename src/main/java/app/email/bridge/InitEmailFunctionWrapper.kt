/*
 * Exposes target::initEmail as a SerializableSpec. Equality and hashCode go through that function
 * reference, so two wrappers around the same target compare equal.
 */
package app.email.bridge

import app.ipc.NoneEventCreator
import kotlin.jvm.internal.FunctionAdapter

class InitEmailFunctionWrapper(
    val target: NoneEventCreator,
) : SerializableSpec, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is SerializableSpec && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    override val functionDelegate: Function<*> get() = target::initEmail
    override fun hashCode() = functionDelegate.hashCode()
}
