/*
 * Converts account and member network responses into repository models, and API call failures into
 * repository or deletion errors. The enum mappers are exhaustive `when`s with no else branch, so a
 * new response constant stops compilation until it is mapped. The account mapper calls the type,
 * sector and phone mappers, and the member mapper reuses the phone mapper. Both failure mappers
 * sort by whether the throwable is network-related, and everything else becomes Technical.
 */
package fr.ixvator.repositories.account.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.repositories.account.api.AccountMemberResponse
import fr.ixvator.repositories.account.api.AccountPhoneNumber
import fr.ixvator.repositories.account.api.AccountResponse
import fr.ixvator.repositories.account.api.AccountTypeResponse
import fr.ixvator.repositories.account.api.ActivitySectorResponse
import fr.ixvator.repositories.account.entities.AccountMemberRepositoryModel
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.repositories.account.entities.AccountRepositoryModel
import fr.ixvator.repositories.account.entities.AccountTypeRepositoryModel
import fr.ixvator.repositories.account.entities.ActivitySectorRepositoryModel
import fr.ixvator.repositories.account.entities.AddressRepositoryModel
import fr.ixvator.repositories.account.entities.BusinessDetailsRepositoryModel
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError

/**
 * Renames rather than copies: BUSINESS becomes PRO and INDIVIDUAL becomes PART.
 */
internal fun AccountTypeResponse.mapToRepositoryModel(): AccountTypeRepositoryModel {
    return when (this) {
        AccountTypeResponse.BUSINESS -> AccountTypeRepositoryModel.PRO
        AccountTypeResponse.INDIVIDUAL -> AccountTypeRepositoryModel.PART
    }
}

/**
 * Each response constant maps to the repository constant with the same name.
 */
internal fun ActivitySectorResponse.mapToRepositoryModel(): ActivitySectorRepositoryModel {
    return when (this) {
        ActivitySectorResponse.VEHICLES -> ActivitySectorRepositoryModel.VEHICLES
        ActivitySectorResponse.PROPERTY -> ActivitySectorRepositoryModel.PROPERTY
        ActivitySectorResponse.MULTIMEDIA -> ActivitySectorRepositoryModel.MULTIMEDIA
        ActivitySectorResponse.HOUSE -> ActivitySectorRepositoryModel.HOUSE
        ActivitySectorResponse.HOBBY -> ActivitySectorRepositoryModel.HOBBY
        ActivitySectorResponse.SERVICES -> ActivitySectorRepositoryModel.SERVICES
        ActivitySectorResponse.PROFESSIONAL_MATERIAL -> ActivitySectorRepositoryModel.PROFESSIONAL_MATERIAL
        ActivitySectorResponse.JOB -> ActivitySectorRepositoryModel.JOB
        ActivitySectorResponse.VACATION -> ActivitySectorRepositoryModel.VACATION
        ActivitySectorResponse.MODE -> ActivitySectorRepositoryModel.MODE
    }
}

/**
 * Nullable values pass through as null. A missing businessDetails still yields a non-null
 * BusinessDetailsRepositoryModel and AddressRepositoryModel whose fields are all null, so callers
 * must check the inner fields rather than the wrapper to find absent details.
 */
internal fun AccountResponse.mapToRepositoryModel(): AccountRepositoryModel {
    return AccountRepositoryModel(
        accountId = this.accountId,
        type = this.type?.mapToRepositoryModel(),
        status = this.status,
        businessDetails = BusinessDetailsRepositoryModel(
            legalName = this.businessDetails?.legalName,
            doingBusinessAs = this.businessDetails?.doingBusinessAs,
            registrationNumber = this.businessDetails?.registrationNumber,
            registrationNumberVerified = this.businessDetails?.registrationNumberVerified,
            registrationNumberVerifiedAt = this.businessDetails?.registrationNumberVerifiedAt,
            taxId = this.businessDetails?.taxId,
            accountPhoneNumber = this.businessDetails?.accountPhoneNumber?.mapToRepositoryModel(),
            activitySector = this.businessDetails?.activitySector?.mapToRepositoryModel(),
            address = AddressRepositoryModel(
                street = this.businessDetails?.address?.street,
                postalCode = this.businessDetails?.address?.postalCode,
                city = this.businessDetails?.address?.city
            )
        )
    )
}

/**
 * The return type is fully qualified because the receiver's API class shares the simple name
 * AccountPhoneNumber with the entity; all four fields are copied unchanged.
 */
internal fun AccountPhoneNumber.mapToRepositoryModel() =
    fr.ixvator.repositories.account.entities.AccountPhoneNumber(
        phoneNumber = this.phoneNumber,
        fullPhoneNumber = this.fullPhoneNumber,
        countryCode = this.countryCode,
        isVerified = this.isVerified
    )

/**
 * Renames firstName and lastName to lowercase-n fields and tin to taxId. Email and phone come from
 * the optional contact, so both are null when contact is missing.
 */
internal fun AccountMemberResponse.mapToRepositoryModel(): AccountMemberRepositoryModel {
    return AccountMemberRepositoryModel(
        memberId = this.memberId,
        accountId = this.accountId,
        accountOwner = this.accountOwner,
        pseudo = this.pseudo,
        title = this.title,
        gender = this.gender,
        firstname = this.firstName,
        lastname = this.lastName,
        dateOfBirth = this.dateOfBirth,
        email = this.contact?.email,
        taxId = this.tin,
        phoneNumber = this.contact?.phoneNumber?.mapToRepositoryModel()
    )
}

/**
 * For example, a throwable for which isNetworkRelated returns true maps to Network; any other
 * failure, including unknown ones, maps to Technical.
 */
internal fun ApiCallFailure.mapToRepositoryError(): AccountRepositoryError =
    if (throwable.isNetworkRelated()) {
        AccountRepositoryError.Network
    } else {
        AccountRepositoryError.Technical
    }

/**
 * Uses the same classification as mapToRepositoryError but yields the deletion use case's error
 * type, so deletion flows need no second mapping.
 */
internal fun ApiCallFailure.mapToDeletionError(): AccountDeletionError =
    if (throwable.isNetworkRelated()) {
        AccountDeletionError.Network
    } else {
        AccountDeletionError.Technical
    }
