/*
 * UI action that asks to open messaging for one list and traveller, compared by value.
 */
package app.welletra

data class NavigateToMessaging(
    val listId: String,
    val travellerUserId: String
) : UiAction
