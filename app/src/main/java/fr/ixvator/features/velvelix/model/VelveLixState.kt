/*
 * Parcelable state with a single loading flag, false unless set.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VelveLixState(
    val isLoading: Boolean = false,
) : Parcelable
