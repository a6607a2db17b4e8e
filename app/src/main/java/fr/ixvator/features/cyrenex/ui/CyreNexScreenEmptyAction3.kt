/*
 * Singleton no-argument callback with an empty body, so invoking it has no effect.
 */
package fr.ixvator.features.cyrenex.ui

internal object CyreNexScreenEmptyAction3 : () -> Unit {
    override fun invoke() {}
}
