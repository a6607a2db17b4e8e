package fr.ixvator.libraries.pointofinterest.extensions

import com.google.android.gms.maps.model.Marker
import fr.ixvator.libraries.pointofinterest.PointOfInterest

/**
 * Returns the [PointOfInterest] stored in this [Marker]'s tag.
 * Throws [IllegalArgumentException] if the tag is not a [PointOfInterest].
 */
public fun Marker.requirePointOfInterest(): PointOfInterest {
    // Fails for untagged markers and for markers whose tag holds any other type.
    return (tag as? PointOfInterest) ?: throw IllegalArgumentException(
        "Marker's tag is not a PointOfInterest." +
            " Did you forget to tag it?"
    )
}
