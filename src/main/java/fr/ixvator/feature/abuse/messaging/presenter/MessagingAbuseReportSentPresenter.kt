package fr.ixvator.feature.abuse.messaging.presenter

import fr.ixvator.feature.abuse.messaging.contract.MessagingAbuseReportSentContract
import javax.inject.Inject

/**
 * Presenter of the abuse report sent screen.
 */
class MessagingAbuseReportSentPresenter @Inject constructor(
) : MessagingAbuseReportSentContract.Presenter {

  /**
   * Stays null outside attach/detach, and calls made then do nothing.
   */
  var view: MessagingAbuseReportSentContract.View? = null

  /**
   * Attach the given [view] to the presenter.
   */
  override fun attach(view: MessagingAbuseReportSentContract.View) {
    this.view = view
  }

  /**
   * Detach the view.
   */
  override fun detach() {
    view = null
  }

  /**
   * The exit button has been clicked.
   * We should navigate to messaging.
   */
  override fun onExitButtonClicked() {
    // Exit only asks the view to navigate; the presenter does nothing else here.
    view?.navigateToMessaging()
  }
}
