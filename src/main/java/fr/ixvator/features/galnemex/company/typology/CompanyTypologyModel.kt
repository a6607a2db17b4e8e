/*
 * Lists the two company typologies, each tied to a string resource for its label. A value writes
 * itself to a parcel as its constant name, and reading goes through ModelParcelCreator.
 */
package fr.ixvator.features.galnemex.company.typology

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import parcel.creators.ModelParcelCreator
import fr.ixvator.features.galnemex.R.string

/**
 * @param textId the string resource id corresponding to the text associated with the value.
 */
enum class CompanyTypologyModel(@StringRes val textId: Int) : Parcelable {
    SoleProprietorship(textId = string.galnemex_company_edit_form_codex_lbc_text_field_typology_choice_entreprise),
    Organization(textId = string.galnemex_company_edit_form_codex_lbc_text_field_legal_status_choice_entreprise);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written, not the ordinal, so reordering the constants leaves parcelled
        // values readable while renaming one does not.
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyTypologyModel> =
            ModelParcelCreator(8) as Parcelable.Creator<CompanyTypologyModel>
    }
}
