/*
 * Turns subscription-booking domain models into view states for a multi-step booking flow and
 * carries the user's input from one step to the next. The product catalog becomes one item per
 * tier, and each tier's plans show benefits compared with the plan at the same index in the first
 * package. Step one gets a Germany default, optional prefilled values and validation, then is
 * packed into a StepTwoBundle. Step two produces summaries and a StepThreeBundle, and step three
 * merges both bundles into a BookableProduct. Country names and salutations shown on screen are
 * turned back into codes by reverse lookup, so they must have come from the matching forward
 * mapping.
 */
package fr.ixvator.features.subscriptionbooking.ui.mapper

import androidx.annotation.StringRes
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.orNone
import fr.ixvator.domains.subscriptionbooking.models.BookableProduct
import fr.ixvator.domains.subscriptionbooking.models.PrefilledData
import fr.ixvator.domains.subscriptionbooking.models.ProductTypes
import fr.ixvator.domains.subscriptionbooking.models.SubscriptionBookingPackage
import fr.ixvator.domains.subscriptionbooking.models.SubscriptionBookingPlan
import fr.ixvator.domains.subscriptionbooking.models.SubscriptionBookingPlanBenefit
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.InputWithError
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductPlanBenefit
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductPlanBenefitsViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypeItemViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypePlansViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypesViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions.CountryOption
import fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions.toCountryCode
import fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions.toCountryName
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.BasicProductHighlightViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.CompanyDataSummary
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.ContactPersonDataSummary
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.CountryOptions
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.PaymentDataSummary
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.PowerAndPremiumProductsHighlightViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SalutationOption
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeBundle
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepThreeViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoBundle
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.validator.validateAccountHolder
import fr.ixvator.features.subscriptionbooking.ui.validator.validateCity
import fr.ixvator.features.subscriptionbooking.ui.validator.validateCompanyName
import fr.ixvator.features.subscriptionbooking.ui.validator.validateEmail
import fr.ixvator.features.subscriptionbooking.ui.validator.validateFirstName
import fr.ixvator.features.subscriptionbooking.ui.validator.validateIBAN
import fr.ixvator.features.subscriptionbooking.ui.validator.validateLastName
import fr.ixvator.features.subscriptionbooking.ui.validator.validatePhoneNumber
import fr.ixvator.features.subscriptionbooking.ui.validator.validateSalutation
import fr.ixvator.features.subscriptionbooking.ui.validator.validateStreet
import fr.ixvator.features.subscriptionbooking.ui.validator.validateZipCode

/**
 * Package names are matched against these labels in toProductName, and the match is
 * case-sensitive.
 */
internal const val TIER_POWER_LABEL = "POWER"
internal const val TIER_PREMIUM_LABEL = "PREMIUM"
internal const val TIER_BASIC_LABEL = "BASIC"
/**
 * This is compared with the package's position field, not with its index in the list.
 */
internal const val TIER_BASIC_POSITION = 1
/**
 * In the country-code input, this marks where the dial code starts; all text before it is dropped.
 */
internal const val PHONE_NUMBER_PLUS_SYMBOL = '+'
/**
 * Produces the summary phone line, e.g. "+49" and "1701234" give "+49 (0) 1701234".
 */
internal const val SUMMARY_PHONE_FILED_PATTERN = "%s (0) %s"
internal const val SUMMARY_FILED_PATTERN = "%s %s"

/**
 * Each plan keeps its index i within its package, so higher tiers can compare their benefits
 * against the basic plan at that same index.
 */
fun ProductTypes.toProductTypesViewState() =
    ProductTypesViewState(
        products = products.map {
            ProductTypeItemViewState(
                productType = it.name.toProductName(),
                plans = it.plans.mapIndexed { i, plan ->
                    ProductTypePlansViewState(
                        id = plan.id,
                        volume = plan.liveAdQuota,
                        volumeUnit = plan.subtitle,
                        price = plan.priceTotalCents.units.toString(),
                        planBenefits = plan.toBenefitsViewState(products, it.position, i)
                    )
                }
            )
        }
    )

/**
 * Returns a string resource id. Any name that does not match exactly, including a lower-case
 * "power", falls back to the basic label.
 */
fun String.toProductName(): Int =
    when (this) {
        TIER_PREMIUM_LABEL -> R.string.subscription_booking_tier_premium_label
        TIER_POWER_LABEL -> R.string.subscription_booking_tier_power_label
        TIER_BASIC_LABEL -> R.string.subscription_booking_tier_basic_label
        else -> R.string.subscription_booking_tier_basic_label
    }

/**
 * Basic-position packages list all their own benefits. Other tiers treat products.first() as the
 * basic package. That package must be first and must have a plan at planIndex, or the call throws.
 */
internal fun SubscriptionBookingPlan.toBenefitsViewState(
    products: List<SubscriptionBookingPackage>,
    productPosition: Int,
    planIndex: Int
): ProductPlanBenefitsViewState =
    when (productPosition) {
        TIER_BASIC_POSITION -> {
            ProductPlanBenefitsViewState(
                allBenefits = benefits.map { it.toProductPlan() }
            )
        }
        // (FOR Power AND Premium) More enhancer over Basic plans
        else -> {
            // Worked example: basic benefits [A, B] and premium benefits [A, B, C] give replacedBy
            // [A, B] and allBenefits [C]. Removal relies on the benefit's equals, so a benefit
            // that differs only slightly stays in the list.
            val basicPlanBenefits = products.first().plans[planIndex].benefits
            ProductPlanBenefitsViewState(
                replacedBy = basicPlanBenefits.map { it.toProductPlan() },
                allBenefits = benefits.filter { basicPlanBenefits.contains(it).not() }
                    .map { it.toProductPlan() }
            )
        }
    }

internal fun SubscriptionBookingPlanBenefit.toProductPlan(): ProductPlanBenefit =
    ProductPlanBenefit(
        benefit = title,
        description = description
    )

/**
 * If Germany is missing from allowedCountries, indexOfFirst returns -1 and the indexing on the
 * next statement throws. The same index is passed for both CountryOptions arguments.
 */
fun StepOneViewState.mapDefaultSelection(): StepOneViewState {
    val defaultCountryIndex = countryOptions.allowedCountries
        .indexOfFirst { it == CountryOption.Germany }
    val defaultCountrySelection = countryOptions.allowedCountries[defaultCountryIndex]

    return copy(
        countryInput = InputWithError(
            hint = R.string.subscription_booking_select_country_hint,
            value = defaultCountrySelection.toCountryName()
        ),
        countryCodeInput = InputWithError(
            hint = R.string.subscription_booking_phone_number_country_code_hint,
            value = defaultCountrySelection.toCountryCode()
        ),
        countryOptions = CountryOptions(defaultCountryIndex, defaultCountryIndex)
    )
}

/**
 * A null prefilledData returns the state unchanged. Each null field keeps the current input
 * through updateValue. Country is matched by ISO name ignoring case, and the dial code is matched
 * exactly. If neither finds a match, the input is left unchanged. Salutation is copied directly,
 * so an unknown salutation sets the value to null instead of keeping it.
 */
fun StepOneViewState.mapPrefilledData(prefilledData: PrefilledData?): StepOneViewState {
    return prefilledData?.let {
        copy(
            companyNameInput = companyNameInput.updateValue(it.companyName),
            streetInput = streetInput.updateValue(it.streetAddress),
            zipInput = zipInput.updateValue(it.postalCode),
            cityInput = cityInput.updateValue(it.city),
            countryInput = countryInput.updateValue(
                countryOptions.allowedCountries.find { code ->
                    code.iso3166CountryName.isoName.equals(
                        it.countryCode,
                        true
                    )
                }?.toCountryName()
            ),
            salutationInput = salutationInput.copy(value = toSalutationResource(it.salutation)),
            firsNameInput = firsNameInput.updateValue(it.firstName),
            lastNameInput = lastNameInput.updateValue(it.lastName),
            countryCodeInput = countryCodeInput.updateValue(
                countryOptions.allowedCountries.find { code ->
                    code.countryCode.code == it.dialCode
                }?.toCountryCode()
            ),
            phoneNumberInput = phoneNumberInput.updateValue(it.phoneNumber),
            emailInput = emailInput.updateValue(it.email)
        )
    } ?: this
}

/**
 * Matches the option's enum name ignoring case and wraps its resource id. Gives null when
 * salutation is null or no option matches.
 */
private fun StepOneViewState.toSalutationResource(salutation: String?): TextResource? {
    return salutationOptions.find {
        it.name.equals(salutation, true)
    }?.resourceId?.let {
        TextResource.fromStringId(it)
    }
}

/**
 * A null value returns the same input, so its hint and error are kept.
 */
internal fun InputWithError.updateValue(value: String?): InputWithError {
    return value?.let {
        copy(value = it)
    } ?: this
}

/**
 * Runs each validator on its own field. Country and country-code inputs are not revalidated.
 * isValidated is set to true whatever the outcome.
 */
fun StepOneViewState.toValidatedState(): StepOneViewState {
    return copy(
        companyNameInput = validateCompanyName(companyNameInput),
        streetInput = validateStreet(streetInput),
        cityInput = validateCity(cityInput),
        zipInput = validateZipCode(zipInput),
        salutationInput = validateSalutation(this.salutationInput),
        firsNameInput = validateFirstName(this.firsNameInput),
        lastNameInput = validateLastName(this.lastNameInput),
        phoneNumberInput = validatePhoneNumber(this.phoneNumberInput),
        emailInput = validateEmail(this.emailInput),
        isValidated = true
    )
}

/**
 * A null mandate acceptance becomes false here. Only the account holder and IBAN are validated.
 */
fun StepTwoViewState.toValidatedState(): StepTwoViewState {
    return copy(
        directDebitMandate = this.directDebitMandate.copy(
            isAccepted = directDebitMandate.isAccepted ?: false,
            accountOwnerInput = validateAccountHolder(directDebitMandate.accountOwnerInput),
            ibanInput = validateIBAN(directDebitMandate.ibanInput)
        ),
        isValidated = true
    )
}

/**
 * Puts the zip code before the city, e.g. "10115" and "Berlin" give "10115 Berlin".
 */
fun StepTwoViewState.toCompanyDataSummary(): CompanyDataSummary {
    return CompanyDataSummary(
        companyName = dataBundle.companyName,
        streetAddress = dataBundle.street,
        cityAndZipcode = SUMMARY_FILED_PATTERN.format(dataBundle.zipCode, dataBundle.city),
        countryName = dataBundle.country
    )
}

/**
 * The dial code is cut from dialCodeAndFlag at its '+', so the flag text does not reach the
 * summary.
 */
fun StepTwoViewState.toContactPersonDataSummary(): ContactPersonDataSummary {
    return ContactPersonDataSummary(
        salutation = dataBundle.salutation,
        personFullName = SUMMARY_FILED_PATTERN.format(
            dataBundle.firstName,
            dataBundle.lastName
        ),
        phoneNumber = SUMMARY_PHONE_FILED_PATTERN.format(
            dataBundle.dialCodeAndFlag.dropFlagFromCountryCodeInput(),
            dataBundle.phoneNumber
        ),
        email = dataBundle.email
    )
}

/**
 * Account holder and IBAN are filled only for direct debit. A null IBAN value becomes an empty
 * string, not null.
 */
fun StepTwoViewState.toPaymentDataSummary(): PaymentDataSummary {
    return PaymentDataSummary(
        paymentType = if (isDirectDebitSelectedAsPaymentMethod) {
            R.string.subscription_booking_payment_sepa_radio_button_text
        } else {
            R.string.subscription_booking_payment_invoice_radio_button_text
        },
        ibanHolderName = if (isDirectDebitSelectedAsPaymentMethod) {
            directDebitMandate.accountOwnerInput.value.orEmpty()
        } else {
            null
        },
        iban = if (isDirectDebitSelectedAsPaymentMethod) {
            directDebitMandate.ibanInput.value.orEmpty()
        } else {
            null
        }
    )
}

/**
 * Keeps the text from the first '+' onward, e.g. "🇩🇪 +49" gives "+49". If there is no '+', indexOf
 * returns -1 and substring throws.
 */
fun String.dropFlagFromCountryCodeInput() = this.substring(this.indexOf(PHONE_NUMBER_PLUS_SYMBOL))

/**
 * A null consent is fixed to false and hasInputError is always set, so callers use this only after
 * checks fail.
 */
fun StepThreeViewState.toInputErrorState(): StepThreeViewState {
    return copy(
        isUserConsentGiven = isUserConsentGiven ?: false,
        hasInputError = true
    )
}

/**
 * Null inputs become empty strings, except salutation, which goes through orNone. The plan id
 * comes from the step-one product selection.
 */
fun StepOneViewState.toStepTwoBundle(): StepTwoBundle {
    return StepTwoBundle(
        productId = productTypes.selectedVolume.planId,
        companyName = companyNameInput.value.orEmpty(),
        street = streetInput.value.orEmpty(),
        zipCode = zipInput.value.orEmpty(),
        city = cityInput.value.orEmpty(),
        country = countryInput.value.orEmpty(),
        salutation = salutationInput.value.orNone(),
        firstName = firsNameInput.value.orEmpty(),
        lastName = lastNameInput.value.orEmpty(),
        dialCodeAndFlag = countryCodeInput.value.orEmpty(),
        phoneNumber = phoneNumberInput.value.orEmpty(),
        email = emailInput.value.orEmpty()
    )
}

/**
 * The invoice flag is the inverse of direct-debit selection. Account fields are copied even when
 * invoice is chosen, and toBookableProduct blanks them later.
 */
fun StepTwoViewState.toStepThreeBundle(): StepThreeBundle {
    return StepThreeBundle(
        isInvoicePaymentMethod = !this.isDirectDebitSelectedAsPaymentMethod,
        accountOwner = directDebitMandate.accountOwnerInput.value.orEmpty(),
        iban = directDebitMandate.ibanInput.value.orEmpty()
    )
}

/**
 * The country is mapped back from its display name and the salutation from its TextResource; both
 * throw if there is no match. For dialCode, the flag is dropped and then drop(1) removes the '+',
 * e.g. "+49" gives "49". Invoice bookings send empty account owner and IBAN.
 */
fun StepThreeViewState.toBookableProduct(stepTwoBundle: StepTwoBundle): BookableProduct {
    return BookableProduct(
        productId = productTypes.selectedVolume.planId,
        companyName = stepTwoBundle.companyName,
        street = stepTwoBundle.street,
        zipCode = stepTwoBundle.zipCode,
        city = stepTwoBundle.city,
        countryCode = stepTwoBundle.country.toCountryCode(),
        salutation = stepTwoBundle.salutation.toSalutationString(),
        firstName = stepTwoBundle.firstName,
        lastName = stepTwoBundle.lastName,
        dialCode = stepTwoBundle.dialCodeAndFlag.dropFlagFromCountryCodeInput().drop(1),
        phoneNumber = stepTwoBundle.phoneNumber,
        email = stepTwoBundle.email,
        isInvoicePaymentMethod = dataBundle.isInvoicePaymentMethod,
        accountOwner = if (dataBundle.isInvoicePaymentMethod) {
            ""
        } else {
            dataBundle.accountOwner
        },
        iban = if (dataBundle.isInvoicePaymentMethod) {
            ""
        } else {
            dataBundle.iban
        }
    )
}

/**
 * toBookableProduct uses this on the country string that step one filled with a toCountryName
 * value.
 */
internal fun String.toCountryCode(): String {
    val options = CountryOption.values()
    // Maps a displayed country name back to its ISO country code. An unknown name gives index -1 and
    // throws, so the string must have come from toCountryName.
    return options[options.indexOfFirst { it.toCountryName() == this }].iso3166CountryName.isoName
}

/**
 * Builds a TextResource for each SalutationOption and finds the one equal to the receiver, so it
 * relies on TextResource equality. Without a match the index is -1 and the lookup throws.
 */
private fun TextResource.toSalutationString(): String {
    val textResources = SalutationOption.entries.map { TextResource.fromStringId(it.resourceId) }
    return SalutationOption.entries[textResources.indexOfFirst { textResource ->
        textResource == this
    }].name
}

/**
 * The argument is compared with the resource ids from toProductName. Basic sets only the basic
 * highlight, and power or premium set only the other highlight. Any other id leaves both null.
 */
fun StepFinalViewState.mapProductHighlight(
    @StringRes selectedProductTitle: Int
): StepFinalViewState {
    val basicViewState = BasicProductHighlightViewState()
    val powerViewState = PowerAndPremiumProductsHighlightViewState()
    return this.copy(
        basicProductHighlight = basicViewState.takeIf {
            selectedProductTitle == R.string.subscription_booking_tier_basic_label
        },
        powerAndPremiumProductsHighlight = powerViewState.takeIf {
            selectedProductTitle == R.string.subscription_booking_tier_power_label ||
                selectedProductTitle == R.string.subscription_booking_tier_premium_label
        }
    )
}
