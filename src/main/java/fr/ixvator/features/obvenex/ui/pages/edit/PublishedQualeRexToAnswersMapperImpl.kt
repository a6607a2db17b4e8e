/*
 * Turns a PublishedQualeRex entity into the list of FormAnswer values used to pre-fill the edit
 * form. mapToAnswers adds answers in a fixed order: top-level text and boolean fields, images,
 * location, prices, vehicle finish and version, generic attributes, variations, shipping,
 * professional delivery options, the calculation file, string-list fields and the history report.
 * QuestionsUseCase lookups decide whether price answers are emitted and which question definitions
 * each attribute key feeds. Two private helpers convert raw attribute strings and string lists
 * into typed answers according to each question's answer modelization. Nothing is deduplicated, so
 * one attribute key can produce answers from more than one step.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import fr.ixvator.domains.obvenex.models.lorbenix.AdImage
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.AnswerType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.vehicle.VehicleVersion
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.features.obvenex.usecase.vehicle.GetVehicleQuestionsUseCase
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullKeys
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import javax.inject.Inject

/**
 * Holds no state of its own, so every call to mapToAnswers depends only on the entity and the
 * three injected use cases.
 */
internal class PublishedQualeRexToAnswersMapperImpl @Inject constructor(
    private val parseProShippingDeliveryOptionsUseCase: ParseProShippingDeliveryOptionsUseCase,
    private val vehicleQuestionsUseCase: GetVehicleQuestionsUseCase,
    private val questionsUseCase: QuestionsUseCase,
) : PublishedQualeRexToAnswersMapper {
    /**
     * The returned list follows the order of the steps below, and callers receive every answer in
     * the order it was added.
     */
    override suspend fun mapToAnswers(
        publishedQualeRex: PublishedQualeRex,
    ): List<FormAnswer> {
        return buildList {
            // Each pair is value to question identifier, and a null value adds nothing; for
            // example, a null phone gives no PHONE answer, while an empty string still gives one.
            listOf(
                publishedQualeRex.adType to QuestionIdentifierValues.AD_TYPE.questionIdentifier,
                publishedQualeRex.rootCategoryId to QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier,
                publishedQualeRex.categoryId to QuestionIdentifierValues.CATEGORY_ID.questionIdentifier,
                publishedQualeRex.title to QuestionIdentifierValues.SUBJECT.questionIdentifier,
                publishedQualeRex.description to QuestionIdentifierValues.BODY.questionIdentifier,
                publishedQualeRex.phone to QuestionIdentifierValues.PHONE.questionIdentifier,
                publishedQualeRex.email to QuestionIdentifierValues.EMAIL.questionIdentifier,
            ).forEach { (value, identifier) ->
                value?.let { add(FormAnswer.SingleAnswer(value = it, questionIdentifier = identifier)) }
            }

            // The same null-skipping rule applies here, so a null isPhoneHidden leaves
            // PHONE_HIDDEN unanswered instead of false.
            listOf(
                publishedQualeRex.isPhoneHidden to QuestionIdentifierValues.PHONE_HIDDEN.questionIdentifier,
                publishedQualeRex.noSalesMen to QuestionIdentifierValues.NO_SALESMAN.questionIdentifier,
            ).forEach { (value, identifier) ->
                value?.let { add(FormAnswer.BooleanAnswer(value = it, questionIdentifier = identifier)) }
            }

            // Null entries and images missing either remoteName or remoteUrl are dropped; three
            // images where one lacks a URL give two AdImage values. This list is also reused for
            // the variations below.
            val images = publishedQualeRex.images.mapNotNull {
                val name = it?.remoteName
                val ref = it?.remoteUrl
                if (name != null && ref != null) {
                    AdImage(
                        name = name,
                        imageToken = ref,
                    )
                } else {
                    null
                }
            }
            // Added even when no image survives, so the answers always carry an IMAGES entry,
            // possibly with an empty list.
            add(
                FormAnswer.ImageAnswer(
                    value = images,
                    questionIdentifier = QuestionIdentifierValues.IMAGES.questionIdentifier,
                ),
            )

            val location = publishedQualeRex.location
            if (location != null) {
                add(
                    FormAnswer.LocationAnswer(
                        value = location.toAdLocation(canSkipLat = true),
                        questionIdentifier = QuestionIdentifierValues.LOCATION.questionIdentifier,
                    ),
                )
            }

            val price = publishedQualeRex.price
            if (price != null) {
                val questionIdentifier = QuestionIdentifierValues.PRICE.questionIdentifier
                // The price answer is emitted only when a question definition exists for the PRICE
                // key, and only price.units is written as text, for example 12 becomes "12".
                val question = questionsUseCase.findQuestionByAssociatedKey(questionIdentifier.associatedKey)
                if (question != null) {
                    add(
                        FormAnswer.SingleAnswer(
                            value = price.units.toString(),
                            questionIdentifier = QuestionIdentifierValues.PRICE.questionIdentifier,
                        ),
                    )
                }
            }

            // priceWithCents becomes null when no PRICE_IN_CENTS question is defined, and that
            // null also suppresses the variations answer further down.
            val priceWithCents = publishedQualeRex.priceWithCents?.takeIf {
                questionsUseCase.findQuestionByAssociatedKey(
                    QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier.associatedKey,
                ) != null
            }
            if (priceWithCents != null) {
                add(
                    FormAnswer.PriceInCentsAnswer(
                        value = priceWithCents.cents,
                        questionIdentifier = QuestionIdentifierValues.PRICE_IN_CENTS.questionIdentifier,
                    ),
                )
            }

            // A null result from the vehicle use case skips both the finish and the version
            // answers.
            val vehicleQuestions = vehicleQuestionsUseCase()
            if (vehicleQuestions != null) {
                val finish = publishedQualeRex.attributes[vehicleQuestions.finitionQuestion.associatedKey]
                if (finish != null) {
                    add(
                        FormAnswer.SingleAnswer(
                            value = finish,
                            questionIdentifier = vehicleQuestions.finitionQuestion,
                        ),
                    )
                }
                // A version answer needs both the version name and the argus object id attributes;
                // if either is missing, no version answer is added.
                val versionName = publishedQualeRex.attributes[vehicleQuestions.versionQuestion.associatedKey]
                val versionId = publishedQualeRex.attributes[QuestionIdentifierValues.VEHICLE_ARGUS_OBJECT_ID.questionIdentifier.associatedKey]
                if (versionName != null && versionId != null) {
                    add(
                        FormAnswer.VehicleVersionAnswer(
                            value = VehicleVersion(name = versionName, objectId = versionId),
                            questionIdentifier = vehicleQuestions.versionQuestion,
                        ),
                    )
                }
            }

            // Every pair with a non-null key and value is looked up, and a key matching several
            // question definitions yields one answer per definition. Keys already used above are
            // not excluded, and a null result from the helper adds nothing.
            publishedQualeRex.attributes.forEach { (questionId, value) ->
                if (questionId != null && value != null) {
                    questionsUseCase.findQuestionsByAssociatedKey(questionId).forEach { questionDefinition ->
                        mapAttributeToFormAnswer(questionDefinition, value)?.let { add(it) }
                    }
                }
            }

            // Needs that a valid price exists otherwise we drop all the other variations
            if (priceWithCents?.cents != null) {
                // Attributes lose null keys, null values and blank values, so
                // {"color":"red","size":" "} becomes {"color":"red"}. The price is the cents
                // value, and images is the filtered list from above.
                val variations = Variations(
                    attributes = publishedQualeRex.attributes
                        .filterNotNullKeys().filterNotNullValues()
                        .filterValues { it.isNotBlank() },
                    price = priceWithCents.cents,
                    images = images,
                )
                // Null variant entries are dropped before the answer is built.
                val variants = publishedQualeRex.variations
                    .mapNotNull { it?.toVariations() }

                add(
                    FormAnswer.VariationsAnswer(
                        value = variations,
                        variants = variants,
                        questionIdentifier = QuestionIdentifierValues.VARIATIONS.questionIdentifier,
                    ),
                )
            }

            // Missing shipping types become an empty list, and a missing parcel weight becomes 0L;
            // a present weight passes through toInt before being widened to Long.
            publishedQualeRex.extendedAttributes?.shipping?.let { shipping ->
                add(
                    FormAnswer.ShippingAnswer(
                        value = ShippingOptionsResult(
                            shippingTypes = shipping.shippingTypes.orEmpty(),
                            estimatedParcelWeight = shipping.estimatedParcelWeight?.toInt()?.toLong() ?: 0L,
                            estimatedParcelSize = shipping.estimatedParcelSize,
                        ),
                        questionIdentifier = QuestionIdentifierValues.SHIPPING.questionIdentifier,
                    ),
                )
            }

            // The use case receives the whole entity, a null result adds nothing, and otherwise
            // its answers are appended in the order returned.
            parseProShippingDeliveryOptionsUseCase(publishedQualeRex)
                ?.let { proShippingDeliveryOptions -> addAll(proShippingDeliveryOptions) }

            // A file with a missing name or URL is still added, with empty strings in place of the
            // missing values.
            publishedQualeRex.extendedAttributes?.galnoRexCalculationFile?.let { file ->
                add(
                    FormAnswer.FileAnswer(
                        value = AdFile(
                            name = file.fileName.orEmpty(),
                            ref = file.url.orEmpty(),
                        ),
                        questionIdentifier = QuestionIdentifierValues.ZALLELIA_INDEX_CALCULATION_FILE.questionIdentifier,
                    ),
                )
            }

            // Each string-list field feeds every question sharing its key, and a field with no
            // matching choice adds nothing.
            publishedQualeRex.extendedAttributes?.stringListFields?.forEach { (questionId, value) ->
                questionsUseCase.findQuestionsByAssociatedKey(questionId).forEach { questionDefinition ->
                    mapExtendedAttributesStringToMultipleAnswer(
                        questionDefinition = questionDefinition,
                        rawAnswerValue = value,
                    )?.let { answer -> add(answer) }
                }
            }
            // Null URLs and reference become empty strings, while display is passed through
            // unchanged.
            publishedQualeRex.extendedAttributes?.vehicleHistoryReport?.let { report ->
                add(
                    FormAnswer.VehicleHistoryReportAnswer(
                        value = ZalraRixVehicleHistoryReport(
                            publicUrl = report.publicUrl.orEmpty(),
                            privateUrl = report.privateUrl.orEmpty(),
                            reference = report.reference.orEmpty(),
                            display = report.display,
                        ),
                        questionIdentifier = QuestionIdentifierValues.VEHICLE_HISTORY_REPORT.questionIdentifier,
                    ),
                )
            }
        }
    }

    /**
     * Keeps only the raw values that match a simple choice of a multiple-choice question, ordered
     * by the question's choices rather than by the raw list. For example, choices [a,b,c] and raw
     * [c,a,x] give [a,c], and an empty result returns null.
     */
    private fun mapExtendedAttributesStringToMultipleAnswer(
        questionDefinition: QuestionDefinition,
        rawAnswerValue: List<String>,
    ): FormAnswer.MultipleAnswer? {
        // Returns null when the question has no answer modelization, so questions without a model
        // are skipped.
        val answerModelization = questionDefinition.answerModelization ?: return null
        val answers = when (val answer = answerModelization.answer) {

            is Answer.MultipleChoicesAnswer -> {
                // Choices that are not simple choices are ignored, and a null choices list makes
                // the helper return null.
                val availableChoices = answer.choices?.filterIsInstance<AnswerChoice.SimpleAnswerChoice>()
                    ?: return null
                availableChoices.mapNotNull { choice ->
                    rawAnswerValue.find { it == choice.choiceId }
                }
            }
            else -> return null
        }.takeIf { it.isNotEmpty() } ?: return null
        return FormAnswer.MultipleAnswer(
            choiceIds = answers,
            questionIdentifier = questionDefinition.identifier,
        )
    }

    /**
     * Chooses the FormAnswer subtype from the question's answer model, and returns null when the
     * raw string cannot be represented; the caller then skips that answer.
     */
    private fun mapAttributeToFormAnswer(
        questionDefinition: QuestionDefinition,
        rawAnswerValue: String,
    ): FormAnswer? {
        return when (val answer = questionDefinition.answerModelization?.answer ?: return null) {
            is Answer.SingleAnswer -> {
                val answerType = answer.answerType
                when (answerType) {
                    // These types keep the raw attribute string unchanged as a SingleAnswer.
                    AnswerType.TYPE_PRICE,
                    AnswerType.TYPE_DATE_MONTH_YEAR,
                    AnswerType.TYPE_STRING,
                    AnswerType.TYPE_IMAGES,
                    AnswerType.TYPE_FILE,
                    AnswerType.TYPE_INTEGER,
                    AnswerType.TYPE_LOCATION,
                    -> {
                        FormAnswer.SingleAnswer(
                            value = rawAnswerValue,
                            questionIdentifier = questionDefinition.identifier,
                        )
                    }
                    AnswerType.TYPE_BOOLEAN -> {
                        // The strict parse accepts only "true" or "false", so "TRUE" or "1"
                        // produce no answer.
                        rawAnswerValue.toBooleanStrictOrNull()?.let {
                            FormAnswer.BooleanAnswer(
                                value = it,
                                questionIdentifier = questionDefinition.identifier,
                            )
                        }
                    }
                    AnswerType.TYPE_FLOAT -> {
                        // For example, "12.5" becomes 12.5f, while "abc" parses to null and is
                        // skipped.
                        rawAnswerValue.toFloatOrNull()?.let {
                            FormAnswer.FloatAnswer(
                                value = it,
                                questionIdentifier = questionDefinition.identifier,
                            )
                        }
                    }
                    AnswerType.TYPE_PRICE_CENTS -> {
                        // "1999" gives 1999L, while "19.99" is not a whole number, so it parses to
                        // null and no answer is added.
                        rawAnswerValue.toLongOrNull()?.let {
                            FormAnswer.PriceInCentsAnswer(
                                value = it,
                                questionIdentifier = questionDefinition.identifier,
                            )
                        }
                    }
                    AnswerType.TYPE_UNKNOWN -> null
                }
            }
            // A single attribute string for a multiple-choice question is kept as a SingleAnswer
            // holding the raw value, unlike the list-based helper above.
            Answer.ConditionalMultipleChoicesAnswer,
            is Answer.MultipleChoicesAnswer,
            -> {
                FormAnswer.SingleAnswer(
                    value = rawAnswerValue,
                    questionIdentifier = questionDefinition.identifier,
                )
            }
            is Answer.InvalidAnswer -> null
        }
    }
}
