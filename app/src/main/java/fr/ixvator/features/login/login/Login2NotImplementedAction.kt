/*
 * Callback that throws NotImplementedError whenever invoked, so any caller fails at runtime.
 */
package fr.ixvator.features.login.login

private object Login2NotImplementedAction : () -> Unit {
    override fun invoke(): Unit = throw NotImplementedError()
}
