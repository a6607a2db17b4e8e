/*
 * Builds the JSON body for submitting a deposit from the stored form answers and sends it. The
 * body is grouped by the report section of each answer, and that section comes from its question
 * definition. buildSubmitAttributes first loads the definitions that have a modelization and the
 * answers that match them. It then prepares shipping, argus, history report and P2P fragments, and
 * walks ReportSection.entries to write root fields, "attributes", "extended_attributes" and
 * "variations". submitDeposit and submitNewAd each build this body, then send it through different
 * collaborators and report the result in different result types.
 */
package app.report

import app.alerts.QuestionDefinition
import app.alerts.QuestionKey
import app.alerts.ReportSection
import app.collections.CollectionCapacity
import app.collections.CollectionUtils
import app.config4.ActionDispatcher
import app.deposit.answers.Wrapper
import app.welletra.Logger2
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import qualerex.model.UnknownError
import app.remote2.CompositeGateway
import app.result.CallFailure
import app.result.CallSuccess
import app.ui.compose15.AdScreenComposables
import qualerex.model.LorbeNixResult
import qualerex.model.ErrorResult
import qualerex.model.SubmitSuccess
import com.google.maps.android.compose.C
import deposit.steps.DepositAnswersRepository
import obvenex.answers.DefaultSubmitTarget
import obvenex.answers.DynamicFormRepository
import obvenex.answers.PrimarySubmitTarget
import obvenex.answers.SecondarySubmitTarget
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswerJsonMapper
import fr.ixvator.domains.obvenex.models.form.booleanAnswerOrFalse
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.usecases.LorbeNixException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonObject

/**
 * The five constructor dependencies are the only state, and every call rebuilds its JSON from
 * them, so the body reflects the answers stored at call time.
 */
class DepositSubmitter(
    val remoteSource: CompositeGateway,
    val shippingOptions: Wrapper,
    val depositAnswersRepository: DepositAnswersRepository,
    val apiClient: ActionDispatcher,
    val formMapper: C
) {

    /**
     * Reads the argus object id straight from the repository rather than from the filtered answer
     * list, and encodes it with the VehicleAoId section rules.
     */
    suspend fun getArgusObjectIdJson(): JsonElement? {
        val identifier = QuestionKey.VEHICLE_ARGUS_OBJECT_ID.questionIdentifier
        val argusAnswer: FormAnswer = depositAnswersRepository.fetchQuestion(identifier)
        return FormAnswerJsonMapper.toJsonElement(argusAnswer, ReportSection.VehicleAoId)
    }

    /**
     * Nothing is cached between calls. Keys are written in ReportSection enum order, and a section
     * with no content writes no key, so an empty form yields an empty object apart from any PPS
     * field.
     */
    suspend fun buildSubmitAttributes(
        deposit_scan_status: DepositUserJourney,
        isPps: Boolean
    ): JsonObject = buildJsonObject {
        val depositFlow: JsonObjectBuilder = this
        // Definitions without an answerModelization are dropped here, because findCodecType would
        // reject them later.
        val questionDefinitions: List<QuestionDefinition> =
            remoteSource.mapDepositAnswers().filter {
                it.answerModelization != null
            }
        // A ClassCastException from this cast becomes a Failure inside submitDeposit but
        // propagates out of submitNewAd.
        val variationAnswer = (remoteSource.secondary as DynamicFormRepository)
            .findQuestion(QuestionKey.VARIATIONS.questionIdentifier)
        val questionIdentifiers: List<QuestionIdentifier> = questionDefinitions.map {
            it.identifier
        }
        // Keeping only answers whose identifier has a definition guarantees that every later
        // findCodecType lookup finds a match.
        val answers = depositAnswersRepository.validateForm().filter {
            questionIdentifiers.contains(it.questionIdentifier)
        }
        var shippingOptionsJson: JsonElement? = null
        if (ReportSection.ProShipping in ReportSection.entries) {
            val filteredAnswers: Map<String, FormAnswer> = filterAnswersByCodecType(
                questionDefinitions,
                answers,
                ReportSection.ProShipping
            )
            val proShippingAnswers: List<FormAnswer> = filteredAnswers.entries.map { it.value }
            val shippingResult: ShippingOptionsResult? =
                if (proShippingAnswers.isEmpty()) {
                    null
                } else {
                    val identifier = QuestionKey.ESTIMATED_PARCEL_WEIGHT.questionIdentifier
                    val parcelAnswer = proShippingAnswers.firstOrNull {
                        it.questionIdentifier == identifier
                    }
                    // The weight must be a SingleAnswer whose text parses as a Long: "3" gives 3,
                    // while "2.5" throws NumberFormatException and aborts the whole build.
                    val weight = if (parcelAnswer == null) {
                        null
                    } else {
                        val firstOrNull = proShippingAnswers.firstOrNull {
                            it.questionIdentifier == QuestionKey.ESTIMATED_PARCEL_WEIGHT.questionIdentifier
                        }
                        if (firstOrNull?.questionIdentifier != QuestionKey.ESTIMATED_PARCEL_WEIGHT.questionIdentifier) {
                            throw IllegalStateException("Wrong answer returned for QuestionIdentifierValues.PARCEL_WEIGHT")
                        }
                        if (firstOrNull != null && firstOrNull is FormAnswer.SingleAnswer) {
                            firstOrNull.answer.toLong()
                        } else {
                            throw IllegalStateException("Wrong answer type for QuestionIdentifierValues.PARCEL_WEIGHT")
                        }
                    }
                    // Without a weight answer no shipping result is made, even when other
                    // ProShipping answers exist, so the "shipping" key is later omitted.
                    if (weight == null) {
                        null
                    } else {
                        ShippingOptionsResult(
                            shippingOptions.state.calculate(proShippingAnswers),
                            weight
                        )
                    }
                }
            shippingOptionsJson = if (shippingResult != null) {
                Json.encodeToJsonElement(ShippingOptionsResult.serializer(), shippingResult)
            } else {
                null
            }
        }

        var argusJson: JsonElement? = null
        // The argus id is fetched only when some answered question belongs to the VehicleAoId
        // section; NotAnsweredYet answers never trigger it.
        if (answers.isNotEmpty()) {
            val anyVehicleId = answers.any {
                if (it is FormAnswer.NotAnsweredYet) {
                    false
                } else {
                    val codecType =
                        findCodecType(questionDefinitions, it.questionIdentifier)
                    codecType == ReportSection.VehicleAoId
                }
            }
            if (anyVehicleId) {
                argusJson = getArgusObjectIdJson()
            }
        }
        val filteredHistoryReport = filterAnswersByCodecType(
            questionDefinitions,
            answers,
            ReportSection.HistoryReport
        ).values
        // The as? casts turn an answer of an unexpected type into null, so it is skipped rather
        // than failing.
        val historyReport = filteredHistoryReport.firstOrNull {
            it.questionIdentifier == QuestionKey.VEHICLE_HISTORY_REPORT.questionIdentifier
        } as? FormAnswer.VehicleHistoryReportAnswer
        val displayHistory = filteredHistoryReport.firstOrNull {
            it.questionIdentifier == QuestionKey.VEHICLE_DISPLAY_HISTORY_REPORT.questionIdentifier
        } as? FormAnswer.BooleanAnswer
        var historyReportJson: JsonElement? = null
        // The display flag is written into the report object in place before encoding. A missing
        // or non-boolean display answer gives false.
        if (historyReport != null) {
            val defaultHistoryReport = historyReport.answer
            val showInAd = displayHistory?.answer ?: false
            defaultHistoryReport.display = showInAd
            historyReportJson = Json.encodeToJsonElement(
                ZalraRixVehicleHistoryReport.serializer(),
                historyReport.answer
            )
        }
        // Only the first VehicleP2P answer counts. The nullable String serializer turns a null
        // value into a JSON null, so the key is still written.
        val p2pAnswer: FormAnswer? = filterAnswersByCodecType(
            questionDefinitions,
            answers,
            ReportSection.VehicleP2P
        ).values.firstOrNull()
        var p2pJson: JsonElement? = null
        if (p2pAnswer != null) {
            p2pJson = Json.encodeToJsonElement(
                String.serializer().nullable,
                p2pAnswer.singleAnswerOrNull()
            )
        }
        // Ordered variation item ids are collected only for EDITION and PROLONG journeys that have
        // a variation answer. Otherwise the list is empty and the later filters remove nothing.
        val orderedDraftEntitiesId: List<String> =
            if ((deposit_scan_status == DepositUserJourney.EDITION || deposit_scan_status == DepositUserJourney.PROLONG) && variationAnswer != null) {
                val entities = variationAnswer.entities
                if (entities != null) {
                    entities.orderedItems
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
        val extendedAttributesJson: JsonElement? = shippingOptionsJson
        // HistoryReport, ProShipping, VehicleAoId and VehicleP2P produce no block of their own.
        // Their JSON was prepared above and is nested into attributes or extended_attributes here.
        for (section: ReportSection in ReportSection.entries) {
            when (section) {
                ReportSection.Root -> {
                    addRootAttributes(
                        depositFlow,
                        questionDefinitions,
                        answers,
                        orderedDraftEntitiesId,
                        deposit_scan_status,
                        isPps
                    )
                }

                ReportSection.Attributes -> {
                    // During edition or prolongation, answers whose uniqueIdentifier is one of the
                    // ordered variation items are left out of "attributes", matching the filter in
                    // addRootAttributes.
                    val filteredAnswers = answers.filter {
                        !orderedDraftEntitiesId.contains(it.questionIdentifier.uniqueIdentifier)
                    }
                    val answersToUse = if (deposit_scan_status == DepositUserJourney.EDITION || deposit_scan_status == DepositUserJourney.PROLONG) {
                        filteredAnswers
                    } else {
                        answers
                    }
                    val filteredAttributes = filterAnswersByCodecType(
                        questionDefinitions,
                        answersToUse,
                        ReportSection.Attributes
                    )
                    // With no Attributes answers, a reduced object holding only argus_object_id
                    // and/or vehicle_is_eligible_p2p is still written. If neither exists, no
                    // "attributes" key appears.
                    if (filteredAttributes.isNotEmpty()) {
                        val jsonMap = FormAnswerJsonMapper.toJsonMap(
                            filteredAttributes,
                            ReportSection.Attributes
                        )
                        val argusValue = argusJson
                        val p2pValue = p2pJson
                        AdScreenComposables.putJsonObject(depositFlow, "attributes") {
                            jsonMap.forEach { (key, value) -> put(key, value) }
                            argusValue?.let { put("argus_object_id", it) }
                            p2pValue?.let { put("vehicle_is_eligible_p2p", it) }
                        }
                    } else if (argusJson != null || p2pJson != null) {
                        depositFlow.putJsonObject("attributes") {
                            argusJson?.let { put("argus_object_id", it) }
                            p2pJson?.let { put("vehicle_is_eligible_p2p", it) }
                        }
                    }
                }

                // This branch does not apply the variation-item filter; it uses the full answer
                // list.
                ReportSection.ExtendedAttributes -> {
                    val filteredExtended = filterAnswersByCodecType(
                        questionDefinitions,
                        answers,
                        ReportSection.ExtendedAttributes
                    )
                    if (filteredExtended.isNotEmpty()) {
                        val jsonMap = FormAnswerJsonMapper.toJsonMap(
                            filteredExtended,
                            ReportSection.ExtendedAttributes
                        )
                        val historyValue = historyReportJson
                        AdScreenComposables.putJsonObject(depositFlow, "extended_attributes") {
                            jsonMap.forEach { (key, value) -> put(key, value) }
                            historyValue?.let { put("vehicle_history_report", it) }
                            // The shipping fragment, when present, is nested here under "shipping"
                            // and is never placed at the top level.
                            extendedAttributesJson?.let { put("shipping", it) }
                        }
                    } else if (historyReportJson != null || extendedAttributesJson != null) {
                        depositFlow.putJsonObject("extended_attributes") {
                            historyReportJson?.let {
                                put(
                                    "vehicle_history_report",
                                    it
                                )
                            }
                            extendedAttributesJson?.let { put("shipping", it) }
                        }
                    }
                }

                ReportSection.Entities -> {
                    val filteredEntities = filterAnswersByCodecType(
                        questionDefinitions, answers, ReportSection.Entities
                    )
                    if (filteredEntities.isNotEmpty()) {
                        val jsonMap = FormAnswerJsonMapper.toJsonMap(
                            filteredEntities, ReportSection.Entities
                        )
                        // Only the "variations" entry of the Entities map is copied, and it goes
                        // at the top level of the body; any other entity keys are dropped.
                        if (jsonMap.containsKey("variations")) {
                            val variations = jsonMap["variations"]
                            if (variations != null) {
                                depositFlow.put("variations", variations)
                            }
                        }
                    }
                }

                // These sections are listed so the when stays exhaustive over ReportSection; they
                // add nothing directly.
                ReportSection.HistoryReport,
                ReportSection.ProShipping,
                ReportSection.VehicleAoId,
                ReportSection.VehicleP2P,
                ReportSection.None,
                ReportSection.Unknown -> {}
            }
        }
    }

    /**
     * Never throws except for cancellation. Any other error, including a missing adId or a JSON
     * build failure, is logged and returned as Failure(UnknownError).
     */
    suspend fun submitDeposit(depositUserJourney: DepositUserJourney, adId: String?): Outcome {
        return try {
            val body = buildSubmitAttributes(depositUserJourney, false)
            // Each journey, by its position in the enum, goes to its own submit target
            when (depositUserJourney.ordinal) {
                // The first journey needs no ad id; the next two require adId, and requireNotNull
                // throws IllegalArgumentException when it is null.
                0 -> apiClient.submit(DefaultSubmitTarget, body)
                1 -> apiClient.submit(PrimarySubmitTarget(requireNotNull(adId)), body)
                2 -> apiClient.submit(SecondarySubmitTarget(requireNotNull(adId)), body)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as a submit failure.
            throw e
        } catch (e: Throwable) {
            Logger2.getInstance().recordException(LorbeNixException("Prepare submit JSON failed.", e))
            Failure(UnknownError(e))
        }
    }

    /**
     * Builds an INSERTION body with isPps true, so the PPS toggle field is added. Whether adId is
     * null picks the call, but adId itself is not sent. No exception is caught here.
     */
    suspend fun submitNewAd(adId: String?): LorbeNixResult {
        val body = buildSubmitAttributes(DepositUserJourney.INSERTION, true)
        val response = if (adId != null) {
            formMapper.o(body)
        } else {
            formMapper.m(body)
        }
        // A CallFailure's error is passed on unchanged in ErrorResult.
        return when (response) {
            is CallSuccess -> SubmitSuccess
            is CallFailure -> ErrorResult(response.error)
        }
    }

    /**
     * Writes each Root-section answer as a top-level key named by its associatedKey, then
     * optionally the PPS toggle. For EDITION and PROLONG it drops variation item answers first,
     * like the attributes branch.
     */
    suspend fun addRootAttributes(
        depositFlow: JsonObjectBuilder,
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
        orderedDraftEntitiesId: List<String>,
        deposit_scan_status: DepositUserJourney,
        isPps: Boolean
    ) {
        val draftEntities = answers.filter {
            !orderedDraftEntitiesId.contains(it.questionIdentifier.uniqueIdentifier)
        }
        val answersToUse = if (
            deposit_scan_status == DepositUserJourney.EDITION ||
            deposit_scan_status == DepositUserJourney.PROLONG
        ) {
            draftEntities
        } else {
            answers
        }
        val rootAnswers: Map<String, FormAnswer> = filterAnswersByCodecType(
            questionDefinitions,
            answersToUse,
            ReportSection.Root
        )
        val rootAnswersIter: Iterator<Map.Entry<String, FormAnswer>> = rootAnswers.iterator()
        while (rootAnswersIter.hasNext()) {
            val entry: Map.Entry<String, FormAnswer> = rootAnswersIter.next()
            val key: String = entry.key
            val value: FormAnswer = entry.value
            // Each value is encoded with the Root section rules; a later answer with the same key
            // overwrites an earlier one.
            depositFlow.put(key, FormAnswerJsonMapper.toJsonElement(value, ReportSection.Root))
        }
        // The PPS field is added only when the caller asks for it; submitDeposit passes false, and
        // submitNewAd passes true.
        if (!isPps) {
            return
        }
        val ppsIdentifier = QuestionKey.IS_PPS_TOGGLE_ON.questionIdentifier
        // The toggle is read fresh from the repository, not from the filtered answers, so it is
        // written even if its question has no Root definition.
        val ppsSwitchQuestion = depositAnswersRepository.fetchQuestion(ppsIdentifier)
        val isPpsOn = ppsSwitchQuestion.booleanAnswerOrFalse()
        depositFlow.put(
            ppsIdentifier.associatedKey,
            JsonPrimitive(isPpsOn)
        )
    }


    companion object {

        /**
         * Drops NotAnsweredYet answers and keeps those whose definition maps to codecType. The
         * result is keyed by associatedKey in list order. On a duplicate key the later answer
         * replaces the value but keeps the first position. Throws if an answer has no definition.
         */
        fun filterAnswersByCodecType(
            questionDefinitions: List<QuestionDefinition>,
            answers: List<FormAnswer>,
            codecType: ReportSection
        ): LinkedHashMap<String, FormAnswer> {
            val filtered = answers.filter { answer ->
                if (answer is FormAnswer.NotAnsweredYet) {
                    false
                } else {
                    val sectionType = findCodecType(questionDefinitions, answer.questionIdentifier)
                    sectionType == codecType
                }
            }
            // The capacity is derived from the filtered count and never set below 16; it affects
            // allocation only, not content.
            val resultMap = CollectionCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(filtered, 10))
            val destinationMap = LinkedHashMap<String, FormAnswer>(
                if (resultMap < 16) 16 else resultMap
            )
            val iterator = filtered.iterator()
            while (iterator.hasNext()) {
                val answer = iterator.next()
                val key = answer.questionIdentifier.associatedKey
                destinationMap.put(key, answer)
            }
            return destinationMap
        }

        /**
         * Takes the first definition with an equal identifier. Throws IllegalArgumentException
         * when none matches, or when the modelization or its answerRepresentation is null.
         */
        fun findCodecType(
            questionDefinitions: List<QuestionDefinition>,
            identifier: QuestionIdentifier
        ): ReportSection {
            val matched = questionDefinitions.firstOrNull {
                it.identifier == identifier
            } ?: throw IllegalArgumentException("questionDefinition: $identifier is not found")
            val modelization = matched.answerModelization
            val representation = requireNotNull(modelization?.answerRepresentation)
            return representation.codecType
        }
    }
}
