package fr.ixvator.usecases.valtavo.model

/**
 * Professional status.
 */
enum class ProfessionalStatus {
    /** Permanent employment contract (CDI). */
    PERMANENT_CONTRACT,

    /** Permanent employment contract (CDI) with a trial period. */
    PERMANENT_CONTRACT_WITH_TRIAL_PERIOD,

    /** Fixed-term employment contract. */
    FIXED_TERM_CONTRACT,

    /** Temporary work. */
    TEMPORARY_WORKER,

    /** Freelance. */
    FREELANCE,

    /** Public servant. */
    PUBLIC_SERVANT,

    /** Unemployed. */
    UNEMPLOYED,

    /** Unemployed worker on benefits. */
    UNEMPLOYED_WORKER_ON_BENEFITS,

    /** Retired. */
    RETIRED,

    /** Student. */
    STUDENT,

    /** Student work-study training program. */
    WORK_STUDY_TRAINING_PROGRAM,

    /** Internship. */
    INTERN,
    /**
     * Contract kinds come first, then non-working situations; ordinal order follows this listing,
     * so reordering changes ordinals.
     */
    ;
}
