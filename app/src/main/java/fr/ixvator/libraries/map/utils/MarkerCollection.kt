package fr.ixvator.libraries.map.utils

import com.google.android.gms.maps.model.Marker
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Handles a synchronized collection of [Marker] with a diff algorithm,
 * to only create and remove the necessary markers.
 */
internal class MarkerCollection<Item, Options> {

    /**
     * LinkedHashMap keeps markers in insertion order; the map is also guarded by
     * synchronized(this) in every mutator.
     */
    private val data = Collections.synchronizedMap(LinkedHashMap<Item, Marker>())

    /**
     * Updates the markers collection based on the difference in items:
     * - Keeps markers if they're in the collection [items] to be updated.
     * - Removes markers that aren't in [items], unless [keep] returns true for them.
     * - [create] non-existing markers for every item to be updated.
     */
    fun update(
        items: Map<Item, Options>,
        keep: (Map.Entry<out Item, Marker>) -> Boolean = { false },
        create: (Map<Item, Options>) -> Map<Item, Marker>
    ) {
        synchronized(this) {
            // Despite its name, this holds the stale entries, the ones absent from items, before
            // keep spares some of them.
            val toKeep = data.filter { it.key !in items }
            val toRemove = toKeep.filterNot(keep)

            // Only create the items that are not already present
            val toCreate = items - data.keys

            // Stale markers are removed from the map and from the Google map together, through the
            // iterator to avoid concurrent modification.
            val iterator = data.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key in toRemove) {
                    entry.value.remove()
                    iterator.remove()
                }
            }

            // create receives only new items; existing markers are never recreated or updated
            // here.
            data += create(toCreate)
        }
    }

    fun clear() {
        synchronized(this) {
            data.values.forEach(Marker::remove)
            data.clear()
        }
    }
}
