package fr.ixvator.locationmap.ui

import android.os.Parcelable

import fr.ixvator.locationmap.models.Shape

import kotlinx.android.parcel.Parcelize

/**
 * Data class [SavedState] is used
 * to preserve the state of [MapContract.View].
 *
 * @param shapes shapes for displaying information on the map.
 */
@Parcelize
data class SavedState(
        override var shapes: List<Shape>? = null
) : Parcelable, MapContract.State
