/*
 * Models every kind of answer a form question can hold as one closed family of serializable
 * variants. Each variant pairs its typed value with the question identifier it answers, so code
 * that receives a FormAnswer can match on the sealed type and always find the owning question.
 * Each serial name declared here is the value kotlinx.serialization writes and reads to tell the
 * variants apart, so renaming one changes the encoded form that existing data was written with.
 * Most variants print as "key = value" for readable logging.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, every subtype is declared inside this class, so a when over FormAnswer can be
 * exhaustive and the polymorphic serializer knows all variants without registration.
 */
@Serializable
@SerialName("FormQuestionAnswer")
sealed class FormAnswer {
    /**
     * Every variant overrides this, so any answer can be traced back to its question, including
     * one not answered yet.
     */
    abstract val questionIdentifier: QuestionIdentifier

    @Serializable
    @SerialName("AiGeneratedDescriptionAnswer")
    data class AiGeneratedDescriptionAnswer(
        val requestId: String,
        val generatedDescription: String,
        val isDeleted: Boolean,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        /**
         * Prints only the request id, so the generated text and the deleted flag never appear in
         * logs or string output.
         */
        override fun toString() = "${questionIdentifier.associatedKey} = $requestId"
    }

    @Serializable
    @SerialName("BooleanAnswer")
    data class BooleanAnswer(
        val answer: Boolean,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("FileAnswer")
    data class FileAnswer(
        val answer: AdFile,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("FloatAnswer")
    data class FloatAnswer(
        val answer: Float,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("ImageAnswer")
    data class ImageAnswer(
        val answer: List<AdImage>,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    /**
     * Despite the name, the value is a Long, so answers beyond the Int range keep full precision.
     */
    @Serializable
    @SerialName("IntAnswer")
    data class IntAnswer(
        val answer: Long,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("LocationAnswer")
    data class LocationAnswer(
        val answer: AdLocation,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    /**
     * Marks a question as still open while keeping its identifier; with no toString override it
     * prints the generated data class form rather than "key = value".
     */
    @Serializable
    @SerialName("NotAnsweredYet")
    data class NotAnsweredYet(
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer()

    @Serializable
    @SerialName("PhoneNumberAnswer")
    data class PhoneNumberAnswer(
        val fullPhoneNumber: String,
        val phoneNumber: String,
        val areaCode: String,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        /**
         * Rebuilds the number from its parts with a leading plus and ignores fullPhoneNumber; for
         * example areaCode "44" and phoneNumber "7700900000" print as "key = +447700900000".
         */
        override fun toString() = "${questionIdentifier.associatedKey} = +$areaCode$phoneNumber"
    }

    /**
     * Held as a whole Long, so there is no fractional part and toString prints the raw count, for
     * example 1999 rather than a formatted amount.
     */
    @Serializable
    @SerialName("PriceInCentsAnswer")
    data class PriceInCentsAnswer(
        val answer: Long,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("ShippingAnswer")
    data class ShippingAnswer(
        val answer: ShippingOptionsResult,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("SingleAnswer")
    data class SingleAnswer(
        val answer: String,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    /**
     * Unlike SingleAnswer, holds several strings; the list is printed with its brackets, as in
     * "key = [a, b]".
     */
    @Serializable
    @SerialName("StringListAnswer")
    data class StringListAnswer(
        val answers: List<String>,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answers"
    }

    @Serializable
    @SerialName("VariationsAnswer")
    data class VariationsAnswer(
        val answer: List<Variations>,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }

    @Serializable
    @SerialName("VehicleHistoryReportAnswer")
    data class VehicleHistoryReportAnswer(
        val answer: ZalraRixVehicleHistoryReport,
        override val questionIdentifier: QuestionIdentifier
    ) : FormAnswer() {
        /**
         * Printing relies on the report type's own toString, so how much of the report shows
         * depends on that class.
         */
        override fun toString() = "${questionIdentifier.associatedKey} = $answer"
    }
}
