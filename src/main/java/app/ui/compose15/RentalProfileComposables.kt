/*
 * Renders a star-rating summary row and converts rental-profile data from the tenant.rental model
 * types into the dralatra UI model types. ProfileHeader supplies a default locale and hands off to
 * ProfileDetails. ProfileDetails builds one accessibility description, then lays out optional
 * rating text, the stars, an optional title and an optional bracketed review count in one row. The
 * mapping functions translate values one to one. toRentalProfileUIModel assembles the tenant and
 * guarantor lists: the primary tenant comes first, then the other tenants, then empty entries up
 * to the declared counts.
 */
package app.ui.compose15

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.welletra.Logger2
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionCTAButtonException
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.EnabledFeature
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileDocument
import fr.ixvator.libraries.dralatra.model.RentalProfileDocumentStatus
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.model.Tenant
import fr.ixvator.libraries.dralatra.model.Warranty
import tenant.rental.AdditionalIncome2
import tenant.rental.AdditionalIncomeType2
import tenant.rental.DocumentStatus2
import tenant.rental.EnabledFeature2
import tenant.rental.LeaseTerm2
import tenant.rental.MovingInDate2
import tenant.rental.ProfessionalStatus2
import tenant.rental.RentalProfileModel
import tenant.rental.Warranty2
import java.util.Locale
import ui.theme.AppTypography

/**
 * Only the locale gets a default here, taken from currentLocale(); every argument is passed to
 * ProfileDetails unchanged, with title and reviewsCount defaulting to null.
 */
@Composable
fun ProfileHeader(
    rating: Float,
    modifier: Modifier = Modifier,
    reviewsCount: Int? = null,
    title: String? = null,
    locale: Locale? = currentLocale()
) = ProfileDetails(
    rating = rating,
    title = title,
    reviewsCount = reviewsCount,
    locale = locale,
    modifier = modifier,
)

@Composable
fun ProfileDetails(
    rating: Float,
    title: String?,
    reviewsCount: Int?,
    locale: Locale?,
    modifier: Modifier
) {
    // Ratings outside 1 to 5 inclusive render nothing at all. For example, 0f or 5.5f returns
    // before any layout, and NaN also returns because both range comparisons are false.
    if (rating !in 1f..5f) return

    // A null locale only drops the numeric rating text; the stars and the accessibility
    // description are still produced.
    val rateTxt = locale?.let { loc -> formatRating(loc, rating) }
    // With a review count, the plural resource is chosen by that count and formatted with the
    // rating and the count. Without one, the single string is formatted with the rating alone, so
    // the description is never null.
    val accessibilityText = reviewsCount?.let { reviewsCount ->
        pluralStringResource(
            R.plurals.reputation_grade_accessibility_label,
            reviewsCount,
            rating,
            reviewsCount
        )
    } ?: stringResource(R.string.reputation_grade_without_reviews_accessibility_label, rating)

    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            // Merging descendants makes the whole row one accessibility node, so a screen reader
            // reads this description instead of each child Text separately.
            contentDescription = accessibilityText
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        rateTxt?.also {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.captionStyle),
            )
        }

        // The stars are drawn whether or not the rating text or the title is present, so they are
        // the one element every valid rating shows.
        renderRatingStars(
            rating = rating,
            tintAlpha = 0f
        )

        title?.also {
            Text(
                text = it,
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = AppTypography
                    .copyWithNormalWeight(AppTypography.fontFamilies.current.bodyStyle),
            )
        }

        // The count is shown through a bracketed format resource in caption style, matching the
        // rating text rather than the body-styled title.
        reviewsCount?.also { count ->
            Text(
                text = stringResource(R.string.reviews_count_bracketed, count),
                textAlign = TextAlign.Center,
                style = AppTypography.fontFamilies.current.captionStyle,
            )
        }
    }
}

/**
 * Text at or under the limit is returned unchanged. Longer text is reported, then cut to
 * maxLengthAccepted - 1 characters plus three dots. For example, a limit of 10 and a 15-character
 * string gives the first 9 characters followed by "...".
 */
internal fun truncateText(maxLengthAccepted: Int, text: String): String {
    return if (text.length > maxLengthAccepted) {
        // The exception is passed to the logger as a report and never thrown, so the caller always
        // gets a string back. The report message includes the full original text.
        Logger2
            .logger()
            .report(
                SponsoredSectionCTAButtonException("The string is bigger than expected ($maxLengthAccepted), his value is : $text")
            )
        text.subSequence(
            startIndex = 0,
            endIndex = maxLengthAccepted - 1
        ).toString() + "..."
    } else {
        text
    }
}

/**
 * Only IllegalArgumentException from Color.parseColor is turned into null; any other exception
 * thrown while parsing propagates to the caller.
 */
fun String.parseColorOrNull(): Int? {
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The amount is copied as is. A null type stays null, and each non-null type maps to the constant
 * of the same name.
 */
fun AdditionalIncome2.toAdditionalIncome(): AdditionalIncome =
    AdditionalIncome(
        amount = amount,
        type = when (type) {
            null -> null

            AdditionalIncomeType2.RENTAL_PROPERTY_INVESTMENT -> AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT

            AdditionalIncomeType2.SOCIAL_WELFARE -> AdditionalIncomeType.SOCIAL_WELFARE

            AdditionalIncomeType2.ALIMONY -> AdditionalIncomeType.ALIMONY

            AdditionalIncomeType2.GRANT -> AdditionalIncomeType.GRANT

        }
    )

/**
 * This when has no else branch, so any new ProfessionalStatus2 value must be mapped here before
 * the code compiles.
 */
fun ProfessionalStatus2.toProfessionalStatus(): ProfessionalStatus =
    when (this) {
        ProfessionalStatus2.PERMANENT_CONTRACT -> ProfessionalStatus.PERMANENT_CONTRACT
        ProfessionalStatus2.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
        ProfessionalStatus2.FIXED_TERM_CONTRACT -> ProfessionalStatus.FIXED_TERM_CONTRACT
        ProfessionalStatus2.TEMPORARY_WORKER -> ProfessionalStatus.TEMPORARY_WORKER
        ProfessionalStatus2.FREELANCE -> ProfessionalStatus.FREELANCE
        ProfessionalStatus2.PUBLIC_SERVANT -> ProfessionalStatus.PUBLIC_SERVANT
        ProfessionalStatus2.UNEMPLOYED -> ProfessionalStatus.UNEMPLOYED
        ProfessionalStatus2.UNEMPLOYED_WORKER_ON_BENEFITS -> ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS
        ProfessionalStatus2.RETIRED -> ProfessionalStatus.RETIRED
        ProfessionalStatus2.STUDENT -> ProfessionalStatus.STUDENT
        ProfessionalStatus2.WORK_STUDY_TRAINING_PROGRAM -> ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM
        ProfessionalStatus2.INTERN -> ProfessionalStatus.INTERN
    }

/**
 * Plain profile fields are copied straight across and enum-like fields are translated by name. The
 * tenant and guarantor lists are built so their sizes reach at least the declared counts.
 */
internal fun RentalProfileModel.toRentalProfileUIModel(): RentalProfileUIModel {

    val rentalProfile = RentalProfile(
        name = this.rentalProfile.name,
        email = this.rentalProfile.email,
        pseudo = this.rentalProfile.pseudo,
        phone = this.rentalProfile.phone,
        photoUrl = this.rentalProfile.photoUrl,
        recommendationUrl = this.rentalProfile.recommendationUrl,
        presentation = this.rentalProfile.presentation,
        movingInDate = this.rentalProfile.movingInDate?.let {
            when (it) {
                MovingInDate2.ASAP -> MovingInDate.ASAP
                MovingInDate2.IN_ABOUT_A_MONTH -> MovingInDate.IN_ABOUT_A_MONTH
                MovingInDate2.MORE_THAN_A_MONTH -> MovingInDate.MORE_THAN_A_MONTH
            }
        },
        leaseTerm = this.rentalProfile.leaseTerm?.let {
            when (it) {
                LeaseTerm2.LESS_THAN_A_YEAR -> LeaseTerm.LESS_THAN_A_YEAR
                LeaseTerm2.BETWEEN_1_TO_3_YEARS -> LeaseTerm.BETWEEN_1_TO_3_YEARS
                LeaseTerm2.MORE_THAN_3_YEARS -> LeaseTerm.MORE_THAN_3_YEARS
            }
        },
        tenants = buildList {
            // The primary tenant is always element zero and is built from the profile's own
            // fields. It is the only tenant that gets an occupation.
            add(
                Tenant(
                    income = this@toRentalProfileUIModel.rentalProfile.income,
                    professionalStatus = this@toRentalProfileUIModel.rentalProfile.professionalStatus?.toProfessionalStatus(),
                    additionalIncomes = this@toRentalProfileUIModel.rentalProfile.additionalIncomes
                        ?.map(AdditionalIncome2::toAdditionalIncome)
                        ?: listOf(),
                    businessSector = this@toRentalProfileUIModel.rentalProfile.businessSector,
                    company = this@toRentalProfileUIModel.rentalProfile.company,
                    education = this@toRentalProfileUIModel.rentalProfile.education,
                    profession = this@toRentalProfileUIModel.rentalProfile.profession,
                    occupation = this@toRentalProfileUIModel.rentalProfile.occupation,
                )
            )

            // Other tenants keep their source order, and a null list adds nothing. Unlike the
            // primary tenant, they carry no occupation.
            addAll(
                this@toRentalProfileUIModel.rentalProfile.otherTenants
                    ?.map {
                        Tenant(
                            income = it.income,
                            professionalStatus = it.professionalStatus?.toProfessionalStatus(),
                            additionalIncomes = it.additionalIncomes?.map(AdditionalIncome2::toAdditionalIncome) ?: listOf(),
                            profession = it.profession,
                            company = it.company,
                            businessSector = it.businessSector,
                            education = it.education
                        )
                    }
                    ?: listOf(),
            )

            // Pad with empty tenants up to the declared tenant count
            repeat(this@toRentalProfileUIModel.rentalProfile.tenantsCount - size) {
                // For example, tenantsCount 3 with one other tenant gives size 2, so one empty
                // tenant is added. When the count is at or below the size, repeat runs zero times
                // and the list is never trimmed.
                add(
                    Tenant(
                        income = null,
                        professionalStatus = null,
                        additionalIncomes = listOf(),
                    )
                )
            }
        },
        guarantors = buildList {
            // Guarantors carry only income, professional status and additional incomes; a null
            // source list contributes no entries.
            addAll(
                this@toRentalProfileUIModel.rentalProfile.guarantors
                    ?.map {
                        Guarantor(
                            income = it.income,
                            professionalStatus = it.professionalStatus?.toProfessionalStatus(),
                            additionalIncomes = it.additionalIncomes?.map(AdditionalIncome2::toAdditionalIncome) ?: listOf(),
                        )
                    }
                    ?: listOf(),
            )

            // Pad with empty guarantors up to the declared guarantor count
            repeat((this@toRentalProfileUIModel.rentalProfile.guarantorsCount ?: 0) - size) {
                // A null guarantorsCount counts as 0. For example, a count of 2 with no guarantor
                // list yields two empty guarantors, while a count below the list size adds none.
                add(
                    Guarantor(
                        income = null,
                        professionalStatus = null,
                        additionalIncomes = listOf(),
                    )
                )
            }
        },
        warranty = when (this.rentalProfile.warranty) {
            Warranty2.NEXT_OF_KIN -> Warranty.NEXT_OF_KIN
            Warranty2.GARANTIE_VISALE -> Warranty.GARANTIE_VISALE
            Warranty2.BANK -> Warranty.BANK
            Warranty2.NONE -> Warranty.NONE
        },
        tenantsCount = this.rentalProfile.tenantsCount,
        guarantorsCount = this.rentalProfile.guarantorsCount,
        enabledFeatures = this.rentalProfile.enabledFeatures.map {
            // Features are mapped in source order, and the resulting list is wrapped as immutable
            // before it is stored in the profile.
            when (it) {
                EnabledFeature2.CHECKED_IDENTITY -> EnabledFeature.CHECKED_IDENTITY
                EnabledFeature2.CHECKED_INCOME -> EnabledFeature.CHECKED_INCOME
            }
        }.asImmutableList(),
    )

    // The dates are passed through unchanged. A null document stays null; otherwise only its
    // status is carried over, READY or PENDING.
    return RentalProfileUIModel(
        rentalProfile = rentalProfile,
        lastUpdated = lastUpdateDate,
        document = document?.let {
            RentalProfileDocument(
                status = when (it.status) {
                    DocumentStatus2.READY -> RentalProfileDocumentStatus.READY
                    DocumentStatus2.PENDING -> RentalProfileDocumentStatus.PENDING
                }
            )
        },
        userRegistrationDate = userRegistrationDate,
    )
}
