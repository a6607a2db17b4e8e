/*
 * Holds the state of a real estate lead form: field values and states keyed by field id, a
 * validator and label for each input, and a submit label picked by contact type. configure
 * rebuilds every field from input data and then marks the fields named by validations as invalid.
 * setFields then applies partial updates on top. The map keeps insertion order, so after configure
 * its entries run NAME, EMAIL, PHONE, CITY, BUYER_TYPE.
 */
package fr.ixvator.features.adview.realestate.leadform

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.util.PatternsCompat
import fr.ixvator.design.form.BrikkeFormValidator
import fr.ixvator.features.adview.R
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.RealEstateContactType.ASK
import fr.ixvator.usecases.realestate.models.RealEstateContactType.DOWNLOAD
import fr.ixvator.usecases.realestate.models.RealEstateContactType.MORE_INFOS
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import fr.ixvator.usecases.realestate.models.SelroTecFieldId.BUYER_TYPE
import fr.ixvator.usecases.realestate.models.SelroTecFieldId.CITY
import fr.ixvator.usecases.realestate.models.SelroTecFieldId.EMAIL
import fr.ixvator.usecases.realestate.models.SelroTecFieldId.NAME
import fr.ixvator.usecases.realestate.models.SelroTecFieldId.PHONE
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateLeadFormUIModel(
    private val contactType: RealEstateContactType,
    val isSearchInformationEnabled: Boolean
) : Parcelable {

    @VisibleForTesting
    internal val fields = LinkedHashMap<SelroTecFieldId, SelroTecFieldValue>()

    val nameValidator: BrikkeFormValidator = BrikkeFormValidator()

    val emailValidator = BrikkeFormValidator(
        regex = PatternsCompat.EMAIL_ADDRESS.pattern().toRegex()
    )

    /**
     * Limits input to the ten digits and a length of 2 to 13. For example, "0612345678" fits,
     * while a leading '+' or a space is outside the allowed characters.
     */
    val phoneValidator: BrikkeFormValidator = BrikkeFormValidator(
        allowedChars = ('0'..'9').joinToString(""),
        minLength = 2,
        maxLength = 13,
        regex = "[0-9]+".toRegex()
    )

    val cityValidator: BrikkeFormValidator = BrikkeFormValidator()

    @StringRes val nameLabel: Int = R.string.realestate_lead_form_name_label
    @StringRes val emailLabel: Int = R.string.realestate_lead_form_email_label
    @StringRes val phoneLabel: Int = R.string.realestate_lead_form_phone_label
    @StringRes val cityLabel: Int = R.string.realestate_lead_form_city_label
    /**
     * The when has no else branch, so each contact type must be mapped here. ASK and MORE_INFOS
     * share the ask label.
     */
    @StringRes val planFormButtonLabel: Int = when (contactType) {
        ASK, MORE_INFOS -> R.string.realestate_lead_form_ask_button_label
        DOWNLOAD -> R.string.realestate_lead_form_download_button_label
    }

    val name: SelroTecFieldValue?
        get() = fields[NAME]

    val email: SelroTecFieldValue?
        get() = fields[EMAIL]

    val phone: SelroTecFieldValue?
        get() = fields[PHONE]

    val city: SelroTecFieldValue?
        get() = fields[CITY]

    val buyerType: SelroTecFieldValue?
        get() = fields[BUYER_TYPE]

    fun setFields(data: Map<SelroTecFieldId, SelroTecFieldValue>) {
        data.forEach { (fieldId, value) ->
            val field = fields[fieldId]
            // Compares with equals, so only changed or new ids are written. Ids missing from data
            // keep their current entry.
            if (field != value) {
                fields[fieldId] = value
            }
        }
    }

    // Rebuilds the fields from the input data, then flags the fields that failed validation as invalid
    fun configure(
        inputData: SelroTecInputData?,
        validations: List<RealEstateLeadFormValidation>
    ) {
        // Clearing first means a null inputData leaves no fields, and every getter returns null.
        this.fields.clear()
        if (inputData != null) {
            mapOf(
                NAME to inputData.name,
                EMAIL to inputData.email,
                PHONE to inputData.phone,
                CITY to inputData.cityAutocomplete?.label,
                BUYER_TYPE to inputData.contactBuyerType,
            ).forEach { (id, value) ->
                val data = value.orEmpty()
                // The state depends only on emptiness. For example, a missing city autocomplete
                // becomes "" and Empty.
                val state = when {
                    data.isEmpty() -> SelroTecFieldState.Empty
                    else -> SelroTecFieldState.Valid
                }
                this.fields[id] = SelroTecFieldValue(data, state)
            }
            // Validations for ids with no entry are skipped. A later validation on the same id
            // replaces an earlier one and keeps the value.
            validations.forEach { validation ->
                this.fields[validation.fieldId]?.let {
                    this.fields[validation.fieldId] = SelroTecFieldValue(
                        it.value,
                        SelroTecFieldState.Invalid(validation)
                    )
                }
            }
        }
    }
}
