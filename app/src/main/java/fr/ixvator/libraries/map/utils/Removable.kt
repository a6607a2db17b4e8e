/*
 * Wraps Google Maps circles, markers and polygons behind one remove() call so overlays can be held
 * and cleared alike; Group passes remove() on to each element it holds, nested groups included.
 */
package fr.ixvator.libraries.map.utils

sealed class Removable {

    abstract fun remove()

    data class Circle(val circle: com.google.android.gms.maps.model.Circle) : Removable() {
        override fun remove() {
            circle.remove()
        }
    }

    data class Marker(val marker: com.google.android.gms.maps.model.Marker) : Removable() {
        override fun remove() {
            marker.remove()
        }
    }

    data class Polygon(val polygon: com.google.android.gms.maps.model.Polygon) : Removable() {
        override fun remove() {
            polygon.remove()
        }
    }

    data class Group(
        val collection: Collection<Removable>,
    ) : Removable() {

        /**
         * The vararg constructor copies the given elements into a list, so a Group can be built
         * inline from single shapes.
         */
        constructor(vararg elements: Removable) : this(elements.toList())

        override fun remove() {
            collection.forEach { it.remove() }
        }
    }
}
