/*
 * Derives the starting form answer for a question from its answer model's preselected choice or
 * default value. Every branch yields a FormAnswer tagged with the question's identifier.
 * NotAnsweredYet is the fallback whenever no usable default exists.
 */
@file:JvmName("QuestionDefinitionKt")

package fr.ixvator.domains.obvenex.models.definition

import fr.ixvator.domains.obvenex.models.form.FormAnswer

fun QuestionDefinition.getDefaultAnswer(): FormAnswer =
    when (val answer = answerModelization?.answer) {
        is Answer.ConditionalMultipleChoicesAnswer, is Answer.InvalidAnswer, null -> FormAnswer.NotAnsweredYet(identifier)
        is Answer.MultipleChoicesAnswer -> {
            // Groups are flattened into their inner choices, so a selected choice inside a group
            // counts like a top-level one. The first selected choice in order wins: [A, group(B*,
            // C*)] yields B.
            answer
                .choices
                .map {
                    when (it) {
                        is AnswerChoice.SimpleAnswerChoice -> listOf(it)
                        is AnswerChoice.AnswerChoiceGroup -> it.choices
                    }
                }
                .flatten()
                .firstOrNull { it.isSelected }?.choiceId?.let {
                    FormAnswer.SingleAnswer(
                        it,
                        identifier
                    )
                } ?: FormAnswer.NotAnsweredYet(identifier)
        }
        is Answer.SingleAnswer -> {
            when (answer.answerType) {
                AnswerType.TYPE_BOOLEAN -> {
                    // Only the exact strings "true" or "false" parse, since the strict conversion
                    // is case-sensitive. "True" or "yes" falls back to NotAnsweredYet.
                    answer.defaultAnswerValue?.toBooleanStrictOrNull()?.let {
                        FormAnswer.BooleanAnswer(
                            it,
                            identifier
                        )
                    } ?: FormAnswer.NotAnsweredYet(
                        identifier
                    )
                }
                AnswerType.TYPE_INTEGER,
                AnswerType.TYPE_STRING -> {
                    // The default is passed through unparsed for integers too, so "42" becomes
                    // SingleAnswer("42").
                    answer.defaultAnswerValue?.let {
                        FormAnswer.SingleAnswer(
                            it,
                            identifier
                        )
                    } ?: FormAnswer.NotAnsweredYet(
                        identifier
                    )
                }
                AnswerType.TYPE_FLOAT,
                AnswerType.TYPE_DATE_MONTH_YEAR,
                AnswerType.TYPE_LOCATION,
                AnswerType.TYPE_UNKNOWN,
                AnswerType.TYPE_FILE,
                AnswerType.TYPE_PRICE,
                AnswerType.TYPE_PRICE_CENTS -> FormAnswer.NotAnsweredYet(identifier)
                // Images start as an empty list rather than NotAnsweredYet.
                AnswerType.TYPE_IMAGES -> FormAnswer.ImageAnswer(
                    listOf(),
                    identifier
                )
            }
        }
    }
