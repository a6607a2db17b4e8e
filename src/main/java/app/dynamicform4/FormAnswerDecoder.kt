/*
 * Turns a published ad's JSON object into a list of typed form answers, one at most per question
 * of the dynamic form. decodeAnswers first reads two fixed top-level keys, then walks the
 * questions from the repository in order: shipping questions go to the shipping adapter, and every
 * other question is passed to decodeQuestion only if the condition evaluator finds it visible
 * given the answers gathered so far. decodeQuestion uses the question's report section to pick
 * where to look (the top level, "attributes" or "extended_attributes") and uses its answer type to
 * pick how to build the answer. answerAsList wraps the optional answer so every path returns a
 * list.
 */
package app.dynamicform4

import codecs.AccessToken
import app.mapping5.ConfigHolder
import app.mapping5.DefaultHolder
import app.mapping5.EmptyHolder
import app.mapping5.FormAnswerParser
import app.mapping5.ResultHolder
import app.mapping5.ValueHolder
import com.google.i18n.phonenumbers.NumberParseException
import app.conditions.FormConditionEvaluator
import app.phone.country.CountryDialCode
import app.alerts.AnswerType
import app.alerts.ChoicesFromRules
import app.alerts.DefaultAnswer
import app.alerts.MultipleChoicesAnswer
import app.alerts.NoAnswer
import app.alerts.QuestionDefinition
import app.alerts.QuestionKey
import app.alerts.ReportSection
import app.alerts.SingleAnswer
import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.form.AdImage
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedMapper
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import ad.mapping.VariationsMapper
import phone.PhoneNumbers
import reporting.CrashReporter
import obvenex.answers.DynamicFormRepository
import app.ads.sync.ServiceAdapter
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The repository supplies the questions and the evaluator decides visibility. The holders supply
 * the Json instances and parsers used for nested values: variations, history report, location,
 * images and extended attributes.
 */
class FormAnswerDecoder(
    private val dynamicFormQuestionsRepository: DynamicFormRepository,
    private val questionFilter: FormConditionEvaluator,
    private val codecs: ConfigHolder,
    defaultHolder: DefaultHolder,
    private val extendedCodec: FormAnswerParser,
    private val historyReportCodec: ValueHolder,
    private val shippingDecoder: ServiceAdapter,
    accessToken: AccessToken,
    emptyHolder: EmptyHolder,
    private val variationsCodec: ResultHolder
) {

    /**
     * Any throwable except cancellation is logged and turns the whole result into an empty list.
     * One malformed value that throws outside a runCatching therefore drops the answers to every
     * question, not only its own.
     */
    suspend fun decodeAnswers(json: JsonObject): List<FormAnswer> = try {
        // This list is both the output and the input to each visibility check, so its contents at
        // each step affect which later questions get decoded.
        val answers = mutableListOf<FormAnswer>()

        // A JSON null gives no answer, but an object or array here makes jsonPrimitive throw,
        // which ends in the empty result of the catch below.
        json[QuestionKey.AD_TYPE.questionIdentifier.associatedKey]?.let { element ->
            element.jsonPrimitive.contentOrNull?.let { value ->
                answerAsList(
                    FormAnswer.SingleAnswer(
                        value,
                        QuestionKey.AD_TYPE.questionIdentifier
                    )
                ).let(answers::addAll)
            }
        }
        // booleanOrNull turns only the text true or false into a value, so any other primitive
        // adds no toggle answer.
        json[QuestionKey.IS_PPS_TOGGLE_ON.questionIdentifier.associatedKey]?.let { element ->
            element.jsonPrimitive.booleanOrNull?.let { value ->
                answerAsList(
                    FormAnswer.BooleanAnswer(
                        value,
                        QuestionKey.IS_PPS_TOGGLE_ON.questionIdentifier
                    )
                ).let(answers::addAll)
            }
        }

        // Visibility is judged against the answers collected before each question, so a condition
        // that depends on a question later in the repository's order sees that answer as missing.
        dynamicFormQuestionsRepository.loadQuestions().forEach { question ->
            val section = question.answerModelization?.answerRepresentation?.section
            // Shipping questions skip the visibility check and are decoded whenever the shipping
            // object is present.
            if (section == ReportSection.Shipping) {
                // A missing "shipping" key adds nothing, but an "extended_attributes" value that
                // is not an object makes jsonObject throw and empties the whole result.
                json[EXTENDED_ATTRIBUTES]?.jsonObject?.get(SHIPPING)?.let { shippingElement ->
                    with(shippingDecoder) {
                        // decodeShipping is called inside the adapter's scope and may add any
                        // number of answers for one question.
                        decodeShipping(question, shippingElement).let(answers::addAll)
                    }
                }
            } else if (questionFilter.getVisibleQuestions(listOf(question), answers)
                    .contains(question)
            ) {
                // decodeQuestion adds zero or one answer.
                answers.addAll(decodeQuestion(question, json))
            }
        }
        answers
    } catch (t: Throwable) {
        // rethrow CancellationException to properly propagate coroutine cancellation
        if (t is CancellationException) throw t
        // The failure is only reported; callers cannot tell an empty form from a failed decode.
        CrashReporter.instance().logException(t)
        listOf()
    }

    /**
     * Returns an empty list when the question has no section or no answer model. Otherwise it
     * returns one answer, or an empty list when the value is absent, null or unusable. The method
     * is public and can be called without the visibility filter.
     */
    fun decodeQuestion(question: QuestionDefinition, json: JsonObject): List<FormAnswer> {
        val section = question.answerModelization?.answerRepresentation?.section ?: return listOf()
        val answerType = question.answerModelization?.answer ?: return listOf()
        val associatedKey = question.identifier.associatedKey
        // Either of these may be absent. When one is present but is not an object, the jsonObject
        // calls below throw out of this method.
        val attributes = json[ATTRIBUTES]
        val extendedAttributes = json[EXTENDED_ATTRIBUTES]

        // Sections not listed here, such as Shipping, fall to the final else and give no answer.
        val answer: FormAnswer? = when (section) {
            // The value is looked up under the question's own key inside "attributes".
            ReportSection.Attributes -> attributes?.jsonObject?.get(associatedKey)?.let { value ->
                if (section != ReportSection.Attributes) {
                    CrashReporter.instance()
                        .logException(IllegalArgumentException("AttributesCodec decode failed for question ${question.identifier.uniqueIdentifier}"))
                    null
                } else {
                    // For a number primitive this is its literal text, so 42 becomes "42". A JSON
                    // null gives null.
                    val stringValue =
                        value.jsonPrimitive.contentOrNull

                    when (answerType) {
                        ChoicesFromRules, DefaultAnswer, is MultipleChoicesAnswer -> {
                            // A JSON null gives no answer. An object or array throws, and the
                            // throw reaches decodeAnswers, which drops all answers.
                            stringValue?.let { FormAnswer.SingleAnswer(it, question.identifier) }
                        }

                        is SingleAnswer -> {
                            when (answerType.answerType) {
                                // Only the exact text true or false converts, so "True" or "1"
                                // gives no answer.
                                AnswerType.TYPE_BOOLEAN -> stringValue?.toBooleanStrictOrNull()
                                    ?.let { FormAnswer.BooleanAnswer(it, question.identifier) }

                                // "12" gives 12, while "12.5" or "abc" gives no answer.
                                AnswerType.TYPE_INTEGER -> stringValue?.toLongOrNull()
                                    ?.let { FormAnswer.IntAnswer(it, question.identifier) }

                                // These types keep the raw text, and no date, price or plate
                                // format is checked.
                                AnswerType.TYPE_DATE_MONTH_YEAR, AnswerType.TYPE_PRICE, AnswerType.TYPE_STRING,
                                AnswerType.TYPE_DATE_YEAR, AnswerType.TYPE_LICENSE_PLATE -> stringValue
                                    ?.let { FormAnswer.SingleAnswer(it, question.identifier) }

                                // "3.5" gives 3.5f. Text that is not a number gives no answer.
                                AnswerType.TYPE_FLOAT -> stringValue?.toFloatOrNull()
                                    ?.let { FormAnswer.FloatAnswer(it, question.identifier) }

                                // Cents must be whole-number text: "1999" gives 1999, while
                                // "19.99" gives no answer.
                                AnswerType.TYPE_PRICE_CENTS -> stringValue?.toLongOrNull()
                                    ?.let { FormAnswer.PriceInCentsAnswer(it, question.identifier) }

                                // These types are not decoded from the attributes object.
                                AnswerType.TYPE_LOCATION, AnswerType.TYPE_IMAGES, AnswerType.TYPE_FILE,
                                AnswerType.TYPE_UNKNOWN, AnswerType.TYPE_STRING_LIST,
                                AnswerType.TYPE_HISTORY_REPORT, AnswerType.TYPE_SHIPPING -> null
                            }
                        }

                        is NoAnswer -> null
                    }
                }
            }

            // Entity answers are read from the top level of the JSON under the question's key, not
            // from "attributes".
            ReportSection.Entities -> json[associatedKey]?.let {
                if (section != ReportSection.Entities) {
                    CrashReporter.instance()
                        .logException(IllegalArgumentException("EntityCodec decode failed for question ${question.identifier.uniqueIdentifier}"))
                    null
                } else {
                    // The element is turned back into JSON text and decoded as a list of
                    // variations. Any decode or mapping failure is caught here and gives no answer
                    // instead of failing the whole form.
                    it.toString().runCatching {
                        VariationsMapper.toVariations(
                            variationsCodec.data.dependencies.decodeFromString(
                                ListSerializer(
                                    PublishedClassifiedResponse.Variations.serializer()
                                ),
                                this
                            )
                        )
                    }.fold({ data ->
                        if (data.isEmpty()) null else {
                            // An empty list gives no answer rather than an empty VariationsAnswer.
                            FormAnswer.VariationsAnswer(
                                data,
                                question.identifier
                            )
                        }
                    }, {
                        return@fold null
                    })
                }
            }

            // The value is looked up under the question's key inside "extended_attributes".
            ReportSection.ExtendedAttributes -> extendedAttributes?.jsonObject?.get(associatedKey)?.let { value ->
                if (section != ReportSection.ExtendedAttributes) {
                    CrashReporter.instance()
                        .logException(IllegalArgumentException("ExtendedAttributesCodec decode failed for question ${question.identifier.uniqueIdentifier}: Wrong codec type"))
                    null
                } else {
                    // Unlike the attributes section, any exception thrown while parsing here is
                    // caught and only drops this answer.
                    runCatching {
                        when (answerType) {
                            is SingleAnswer -> {
                                // Scalar values go to the extended parser together with the
                                // declared answer type.
                                extendedCodec.parseAnswer(answerType.answerType, value, question)
                            }

                            is MultipleChoicesAnswer, ChoicesFromRules, DefaultAnswer -> {
                                // A value that is not an array throws here; runCatching catches
                                // it, so the question gets no answer.
                                val valueArray = value.jsonArray
                                // An empty array gives no answer without calling the list parser.
                                if (valueArray.isEmpty()) return@runCatching null
                                // The array is turned back into JSON text for the string list
                                // parser.
                                extendedCodec.stringListParser.data(
                                    valueArray.toString(),
                                    question
                                )
                            }

                            NoAnswer -> null
                        }
                    }.fold({ data ->
                        data
                    }, {
                        return@fold null
                    })
                }
            }

            // A history report is decoded only when the answer model is a SingleAnswer of
            // TYPE_HISTORY_REPORT; any other model is logged as a mismatch.
            ReportSection.HistoryReport -> extendedAttributes?.jsonObject?.get(associatedKey)?.let { value ->
                if (section == ReportSection.HistoryReport && answerType is SingleAnswer && answerType.answerType == AnswerType.TYPE_HISTORY_REPORT) {
                    // The nested value is turned back into text and decoded with the history
                    // report holder's Json. Decode errors are caught and give no answer.
                    value.toString().runCatching {
                        historyReportCodec.data.dependencies.decodeFromString(
                            PublishedClassifiedResponse.VehicleHistoryReport.serializer(),
                            this
                        ).let {
                            // runCatching and let are inline, so each return listOf() leaves
                            // decodeQuestion itself when publicUrl, privateUrl or reference is
                            // missing. display may stay null.
                            FormAnswer.VehicleHistoryReportAnswer(
                                ZalraRixVehicleHistoryReport(
                                    publicUrl = it.publicUrl ?: return listOf(),
                                    privateUrl = it.privateUrl ?: return listOf(),
                                    reference = it.reference ?: return listOf(),
                                    display = it.display
                                ), question.identifier
                            )
                        }
                    }.fold({ data ->
                        data
                    }, {
                        return@fold null
                    })
                } else {
                    // Reached when a HistoryReport question has a value but its answer model is
                    // not a history report single answer.
                    CrashReporter.instance()
                        .logException(IllegalArgumentException("HistoryReportCodec decode failed for question ${question.identifier.uniqueIdentifier}: Wrong codec type"))
                    null
                }
            }

            // Any primitive under the question's key in "attributes" is kept as text. JSON null
            // gives no answer.
            ReportSection.VehicleAoId -> attributes?.jsonObject?.get(associatedKey)?.let { value ->
                if (section != ReportSection.VehicleAoId) {
                    CrashReporter.instance()
                        .logException(IllegalArgumentException("VehicleAoidCodec decode failed for question ${question.identifier.uniqueIdentifier}"))
                    null
                } else {
                    value.jsonPrimitive.contentOrNull
                        ?.let { FormAnswer.SingleAnswer(it, question.identifier) }
                }
            }

            // The fixed key VEHICLE_P2P is read instead of the question's key, so every question
            // in this section reads the same attribute.
            ReportSection.VehicleP2P -> attributes?.jsonObject?.get(VEHICLE_P2P)?.let { value ->
                if (section != ReportSection.VehicleP2P) {
                    CrashReporter.instance()
                        .logException(IllegalArgumentException("VehicleP2PCodec decode failed for question ${question.identifier.uniqueIdentifier}"))
                    null
                } else {
                    // Only a SingleAnswer of TYPE_STRING produces an answer; every other model
                    // gives none.
                    if (answerType is SingleAnswer) {
                        when (answerType.answerType) {
                            AnswerType.TYPE_STRING -> value.jsonPrimitive.contentOrNull
                                ?.let { FormAnswer.SingleAnswer(it, question.identifier) }

                            else -> null
                        }
                    } else {
                        null
                    }
                }
            }

            // Root questions read the top-level JSON under their own key. A missing key is handled
            // separately in the else branch below.
            ReportSection.Root -> {
                val element = json[question.identifier.associatedKey]
                if (element != null) {
                    if (section != ReportSection.Root) {
                        CrashReporter.instance()
                            .logException(IllegalArgumentException("RootCodec decode failed for question ${question.identifier.uniqueIdentifier}"))
                        null
                    } else {
                        when (answerType) {
                            DefaultAnswer, ChoicesFromRules, is MultipleChoicesAnswer -> {
                                // Choice-style answers keep the primitive's text, so both "A" and
                                // 3 are stored as strings.
                                val stringValue = element.jsonPrimitive.contentOrNull
                                stringValue?.let { FormAnswer.SingleAnswer(it, question.identifier) }
                            }

                            is SingleAnswer -> {
                                when (answerType.answerType) {
                                    // booleanOrNull accepts only true or false.
                                    AnswerType.TYPE_BOOLEAN -> element.jsonPrimitive.booleanOrNull
                                        ?.let { FormAnswer.BooleanAnswer(it, question.identifier) }

                                    // The element is decoded with the location codec's Json and
                                    // then mapped. Any failure gives no answer through getOrNull.
                                    AnswerType.TYPE_LOCATION -> element.toString().runCatching {
                                        val location = PublishedClassifiedMapper.toQualeRexLocation(
                                            codecs.locationCodec.json.decodeFromString(
                                                PublishedClassifiedResponse.Location.serializer(),
                                                this
                                            )
                                        )
                                        // Missing zipcode, department, address and label become
                                        // empty strings, and missing coordinates become 0.0.
                                        FormAnswer.LocationAnswer(
                                            AdLocation(
                                                location.city,
                                                location.zipcode ?: "",
                                                location.departmentId ?: "",
                                                null,
                                                location.regionId,
                                                null,
                                                null,
                                                null,
                                                location.address ?: "",
                                                location.lat ?: 0.0,
                                                location.lng ?: 0.0,
                                                null,
                                                null,
                                                location.label ?: "",
                                                true
                                            ),
                                            question.identifier
                                        )
                                    }.getOrNull()

                                    // Images are decoded as a list, and decode failures give no
                                    // answer through getOrNull.
                                    AnswerType.TYPE_IMAGES -> element.toString().runCatching {
                                        val images = codecs.imageCodec.json.decodeFromString(
                                            ListSerializer(PublishedClassifiedResponse.Image.serializer()),
                                            this
                                        ).mapNotNull { image ->
                                            val remoteName = image.remoteName
                                            // An image is kept only when both its remote name and
                                            // its URL are present.
                                            val remoteUrl = image.remoteUrl
                                            if (remoteName != null && remoteUrl != null) {
                                                AdImage(remoteName, remoteUrl)
                                            } else {
                                                null
                                            }
                                        }
                                        // For example, three images of which one lacks a URL give
                                        // an ImageAnswer with two. If all three lack one, there is
                                        // no answer.
                                        if (images.isEmpty()) null else FormAnswer.ImageAnswer(images, question.identifier)
                                    }.getOrNull()

                                    // longOrNull accepts integer text whether quoted or not, so 12
                                    // and "12" both work, while 12.5 gives no answer.
                                    AnswerType.TYPE_INTEGER -> element.jsonPrimitive.longOrNull
                                        ?.let { FormAnswer.IntAnswer(it, question.identifier) }

                                    AnswerType.TYPE_STRING, AnswerType.TYPE_PRICE, AnswerType.TYPE_DATE_YEAR,
                                    AnswerType.TYPE_DATE_MONTH_YEAR -> element.jsonPrimitive.contentOrNull?.let { stringValue ->
                                        if (question.identifier.associatedKey == QuestionKey.PHONE.questionIdentifier.associatedKey) {
                                            // Surrounding whitespace is dropped, and a blank value
                                            // skips parsing and uses the fallback below.
                                            val trimmed = stringValue.trim()
                                            val phoneNumber = if (trimmed.isNotEmpty()) {
                                                // A missing plus sign is added so the number is read
                                                // as international. For example, "33612345678"
                                                // becomes "+33612345678", with country code 33 and
                                                // national number 612345678.
                                                val international = if (!trimmed.startsWith("+")) "+$trimmed" else trimmed
                                                try {
                                                    // With an empty default region, parsing relies on
                                                    // the leading plus and country code. A
                                                    // NumberParseException gives null and selects the
                                                    // fallback.
                                                    PhoneNumbers.phoneNumberUtil.parse(international, "")
                                                } catch (e: NumberParseException) {
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                            // The first field joins the country code and national
                                            // number digits without a plus, for example
                                            // "33612345678".
                                            if (phoneNumber != null) {
                                                FormAnswer.PhoneNumberAnswer(
                                                    "${phoneNumber.countryCode}${phoneNumber.nationalNumber}",
                                                    phoneNumber.nationalNumber.toString(),
                                                    phoneNumber.countryCode.toString(),
                                                    question.identifier
                                                )
                                            } else {
                                                // Unparseable number: keep it without whitespace, with the French dial code
                                                val compactNumber = Regex("\\s").replace(stringValue.trim(), "")
                                                // In the fallback, the full and national fields hold
                                                // the same compacted text.
                                                FormAnswer.PhoneNumberAnswer(
                                                    compactNumber,
                                                    compactNumber,
                                                    CountryDialCode.French.dialCode.toString(),
                                                    question.identifier
                                                )
                                            }
                                        } else {
                                            // Non-phone values are kept as given, without
                                            // trimming.
                                            FormAnswer.SingleAnswer(stringValue, question.identifier)
                                        }
                                    }

                                    // This uses content, so a JSON null becomes the text "null",
                                    // which toFloatOrNull rejects, giving no answer.
                                    AnswerType.TYPE_FLOAT -> element.jsonPrimitive.content.toFloatOrNull()
                                        ?.let { FormAnswer.FloatAnswer(it, question.identifier) }

                                    // Cents must be an integer: 1999 gives 1999, while 19.99 gives
                                    // no answer.
                                    AnswerType.TYPE_PRICE_CENTS -> element.jsonPrimitive.longOrNull
                                        ?.let { FormAnswer.PriceInCentsAnswer(it, question.identifier) }

                                    // These types are not read from the top level.
                                    AnswerType.TYPE_UNKNOWN, AnswerType.TYPE_HISTORY_REPORT, AnswerType.TYPE_STRING_LIST,
                                    AnswerType.TYPE_FILE, AnswerType.TYPE_LICENSE_PLATE, AnswerType.TYPE_SHIPPING -> null
                                }
                            }

                            is NoAnswer -> null
                        }
                    }
                } else {
                    // When the key is absent, only image questions still produce an answer, an
                    // empty ImageAnswer. Images that are present but all invalid give no answer.
                    when (answerType) {
                        is SingleAnswer -> {
                            when (answerType.answerType) {
                                AnswerType.TYPE_IMAGES -> FormAnswer.ImageAnswer(listOf(), question.identifier)
                                else -> null
                            }
                        }

                        else -> null
                    }
                }
            }

            else -> null
        }
        // A null answer becomes an empty list.
        return answerAsList(answer)
    }

    /**
     * JSON keys read from the decoded object.
     */
    companion object {
        private const val ATTRIBUTES = "attributes"
        private const val EXTENDED_ATTRIBUTES = "extended_attributes"
        private const val SHIPPING = "shipping"
        /**
         * The fixed attribute name read by every VehicleP2P question.
         */
        private const val VEHICLE_P2P = "vehicle_is_eligible_p2p"

        /**
         * JvmStatic lets Java callers use this as a static method on the class.
         */
        @JvmStatic
        fun answerAsList(answer: FormAnswer?): List<FormAnswer> = answer?.let { listOf(it) } ?: listOf()
    }
}
