/*
 * Converts repository-layer account data into core account models: a repository error becomes an
 * AccountError, and one account record plus one member record become a single AccountV2. The
 * account conversion turns stored strings and repository enums into core enums, falling back to
 * UNKNOWN or NA. It fails fast with IllegalArgumentException through requireNotNull when a
 * mandatory field is null. Business details are built only for non-PART accounts, so private
 * accounts get null there.
 */
package accountemail.mapping

import accounterror.AccountError
import accounterror.AccountErrorType
import account.serializers3.ItemCategory
import account.serializers3.findGenderByValue
import account.serializers3.findTitleByValue
import account.repository.entities.AccountMemberRepositoryModel
import account.repository.entities.AccountRepositoryModel
import account.repository.entities.AccountType2
import account.repository.entities.ActivitySector
import account.repository.entities.CompanyTypology2
import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.AccountPhoneNumber
import fr.ixvator.core.account.AccountStatus
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.AccountV2
import fr.ixvator.core.account.BirthDate
import fr.ixvator.core.account.BusinessDetails
import fr.ixvator.core.account.CompanyTypology
import fr.ixvator.core.account.Gender
import fr.ixvator.core.account.PostalAddress
import fr.ixvator.core.account.Title
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Transforms an AccountRepositoryError to the matching AccountErrorType
 */
fun toAccountErrorType(error: AccountRepositoryError): AccountError {
    // There is no else branch, so this when compiles only while these three cases cover every
    // AccountRepositoryError; a new repository error must be mapped here.
    return when (error) {
        AccountRepositoryError.Network -> AccountErrorType.Network
        AccountRepositoryError.Mapping -> AccountErrorType.Mapping
        AccountRepositoryError.Technical -> AccountErrorType.Technical
    }
}

/**
 * The member's accountId is copied as it is and is not compared with account.accountId. Throws
 * IllegalArgumentException on the first required field that is null, e.g. a null account.type,
 * member pseudo or email, or, for PRO accounts, a null legalName or taxId.
 */
internal fun toAccountV2(
    account: AccountRepositoryModel,
    member: AccountMemberRepositoryModel,
): AccountV2 {
    val businessDetailsModel = account.businessDetails
    // Splits the Date into fields with a GregorianCalendar in the default time zone, so the day
    // depends on that zone. Calendar.MONTH is zero-based, hence the +1: a March date gives MONTH 2
    // and month 3. A null dateOfBirth leaves date null.
    val date = member.dateOfBirth?.let { date ->
        val cal = GregorianCalendar()
        cal.time = date
        BirthDate(
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            day = cal.get(Calendar.DAY_OF_MONTH)
        )
    }
    // Resolved before building because accountType also decides below whether business details
    // exist.
    val accountType = when (requireNotNull(account.type)) {
        AccountType2.PART -> AccountType.PART
        AccountType2.PRO -> AccountType.PRO
    }
    // Status matches AccountStatus.value against the stored string; a null or unmatched string
    // gives UNKNOWN. Title and gender likewise fall back to UNKNOWN when absent or when the lookup
    // yields null.
    return AccountV2(
        id = requireNotNull(account.accountId),
        type = accountType,
        status = account.status?.let { statusName ->
            AccountStatus.values().find { it.value == statusName } ?: AccountStatus.UNKNOWN
        } ?: AccountStatus.UNKNOWN,
        accountMember = AccountMember(
            id = requireNotNull(member.memberId),
            accountId = requireNotNull(member.accountId),
            isAdmin = requireNotNull(member.isAdmin),
            pseudo = requireNotNull(member.pseudo),
            title = member.title?.let { Title.findTitleByValue(it) } ?: Title.UNKNOWN,
            gender = member.gender?.let { Gender.findGenderByValue(it) }
                ?: Gender.UNKNOWN,
            firstName = requireNotNull(member.firstName),
            lastName = requireNotNull(member.lastName),
            tin = member.tin,
            dateOfBirth = date,
            email = requireNotNull(member.email),
            biography = member.biography,
            category = member.occupationalCategory,
            focuses = member.focuses,
        ),
        businessDetails =
            if (accountType != AccountType.PART) {
                // Reached only for PRO accounts, and businessDetailsModel is read without a null
                // check. A missing phone number becomes an AccountPhoneNumber with null fields and
                // false, and a null verification flag on an existing one also becomes false.
                BusinessDetails(
                    legalName = requireNotNull(businessDetailsModel.legalName),
                    doingBusinessAs = requireNotNull(businessDetailsModel.doingBusinessAs),
                    registrationNumber = requireNotNull(businessDetailsModel.registrationNumber),
                    registrationNumberVerified = requireNotNull(businessDetailsModel.registrationNumberVerified),
                    registrationNumberVerifiedAt = businessDetailsModel.registrationNumberVerifiedAt,
                    taxId = requireNotNull(businessDetailsModel.taxId),
                    accountPhoneNumber =
                        businessDetailsModel.accountPhoneNumber?.let { phoneNumberModel ->
                            AccountPhoneNumber(
                                phoneNumber = phoneNumberModel.phoneNumber,
                                phoneNumberCountryCode = phoneNumberModel.phoneNumberCountyCode,
                                fullPhoneNumber = phoneNumberModel.fullPhoneNumber,
                                isPhoneNumberVerified = phoneNumberModel.isPhoneNumberVerified ?: false
                            )
                        } ?: AccountPhoneNumber(null, null, null, false),
                    activitySector = when (businessDetailsModel.activitySector) {
                        ActivitySector.VEHICULES -> ItemCategory.VEHICLES
                        ActivitySector.IMMOBILIER -> ItemCategory.PROPERTY
                        ActivitySector.MULTIMEDIA -> ItemCategory.MULTIMEDIA
                        ActivitySector.MAISON -> ItemCategory.HOUSE
                        ActivitySector.LOISIRS -> ItemCategory.HOBBY
                        ActivitySector.SERVICES -> ItemCategory.SERVICES
                        ActivitySector.MATERIEL_PROFESSIONNEL -> ItemCategory.PROFESSIONAL_MATERIAL
                        ActivitySector.EMPLOI -> ItemCategory.JOB
                        ActivitySector.VACANCES -> ItemCategory.VACATION
                        ActivitySector.MODE -> ItemCategory.MODE
                        // A null activity sector is grouped with the explicit NA value, so
                        // activitySector always gets a category.
                        ActivitySector.NA, null -> ItemCategory.NA
                    },
                    postalAddress = PostalAddress(
                        street = businessDetailsModel.address.street,
                        postalCode = businessDetailsModel.address.postalCode,
                        city = businessDetailsModel.address.city
                    ),
                    typology = businessDetailsModel.typology?.let {
                        // Only a present typology is converted; a null typology stays null in
                        // BusinessDetails.
                        when (it) {
                            CompanyTypology2.Organization -> CompanyTypology.Organization
                            CompanyTypology2.SoleProprietorship ->
                                CompanyTypology.SoleProprietorship
                        }
                    }
                )
            } else null,
    )
}
