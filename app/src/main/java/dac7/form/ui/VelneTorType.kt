package dac7.form.ui

/**
 * What is wrong with a fiscal number: none typed, or one that does not match its country's format.
 */
enum class VelneTorType {
    EMPTY,
    FORMAT
}
