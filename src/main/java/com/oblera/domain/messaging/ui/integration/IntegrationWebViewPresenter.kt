/*
 * Drives a screen that shows an integration web page and records when it is opened and closed. On
 * a fresh start, initialize fetches the current conversation request once to send a presented
 * event, and separately builds the page URL, passing it through a per-integration authorizer when
 * one exists, before handing it to the Ui. update keeps the stored request in step with the
 * publisher, and both close paths send a closed event carrying that request's identifiers before
 * dismissing the Ui.
 */
package com.oblera.domain.messaging.ui.integration

import android.os.Bundle

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationViewClosedEvent
import com.oblera.domain.messaging.tracking.events.IntegrationViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.utils.attachToConversationRequestPublisher
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.isNull

import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter class for IntegrationWebView
 */
data class IntegrationWebViewPresenter(
        private val generateIntegrationWebViewUrl: GenerateIntegrationWebViewUrl,
        private val integrationRequestAuthorizerProvider: IntegrationRequestAuthorizerProvider,
        private val trackerManager: TrackerManager,
        override val ui: Ui,
        private val integrationName: String? = null,
        private val integrationFlow: String? = null,
        private val integrationCallback: String? = null,
        val conversationRequestPublisher: ConversationRequestPublisher,
        override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
        override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<IntegrationWebViewPresenter.Ui> {

  interface Ui : Presenter.Ui {
    fun loadWebView(url: String)
    fun loadWebViewWithAdditionalHeaders(
            url: String?,
            additionalHttpHeaders: Map<String, String>?
    )

    fun dismiss()
  }

  /**
   * Source of the conversation, item and partner ids in both tracking events; while it is null
   * those event fields are sent as null.
   */
  private var conversationRequest: ConversationRequest? = null

  override fun initialize(savedState: Bundle?) {
    // Only a fresh start (no saved Bundle) tracks the presented event and loads the page, so
    // restoring from saved state repeats neither.
    if (savedState.isNull()) {
      // onSuccess keeps the previously stored request when the result holds none, so an empty
      // result never clears a known request before the event is built.
      executeUseCase(SingleExecutor.Parameters(
              conversationRequestPublisher.conversationRequestSingle(),
              onSuccess = {
                conversationRequest = it.getOrNull() ?: conversationRequest
                trackerManager.trackEvent(IntegrationViewPresentedEvent(
                        integrationName = integrationName,
                        integrationCallback = integrationCallback,
                        integrationFlow = integrationFlow,
                        conversationId = conversationRequest?.conversationId,
                        itemId = conversationRequest?.itemId,
                        itemType = conversationRequest?.itemType,
                        partnerId = conversationRequest?.partnerId
                ))
              }
      ))
      // The URL does not depend on the conversation request, so loading starts here instead of
      // waiting for the onSuccess above.
      authorizeUrlToLoadWebView()
    }
  }

  override fun update() {
    // Passes the last stored request, and the callback replaces the stored request with each new
    // one the publisher reports.
    attachToConversationRequestPublisher(
            conversationRequestPublisher,
            lastRegisteredConversationRequest = conversationRequest,
            onNewRequest = { conversationRequest = it }
    )
  }

  private fun authorizeUrlToLoadWebView() {
    // Both values are required to build the URL; if either is null, no load call reaches the Ui.
    if (integrationName.isNotNull() && integrationFlow.isNotNull()) {
      val url = generateIntegrationWebViewUrl.execute(
              integrationFlow = integrationFlow!!,
              callbackHost = integrationCallback
      )
      // When the provider has an authorizer for this name, its rewritten URL and extra headers are
      // used; a null lookup falls through to the plain load below.
      integrationRequestAuthorizerProvider.getRequestAuthorizer(integrationName!!)?.let {
        ui.loadWebViewWithAdditionalHeaders(
                url = it.authorizeRequest(url),
                additionalHttpHeaders = it.additionalHttpHeaders()
        )
      } ?: run {
        ui.loadWebView(url = url)
      }
    }
  }

  /**
   * Invoked when the view has been closed. Tracks close event.
   */
  fun onViewClosed() {
    close(cancelled = true)
  }

  /**
   * Invoked when the close button has been clicked. Tracks close event.
   */
  fun onCloseClicked() {
    close(cancelled = false)
  }

  /**
   * cancelled is true when the view was closed and false when the close button was clicked.
   */
  private fun close(cancelled: Boolean) {
    trackerManager.trackEvent(IntegrationViewClosedEvent(
            integrationName = integrationName,
            integrationCallback = integrationCallback,
            integrationFlow = integrationFlow,
            cancelled = cancelled,
            conversationId = conversationRequest?.conversationId,
            itemId = conversationRequest?.itemId,
            itemType = conversationRequest?.itemType,
            partnerId = conversationRequest?.partnerId
    ))
    // Dismissal comes after tracking so the event is recorded with the current request's ids.
    ui.dismiss()
  }
}
