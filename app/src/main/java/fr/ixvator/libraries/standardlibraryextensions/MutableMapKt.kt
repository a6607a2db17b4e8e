/*
 * Provides in-place map helpers: removeIf deletes matching entries through the entry iterator and
 * reports whether any went, while sync makes the receiver's keys equal those of items, calling
 * onRemoved, update or onAdded for each key.
 */
package fr.ixvator.libraries.standardlibraryextensions

public inline fun <K, V> MutableMap<K, V>.removeIf(predicate: (K, V) -> Boolean): Boolean {
    var result = false
    entries.iterator().let {
        while (it.hasNext()) {
            val item = it.next()
            if (predicate(item.key, item.value)) {
                it.remove()
                result = true
            }
        }
    }
    return result
}

public inline fun <Key, Value, T> MutableMap<Key, Value>.sync(
    items: Map<Key, T>,
    onRemoved: Map.Entry<Key, Value>.() -> Unit,
    update: MutableMap.MutableEntry<Key, Value>.(item: T) -> Unit,
    onAdded: Map.Entry<Key, T>.() -> Value,
): MutableMap<Key, Value> {
    // Copied into a new map so onRemoved can still see the removed keys and values; e.g. receiver
    // keys {1, 2} with items keys {2, 3} removes 1, updates 2, adds 3.
    val itemsToRemoved = entries.filterNot { itemEntry ->
        items.containsKey(key = itemEntry.key)
    }.associate { itemEntry ->
        itemEntry.key to itemEntry.value
    }
    val itemsToUpdate = items.filter { itemEntry ->
        containsKey(key = itemEntry.key)
    }
    val itemsToAdd = items.filterNot { itemEntry ->
        containsKey(key = itemEntry.key)
    }

    entries.removeAll(itemsToRemoved.entries)
    itemsToRemoved.forEach {
        it.onRemoved()
    }
    entries.forEach { oldItemEntry ->
        val newItem = itemsToUpdate[oldItemEntry.key]!!
        oldItemEntry.update(newItem)
    }
    // Runs after the update loop, so new keys are never looked up in itemsToUpdate, which holds
    // only keys that were already present.
    itemsToAdd.forEach { newItemEntry ->
        this[newItemEntry.key] = newItemEntry.onAdded()
    }

    return this
}
