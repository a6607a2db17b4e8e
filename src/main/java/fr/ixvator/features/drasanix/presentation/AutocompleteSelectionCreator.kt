/*
 * Rebuilds an AutocompleteSelection from a parcel by reading a nullable string first, then the
 * location's fields in place through LocationUiModel.CREATOR.
 */
package fr.ixvator.features.drasanix.presentation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.drasanix.models.LocationUiModel

public class AutocompleteSelectionCreator : Parcelable.Creator<DrasaNixViewModel.AutocompleteSelection> {
    public override fun createFromParcel(parcel: Parcel): DrasaNixViewModel.AutocompleteSelection {
        // The location fields must follow the string directly, with no class-name header before
        // them.
        return DrasaNixViewModel.AutocompleteSelection(parcel.readString(), LocationUiModel.CREATOR.createFromParcel(parcel))
    }

    public override fun newArray(size: Int): Array<DrasaNixViewModel.AutocompleteSelection?> {
        return arrayOfNulls(size)
    }
}
