package fr.ixvator.feature.abuse.messaging.presenter

import android.annotation.SuppressLint
import fr.ixvator.feature.abuse.messaging.contract.MessagingAbuseReportContract
import fr.ixvator.feature.abuse.messaging.models.MessagingAbuseReportInfo
import fr.ixvator.feature.abuse.messaging.usecase.MessagingAbuseReportUseCase
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

/**
 * Position used while no reason has been selected yet.
 */
private const val ABUSE_DEFAULT_POSITION = -1

/**
 * Position of the "other" reason index.
 */
private const val ABUSE_OTHER_POSITION = 4

class MessagingAbuseReportPresenter @Inject constructor(
  private val abuseReportUseCase: MessagingAbuseReportUseCase
) : MessagingAbuseReportContract.Presenter {

  /**
   * Set only by attach, so reading it (getState, submit) before attach throws.
   */
  private lateinit var state: MessagingAbuseReportContract.State

  private var view: MessagingAbuseReportContract.View? = null
  private val disposables = CompositeDisposable()

  /**
   * Stays at -1 until a reason is picked, and it is passed as reasonPosition unchanged.
   */
  private var motive: Int = ABUSE_DEFAULT_POSITION
  private var comment: String? = null
  private var isLegalChecked: Boolean = false

  /**
   * Attach a given [view] and the restored [state] to the presenter.
   */
  override fun attach(
    view: MessagingAbuseReportContract.View,
    state: MessagingAbuseReportContract.State
  ) {
    this.view = view
    this.state = state
  }

  /**
   * Detach the view.
   */
  override fun detach() {
    view = null
  }

  /**
   * Clear the ongoing subscriptions.
   */
  override fun unsubscribe() {
    disposables.clear()
  }

  /**
   * Method executed when the submit button is clicked. The use case will be called to send
   * the abuse report. When the abuse report fails the view will display an error
   * message. When the report is sent the view will navigate to the report sent view.
   * When the conversation id or the ad id is null the view will display an error message.
   * The loading view will be displayed only if both ids aren't null.
   */
  @SuppressLint("WrongConstant")
  override fun onSendReportButtonClicked() {
    // Reads the ids from state on every click, so the restored state passed to attach decides
    // them.
    val reportInfo = state.reportInfo
    val conversationId = reportInfo.conversationId
    val adId = reportInfo.adId
    when {
      // A missing id skips the use case entirely, and the error is shown without any loading view.
      conversationId != null && adId != null -> {
        view?.showLoading()
        abuseReportUseCase
          .report(
            conversationId = conversationId,
            itemId = adId,
            reasonPosition = motive,
            optionalComment = comment
          )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(object : CompletableObserver {
            // Keeping the disposable lets unsubscribe cancel an in-flight report, and then neither
            // callback reaches the view.
            override fun onSubscribe(d: Disposable) {
              disposables.add(d)
            }

            // After detach the result is dropped, so loading is not hidden on a view that is gone.
            override fun onComplete() {
              view?.let {
                it.hideLoading()
                it.navigateToReportSentView()
              }
            }

            override fun onError(t: Throwable) {
              Timber.e(t)
              // Hides loading before showing the error, even on the null-id path where loading was
              // never shown.
              onErrorAbuseReport()
            }
          })
      }
      else -> onErrorAbuseReport()
    }
  }

  /**
   * When an error occurs during the abuseReport view will display the error and hide the loading view
   */
  private fun onErrorAbuseReport() {
    view?.let {
      it.hideLoading()
      it.showReportError()
    }
  }

  override fun onMotiveSelected(selectedMotive: Int) {
    this.motive = selectedMotive
    // The "other" reason without a comment keeps submit disabled whatever the legal checkbox says.
    if (motive == ABUSE_OTHER_POSITION && (comment.isNullOrEmpty())) {
      enableSubmitButton(false)
      showCommentField(motive == ABUSE_OTHER_POSITION)
      return
    }
    // Any other reason, including "other" with a comment already typed, follows the legal checkbox
    // alone.
    enableSubmitButton(isLegalChecked)
    showCommentField(motive == ABUSE_OTHER_POSITION)
  }

  override fun onCommentChanged(value: String) {
    this.comment = value
    // Comment edits only affect the button while "other" is selected, since other reasons ignore
    // the comment.
    if (motive == ABUSE_OTHER_POSITION) {
      enableSubmitButton(!comment.isNullOrEmpty() && isLegalChecked)
    }
  }

  override fun onCheckLegalChanged(checked: Boolean) {
    isLegalChecked = checked
    // Submit needs the checkbox plus a chosen reason, and "other" also needs a non-empty comment,
    // which is checked below.
    if (isLegalChecked && motive != ABUSE_DEFAULT_POSITION && motive != ABUSE_OTHER_POSITION) {
      enableSubmitButton(true)
      return
    }
    if (isLegalChecked && motive == ABUSE_OTHER_POSITION && !comment.isNullOrEmpty()) {
      enableSubmitButton(true)
      return
    }
    // Covers an unchecked box, no reason yet, or "other" with an empty comment.
    enableSubmitButton(false)
  }

  private fun enableSubmitButton(enable: Boolean) {
    when {
      enable -> view?.enableSubmitButton()
      else -> view?.disableSubmitButton()
    }
  }

  private fun showCommentField(show: Boolean) {
    when {
      show -> view?.showCommentField()
      else -> view?.hideCommentField()
    }
  }

  override fun onLegalSeeMoreClicked() {
    view?.displayBrowserForLegalRedirection()
  }

  override fun onNoBrowserInstalled() {
    view?.showNoBrowserInstalledError()
  }

  /**
   * Lets the view save the state, for example to restore it through attach.
   */
  override fun getState(): MessagingAbuseReportContract.State = state

  @Parcelize
  class MessagingAbuseReportState(
    override val reportInfo: MessagingAbuseReportInfo
  ) : MessagingAbuseReportContract.State

  companion object {

    /**
     * Create a state containing the message info for the ongoing report
     *
     * @param reportInfo [MessagingAbuseReportInfo] for the ongoing report
     *
     * @return a created [MessagingAbuseReportState]
     */
    fun newState(reportInfo: MessagingAbuseReportInfo) =
      MessagingAbuseReportState(
        reportInfo = reportInfo
      )
  }
}
