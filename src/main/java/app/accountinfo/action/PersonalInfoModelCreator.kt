/*
 * Rebuilds personal-information models from a Parcel, picking the model by the integer given at
 * construction: 0 to 2 give the account type objects, 3 the form, 4 a text field, 5 a title field,
 * and any other value a title enum. The form case reads its fields through their CREATORs, so the
 * fields sit back to back in one parcel.
 */
package app.accountinfo.action

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyrenex.model.AccountTypeUiModel
import fr.ixvator.features.cyrenex.model.PersonalInformationForm
import fr.ixvator.features.cyrenex.model.TextInputField
import fr.ixvator.features.cyrenex.model.TitleField
import fr.ixvator.features.cyrenex.model.TitleUiModel

/** Parcelable creator shared by the personal information models; [size] selects which model it builds. */
class PersonalInfoModelCreator<T>(
    val size: kotlin.Int
) : Parcelable.Creator<T> {
    /**
     * The cast to T is unchecked, so a selector that does not match T fails only where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (size) {
        0 -> {
            // Consumes the int stored for this object so later reads stay aligned; its value is
            // not used.
            parcel.readInt()
            AccountTypeUiModel.Part
        }
        1 -> {
            parcel.readInt()
            AccountTypeUiModel.Pro
        }
        2 -> {
            parcel.readInt()
            AccountTypeUiModel.Unknown
        }
        3 -> {
            // The read order must be the title field, then two text fields; any other order would
            // misread the parcel.
            val titleField = TitleField.CREATOR.createFromParcel(parcel)
            val creator = TextInputField.CREATOR
            val firstField = creator.createFromParcel(parcel)
            val secondField = creator.createFromParcel(parcel)
            PersonalInformationForm(titleField, firstField, secondField)
        }
        4 -> {
            val text = parcel.readString()
            // A zero marker means no number; otherwise the next int is the number, so ints 1, 42,
            // 0 give number 42 and flag false.
            val number = if (parcel.readInt() == 0) null else parcel.readInt()
            val flag = parcel.readInt() != 0
            // The arguments come in a different order from the reads: flag, then text, then
            // number.
            TextInputField(flag, text, number)
        }
        5 -> {
            // Title and number each have a zero or nonzero presence int ahead of their payload.
            val title = if (parcel.readInt() == 0) null else TitleUiModel.CREATOR.createFromParcel(parcel)
            val number = if (parcel.readInt() != 0) parcel.readInt() else null
            val flag = parcel.readInt() != 0
            TitleField(title, number, flag)
        }
        else -> TitleUiModel.valueOf(parcel.readString()!!)
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: kotlin.Int): Array<T?> = when (this.size) {
        0 -> arrayOfNulls<AccountTypeUiModel.Part>(size)
        1 -> arrayOfNulls<AccountTypeUiModel.Pro>(size)
        2 -> arrayOfNulls<AccountTypeUiModel.Unknown>(size)
        3 -> arrayOfNulls<PersonalInformationForm>(size)
        4 -> arrayOfNulls<TextInputField>(size)
        5 -> arrayOfNulls<TitleField>(size)
        else -> arrayOfNulls<TitleUiModel>(size)
    } as Array<T?>
}
