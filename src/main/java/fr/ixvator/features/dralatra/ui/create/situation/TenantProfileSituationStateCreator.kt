/*
 * Parcelable creator that rebuilds the whole situation-form state, including its nested field
 * states and navigation event, so it can come back out of the saved-state handle.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable

class TenantProfileSituationStateCreator : Parcelable.Creator<TenantProfileSituationState> {
    /**
     * Reads run in a fixed order that must match the write order: origin, isEditing,
     * subCategoryId, rentalProfile, then the four nested states; isEditing is true for any
     * non-zero int.
     */
    override fun createFromParcel(parcel: Parcel): TenantProfileSituationState =
        TenantProfileSituationState(
            origin = parcel.readParcelable(
                TenantProfileSituationState::class.java.classLoader,
            ),
            isEditing = parcel.readInt() != 0,
            subCategoryId = parcel.readString(),
            rentalProfile = parcel.readParcelable(
                TenantProfileSituationState::class.java.classLoader,
            ),
            incomeFieldState = parcel.readParcelable(
                TenantProfileSituationState::class.java.classLoader,
            ),
            professionalStatusFieldState = parcel.readParcelable(
                TenantProfileSituationState::class.java.classLoader,
            ),
            continueButtonState = parcel.readParcelable(
                TenantProfileSituationState::class.java.classLoader,
            ),
            navigationEvent = parcel.readParcelable(
                TenantProfileSituationState::class.java.classLoader,
            ),
        )

    override fun newArray(size: Int): Array<TenantProfileSituationState?> {
        return arrayOfNulls(size = size)
    }
}
