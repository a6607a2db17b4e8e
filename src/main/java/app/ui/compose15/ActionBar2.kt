/*
 * Holds a close button that hosts a dialog whose content depends on visibility, plus mappers that
 * turn rental-profile repository entities into the tenant.rental model types. CloseButton folds
 * its argument changes into a dirty mask, then either runs its body or skips it, and registers a
 * block that reruns it. The mappers only build new values from their input: toRentalProfileModel
 * walks the response top-down. It calls toProfessionalStatusModel and toIncomeModel for the
 * profile, each tenant and each guarantor, so a change to either helper affects all three places.
 * Missing required fields fail fast through requireNotNull instead of yielding a partial model.
 */
package app.ui.compose15

import app.galnemex.company.ScreenContentLambda
import app.compose.internal.ComposableLambdas
import app.compose.lambdas.DialogComponents
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import fr.ixvator.repositories.valtavo.entity.AdditionalIncome
import fr.ixvator.repositories.valtavo.entity.AdditionalIncomeType
import fr.ixvator.repositories.valtavo.entity.EnabledFeature
import fr.ixvator.repositories.valtavo.entity.LeaseTerm
import fr.ixvator.repositories.valtavo.entity.MovingInDate
import fr.ixvator.repositories.valtavo.entity.ProfessionalStatus
import fr.ixvator.repositories.valtavo.entity.RentalProfileDocumentStatus
import fr.ixvator.repositories.valtavo.entity.RentalProfileResponse
import fr.ixvator.repositories.valtavo.entity.Warranty
import tenant.rental.AdditionalIncome2
import tenant.rental.AdditionalIncomeType2
import tenant.rental.DocumentStatus2
import tenant.rental.Document
import tenant.rental.EnabledFeature2
import tenant.rental.Guarantor2
import tenant.rental.LeaseTerm2
import tenant.rental.MovingInDate2
import tenant.rental.ProfessionalStatus2
import tenant.rental.RentalProfile2
import tenant.rental.RentalProfileModel
import tenant.rental.Tenant2
import tenant.rental.Warranty2

import java.net.URL

fun CloseButton(changed: Int, composer: Composer, modifier: Modifier, onCloseClick: () -> Unit, visible: Boolean) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(290718588)
    // Change state for onCloseClick contributes 4 if changed, else 2, and visible contributes 32
    // or 16; both are combined with the caller's bits. The constant 0x180 is OR-ed in
    // unconditionally, so modifier is never passed to a change check here.
    val dirty = (if (composerImpl.changedInstance(onCloseClick)) 4 else 2) or changed or
        (if (composerImpl.changedFlag(visible)) 32 else 16) or 0x180
    val usedModifier: Modifier
    // 146 is 2 + 16 + 128, the unchanged values of the three slots. The body may be skipped only
    // when every slot reports unchanged and bit 1 is clear; otherwise it runs, and on a skip
    // skipToGroupEnd keeps the content emitted earlier.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The content is wrapped by ComposableLambdas.composableLambda around ScreenContentLambda
        // built from visible and 10, so a change to visible reaches the dialog through this
        // lambda.
        val content = ComposableLambdas.composableLambda(-308584232, ScreenContentLambda(visible, 10), composerImpl)
        val defaultModifier: Modifier = Modifier.Companion
        // Supplies onCloseClick first and the content lambda; the nulls and false are passed as
        // given, and (dirty and 0xe) or 0x30 forwards only onCloseClick's change bits.
        DialogComponents.DialogHost(
            onCloseClick,
            defaultModifier,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            content,
            composerImpl,
            (dirty and 0xe) or 0x30,
            1020,
        )
        // The restart block reruns with usedModifier, which is Modifier.Companion after a run and
        // the caller's modifier after a skip.
        usedModifier = defaultModifier
    } else {
        composerImpl.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Recomposition re-invokes the button with the same arguments.
        scope.block = { restartComposer: Composer, _: Int ->
            CloseButton(changed or 1, restartComposer, usedModifier, onCloseClick, visible)
        }
    }
}

/**
 * Returns null for empty or whitespace-only input without calling the URL constructor. It also
 * returns null for any string the constructor rejects, because runCatching turns the thrown
 * exception into null; for example, "  " and "not a url" both give null.
 */
fun parseUrlOrNull(value: String): URL? {
    val candidate = if (value.isBlank()) null else value
    return candidate?.let { raw -> runCatching { URL(raw) }.getOrNull() }
}

/**
 * Copies amount unchanged and maps the type value by value; a null type stays null instead of
 * getting a default.
 */
fun AdditionalIncome.toIncomeModel(): AdditionalIncome2 =
    AdditionalIncome2(
        amount = amount,
        type = when (type) {
            AdditionalIncomeType.SOCIAL_WELFARE -> AdditionalIncomeType2.SOCIAL_WELFARE
            AdditionalIncomeType.RENTAL_PROPERTY_INVESTMENT -> AdditionalIncomeType2.RENTAL_PROPERTY_INVESTMENT
            AdditionalIncomeType.ALIMONY -> AdditionalIncomeType2.ALIMONY
            AdditionalIncomeType.GRANT -> AdditionalIncomeType2.GRANT
            null -> null
        },
    )

/**
 * Maps each status to its same-named counterpart except UNKNOWN, which becomes null. The when has
 * no else, so adding a ProfessionalStatus value forces a new branch here.
 */
fun ProfessionalStatus.toProfessionalStatusModel(): ProfessionalStatus2? =
    when (this) {
        ProfessionalStatus.PERMANENT_CONTRACT -> ProfessionalStatus2.PERMANENT_CONTRACT
        ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> ProfessionalStatus2.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD
        ProfessionalStatus.FIXED_TERM_CONTRACT -> ProfessionalStatus2.FIXED_TERM_CONTRACT
        ProfessionalStatus.TEMPORARY_WORKER -> ProfessionalStatus2.TEMPORARY_WORKER
        ProfessionalStatus.FREELANCE -> ProfessionalStatus2.FREELANCE
        ProfessionalStatus.PUBLIC_SERVANT -> ProfessionalStatus2.PUBLIC_SERVANT
        ProfessionalStatus.UNEMPLOYED -> ProfessionalStatus2.UNEMPLOYED
        ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> ProfessionalStatus2.UNEMPLOYED_WORKER_ON_BENEFITS
        ProfessionalStatus.RETIRED -> ProfessionalStatus2.RETIRED
        ProfessionalStatus.STUDENT -> ProfessionalStatus2.STUDENT
        ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> ProfessionalStatus2.WORK_STUDY_TRAINING_PROGRAM
        ProfessionalStatus.INTERN -> ProfessionalStatus2.INTERN
        ProfessionalStatus.UNKNOWN -> null
    }

/**
 * Throws IllegalArgumentException through requireNotNull when rentalProfile, name, email, phone,
 * tenantsCount or lastUpdateDate is null, or when a present document has a null status. Other
 * nullable fields pass through as null, except warranty and enabledFeatures, which get defaults.
 */
fun RentalProfileResponse.toRentalProfileModel(): RentalProfileModel {
    val profile = requireNotNull(rentalProfile)
    return RentalProfileModel(
        profile = RentalProfile2(
            name = requireNotNull(profile.name),
            email = requireNotNull(profile.email),
            pseudo = profile.pseudo,
            phone = requireNotNull(profile.phone),
            income = profile.income,
            incomeInsight = profile.incomeInsight,
            photoUrl = profile.photoUrl,
            recommendationUrl = profile.recommendationUrl,
            details = profile.presentation,
            movingInDate = when (profile.movingInDate) {
                // A null moving-in date stays null; the explicit null branch keeps this when
                // exhaustive over the nullable value.
                MovingInDate.ASAP -> MovingInDate2.ASAP
                MovingInDate.MORE_THAN_A_MONTH -> MovingInDate2.MORE_THAN_A_MONTH
                MovingInDate.IN_ABOUT_A_MONTH -> MovingInDate2.IN_ABOUT_A_MONTH
                null -> null
            },
            leaseTerm = profile.leaseTerm?.let { term ->
                when (term) {
                    // leaseTerm uses ?.let instead of a null branch, so null passes through and
                    // the inner when only has to cover the three terms.
                    LeaseTerm.BETWEEN_1_TO_3_YEARS -> LeaseTerm2.BETWEEN_1_TO_3_YEARS
                    LeaseTerm.MORE_THAN_3_YEARS -> LeaseTerm2.MORE_THAN_3_YEARS
                    LeaseTerm.LESS_THAN_A_YEAR -> LeaseTerm2.LESS_THAN_A_YEAR
                }
            },
            status = profile.professionalStatus?.let { status -> status.toProfessionalStatusModel() },
            education = profile.education,
            company = profile.company,
            sector = profile.businessSector,
            profession = profile.profession,
            tenants = profile.tenants?.map { t -> Tenant2(
                income = t.income,
                status = t.professionalStatus?.let { status -> status.toProfessionalStatusModel() },
                additionalIncome = t.additionalIncomes?.map { ai -> ai.toIncomeModel() },
                sector = t.businessSector,
                company = t.company,
                education = t.education,
                profession = t.profession,
            ) },
            guarantors = profile.guarantors?.map { g -> Guarantor2(
                income = g.income,
                status = g.professionalStatus?.let { status -> status.toProfessionalStatusModel() },
                additionalIncome = g.additionalIncomes?.map { ai -> ai.toIncomeModel() },
            ) },
            additionalIncomes = profile.additionalIncomes?.map { ai -> ai.toIncomeModel() },
            guaranty = when (profile.warranty) {
                // Unlike the other enums, a missing warranty becomes Warranty2.NONE, so guaranty
                // is never null in the model.
                Warranty.NEXT_OF_KIN -> Warranty2.NEXT_OF_KIN
                Warranty.GARANTIE_VISALE -> Warranty2.GARANTIE_VISALE
                Warranty.BANK -> Warranty2.BANK
                Warranty.NONE -> Warranty2.NONE
                null -> Warranty2.NONE
            },
            tenantsNumber = requireNotNull(profile.tenantsCount).toInt(),
            guarantorsNumber = profile.guarantorsCount,
            enabledFeature = profile.enabledFeatures?.mapNotNull { feature -> when (feature) {
                // UNKNOWN features are dropped by mapNotNull and a null list becomes an empty
                // list, so enabledFeature is never null; for example, [CHECKED_INCOME, UNKNOWN]
                // yields [CHECKED_INCOME].
                EnabledFeature.CHECKED_IDENTITY -> EnabledFeature2.CHECKED_IDENTITY
                EnabledFeature.CHECKED_INCOME -> EnabledFeature2.CHECKED_INCOME
                EnabledFeature.UNKNOWN -> null
                } } ?: emptyList(),
        ),
        lastUpdateDate = requireNotNull(lastUpdateDate),
        document = document?.let {
            // Reached only when document is present; READY and PENDING map one-to-one, and the
            // when has no else, so a new status value forces a new branch.
            Document(
                status = when (requireNotNull(it.status)) {
                    RentalProfileDocumentStatus.READY -> DocumentStatus2.READY
                    RentalProfileDocumentStatus.PENDING -> DocumentStatus2.PENDING
                }
            )
        },
        userRegisterDate = userRegistrationDate,
    )
}
