/*
 * Maps each ProfessionalStatus to its display label. The label is read through the given Context's
 * getString on every call and nothing is cached, so the text follows that Context's current
 * configuration.
 */
package fr.ixvator.features.dralatra.model

import android.content.Context
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus

/**
 * No else branch, so a new ProfessionalStatus constant will not compile until it gets a label
 * here. NO_PROFESSIONAL_STATUS reuses the bottom sheet's "no selection" string rather than a
 * status label of its own.
 */
fun ProfessionalStatus.displayStatus(context: Context): String = when (this) {
    ProfessionalStatus.NO_PROFESSIONAL_STATUS -> context.getString(R.string.real_estate_tenant_profile_bottom_sheet_not_selection)
    // Every branch names an R.string field, so a removed string resource breaks compilation
    // instead of failing at runtime.
    ProfessionalStatus.PERMANENT_CONTRACT -> context.getString(R.string.real_estate_tenant_profile_permanent_contract)
    // Having a trial period gets its own label, separate from a plain permanent contract.
    ProfessionalStatus.PERMANENT_CONTRACT_WITH_TRIAL_PERIOD -> context.getString(R.string.real_estate_tenant_profile_permanent_contract_with_trial_period)
    ProfessionalStatus.FIXED_TERM_CONTRACT -> context.getString(R.string.real_estate_tenant_profile_fixed_term_contract)
    ProfessionalStatus.TEMPORARY_WORKER -> context.getString(R.string.real_estate_tenant_profile_temporary_worker)
    ProfessionalStatus.FREELANCE -> context.getString(R.string.real_estate_tenant_profile_freelance)
    ProfessionalStatus.PUBLIC_SERVANT -> context.getString(R.string.real_estate_tenant_profile_public_servant)
    ProfessionalStatus.UNEMPLOYED -> context.getString(R.string.real_estate_tenant_profile_unemployed)
    // Being on benefits is told apart from plain unemployment by its own string.
    ProfessionalStatus.UNEMPLOYED_WORKER_ON_BENEFITS -> context.getString(R.string.real_estate_tenant_profile_unemployed_worker_on_benefits)
    // Every non-working status has its own string. Only NO_PROFESSIONAL_STATUS falls back to the
    // no-selection text.
    ProfessionalStatus.RETIRED -> context.getString(R.string.real_estate_tenant_profile_retired)
    ProfessionalStatus.STUDENT -> context.getString(R.string.real_estate_tenant_profile_student)
    ProfessionalStatus.WORK_STUDY_TRAINING_PROGRAM -> context.getString(R.string.real_estate_tenant_profile_work_study_training_program)
    ProfessionalStatus.INTERN -> context.getString(R.string.real_estate_tenant_profile_intern)
}
