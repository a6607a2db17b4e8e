package dac7.form.ui

/**
 * What is wrong with the form's city and zip code: nothing chosen, or a typed value that matches
 * no suggestion.
 */
enum class AddressType {
    EMPTY,
    NOT_VALID
}
