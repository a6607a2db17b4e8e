/*
 * Provides a no-argument function that returns false on every call.
 */
package fr.ixvator.features.searchlocation.ui

private object IsInitializedFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
