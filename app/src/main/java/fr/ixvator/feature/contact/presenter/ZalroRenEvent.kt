/*
 * The closed set of one-off events for the ZalroRen presenter: no browser available, a reply sent
 * with its success text and messaging flag, a legal URL to open, or an error text.
 */
package fr.ixvator.feature.contact.presenter

import fr.ixvator.feature.contact.entity.ad_reply.ZalroRenResponse

sealed class ZalroRenEvent {

  object OnNoBrowser : ZalroRenEvent()

  class ReplySent(
    val response: ZalroRenResponse.Success,
    val successMessage: String,
    val showMessagingAction: Boolean
  ) : ZalroRenEvent()

  class OnLegalPressed(
    val redirectionUrl: String
  ) : ZalroRenEvent()

  class OnErrorWithMessage(
    val errorMessage: String
  ) : ZalroRenEvent()
}
