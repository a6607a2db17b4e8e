/*
 * Transforms every point of interest in a collection and returns a copy holding the new list, in
 * the same order.
 */
package fr.ixvator.libraries.pointofinterest.extensions

import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection

public inline fun PointOfInterestCollection.map(
    transform: (PointOfInterest) -> PointOfInterest
): PointOfInterestCollection {
    return copy(list = list.map(transform))
}
