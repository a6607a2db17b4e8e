package fr.ixvator.repositories.address.mapper

import fr.ixvator.domains.address.model.AddressError
import fr.ixvator.domains.address.model.AddressV2
import fr.ixvator.domains.address.model.UpdatedAddress
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.address.api.AddressBody
import fr.ixvator.repositories.address.api.AddressResponse

/**
 * The mappers of AddressRepositoryV2Impl. Connection failures are Network, a body that could not
 * be decoded is Mapping, any other failure is Technical.
 */
internal fun ApiCallFailure.mapToError(): AddressError = when (this) {
    is ApiCallFailure.IO, is ApiCallFailure.Timeout -> AddressError.Network
    is ApiCallFailure.Parsing -> AddressError.Mapping
    is ApiCallFailure.Http, is ApiCallFailure.Unknown -> AddressError.Technical
}

/** Absent optional fields become empty strings, as AddressV2 holds no nulls. */
internal fun AddressResponse.mapToModel(): AddressV2 = AddressV2(
    addressId = addressId,
    userId = userId,
    name = name.orEmpty(),
    note = note.orEmpty(),
    streetNumber = streetNumber.orEmpty(),
    street = street.orEmpty(),
    streetSecondary = street2.orEmpty(),
    zipCode = zipCode,
    city = city.orEmpty(),
    country = country.orEmpty(),
    countryCode = countryCode.orEmpty(),
    isDefault = isDefault,
    ownerFirstname = ownerFirstname.orEmpty(),
    ownerLastname = ownerLastname.orEmpty(),
    type = type.orEmpty(),
    creationDate = creationDate.orEmpty(),
)

internal fun UpdatedAddress.mapToBodyAddress(): AddressBody = AddressBody(
    name = name,
    note = note,
    fullAddress = addressInput,
    default = isDefault,
    ownerFirstname = ownerFirstname,
    ownerLastname = ownerLastname,
    type = type.name,
)
