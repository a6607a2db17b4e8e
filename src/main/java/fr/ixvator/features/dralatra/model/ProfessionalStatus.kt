/*
 * Parcelable set of professional situations, covering contract types, temporary and freelance
 * work, public service, unemployment, retirement and study, so values can travel inside Bundles
 * and Intents.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ProfessionalStatus : Parcelable {
    NO_PROFESSIONAL_STATUS,
    PERMANENT_CONTRACT,
    PERMANENT_CONTRACT_WITH_TRIAL_PERIOD,
    FIXED_TERM_CONTRACT,
    TEMPORARY_WORKER,
    FREELANCE,
    PUBLIC_SERVANT,
    UNEMPLOYED,
    UNEMPLOYED_WORKER_ON_BENEFITS,
    RETIRED,
    STUDENT,
    WORK_STUDY_TRAINING_PROGRAM,
    INTERN
}
