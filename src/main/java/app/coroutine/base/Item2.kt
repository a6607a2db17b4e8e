/*
 * Pairs a key and a label with a DeliveryCheckKt type; toString labels it Item.
 */
package app.coroutine.base

import app.ui.compose15.DeliveryCheckKt

data class Item2(
    val key: String,
    val label: String,
    val type: DeliveryCheckKt,
) {

    override fun toString(): String = "Item(key=$key, label=$label, type=$type)"
}
