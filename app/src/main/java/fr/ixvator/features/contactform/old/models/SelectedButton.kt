package fr.ixvator.features.contactform.old.models

/**
 * The contact action picked in the form, either message or phone.
 */
internal enum class SelectedButton {
    MESSAGE, PHONE
}
