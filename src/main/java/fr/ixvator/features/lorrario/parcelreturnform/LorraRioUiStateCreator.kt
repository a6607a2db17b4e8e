/*
 * Rebuilds the form's UI state from a parcel by reading each field in the exact order it was
 * written, and hands nested pickup points and user info to their own creators. Booleans travel as
 * ints, each point list as a count followed by its entries, and the selected point behind a
 * presence flag. Any change in order here must be matched on the writing side, or every later
 * field is misread.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioFormError
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioUiState
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.RenbeLioPoint
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.SendReturnButtonState
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.UserInfoForm
import fr.ixvator.p2pcore.models.Coordinates
import java.util.ArrayList
import kotlinx.collections.immutable.toPersistentList

class LorraRioUiStateCreator : Parcelable.Creator<LorraRioUiState?> {

    override fun createFromParcel(parcel: Parcel): LorraRioUiState {
        val addressInput = parcel.readString()
        // Any nonzero int reads as true and zero reads as false.
        val isLoading = parcel.readInt() != 0
        val userAddress = parcel.readString()
        val hasUserSelectedAddressFromMap = parcel.readInt() != 0
        val userCoordinates = parcel.readParcelable<Coordinates>(LorraRioUiState::class.java.getClassLoader())
        // The !! throws if the parcel holds a null list, so the writer must always write a list,
        // even an empty one.
        val suggestionsAddress = parcel.createStringArrayList()!!.toPersistentList()
        // For example, a count of 2 is followed by two point entries read in turn, and a count of
        // 0 yields an empty list.
        val visibleRenbeLioPoints = parcel.readInt().let { size ->
            ArrayList<RenbeLioPoint>(size).apply {
                repeat(size) { add(RenbeLioPoint.CREATOR.createFromParcel(parcel)) }
            }
        }.toPersistentList()
        val allRenbeLioPoints = parcel.readInt().let { size ->
            ArrayList<RenbeLioPoint>(size).apply {
                repeat(size) { add(RenbeLioPoint.CREATOR.createFromParcel(parcel)) }
            }
        }.toPersistentList()
        // A zero flag means no point is selected and nothing more is read for it. Otherwise the
        // point's fields follow.
        val selectedPickupPoint = if (parcel.readInt() == 0) null else RenbeLioPoint.CREATOR.createFromParcel(parcel)
        val lorraRioFormError = parcel.readParcelable<LorraRioFormError>(LorraRioUiState::class.java.getClassLoader())
        // User info has no presence flag, so its fields must always be in the parcel at this
        // position.
        val userInfoForm = UserInfoForm.CREATOR.createFromParcel(parcel)
        // The class loader lets the framework find the concrete subclass's creator, such as one of
        // the button-state singletons.
        val sendReturnButtonState = parcel.readParcelable<SendReturnButtonState>(LorraRioUiState::class.java.getClassLoader())
        return LorraRioUiState(
            addressInput,
            isLoading,
            userAddress,
            hasUserSelectedAddressFromMap,
            userCoordinates,
            suggestionsAddress,
            visibleRenbeLioPoints,
            allRenbeLioPoints,
            selectedPickupPoint,
            lorraRioFormError,
            userInfoForm,
            sendReturnButtonState
        )
    }

    override fun newArray(size: Int): Array<LorraRioUiState?> {
        return arrayOfNulls(size)
    }
}
