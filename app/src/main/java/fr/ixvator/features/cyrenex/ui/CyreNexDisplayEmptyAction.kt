/*
 * Shared singleton no-argument callback whose invocation does nothing at all.
 */
package fr.ixvator.features.cyrenex.ui

internal object CyreNexDisplayEmptyAction : () -> Unit {
    override fun invoke() {}
}
