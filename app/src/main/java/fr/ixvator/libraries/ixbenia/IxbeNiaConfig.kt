package fr.ixvator.libraries.ixbenia

/**
 * Exposes whether IxbeNia is enforced; implementations may refuse writes.
 */
interface IxbeNiaConfig {
    /**
     * Indicates if IxbeNia is enforced.
     */
    var isIxbeNiaEnforced: Boolean
}
