/*
 * Carries a list of listId values, typed as QuaveZaBase.
 */
package quaveza

data class DeleteAd(
    val listId: List<String>,
) : QuaveZaBase
