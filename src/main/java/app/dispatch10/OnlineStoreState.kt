/*
 * Wraps a loaded OnlineStore as a SellerStoreState that prints with a Success label.
 */
package app.dispatch10

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

data class OnlineStoreState(val onlineStore: OnlineStore) : SellerStoreState {

    override fun toString(): String = "Success(onlineStore=$onlineStore)"
}
