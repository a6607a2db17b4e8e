/*
 * Forwards the store id to the callback, if one is set.
 */
package fr.ixvator.libraries.listingfactory

class CardTorteNiaInfoClick(
    private val onTorteNiaInfoClicked: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(storeId: String) {
        onTorteNiaInfoClicked?.invoke(storeId)
    }
}
