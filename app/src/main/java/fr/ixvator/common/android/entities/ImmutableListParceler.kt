/*
 * Parcelize writes an ImmutableList as a plain list and reads it back as an immutable one.
 */
package fr.ixvator.common.android.entities

import android.os.Parcel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parceler

@Suppress("UNCHECKED_CAST")
internal object ImmutableListParceler : Parceler<ImmutableList<*>> {
    override fun create(parcel: Parcel): ImmutableList<*> {
        // A null list read from the parcel comes back as an empty persistent list, so create never
        // returns null.
        return parcel.readArrayList(ImmutableList::class.java.classLoader)?.toImmutableList()
            ?: persistentListOf<Any?>()
    }

    override fun ImmutableList<*>.write(parcel: Parcel, flags: Int) {
        parcel.writeList(this)
    }
}
