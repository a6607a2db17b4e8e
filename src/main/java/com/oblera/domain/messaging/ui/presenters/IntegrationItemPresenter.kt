/*
 * Runs one integration button in a messaging screen. It shows the provider's icon and title and
 * keeps the button enabled or disabled from live partner, conversation and network state. On a
 * click that the time throttle accepts, it tracks the event and fills in the conversation request
 * if needed. It then fetches a flow URL and opens the integration screen. render must run first
 * because it sets integrationProvider, which every later path reads, and the latest conversation
 * request is cached from the publisher for tracking.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationClickedEvent
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationCallbackUrl
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationImageButton
import com.oblera.domain.messaging.ui.model.PartnerConversationModelWrapper
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl
import com.oblera.domain.messaging.utils.combineLatest
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import unnamed.attachToConversationRequestPublisher

class IntegrationItemPresenter(
    private val isNetworkAvailable: IsNetworkAvailable,
    private val getIntegrationContextByName: GetIntegrationContextByName,
    private val getIntegrationFlowUrl: GetIntegrationFlowUrl,
    override val ui: Ui,
    private val highlightViewDataSource: HighlightViewDataSource,
    private val integrationHighlight: IntegrationHighlight,
    private val integrationUi: IntegrationClickUi,
    private val trackerManager: TrackerManager,
    private val generateIntegrationCallbackUrl: GenerateIntegrationCallbackUrl,
    private val integrationIconUrlExtension: String,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val updateConversationRequest: UpdateConversationRequest,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val area: Int,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : Presenter<IntegrationItemPresenter.Ui> {

    /**
     * Holds the latest request passed to the render callback and stays null until one arrives, in
     * which case the tracked event carries null ids.
     */
    private var conversationRequest: ConversationRequest? = null

    /**
     * Set by render; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var integrationProvider: IntegrationProvider
    /**
     * Starting at 0 lets the first click through once getTime() reaches the wait. For example,
     * with a wait of 1000, a click at 5000 is accepted and one at 5600 is ignored, since 600 <
     * 1000.
     */
    private var lastClickTime: Long = 0

    /**
     * The provider is assigned before anything else because the enable stream and the click path
     * both read it. Each call subscribes again.
     */
    fun render(integrationProviderLocal: IntegrationProvider) {
        integrationProvider = integrationProviderLocal
        ui.displayIcon(integrationProvider.iconUrl, integrationProvider.customClientIcon, integrationIconUrlExtension)
        ui.setDisplayName(integrationProvider.title)
        enableOrDisableIntegration()
        // The callback overwrites the cached request with each one received, so
        // trackIntegrationClickedEvent reads current ids.
        attachToConversationRequestPublisher(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    fun render(integrationProviderLocal: IntegrationProvider, integrationImageButton: IntegrationImageButton) {
        render(integrationProviderLocal)
        // Registers the button under the provider name, which is only available after render has
        // set integrationProvider.
        highlightViewDataSource.add(3, integrationProvider.name, integrationImageButton)
        integrationHighlight.onIntegrationLoaded()
    }

    private fun enableOrDisableIntegration() {
        // Each new conversation request switches to the partner and conversation for that request.
        // Partner and conversation values that are absent are filtered out, so nothing is emitted
        // until both a partner and a conversation are stored.
        val observable = conversationRequestPublisher.conversationRequest().switchMap { conversationRequest ->
            combineLatest(
                loadPartnerFromDatabase.executeObservable(conversationRequest).filter { it.isPresent },
                loadConversationFromDatabase.executeObservable(conversationRequest).filter { it.isPresent }
            ) { partner, conversation -> PartnerConversationModelWrapper(partner.get(), conversation.get()) }
        }
        // Re-evaluated whenever either stream emits; `isNetworkAvailable!!` throws if the status
        // stream emits null. For example, with an unblocked partner, network true and no context
        // for this name, the button is enabled, and it turns disabled when the network flips to
        // false.
        executeUseCase(combineLatest(
            observable,
            isNetworkAvailable.listenStatus()
        ) { partnerConversationModelWrapper, isNetworkAvailable ->
            ItemIntegrations(
                partnerConversationModelWrapper.conversation,
                partnerConversationModelWrapper.partner.isUnblock && isNetworkAvailable!!
            )
        }
        ) { itemIntegrations ->
            // enabled when there's no integration
            val integrationContext = getIntegrationContextByName.execute(integrationProvider.name, itemIntegrations.conversationModel.integrationContextList)
            // A context found for this provider name disables the button even when the partner is
            // unblocked and the network is up.
            ui.enable(integrationContext.isNull() && itemIntegrations.isUnblockedUserAndAvailableNetwork)
        }
    }

    fun onIntegrationClicked() {
        // Clicks inside the wait window since the last accepted click are dropped entirely,
        // without tracking or highlight.
        if (currentTime.getTime() - lastClickTime >= timeToWaitBeforeEnableClickingInMilliseconds) {
            integrationHighlight.onIntegrationClicked()
            trackIntegrationClickedEvent()
            // Reads the current request once. A present request that lacks item type, item id or
            // partner id is sent to updateConversationRequest and the result is re-wrapped, while
            // an empty optional passes through with nothing to show.
            executeUseCase(SingleExecutor.Parameters(
                    conversationRequestPublisher.conversationRequestSingle()
                        .flatMap { optional -> optional.flatMapOptionalSingleIfPresent { conversationRequest ->
                            if (conversationRequest.hasItemTypeItemIdAndPartnerId) Single.just(optional)
                            else updateConversationRequest.execute(conversationRequest).map { Optional.of(it) }
                        } },
                    doOnSuccess = { conversationRequest ->
                        conversationRequest.ifPresent { request ->
                            if (request.hasItemTypeItemIdAndPartnerId) {
                                // Runs only if the request is complete after the update; the `!!`
                                // assertions assume that a true hasItemTypeItemIdAndPartnerId
                                // means all three values are non-null.
                                showIntegrationFragmentAfterIntegrationFlowValidation(request.itemId!!, request.itemType!!, request.partnerId!!)
                            }
                      } })
            )
            // Stamped as soon as the work is started, not when it completes, so the wait counts
            // from the click itself.
            lastClickTime = currentTime.getTime()
        }
    }

    /**
     * Combines provider fields with the cached request, which may be null or stale, and passes a
     * fixed null in the fourth event argument.
     */
    private fun trackIntegrationClickedEvent() {
        val name = integrationProvider.name
        val displayName = integrationProvider.displayName
        val customClientIcon = integrationProvider.customClientIcon
        val iconUrl = integrationProvider.iconUrl
        val html = integrationProvider.isHtml

        val conversationId = conversationRequest?.conversationId
        val itemId = conversationRequest?.itemId
        val itemType = conversationRequest?.itemType
        val partnerId = conversationRequest?.partnerId

        val event = IntegrationClickedEvent(name, area, displayName, null, customClientIcon, iconUrl, html, conversationId, itemId, itemType, partnerId)
        trackerManager.trackEvent(event)
    }

    /**
     * Each URL that the flow use case emits opens the integration screen, together with a callback
     * URL generated from the provider name.
     */
    private fun showIntegrationFragmentAfterIntegrationFlowValidation(itemId: String, itemType: String, partnerId: String) {
        val observable = getIntegrationFlowUrl.execute(itemId, itemType, partnerId, integrationProvider.name)
        executeUseCase(observable) { url ->
            integrationUi.showIntegrationFragment(integrationProvider, integrationProvider.name, url, generateIntegrationCallbackUrl.execute(integrationProvider.name))
        }
    }

    /**
     * displayIcon and setDisplayName default to doing nothing, so an implementation only has to
     * supply enable.
     */
    interface Ui : Presenter.Ui {
        fun displayIcon(iconUrl: String?, customIcon: Int?, iconUrlExtension: String) = Unit
        fun setDisplayName(displayName: String) = Unit
        fun enable(enable: Boolean)
    }

    /**
     * Both hooks default to no-ops; the presenter calls onIntegrationLoaded after registering the
     * button and onIntegrationClicked on each accepted click.
     */
    interface IntegrationHighlight {
        fun onIntegrationClicked() = Unit
        fun onIntegrationLoaded() = Unit
    }
}
