package fr.ixvator.usecases.realestate.mapper

import fr.ixvator.core.User
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

/**
 * Project a domain [User] into the real-estate form input model.
 *
 * @return User-derived [SelroTecInputData], see [toLeadFormInputData].
 */
public fun User.toDomain(): SelroTecInputData {
    // Delegates so callers without a receiver can use toLeadFormInputData directly.
    return toLeadFormInputData(this)
}

/**
 * Derive the default real-estate form input from the current user profile.
 *
 * Behavior:
 * - Builds the display name from first/last name, empty when blank.
 * - Uses empty strings for a missing phone or city fields.
 * - Defaults contact type to INHABIT.
 *
 * @param user Current domain user payload.
 * @return Domain form input prefilled from user-known defaults.
 */
public fun toLeadFormInputData(user: User): SelroTecInputData {
    // With both names empty the template gives a single space, which ifBlank turns into an empty
    // string.
    val formattedName = "${user.firstName} ${user.lastName}".ifBlank { "" }

    // Unlike the cache mapper, nothing here throws: missing phone or city parts become empty
    // strings.
    return SelroTecInputData(
        name = formattedName,
        email = user.email,
        phone = user.mainPhone.orEmpty(),
        cityAutocomplete = RealEstateCityAutoComplete(
            label = user.location.city?.label.orEmpty(),
            city = user.location.city?.city.orEmpty(),
            zipCode = user.location.city?.zipCode.orEmpty(),
        ),
        contactBuyerType = "INHABIT",
    )
}
