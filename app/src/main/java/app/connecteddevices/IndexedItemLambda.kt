/*
 * Maps a numeric position to a value derived from the item at that position in a list, with the
 * stored variant choosing the branch. The input is converted to an Int and used to index the list,
 * and in variant 0 the item is handed to InstallIdProperty, which reads the install id of an
 * ActiveDevice.
 */
package app.connecteddevices

import kotlin.jvm.internal.Lambda

/**
 * Per-index lambda over [items]; variant 0 yields the item's install id, the others yield null.
 */
class IndexedItemLambda(
    @JvmField val variant: Int,
    @JvmField val items: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The one-argument constructor always selects variant 0, the install-id branch.
     */
    constructor(items: List<*>) : this(0, items)

    public override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Any Number is accepted and truncated by toInt, so 2.9 selects index 2; null or a
                // non-numeric value fails the cast.
                val index = (o as Number).toInt()
                // Every item reached here must be an ActiveDevice, because InstallIdProperty casts
                // its receiver to that type.
                return InstallIdProperty.get(items[index])
            }
            1 -> {
                val index = (o as Number).toInt()
                // The lookup still throws for an index outside the list, even though its value is
                // not used.
                items[index]
                return null
            }
            2 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            3 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            4 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            5 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            6 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            7 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            8 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            9 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            10 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            11 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            12 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            13 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            14 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            15 -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
            else -> {
                val index = (o as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
