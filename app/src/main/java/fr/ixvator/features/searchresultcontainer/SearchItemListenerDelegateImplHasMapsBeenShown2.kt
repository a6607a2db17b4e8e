/*
 * Supplies a function whose invocation always returns false.
 */
package fr.ixvator.features.searchresultcontainer

internal object SearchItemListenerDelegateImplHasMapsBeenShown2 : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
