/*
 * An Event2 carrying several FormAnswers, which onEvent hands to onSaveAllAnswers.
 */
package app.dynamicform2

import fr.ixvator.domains.obvenex.models.form.FormAnswer

data class UpdateAnswersEvent(val answers: List<FormAnswer>) : Event2
