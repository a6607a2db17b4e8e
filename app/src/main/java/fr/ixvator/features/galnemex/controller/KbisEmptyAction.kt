/*
 * No-op () -> Unit action; invoking it has no effect at all.
 */
package fr.ixvator.features.galnemex.controller

internal object KbisEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
