/*
 * Wraps Google Maps markers, circles and polygons behind one remove call, so callers can erase any
 * drawn shape, or a group of them, without knowing its type.
 */
package fr.ixvator.libraries.corelocationmap

/**
 * Graphic entity which can be removed from map
 */
sealed class Removable {

    abstract fun remove()

    data class Marker(val marker: com.google.android.gms.maps.model.Marker) : Removable() {
        override fun remove() {
            marker.remove()
        }
    }

    data class Circle(val circle: com.google.android.gms.maps.model.Circle) : Removable() {
        override fun remove() {
            circle.remove()
        }
    }

    data class Polygon(val polygon: com.google.android.gms.maps.model.Polygon) : Removable() {
        override fun remove() {
            polygon.remove()
        }
    }

    /**
     * Removing a group removes each element in iteration order, recursing into nested groups; an
     * empty collection does nothing.
     */
    data class Group(val collection: Collection<Removable>) : Removable() {
        constructor(vararg elements: Removable) : this(elements.toList())

        override fun remove() {
            collection.forEach { it.remove() }
        }
    }
}
