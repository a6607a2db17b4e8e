/*
 * Applies the bakery title rewrite to each collection emitted by a LiveData, or directly to one
 * collection. Every point whose category is not Bakery passes through unchanged.
 */
package fr.ixvator.locationmap.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import fr.ixvator.libraries.pointofinterest.Category
import fr.ixvator.libraries.pointofinterest.PointOfInterest
import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.libraries.pointofinterest.extensions.map

/**
 * Replaces the title of bakery points of interest with "Boulangerie"
 */

fun LiveData<PointOfInterestCollection>.sanitize(): LiveData<PointOfInterestCollection> {
    // Re-runs the collection rewrite on every new emission.
    return map { pointOfInterestCollection ->
        pointOfInterestCollection.sanitize()
    }
}

@VisibleForTesting
fun PointOfInterestCollection.sanitize(): PointOfInterestCollection {
    return map { pointOfInterest ->
        when (pointOfInterest.category) {
            // copy keeps all other fields of the point and changes only the title.
            Category.Shopping.Bakery -> pointOfInterest.copy(title = "Boulangerie")
            else -> pointOfInterest
        }
    }
}
