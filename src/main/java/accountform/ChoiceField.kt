package accountform

import deposit.form.FormFieldState

/**
 * FormFieldState holding a choice value; it has no validation rules.
 */
abstract class ChoiceField<C>(choiceList: List<C>, val selectedValue: C) : FormFieldState<C>(selectedValue) {

    /**
     * Choice fields accept any selected value, so the rule list is always empty.
     */
    private val rules: List<Rule<C>> = emptyList()

    override fun getRules(): List<Rule<C>> {
        return rules
    }
}
