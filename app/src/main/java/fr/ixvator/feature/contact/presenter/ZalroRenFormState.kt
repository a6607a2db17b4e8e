/*
 * Form states split by whether the user is logged in: logged forms hold only the message, while
 * not-logged forms also hold name and email, and each has an error variant with per-field error
 * texts.
 */
package fr.ixvator.feature.contact.presenter

sealed class ZalroRenFormState {

  class LoggedForm(
    val userMessage: String?
  ) : ZalroRenFormState()

  class LoggedFormError(
    val userMessage: String?,
    val userMessageErrorMessage: String?
  ) : ZalroRenFormState()

  class NotLoggedForm(
    val userName: String?,
    val userEmail: String?,
    val userMessage: String?
  ) : ZalroRenFormState()

  class NotLogFormError(
    val userName: String?,
    val userNameErrorMessage: String?,
    val userEmail: String?,
    val userEmailErrorMessage: String?,
    val userMessage: String?,
    val userMessageErrorMessage: String?
  ) : ZalroRenFormState()
}
