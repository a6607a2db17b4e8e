/*
 * Derives a location's list identity from the hash of its label.
 */
@file:JvmName("SelectedLocationListAdapterKt")

package fr.ixvator.features.searchlocation.ui

import fr.ixvator.core.search.LocationModel

val LocationModel.id: Long
    get() = label.hashCode().toLong()
