/*
 * UI action that holds the phone number to hand to the phone app.
 */
package app.welletra

data class OpenPhoneApp(
    val phoneNumber: String
) : UiAction
