/*
 * Extension functions that wrap a Google Maps shape, or a collection of Removable, in its matching
 * Removable case.
 */
@file:JvmName("RemovableKt")

package fr.ixvator.libraries.map.utils

fun Collection<Removable>.asRemovable() = Removable.Group(this)

fun com.google.android.gms.maps.model.Circle.asRemovable() = Removable.Circle(this)

fun com.google.android.gms.maps.model.Polygon.asRemovable() = Removable.Polygon(this)

fun com.google.android.gms.maps.model.Marker.asRemovable() = Removable.Marker(this)
