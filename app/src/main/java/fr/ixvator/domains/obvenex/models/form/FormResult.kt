package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

/**
 * Class that holds form items, the choices for select questions, the form errors and the form answers
 */
data class FormResult(
    val questionDefinitions: List<QuestionDefinition>,
    val selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
    val formErrors: List<FormError>,
    val formAnswers: List<FormAnswer>
)
