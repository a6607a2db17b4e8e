package fr.ixvator.libraries.standardlibraryextensions

/** The entries whose value is not null. */
@Suppress("UNCHECKED_CAST")
public fun <K, V : Any> Map<out K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>
