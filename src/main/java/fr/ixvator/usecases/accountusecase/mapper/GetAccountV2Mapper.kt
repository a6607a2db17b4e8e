/*
 * Builds the core AccountV2 model from an account repository model plus one member repository
 * model, and maps repository errors to GetAccountV2Error. Required fields go through
 * requireNotNull, so a missing one throws IllegalArgumentException rather than giving a partial
 * model. Optional codes fall back to UNKNOWN, NA or default values. Business details are built
 * only for non-PART accounts, using the type, sector and phone helpers below.
 */
package fr.ixvator.usecases.accountusecase.mapper

import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.AccountStatus
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.AccountV2
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.core.account.BirthDate
import fr.ixvator.core.account.BusinessDetails
import fr.ixvator.core.account.Gender
import fr.ixvator.core.account.PostalAddress
import fr.ixvator.core.account.Title
import fr.ixvator.repositories.account.entities.AccountMemberRepositoryModel
import fr.ixvator.repositories.account.entities.AccountPhoneNumber
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.repositories.account.entities.AccountRepositoryModel
import fr.ixvator.repositories.account.entities.AccountTypeRepositoryModel
import fr.ixvator.repositories.account.entities.ActivitySectorRepositoryModel
import fr.ixvator.usecases.accountusecase.exceptions.GetAccountV2Error
import java.util.Calendar
import java.util.GregorianCalendar

fun mapToModel(
    account: AccountRepositoryModel,
    member: AccountMemberRepositoryModel
): AccountV2 {
    // Reads the Date through a calendar in the default time zone; Calendar.MONTH is zero-based, so
    // January 5 1990 becomes BirthDate(1990, 1, 5). A null date stays null.
    val dateOfBirth = member.dateOfBirth?.let {
        GregorianCalendar()
            .apply { time = it }
            .let { BirthDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
    }

    // The type is resolved first because it both fills the model and decides below whether
    // business details are required; a null type throws before any other field is checked.
    val type: AccountType = requireNotNull(account.type).mapToModel()

    // Status, title and gender use fromValue when a raw value is present and fall back to UNKNOWN
    // when it is null.
    return AccountV2(
        accountId = requireNotNull(account.accountId),
        type = type,
        status = account.status?.let { AccountStatus.fromValue(it) } ?: AccountStatus.UNKNOWN,
        member = AccountMember(
            memberId = requireNotNull(member.memberId),
            accountId = requireNotNull(member.accountId),
            isAdmin = requireNotNull(member.isAdmin),
            pseudo = requireNotNull(member.pseudo),
            title = member.title?.let { Title.fromValue(it) } ?: Title.UNKNOWN,
            gender = member.gender?.let { Gender.fromValue(it) } ?: Gender.UNKNOWN,
            firstName = requireNotNull(member.firstName),
            lastName = requireNotNull(member.lastName),
            dateOfBirth = dateOfBirth,
            tin = member.tin,
            email = requireNotNull(member.email)
        ),
        businessDetails = when (type) {
            // Particular accounts carry no business details. For the other type, legal name, trade
            // name, registration number, its verified flag and tax id are required and throw when
            // missing, while address parts and the verification time stay nullable, a missing
            // sector becomes NA and a missing phone becomes a default-constructed
            // AccountPhoneNumber.
            AccountType.PART -> null
            else -> BusinessDetails(
                legalName = requireNotNull(account.businessDetails?.legalName),
                doingBusinessAs = requireNotNull(account.businessDetails?.doingBusinessAs),
                registrationNumber = requireNotNull(account.businessDetails?.registrationNumber),
                registrationNumberVerified = requireNotNull(account.businessDetails?.registrationNumberVerified),
                registrationNumberVerifiedAt = account.businessDetails?.registrationNumberVerifiedAt,
                taxId = requireNotNull(account.businessDetails?.taxId),
                activitySector = account.businessDetails?.activitySector.mapToModel(),
                address = PostalAddress(
                    street = account.businessDetails?.address?.street,
                    postalCode = account.businessDetails?.address?.postalCode,
                    city = account.businessDetails?.address?.city
                ),
                phoneNumber = account.businessDetails
                    ?.accountPhoneNumber
                    ?.toModel()
                    ?: fr.ixvator.core.account.AccountPhoneNumber()
            )
        }
    )
}

/**
 * The when has no else, so a new repository type must be mapped here before this compiles.
 */
internal fun AccountTypeRepositoryModel.mapToModel(): AccountType = when (this) {
    AccountTypeRepositoryModel.PART -> AccountType.PART
    AccountTypeRepositoryModel.PRO -> AccountType.PRO
}

/**
 * The receiver is nullable; null and any unlisted value reach the else branch and become NA, so a
 * new repository sector maps to NA without a compile error.
 */
internal fun ActivitySectorRepositoryModel?.mapToModel(): ActivitySector =
    when (this) {
        ActivitySectorRepositoryModel.VEHICLES -> ActivitySector.VEHICLES
        ActivitySectorRepositoryModel.PROPERTY -> ActivitySector.PROPERTY
        ActivitySectorRepositoryModel.MULTIMEDIA -> ActivitySector.MULTIMEDIA
        ActivitySectorRepositoryModel.HOUSE -> ActivitySector.HOUSE
        ActivitySectorRepositoryModel.HOBBY -> ActivitySector.HOBBY
        ActivitySectorRepositoryModel.SERVICES -> ActivitySector.SERVICES
        ActivitySectorRepositoryModel.PROFESSIONAL_MATERIAL -> ActivitySector.PROFESSIONAL_MATERIAL
        ActivitySectorRepositoryModel.JOB -> ActivitySector.JOB
        ActivitySectorRepositoryModel.VACATION -> ActivitySector.VACATION
        ActivitySectorRepositoryModel.MODE -> ActivitySector.MODE
        else -> ActivitySector.NA
    }

/**
 * The fully qualified name keeps the core phone model apart from the repository class of the same
 * simple name; an unknown verification flag counts as not verified.
 */
internal fun AccountPhoneNumber.toModel() = fr.ixvator.core.account.AccountPhoneNumber(
    phoneNumber = this.phoneNumber,
    phoneNumberCountyCode = this.phoneNumberCountyCode,
    fullPhoneNumber = this.fullPhoneNumber,
    isPhoneNumberVerified = this.isPhoneNumberVerified ?: false
)

/**
 * Each repository error maps to the GetAccountV2Error case of the same name.
 */
internal fun mapToError(error: AccountRepositoryError) =
    when (error) {
        AccountRepositoryError.Mapping -> GetAccountV2Error.Mapping
        AccountRepositoryError.Network -> GetAccountV2Error.Network
        AccountRepositoryError.Technical -> GetAccountV2Error.Technical
    }
