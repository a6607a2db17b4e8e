package accountform

import deposit.form.FormFieldState

/**
 * FormFieldState which handles a value of String type.
 */
abstract class ValidatedStringField(value: String, validationRules: List<Rule<String>>) :
    FormFieldState<String>(value) {

    /**
     * Subclasses expose the current string value through this accessor.
     */
    abstract fun getValue(): String
}
