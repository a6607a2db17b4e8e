/*
 * Builds one JSON ad payload from the stored deposit answers and sends it to the dynamic
 * repository as a new ad, an edit or a prolongation. submit keeps only questions that have an
 * answer modelization and the answers to those questions. It first computes the shipping, vehicle
 * object id, history report and P2P eligibility elements, then walks every CodecType entry to fill
 * root keys, an attributes object, an extended_attributes object and variations. Each answer is
 * routed by the codec type of its question definition, and answers not yet given are skipped. Any
 * failure other than cancellation becomes an UnknownError result.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixError
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixResult
import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.textAnswer
import fr.ixvator.domains.obvenex.models.form.toJsonElement
import fr.ixvator.domains.obvenex.models.form.toMapOfJsonElement
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicLorbeNixRepository
import fr.ixvator.domains.obvenex.usecases.shippingpro.FormatProShippingDeliveryOptionsUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.GetVehicleAoidUseCase

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.putJsonObject

import org.jetbrains.annotations.VisibleForTesting

/**
 * Holds no mutable state of its own, so each submit call rebuilds the payload from the
 * repositories' current contents.
 */
class LorbeNixDepositUseCase @Inject constructor(
    private val questionsUseCase: QuestionsUseCase,
    private val formatProShippingDeliveryOptionsUseCase: FormatProShippingDeliveryOptionsUseCase,
    private val depositAnswersRepository: DepositAnswersRepository,
    private val dynamicLorbeNixRepository: DynamicLorbeNixRepository,
    private val getVehicleAoidUseCase: GetVehicleAoidUseCase
) {

    /**
     * listId is required for EDITION and PROLONG; a null there fails requireNotNull, and
     * runCatching turns that into an UnknownError result rather than a thrown exception.
     */
    suspend fun submit(
        depositUserJourney: DepositUserJourney,
        listId: String? = null
    ): LorbeNixResult = runCatching {
        // Questions with no answer modelization are dropped here, because getCodecType cannot
        // place their answers.
        val questionDefinitions = questionsUseCase.getAllExistingQuestions()
            .filter { it.answerModelization != null }
        val questionIdentifiers = questionDefinitions.map { it.identifier }

        // Filtering answers to known identifiers means the definition lookup in getCodecType finds
        // a match for every answer passed down from here.
        val answers = depositAnswersRepository.getAnswers().filter {
            it.questionIdentifier in questionIdentifiers
        }

        val jsonContent = buildJsonObject {
            val proShippingElement =
                if (CodecType.ProShipping in CodecType.entries) handleProShipping(
                    questionDefinitions,
                    answers
                ) else null

            // The vehicle object id use case is only called when some answered question maps to
            // the VehicleAoId codec; otherwise no object id is added.
            val aoidElement =
                if (containsAoidCodec(questionDefinitions, answers)) {
                    handleAoid()
                } else {
                    null
                }

            // Computed before the loop so the report can be placed inside extended_attributes,
            // which has no separate codec branch of its own for it.
            val historyReportElement =
                handleHistoryReport(questionDefinitions, answers)

            val vehicleP2pEligibility = handleVehicleP2pEligibility(questionDefinitions, answers)

            // Keys are written in the order of CodecType.entries. ProShipping, VehicleAoId,
            // HistoryReport and VehicleP2P add nothing here because their elements were already
            // built above and are merged into attributes or extended_attributes.
            CodecType.entries.forEach {
                when (it) {
                    CodecType.Root -> this.toRoot(questionDefinitions, answers)
                    CodecType.Attributes -> this.toAttributes(
                        questionDefinitions,
                        answers,
                        aoidElement,
                        vehicleP2pEligibility
                    )

                    CodecType.ProShipping -> Unit
                    CodecType.ExtendedAttributes -> this.toExtendedAttributes(
                        questionDefinitions,
                        answers,
                        historyReportElement,
                        proShippingElement
                    )

                    CodecType.Entities -> this.toEntities(questionDefinitions, answers)
                    CodecType.VehicleAoId -> Unit
                    CodecType.HistoryReport -> Unit
                    CodecType.VehicleP2P -> Unit
                }
            }
        }

        // The same payload is used for all three journeys; only the repository call and the need
        // for listId differ.
        when (depositUserJourney) {
            DepositUserJourney.INSERTION -> dynamicLorbeNixRepository.submit(jsonContent)
            DepositUserJourney.EDITION -> dynamicLorbeNixRepository.update(
                listId = requireNotNull(listId),
                adData = jsonContent
            )

            DepositUserJourney.PROLONG -> dynamicLorbeNixRepository.prolong(
                listId = requireNotNull(listId),
                adData = jsonContent
            )
        }
    }.getOrElse {
        // Cancellation is rethrown so that coroutine cancellation still reaches the caller instead
        // of being reported as an unknown error.
        if (it is CancellationException) throw it
        LorbeNixResult.Error(LorbeNixError.UnknownError(it))
    }

    /**
     * Collects every answered ProShipping question and passes them to the formatter; a null from
     * the formatter means no shipping key is written.
     */
    private fun handleProShipping(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ): JsonElement? {
        val formAnswers = getFormAnswerMapForCodecType(
            questionDefinitions,
            answers,
            CodecType.ProShipping
        ).values.toList()
        return formatProShippingDeliveryOptionsUseCase(formAnswers)?.let { Json.encodeToJsonElement(it) }
    }

    /**
     * Only true when at least one given answer belongs to a question whose codec type is
     * VehicleAoId.
     */
    private fun containsAoidCodec(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ): Boolean {
        return answers
            .filter { it !is FormAnswer.NotAnsweredYet }
            .any { formAnswer ->
                CodecType.VehicleAoId == getCodecType(
                    formAnswer.questionIdentifier,
                    questionDefinitions
                )
            }
    }

    /**
     * Wraps the fetched id in a SingleAnswer under the VEHICLE_ARGUS_OBJECT_ID identifier so it is
     * encoded the same way as a form answer; a null id yields no element.
     */
    private suspend fun handleAoid(): JsonElement? {
        return getVehicleAoidUseCase()?.let {
            FormAnswer.SingleAnswer(
                answer = it,
                questionIdentifier = QuestionIdentifierValues.VEHICLE_ARGUS_OBJECT_ID.questionIdentifier
            ).toJsonElement(CodecType.VehicleAoId)
        }
    }

    /**
     * Returns null unless the VEHICLE_HISTORY_REPORT answer is present and is a
     * VehicleHistoryReportAnswer. The display flag comes from the VEHICLE_DISPLAY_HISTORY_REPORT
     * answer and defaults to false when that answer is missing or not a BooleanAnswer.
     */
    @VisibleForTesting
    internal fun handleHistoryReport(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ): JsonElement? {
        val historyReportAnswers = getFormAnswerMapForCodecType(
            questionDefinitions,
            answers,
            CodecType.HistoryReport
        ).values

        val historyReportAnswer =
            historyReportAnswers.find { it.questionIdentifier == QuestionIdentifierValues.VEHICLE_HISTORY_REPORT.questionIdentifier } as? FormAnswer.VehicleHistoryReportAnswer
        val displayHistoryReportAnswer =
            historyReportAnswers.find { it.questionIdentifier == QuestionIdentifierValues.VEHICLE_DISPLAY_HISTORY_REPORT.questionIdentifier }

        return historyReportAnswer?.let {
            // This sets display on the answer's own report object before encoding, so the change
            // stays on that answer after this call.
            it.answer.display =
                (displayHistoryReportAnswer as? FormAnswer.BooleanAnswer)?.answer ?: false
            Json.encodeToJsonElement(it.answer)
        }
    }

    /**
     * Only the first answered VehicleP2P question is used; any others mapped to the same codec are
     * ignored.
     */
    private fun handleVehicleP2pEligibility(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ): JsonElement? {
        val vehicleP2pEligibilityAnswers = getFormAnswerMapForCodecType(
            questionDefinitions,
            answers,
            CodecType.VehicleP2P
        ).values

        val vehicleP2pEligibilityAnswer = vehicleP2pEligibilityAnswers.firstOrNull()
        // A missing text answer is encoded as JsonNull
        return vehicleP2pEligibilityAnswer?.let { Json.encodeToJsonElement(it.textAnswer) }
    }

    /**
     * Root answers become top-level keys named by their identifier's associated key.
     */
    private fun JsonObjectBuilder.toRoot(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ) {
        val rootFormAnswersByAssociatedKey = getFormAnswerMapForCodecType(
            questionDefinitions,
            answers,
            CodecType.Root
        )
        rootFormAnswersByAssociatedKey.entries.forEach { answerEntry ->
            put(
                answerEntry.key,
                answerEntry.value.toJsonElement(CodecType.Root)
            )
        }
    }

    /**
     * Example: with no attribute answers, an object id X and no P2P element, this writes
     * {"attributes":{"argus_object_id":X}}. With all three sources empty, no attributes key is
     * written at all.
     */
    private fun JsonObjectBuilder.toAttributes(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
        aoidElement: JsonElement?,
        vehicleP2pEligibility: JsonElement?
    ) {
        val attributesFormAnswersByAssociatedKey = getFormAnswerMapForCodecType(
            questionDefinitions,
            answers,
            CodecType.Attributes
        )
        // The object id and eligibility keys are written after the regular answers, so they
        // replace any answer sharing the same key.
        if (attributesFormAnswersByAssociatedKey.isNotEmpty()) {
            val jsonElementOfAttributes =
                attributesFormAnswersByAssociatedKey.toMapOfJsonElement(CodecType.Attributes)
            putJsonObject(KEY_ATTRIBUTES) {
                jsonElementOfAttributes.forEach { put(it.key, it.value) }
                aoidElement?.let { put(KEY_AOID, it) }
                vehicleP2pEligibility?.let { put(KEY_VEHICLE_P2P_ELIGIBILITY, it) }
            }
        } else if (aoidElement != null || vehicleP2pEligibility != null) {
            putJsonObject(KEY_ATTRIBUTES) {
                aoidElement?.let { put(KEY_AOID, it) }
                vehicleP2pEligibility?.let { put(KEY_VEHICLE_P2P_ELIGIBILITY, it) }
            }
        }
    }

    /**
     * Follows the same pattern as toAttributes: answers first, then the history report and
     * shipping elements. The object is only written if at least one of these sources is present.
     */
    private fun JsonObjectBuilder.toExtendedAttributes(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
        historyReportElement: JsonElement?,
        proShippingElement: JsonElement?
    ) {
        val extendedAttributesFormAnswersByAssociatedKey =
            getFormAnswerMapForCodecType(
                questionDefinitions,
                answers,
                CodecType.ExtendedAttributes
            )
        if (extendedAttributesFormAnswersByAssociatedKey.isNotEmpty()) {
            val jsonElementOfExtendedAttributes =
                extendedAttributesFormAnswersByAssociatedKey.toMapOfJsonElement(CodecType.ExtendedAttributes)
            putJsonObject(KEY_EXTENDED_ATTRIBUTES) {
                jsonElementOfExtendedAttributes.forEach { put(it.key, it.value) }
                historyReportElement?.let { put(KEY_HISTORY_REPORT, it) }
                proShippingElement?.let { put(KEY_SHIPPING, it) }
            }
        } else if (historyReportElement != null || proShippingElement != null) {
            putJsonObject(KEY_EXTENDED_ATTRIBUTES) {
                historyReportElement?.let { put(KEY_HISTORY_REPORT, it) }
                proShippingElement?.let { put(KEY_SHIPPING, it) }
            }
        }
    }

    /**
     * Only the variations entry of the encoded entities is copied to the payload; any other entity
     * keys are dropped.
     */
    private fun JsonObjectBuilder.toEntities(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>
    ) {
        val entitiesFormAnswersByAssociatedKey = getFormAnswerMapForCodecType(
            questionDefinitions,
            answers,
            CodecType.Entities
        )
        if (entitiesFormAnswersByAssociatedKey.isNotEmpty()) {
            val jsonElementOfEntities = entitiesFormAnswersByAssociatedKey.toMapOfJsonElement(
                CodecType.Entities
            )
            if (jsonElementOfEntities.containsKey(KEY_VARIATIONS)) {
                val jsonObject = jsonElementOfEntities[KEY_VARIATIONS]
                jsonObject?.let { put(KEY_VARIATIONS, it) }
            }
        }
    }

    /**
     * Keys the result by associated key. If two answers share a key, associateBy keeps the later
     * one in list order, so answers [a(price), b(price)] give {price=b}.
     */
    @VisibleForTesting
    internal fun getFormAnswerMapForCodecType(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
        codecType: CodecType
    ): Map<String, FormAnswer> {
        return answers
            .filter { formAnswer ->
                formAnswer !is FormAnswer.NotAnsweredYet &&
                    codecType == getCodecType(formAnswer.questionIdentifier, questionDefinitions)
            }
            .associateBy {
                it.questionIdentifier.associatedKey
            }
    }

    private fun getCodecType(
        questionIdentifier: QuestionIdentifier,
        questionDefinitions: List<QuestionDefinition>
    ): CodecType {
        // Throws IllegalArgumentException when an answer's identifier has no definition. In submit
        // this is avoided by the earlier filtering.
        val questionDefinition = requireNotNull(questionDefinitions.find { it.identifier == questionIdentifier }) {
            "questionDefinition: $questionIdentifier is not found"
        }
        // Also throws if the modelization has no answer representation, since the codec type comes
        // from that representation.
        return requireNotNull(questionDefinition.answerModelization?.answerRepresentation).codecType
    }

    /**
     * JSON keys written by the attributes, extended attributes and entities builders above.
     */
    companion object {
        const val KEY_ATTRIBUTES = "attributes"
        const val KEY_AOID = "argus_object_id"
        const val KEY_EXTENDED_ATTRIBUTES = "extended_attributes"
        const val KEY_VARIATIONS = "variations"
        const val KEY_HISTORY_REPORT = "vehicle_history_report"
        const val KEY_SHIPPING = "shipping"
        const val KEY_VEHICLE_P2P_ELIGIBILITY = "vehicle_is_eligible_p2p"
    }
}
