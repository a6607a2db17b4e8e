package fr.ixvator.features.locationmap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defines the possible strategies used for fetching points of interest on a map.
 *
 * 1. [Dynamic]: fetches points of interest by categories, up to a limit.
 * 2. [Static]: uses a predefined list of points of interest.
 * 3. [None]: fetches no points of interest.
 */
sealed class PointOfInterestFetchingStrategy : Parcelable {

    /**
     * A dynamic strategy that fetches points of interest by categories.
     *
     * @property categories The categories of points of interest to fetch.
     * @property limit The maximum number of points of interest to fetch.
     */
    @Parcelize
    data class Dynamic(
        val categories: Set<Parcelable>,
        val limit: Int,
    ) : PointOfInterestFetchingStrategy()

    /**
     * Predefined points of interest
     *
     * @property list The list of points of interest to display.
     */
    @Parcelize
    data class Static(
        val list: List<Parcelable>,
    ) : PointOfInterestFetchingStrategy()

    /**
     * Does not fetch any points of interest
     */
    @Parcelize
    object None : PointOfInterestFetchingStrategy()
}
