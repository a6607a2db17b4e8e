/*
 * Rebuilds a FormState from a Parcel by reading each field in a fixed sequence, with an int flag
 * guarding the optional TinField and two trailing ints turned into booleans.
 */
package accountform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.model.form.ActivitySectorField
import fr.ixvator.features.cyrenex.model.form.BirthDateField
import fr.ixvator.features.cyrenex.model.form.CivilityTitleField
import fr.ixvator.features.cyrenex.model.form.FirstNameField
import fr.ixvator.features.cyrenex.model.form.FormState
import fr.ixvator.features.cyrenex.model.form.LastNameField
import fr.ixvator.features.cyrenex.model.form.TinField

class FormStateCreator : Parcelable.Creator<FormState> {
    override fun createFromParcel(source: Parcel): FormState {
        // All arguments read from the same Parcel cursor in argument order, so this sequence must
        // mirror the write order; one misplaced read shifts every later field.
        return FormState(
            CivilityTitleField.CREATOR.createFromParcel(source),
            FirstNameField.CREATOR.createFromParcel(source),
            LastNameField.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) {
                // A zero flag means no TinField data follows; any other value means its data is
                // read next.
                null
            } else TinField.CREATOR.createFromParcel(source),
            BirthDateField.CREATOR.createFromParcel(source),
            ActivitySectorField.CREATOR.createFromParcel(source),
            AccountFocusField.CREATOR.createFromParcel(source),
            Form.AutoCompleteAddress.CREATOR.createFromParcel(source),
            (source.readInt() != 0),
            (source.readInt() != 0)
        )
    }

    override fun newArray(arraySize: Int): Array<FormState?> {
        // Returns an array of arraySize nulls.
        return arrayOfNulls(arraySize)
    }
}
