/*
 * Validates the subscription booking form fields. Each field has an extension on its input holder
 * that returns a copy carrying either a string resource id as its error or null. All text fields
 * share one private check: a null or empty value fails, then the trimmed value must fully match
 * the field's regex and the raw length must fall within the field's min..max bounds. The
 * salutation only checks that a value was chosen. Callers replace the input they hold with the
 * returned copy.
 */
package fr.ixvator.features.subscriptionbooking.ui.validator

import androidx.core.util.PatternsCompat
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SalutationInputWithError
import kotlin.ranges.IntRange
import kotlin.text.Regex

/**
 * Length bounds are inclusive ranges checked on the untrimmed value, so they can be looser or
 * stricter than the matching regex.
 */
private const val ZIP_CODE_MIN_LENGTH = 3
private const val ZIP_CODE_MAX_LENGTH = 12

private const val FIRST_NAME_MIN_LENGTH = 2
private const val FIRST_NAME_MAX_LENGTH = 40

private const val LAST_NAME_MIN_LENGTH = 2
private const val LAST_NAME_MAX_LENGTH = 40

private const val COMPANY_NAME_MIN_LENGTH = 1
private const val COMPANY_NAME_MAX_LENGTH = 255

private const val STREET_MIN_LENGTH = 2
private const val STREET_MAX_LENGTH = 255

private const val CITY_MIN_LENGTH = 2
private const val CITY_MAX_LENGTH = 40

private const val PHONE_NUMBER_MIN_LENGTH = 7
private const val PHONE_NUMBER_MAX_LENGTH = 40

private const val EMAIL_MIN_LENGTH = 2
private const val EMAIL_MAX_LENGTH = 40

private const val ACCOUNT_HOLDER_MIN_LENGTH = 2
private const val ACCOUNT_HOLDER_MAX_LENGTH = 80

private const val IBAN_MIN_LENGTH = 10
private const val IBAN_MAX_LENGTH = 40


/**
 * \p{IsLatin} accepts Latin-script letters including accented ones, so "Éloïse" or "Jean-Luc" pass
 * this name pattern, while digits or an apostrophe fail it.
 */
private val validNameRegex = "^[\\p{IsLatin} \\-]+$".toRegex()
private val validCompanyNameRegex = "^[\\p{IsLatin}0-9 \\-_.&]+$".toRegex()
private val validNameAndNumberRegex = "^[\\p{IsLatin}0-9 \\-_.]+$".toRegex()
private val onlyNumbersRegex = "^[0-9]+$".toRegex()
/**
 * One leading letter or digit followed by 2 to 9 letters, digits, spaces or hyphens, so a trimmed
 * zip code is 3 to 10 characters long: "75001" passes, and "-7500" fails on its first character.
 */
private val zipCodeRegex = "^[\\p{IsLatin}0-9][\\p{IsLatin}0-9 -]{2,9}$".toRegex()
/**
 * Reuses the platform email pattern; Regex.matches requires the whole trimmed string to match, not
 * just part of it.
 */
private val emailRegex = PatternsCompat.EMAIL_ADDRESS.toRegex()

/**
 * Each validator returns a copy with error set on failure and cleared to null on success, so a
 * field fixed by the user loses its old error.
 */
internal fun InputWithError.validateCompanyName(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validCompanyNameRegex,
                range = COMPANY_NAME_MIN_LENGTH..COMPANY_NAME_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_company_name else null
    )

/**
 * Besides letters and spaces, streets allow digits and the characters . _ -, so "12 rue
 * Victor-Hugo" passes but any comma fails.
 */
internal fun InputWithError.validateStreet(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validNameAndNumberRegex,
                range = STREET_MIN_LENGTH..STREET_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_street else null
    )

internal fun InputWithError.validateCity(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validNameRegex,
                range = CITY_MIN_LENGTH..CITY_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_city else null
    )

/**
 * Raw length can exceed the regex's 10-character cap only through surrounding spaces: "  75001 "
 * has length 8 and trims to a match.
 */
internal fun InputWithError.validateZipCode(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = zipCodeRegex,
                range = ZIP_CODE_MIN_LENGTH..ZIP_CODE_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_zipcode else null
    )

internal fun InputWithError.validateFirstName(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validNameRegex,
                range = FIRST_NAME_MIN_LENGTH..FIRST_NAME_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_first_name else null
    )

internal fun InputWithError.validateLastName(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validNameRegex,
                range = LAST_NAME_MIN_LENGTH..LAST_NAME_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_last_name else null
    )

/**
 * The value must be digits only after trimming: "0612345" (7 digits) passes, while a leading "+"
 * or inner spaces make it fail.
 */
internal fun InputWithError.validatePhoneNumber(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = onlyNumbersRegex,
                range = PHONE_NUMBER_MIN_LENGTH..PHONE_NUMBER_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_phone_number else null
    )

internal fun InputWithError.validateEmail(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = emailRegex,
                range = EMAIL_MIN_LENGTH..EMAIL_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_email else null
    )

/**
 * Only presence is checked; any non-null salutation is accepted.
 */
internal fun SalutationInputWithError.validateSalutation(): SalutationInputWithError =
    copy(
        error = if (value == null) R.string.subscription_booking_validation_salutation else null
    )

internal fun InputWithError.validateAccountHolder(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validNameRegex,
                range = ACCOUNT_HOLDER_MIN_LENGTH..ACCOUNT_HOLDER_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_account_holder else null
    )

/**
 * An IBAN passes on character set and length alone: "FR76 3000 6000" (14 letters, digits and
 * spaces) is accepted.
 */
internal fun InputWithError.validateIBAN(): InputWithError =
    copy(
        error = if (value.isNotValid(
                regex = validNameAndNumberRegex,
                range = IBAN_MIN_LENGTH..IBAN_MAX_LENGTH
            )
        ) R.string.subscription_booking_validation_iban else null
    )

// The regex is matched against the trimmed value, the length is checked on the raw value.
private fun String?.isNotValid(
    regex: Regex,
    range: IntRange
): Boolean = isNullOrEmpty() || !regex.matches(trim()) || length !in range
