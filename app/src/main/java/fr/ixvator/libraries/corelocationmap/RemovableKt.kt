/*
 * Extension helpers that wrap a map shape, or a collection of removables, into the matching
 * Removable case; the JVM class name is fixed for Java callers.
 */
@file:JvmName("RemovableKt")

package fr.ixvator.libraries.corelocationmap

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

fun Collection<Removable>.asRemovable(): Removable.Group = Removable.Group(this)

fun Circle.asRemovable(): Removable.Circle = Removable.Circle(this)

fun Polygon.asRemovable(): Removable.Polygon = Removable.Polygon(this)

fun Marker.asRemovable(): Removable.Marker = Removable.Marker(this)
