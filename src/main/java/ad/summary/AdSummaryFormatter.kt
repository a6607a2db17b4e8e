/*
 * Builds a one-line ad summary from ad parameters, and collects form answers bound to ad
 * attributes as key/value strings. Both untyped fields change meaning with the constructor: the
 * context constructor supports buildSummary, and the repository constructor supports
 * getAttributeAnswers. Calling the other method fails its cast.
 */
package ad.summary

import android.content.Context
import answers.DepositAnswersRepository
import form.AnswerTarget
import fr.ixvator.core.ad.AdParam
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.answerToString
import java.text.NumberFormat
import java.util.Locale
import questions.QuestionRepository

class AdSummaryFormatter {

    // Context or question repository, depending on the constructor used
    private val first: Any

    // Number format or deposit answers repository, depending on the constructor used
    private val second: Any

    constructor(context: Context) {
        first = context
        second = NumberFormat.getInstance(Locale.getDefault())
    }

    suspend fun getAttributeAnswers(): Map<String, String> {
        // Questions are indexed by identifier so each answer can look up its question's binding
        // target.
        val questionsByIdentifier = (first as QuestionRepository).getQuestions().associateBy { it.identifier }
        val answers = (second as DepositAnswersRepository).getAnswers()
        // Unanswered entries are dropped, as are answers whose question is missing or not bound to
        // Attributes. Results are keyed by associatedKey, so a repeated key keeps the later
        // answer, and a null string becomes "".
        return answers
            .filter { it !is FormAnswer.NotAnsweredYet }
            .filter { questionsByIdentifier[it.questionIdentifier]?.metadata?.binding?.target == AnswerTarget.Attributes }
            .associateBy({ it.questionIdentifier.associatedKey }, { answerToString(it) ?: "" })
    }

    fun buildSummary(parameters: List<AdParam>): String {
        val context = first as Context
        val parts = parameters.mapNotNull { param ->
            val key = param.key
            val rawValue = param.rawValue
            val displayValue = param.displayValue
            // Both availability keys ignore the value and show a fixed label. Other keys show
            // displayValue, or rawValue when it is null.
            val value = when (key) {
                "mileage" -> {
                    val mileage = rawValue?.toIntOrNull() ?: 0
                    // A missing or non-numeric raw value formats as 0. Spaces in the formatted
                    // number become non-breaking spaces so the figure stays on one line.
                    val formatted = (second as NumberFormat).format(mileage).replace(' ', '\u00A0')
                    "$formatted\u00A0${context.getString(R.string.ad_summary_odometer_unit)}"
                }
                "fuel" -> {
                    // A fuel of "Autre" in any case is dropped, so the parameter is skipped.
                    if (displayValue.equals("Autre", ignoreCase = true)) null else displayValue
                }
                "licence_plate_available" -> context.getString(R.string.ad_summary_available)
                "vehicle_history_report_public_url" -> context.getString(R.string.ad_summary_available)
                "clothing_st" -> {
                    "${context.getString(R.string.ad_summary_clothing_size_label)}\u00A0$displayValue"
                }
                "shoe_size" -> {
                    "${context.getString(R.string.ad_summary_shoe_size)}\u00A0$displayValue"
                }
                else -> displayValue ?: rawValue
            }
            // A null value yields no part here, so the parameter is skipped in the summary.
            listOf(value).filterNotNull().joinToString("\u00A0").takeIf { value != null }
        }

        // Kept parts are joined with " · ". For example, "A" and "B" give "A · B", and no parts
        // give "".
        return parts.joinToString(" · ")
    }

    constructor(depositAnswersRepository: DepositAnswersRepository, questionRepository: QuestionRepository) {
        first = questionRepository
        second = depositAnswersRepository
    }
}
