/*
 * Shared singleton callback that does nothing and returns Unit when invoked.
 */
package fr.ixvator.features.login.login

private object Login2NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
