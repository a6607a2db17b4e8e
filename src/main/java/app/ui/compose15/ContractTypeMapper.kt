/*
 * Maps VariantImpl.first to UNSET and VariantImpl.second to STALE.
 */
package app.ui.compose15

internal fun SealedVariant.toCatalogType(): CacheStateBase = when (this) {
    VariantImpl.first -> CacheStates.UNSET
    VariantImpl.second -> CacheStates.STALE
}
