/*
 * Enumerates the two selectable contact choices: message or phone.
 */
package fr.ixvator.features.contactform.old.models

enum class SelectedButton {
    MESSAGE, PHONE
}
