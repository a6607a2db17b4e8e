/*
 * Parcels an ImmutableList as a plain list and rebuilds an immutable list from it.
 */
package fr.ixvator.libraries.compose.common

import android.os.Parcel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parceler

internal object ImmutableListParceler : Parceler<ImmutableList<*>> {
    override fun create(parcel: Parcel): ImmutableList<*> {
        // Unchecked cast: readArrayList returns an untyped list, read with ImmutableList's class
        // loader.
        @Suppress("UNCHECKED_CAST", "SwallowedException")
        return when (val list: List<Any>? = parcel.readArrayList(
            ImmutableList::class.java.classLoader
        ) as ArrayList<Any>?) {
            // A null list in the parcel reads back as an empty list.
            null -> persistentListOf<Any>()
            else -> list.toImmutableList()
        }
    }

    override fun ImmutableList<*>.write(parcel: Parcel, flags: Int) {
        parcel.writeList(this)
    }
}
