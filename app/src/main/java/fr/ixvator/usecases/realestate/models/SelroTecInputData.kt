package fr.ixvator.usecases.realestate.models

import android.os.Parcelable
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import kotlinx.parcelize.Parcelize

/**
 * Real estate form data containing input values
 *
 * @param[cityAutocomplete] city autocomplete input value
 * @param[contactBuyerType] buyer type
 */
@Parcelize
data class SelroTecInputData(
    val name: String?,
    val email: String?,
    val phone: String?,
    val cityAutocomplete: RealEstateCityAutoComplete?,
    val contactBuyerType: String?
) : Parcelable {
    /**
     * Empty fields with a non-null blank city and "INHABIT" as buyer type, so a fresh form starts
     * filled rather than null.
     */
    constructor() : this("", "", "", RealEstateCityAutoComplete("", "", ""), "INHABIT")
}
