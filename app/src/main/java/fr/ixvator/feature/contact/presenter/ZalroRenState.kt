/*
 * Page states: default, job offer with a flag for the save-as-default option, or error, which
 * carries an ErrorType in place of a hint message.
 */
package fr.ixvator.feature.contact.presenter

import fr.ixvator.common.entities.legacy.ErrorType

sealed class ZalroRenState {

  class DefaultSate(
    val pageTitle: String,
    val hintMessage: String
  ) : ZalroRenState()

  class JobOfferState(
    val pageTitle: String,
    val hintMessage: String,
    val showSaveAsDefaultOption: Boolean
  ) : ZalroRenState()

  class ErrorState(
    val pageTitle: String,
    val errorType: ErrorType
  ) : ZalroRenState()
}
