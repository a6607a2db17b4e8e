/*
 * Lists the professional situations a person can be in, as an enum whose JSON form is one
 * lower-case phrase per constant. Encoding and decoding go through ProfessionalStatusSerializer by
 * default, while the plugin-generated serializer is still kept.
 */
package fr.ixvator.repositories.valtavo.entity

/**
 * KeepGeneratedSerializer is experimental, hence the opt-in; it keeps the generated serializer
 * reachable even though the with argument replaces it as the default.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@kotlinx.serialization.KeepGeneratedSerializer
@kotlinx.serialization.Serializable(with = valtavo.serializers.ProfessionalStatusSerializer::class)
enum class ProfessionalStatus {
    /**
     * The generated serializer uses these SerialName phrases on the wire rather than the constant
     * names, for example "permanent contract" for PERMANENT_CONTRACT.
     */
    @kotlinx.serialization.SerialName(value = "permanent contract")
    PERMANENT_CONTRACT,
    @kotlinx.serialization.SerialName(value = "permanent contract with trial period")
    PERMANENT_CONTRACT_WITH_TRIAL_PERIOD,
    @kotlinx.serialization.SerialName(value = "fixed term contract")
    FIXED_TERM_CONTRACT,
    @kotlinx.serialization.SerialName(value = "temporary worker")
    TEMPORARY_WORKER,
    @kotlinx.serialization.SerialName(value = "freelance")
    FREELANCE,
    @kotlinx.serialization.SerialName(value = "public servant")
    PUBLIC_SERVANT,
    @kotlinx.serialization.SerialName(value = "unemployed")
    UNEMPLOYED,
    @kotlinx.serialization.SerialName(value = "unemployed worker on benefits")
    UNEMPLOYED_WORKER_ON_BENEFITS,
    @kotlinx.serialization.SerialName(value = "retired")
    RETIRED,
    @kotlinx.serialization.SerialName(value = "student")
    STUDENT,
    @kotlinx.serialization.SerialName(value = "work-study training program")
    WORK_STUDY_TRAINING_PROGRAM,
    @kotlinx.serialization.SerialName(value = "intern")
    INTERN,
    @kotlinx.serialization.SerialName(value = "unknown")
    UNKNOWN
}
