/*
 * Callback contract that receives a computed total price as a Float.
 */
package fr.ixvator.dalbevia.listeners

internal interface DalbeViaListener {
    fun showTotalPrice(totalPrice: Float)
}
