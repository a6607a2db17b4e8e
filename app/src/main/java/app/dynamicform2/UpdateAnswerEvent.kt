/*
 * An Event2 carrying one FormAnswer, which onEvent passes to onAddAnswer.
 */
package app.dynamicform2

import fr.ixvator.domains.obvenex.models.form.FormAnswer

data class UpdateAnswerEvent(val answer: FormAnswer) : Event2
