/*
 * Turns a list of features into, per feature, a map from each value to its tracking label.
 */
package fr.ixvator.libraries.searchtracking.datalayer

import fr.ixvator.repositories.formsdata.entities.Feature

internal fun List<Feature>.getTrackingValues(): List<FeatureTrackingValue> {
    // Only features with Simple values produce an entry; features with other value kinds, or with
    // no usable pairs, are dropped.
    return mapNotNull { feature ->
        when (val values = feature.values) {
            is Feature.Values.Simple -> {
                values
                    .mapNotNull { featureValue ->
                        val value = featureValue.value
                        val tracking = featureValue.tracking
                        // Values missing either the value or its tracking label are skipped; if
                        // two entries share a value, toMap keeps the label of the last one.
                        if (value != null && tracking != null) {
                            value to tracking
                        } else {
                            null
                        }
                    }
                    .toMap()
                    .takeIf { it.isNotEmpty() }
                    ?.let { map ->
                        FeatureTrackingValue(
                            featureParam = feature.param,
                            values = map,
                        )
                    }
            }

            else -> null
        }
    }
}
