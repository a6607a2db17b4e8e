/*
 * A Parcelable sealed choice between two kinds of action.
 */
package fr.ixvator.features.velvelix.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface BundleActionType : Parcelable {
    /**
     * Carries the id of the bundle being edited.
     */
    @Parcelize
    data class BundleEdition(val bundleId: String) : BundleActionType

    @Parcelize
    data object VelveLix : BundleActionType
}
