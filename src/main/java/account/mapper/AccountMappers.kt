/*
 * Converts account API responses into repository models, translates category enums in both
 * directions between the API and domain enums, and sorts failure results into error types. The
 * member and account conversions read nested, nullable parts of the response. Each enum goes
 * through a `when` with no else, so every entry needs a branch, and a null input value becomes
 * null (UNKNOWN for a review status) instead of throwing. The `Int` extensions go the other way:
 * they find a domain category by id and return the matching API enum's value string. The failure
 * mappers branch on the `FailureResult` subtype, HTTP code or `NetworkErrors` check, and keep no
 * state between calls.
 */
package account.mapper

import account.serializers3.AdCategory
import account.serializers3.ReviewStatus
import account.serializers3.SocioProfessionalCategory
import account.repository.entities.AccountMemberRepositoryModel
import account.repository.entities.AccountPhoneNumber2
import account.repository.entities.AccountRepositoryModel
import account.repository.entities.AccountType2
import account.repository.entities.ActivitySector
import account.repository.entities.AddressRepositoryModel
import account.repository.entities.BadRequestErrorKind
import account.repository.entities.BusinessDetailsRepositoryModel
import account.repository.entities.CheckoutFailure
import account.repository.entities.CheckoutNetworkFailure
import account.repository.entities.CheckoutTechnicalFailure
import account.repository.entities.CheckoutTooManyRequests
import account.repository.entities.CompanyTypology2
import account.repository.entities.ErrorCategory
import account.repository.entities.ErrorKind
import account.repository.entities.NetworkErrorCategory
import account.repository.entities.OtherErrorKind
import account.repository.entities.TechnicalErrorCategory
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import app.ui.support.NetworkErrors
import fr.ixvator.core.account.Biography
import fr.ixvator.repositories.account.api.AccountMemberResponse
import fr.ixvator.repositories.account.api.AccountResponse
import fr.ixvator.repositories.account.api.AccountTypeResponse
import fr.ixvator.repositories.account.api.ActivitySectorResponse
import fr.ixvator.repositories.account.api.CompanyTypology
import fr.ixvator.repositories.account.api.DescriptionResponse
import fr.ixvator.repositories.account.api.FocusResponse
import fr.ixvator.repositories.account.api.OccupationalCategoryResponse
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError
import java.util.Date

/**
 * Builds the member model by copying scalar fields unchanged and converting contact, description,
 * occupational category and focuses into repository types.
 */
fun AccountMemberResponse.toAccountMember(): AccountMemberRepositoryModel {
  val memberId = this.memberId
  val accountId = this.accountId
  val accountOwner = this.accountOwner
  val pseudo = this.pseudo
  val title = this.title
  val gender = this.gender
  val firstName = this.firstName
  val lastName = this.lastName
  val tin = this.tin
  val dateOfBirth: Date? = this.dateOfBirth
  // Null when the member has no contact or the contact has no email.
  val email =
    this.contact
      ?.email
  // Copies the phone field by field into the repository type, and is null when contact or phone
  // number is missing.
  val phone =
    this.contact
      ?.phoneNumber
      ?.let { pn ->
        AccountPhoneNumber2(
          phoneNumber = pn.phoneNumber,
          fullPhoneNumber = pn.fullPhoneNumber,
          countryCode = pn.countryCode,
          isVerified = pn.isVerified,
        )
      }
  // A missing description gives a default `Biography()`, while a description with a null value
  // gives empty text. For example, value null with status PENDING becomes biography "" with
  // `ReviewStatus.PENDING`.
  val biography =
    this.description?.let { desc ->
      Biography(
        biography = desc.value ?: "",
        biographyStatus =
          when (desc.status) {
            DescriptionResponse.Status.APPROVED -> ReviewStatus.APPROVED
            DescriptionResponse.Status.PENDING -> ReviewStatus.PENDING
            DescriptionResponse.Status.REJECTED -> ReviewStatus.REJECTED
            // A null status maps to UNKNOWN rather than null, unlike the other enum conversions in
            // this file.
            null -> ReviewStatus.UNKNOWN
          },
      )
    } ?: Biography()
  // Uses plain `let`, not `?.let`, so the `when` itself receives null and maps it to null.
  val socioProfessionalCategory =
    this.occupationalCategory.let { category ->
      when (category) {
        // Some names differ between API and domain: SENIOR_EXECUTIVE becomes OFFICER and
        // INDEPENDENT becomes SELF_EMPLOYED. `toOccupationalCategoryValue` reverses this mapping,
        // so edit both together.
        OccupationalCategoryResponse.SENIOR_EXECUTIVE -> SocioProfessionalCategory.OFFICER
        OccupationalCategoryResponse.LIBERAL_PROFESSION -> SocioProfessionalCategory.LIBERAL_PROFESSION
        OccupationalCategoryResponse.INDEPENDENT -> SocioProfessionalCategory.SELF_EMPLOYED
        OccupationalCategoryResponse.TECHNICIAN -> SocioProfessionalCategory.TECHNICIAN
        OccupationalCategoryResponse.TEACHER -> SocioProfessionalCategory.TEACHER
        OccupationalCategoryResponse.ARTISAN -> SocioProfessionalCategory.ARTISAN
        OccupationalCategoryResponse.OFFICE_WORKER -> SocioProfessionalCategory.OFFICE_WORKER
        OccupationalCategoryResponse.INDIVIDUAL_SERVICE -> SocioProfessionalCategory.INDIVIDUAL_SERVICE
        OccupationalCategoryResponse.MERCHANT -> SocioProfessionalCategory.MERCHANT
        OccupationalCategoryResponse.WORKER -> SocioProfessionalCategory.WORKER
        OccupationalCategoryResponse.RETIREE -> SocioProfessionalCategory.RETIREE
        OccupationalCategoryResponse.STUDENT -> SocioProfessionalCategory.STUDENT
        OccupationalCategoryResponse.HOUSEWIFE -> SocioProfessionalCategory.HOUSEWIFE
        OccupationalCategoryResponse.MILITARY -> SocioProfessionalCategory.MILITARY
        OccupationalCategoryResponse.UNEMPLOYED -> SocioProfessionalCategory.UNEMPLOYED
        null -> null
      }
    }
  // Maps entry by entry, keeping the response's order and any duplicates. An empty list gives an
  // empty list.
  val focuses =
    this.focuses.map { focus ->
      when (focus) {
        FocusResponse.VEHICLES -> AdCategory.VEHICLES
        // ECONOMY becomes FINANCE and FASHION becomes MODE here, and `toFocusValue` maps them
        // back.
        FocusResponse.ECONOMY -> AdCategory.FINANCE
        FocusResponse.HEALTH -> AdCategory.HEALTH
        FocusResponse.FASHION -> AdCategory.MODE
        FocusResponse.BEAUTY -> AdCategory.BEAUTY
        FocusResponse.MULTIMEDIA -> AdCategory.MULTIMEDIA
        FocusResponse.JOB -> AdCategory.JOB
        FocusResponse.CHILDCARE -> AdCategory.CHILDCARE
        FocusResponse.SPORT -> AdCategory.SPORT
        FocusResponse.GASTRONOMY -> AdCategory.GASTRONOMY
        FocusResponse.SHOPPING -> AdCategory.SHOPPING
        FocusResponse.TRAVEL -> AdCategory.TRAVEL
        FocusResponse.CULTURE -> AdCategory.CULTURE
        FocusResponse.PHOTOGRAPHY -> AdCategory.PHOTOGRAPHY
        FocusResponse.CINEMA -> AdCategory.CINEMA
        FocusResponse.MUSIC -> AdCategory.MUSIC
        FocusResponse.VIDEO_GAME -> AdCategory.VIDEO_GAME
        FocusResponse.REAL_ESTATE -> AdCategory.REAL_ESTATE
        FocusResponse.DECORATION -> AdCategory.DECORATION
        FocusResponse.DYI -> AdCategory.DYI
        FocusResponse.DESIGN -> AdCategory.DESIGN
      }
    }
  // `accountOwner`, `gender` and `dateOfBirth` are stored under the model names `isAccountOwner`,
  // `sex` and `birthDate`.
  return AccountMemberRepositoryModel(
    memberId = memberId,
    accountId = accountId,
    isAccountOwner = accountOwner,
    pseudo = pseudo,
    title = title,
    sex = gender,
    firstName = firstName,
    lastName = lastName,
    birthDate = dateOfBirth,
    email = email,
    tin = tin,
    phone = phone,
    biography = biography,
    socioProfessionalCategory = socioProfessionalCategory,
    focuses = focuses,
  )
}

/**
 * Builds the account model and always attaches a business-details object, even when the response
 * has no business details.
 */
fun AccountResponse.toAccount(): AccountRepositoryModel {
  val id = this.accountId
  // INDIVIDUAL maps to PART and BUSINESS maps to PRO, while a missing type stays null.
  val type =
    this.type.let { accountType ->
      when (accountType) {
        AccountTypeResponse.INDIVIDUAL -> AccountType2.PART
        AccountTypeResponse.BUSINESS -> AccountType2.PRO
        null -> null
      }
    }
  val status = this.status
  val legalName = this.businessDetails?.legalName
  val doingBusinessAs = this.businessDetails?.doingBusinessAs
  val registrationNumber = this.businessDetails?.registrationNumber
  // Passed to the model as `isVerifiedByRegistry`.
  val regisProofOfVerifByRegistry = this.businessDetails?.registrationNumberVerified
  val verifiedByRegistryAt = this.businessDetails?.registrationNumberVerifiedAt
  val taxId = this.businessDetails?.taxId
  val phoneNumber =
    this.businessDetails?.accountPhoneNumber?.let { pn ->
      AccountPhoneNumber2(
        phoneNumber = pn.phoneNumber,
        fullPhoneNumber = pn.fullPhoneNumber,
        countryCode = pn.countryCode,
        isVerified = pn.isVerified,
      )
    }
  // The safe call yields null when business details are missing, and plain `let` then hands that
  // null to the `when`, which returns null.
  val sector =
    this.businessDetails?.activitySector.let { activitySector ->
      when (activitySector) {
        ActivitySectorResponse.VEHICLES -> ActivitySector.VEHICLES
        ActivitySectorResponse.PROPERTY -> ActivitySector.PROPERTY
        ActivitySectorResponse.MULTIMEDIA -> ActivitySector.MULTIMEDIA
        ActivitySectorResponse.HOUSE -> ActivitySector.HOUSE
        ActivitySectorResponse.HOBBY -> ActivitySector.HOBBY
        ActivitySectorResponse.SERVICES -> ActivitySector.SERVICES
        ActivitySectorResponse.PROFESSIONAL_MATERIAL -> ActivitySector.PROFESSIONAL_MATERIAL
        ActivitySectorResponse.JOB -> ActivitySector.JOB
        ActivitySectorResponse.VACATION -> ActivitySector.VACATION
        ActivitySectorResponse.MODE -> ActivitySector.MODE
        null -> null
      }
    }
  // Always built, even without business details or address, in which case street, postal code and
  // city are all null.
  val address =
    AddressRepositoryModel(
      street = this.businessDetails?.address?.street,
      postalCode = this.businessDetails?.address?.postalCode,
      city = this.businessDetails?.address?.city,
    )
  // Follows the same null pattern as the sector: missing details or typology give null.
  val typology =
    this.businessDetails?.typology.let { companyTypology ->
      when (companyTypology) {
        CompanyTypology.ORGANIZATION -> CompanyTypology2.Organization
        CompanyTypology.SOLE_PROPRIETORSHIP -> CompanyTypology2.SoleProprietorship
        null -> null
      }
    }
  // Not null even for an individual account or an absent `businessDetails`, so readers must check
  // individual fields rather than the object.
  val businessDetails =
    BusinessDetailsRepositoryModel(
      legalName = legalName,
      doingBusinessAs = doingBusinessAs,
      registrationNumber = registrationNumber,
      isVerifiedByRegistry = regisProofOfVerifByRegistry,
      verifiedByRegistryAt = verifiedByRegistryAt,
      taxId = taxId,
      phone = phoneNumber,
      activitySector = sector,
      address = address,
      typology = typology,
    )
  return AccountRepositoryModel(
    accountId = id,
    type = type,
    status = status,
    businessDetails = businessDetails,
  )
}

/**
 * Only failures whose throwable `NetworkErrors` recognises become Network, and every other failure
 * is reported as Technical.
 */
fun toAccountRepositoryError(error: FailureResult): AccountRepositoryError =
  if (NetworkErrors.isNetworkError(error.throwable)) {
    AccountRepositoryError.Network
  } else {
    AccountRepositoryError.Technical
  }

/**
 * Same rule as `toAccountRepositoryError` but returns the deletion use case's error type, so the
 * two should change together.
 */
fun toAccountDeletionError(error: FailureResult): AccountDeletionError =
  if (NetworkErrors.isNetworkError(error.throwable)) {
    AccountDeletionError.Network
  } else {
    AccountDeletionError.Technical
  }

// Resolves the category by its id and returns the matching API value, or null when no category has that id.
fun Int.toFocusValue(): String? =
  AdCategory.entries
    .firstOrNull { it.id == this }
    ?.let { adCategory ->
      when (adCategory) {
        // The `when` has no else, so a new `AdCategory` entry needs a branch here as well as in
        // the focus mapping of `toAccountMember`.
        AdCategory.VEHICLES -> FocusResponse.VEHICLES
        // FINANCE goes back to ECONOMY, mirroring the inbound mapping.
        AdCategory.FINANCE -> FocusResponse.ECONOMY
        AdCategory.HEALTH -> FocusResponse.HEALTH
        AdCategory.MODE -> FocusResponse.FASHION
        AdCategory.BEAUTY -> FocusResponse.BEAUTY
        AdCategory.MULTIMEDIA -> FocusResponse.MULTIMEDIA
        AdCategory.JOB -> FocusResponse.JOB
        AdCategory.CHILDCARE -> FocusResponse.CHILDCARE
        AdCategory.SPORT -> FocusResponse.SPORT
        AdCategory.GASTRONOMY -> FocusResponse.GASTRONOMY
        AdCategory.SHOPPING -> FocusResponse.SHOPPING
        AdCategory.TRAVEL -> FocusResponse.TRAVEL
        AdCategory.CULTURE -> FocusResponse.CULTURE
        AdCategory.PHOTOGRAPHY -> FocusResponse.PHOTOGRAPHY
        AdCategory.CINEMA -> FocusResponse.CINEMA
        AdCategory.MUSIC -> FocusResponse.MUSIC
        AdCategory.VIDEO_GAME -> FocusResponse.VIDEO_GAME
        AdCategory.REAL_ESTATE -> FocusResponse.REAL_ESTATE
        AdCategory.DECORATION -> FocusResponse.DECORATION
        AdCategory.DYI -> FocusResponse.DYI
        AdCategory.DESIGN -> FocusResponse.DESIGN
      }.value
    }

// Resolves the category by its id and returns the matching API value, or null when no category has that id.
fun Int.toOccupationalCategoryValue(): String? =
  SocioProfessionalCategory.entries
    .firstOrNull { it.id == this }
    ?.let { socioProfessionalCategory ->
      when (socioProfessionalCategory) {
        // OFFICER goes back to SENIOR_EXECUTIVE and SELF_EMPLOYED to INDEPENDENT, reversing
        // `toAccountMember`.
        SocioProfessionalCategory.OFFICER -> OccupationalCategoryResponse.SENIOR_EXECUTIVE
        SocioProfessionalCategory.LIBERAL_PROFESSION -> OccupationalCategoryResponse.LIBERAL_PROFESSION
        SocioProfessionalCategory.SELF_EMPLOYED -> OccupationalCategoryResponse.INDEPENDENT
        SocioProfessionalCategory.TECHNICIAN -> OccupationalCategoryResponse.TECHNICIAN
        SocioProfessionalCategory.TEACHER -> OccupationalCategoryResponse.TEACHER
        SocioProfessionalCategory.ARTISAN -> OccupationalCategoryResponse.ARTISAN
        SocioProfessionalCategory.OFFICE_WORKER -> OccupationalCategoryResponse.OFFICE_WORKER
        SocioProfessionalCategory.INDIVIDUAL_SERVICE -> OccupationalCategoryResponse.INDIVIDUAL_SERVICE
        SocioProfessionalCategory.MERCHANT -> OccupationalCategoryResponse.MERCHANT
        SocioProfessionalCategory.WORKER -> OccupationalCategoryResponse.WORKER
        SocioProfessionalCategory.RETIREE -> OccupationalCategoryResponse.RETIREE
        SocioProfessionalCategory.STUDENT -> OccupationalCategoryResponse.STUDENT
        SocioProfessionalCategory.HOUSEWIFE -> OccupationalCategoryResponse.HOUSEWIFE
        SocioProfessionalCategory.MILITARY -> OccupationalCategoryResponse.MILITARY
        SocioProfessionalCategory.UNEMPLOYED -> OccupationalCategoryResponse.UNEMPLOYED
      }.value
    }

/**
 * IO and timeout failures are network problems, while parsing, HTTP and unknown failures are
 * technical whatever the HTTP code. The `when` has no else, so these five subtypes must cover
 * `FailureResult`, and adding one needs a branch here.
 */
fun FailureResult.toErrorCategory(): ErrorCategory =
  when (this) {
    is IoError, is TimeoutError2 -> NetworkErrorCategory

    is ParsingError, is HttpError, is UnknownError -> TechnicalErrorCategory
  }

/**
 * Groups failures like `toErrorCategory`, except that HTTP errors are split by code. For example,
 * an `HttpError` with code 429 gives `CheckoutTooManyRequests`, and code 500 gives
 * `CheckoutTechnicalFailure`.
 */
fun FailureResult.toRetryStatus(): CheckoutFailure =
  when (this) {
    is IoError, is TimeoutError2 -> CheckoutNetworkFailure
    is ParsingError, is UnknownError -> CheckoutTechnicalFailure
    is HttpError -> {
      // HTTP 429: too many requests
      if (this.code == 429) {
        // Kept separate so the checkout flow can tell rate limiting apart from other server
        // failures.
        CheckoutTooManyRequests
      } else {
        CheckoutTechnicalFailure
      }
    }
  }

/**
 * Only an `HttpError` with code 400 is a bad request. For example, an `HttpError` 404 or an
 * `IoError` gives `OtherErrorKind`.
 */
fun toErrorKind(error: FailureResult): ErrorKind =
  when (error) {
    is HttpError -> {
      if (error.code == 400) {
        BadRequestErrorKind
      } else {
        OtherErrorKind
      }
    }

    else -> {
      // Because this branch is `else`, any new `FailureResult` subtype falls into `OtherErrorKind`
      // without a compile error.
      OtherErrorKind
    }
  }
