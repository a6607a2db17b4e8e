/*
 * Presents the message reply bar: it picks which attachment options to enable from a configuration
 * stream, opens or validates attachments through the matching AttachmentProvider, and decides
 * whether to show a highlight over a registered view. initialize must run first, because it fills
 * filteredProviders and attachmentTypes, which the icon flags and the option dialog read. Results
 * from activities and permission requests come back by request code and are matched against the
 * full attachmentProviders list, not the filtered one. Every asynchronous step goes through
 * executeUseCase, and each outcome is pushed to the Ui callbacks or recorded through
 * trackerManager.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.HighlightHiddenEvent
import com.oblera.domain.messaging.tracking.events.HighlightShownEvent
import com.oblera.domain.messaging.tracking.events.ReplyBarActionClickedEvent
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper
import com.oblera.domain.messaging.ui.actions.ValidateAttachments
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.model.PartnerConversationModelWrapper
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.combineLatest
import com.oblera.domain.messaging.utils.isNotNull

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * filteredProviders is injected and mutable, so its contents are replaced in place on each
 * configuration emission. Any other holder of the same list sees that change.
 */
@Mockable
open class ReplyBarPresenter(private val configuration: GetConfiguration,
                             private val isActiveSendMessageAttachments: Boolean,
                             private val listAttachmentMapper: ListAttachmentMapper,
                             private val permissionResolver: PermissionResolver,
                             private val attachmentProviders: List<AttachmentProvider>,
                             private val validateAttachments: ValidateAttachments,
                             private val errorResolver: ErrorResolver<Ui>,
                             private val filteredProviders: MutableList<AttachmentProvider>,
                             private val trackerManager: TrackerManager,
                             private val hasToShowHighlight: HasToShowHighlight,
                             private val persistHighlightWhenClosed: PersistHighlightWhenClosed,
                             private val highlightViewDataSource: HighlightViewDataSource,
                             private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
                             private val loadConversationFromDatabase: LoadConversationFromDatabase,
                             private val conversationRequestPublisher: ConversationRequestPublisher,
                             override val ui: Ui,
                             override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                             override val compositeDisposable: CompositeDisposable = CompositeDisposable()) : Presenter<ReplyBarPresenter.Ui> {

    // Holds the integer types of the currently filtered providers. verifyAttachmentProviders reads
    // it to turn the icons on or off.
    private val attachmentTypes: MutableList<Int> = ArrayList()

    override fun initialize(savedState: Bundle?) {
        // When isActiveSendMessageAttachments is false, no configuration is fetched.
        // filteredProviders then keeps its injected contents, attachmentTypes stays empty and no
        // icon flag is pushed to the Ui.
        initializeProviders()
    }

    private fun initializeProviders() {
        if (isActiveSendMessageAttachments) {
            executeUseCase(ObservableExecutor.Parameters.Builder(
                    observable = configuration.execute().map(listAttachmentMapper),
                    onError = Consumer {
                        // A failed configuration call is only logged, so the icons keep whatever
                        // state they already had.
                        Timber.e(it, " initializeProviders: fail the call to get the configuration")
                    },
                    onSuccess = Consumer {
                        // Clearing before adding means an empty mapped list leaves no provider
                        // enabled, rather than keeping the previous ones.
                        filteredProviders.clear()
                        if (it.isNotEmpty()) filteredProviders.addAll(it)
                        // attachmentTypes is rebuilt from filteredProviders on every configuration
                        // emission, so only the latest types stay enabled.
                        attachmentTypes.clear()
                        attachmentTypes.addAll(filteredProviders.map { provider -> provider.type })
                        // This must run after attachmentTypes is rebuilt, or the Ui would get
                        // flags from the previous emission.
                        verifyAttachmentProviders()
                    }
            ))
        }
    }

    // attachment types: 1 = photos and documents, 2 = location, 3 = camera
    private fun verifyAttachmentProviders() {
        // For example, types [1, 2] enable photos and documents and location but disable the
        // camera.
        ui.serverEnablePhotosAndDocumentsIcon(attachmentTypes.contains(1))
        ui.serverEnableCameraIcon(attachmentTypes.contains(3))
        ui.serverEnableLocation(attachmentTypes.contains(2))
        // Called last, after all three flags are set, so the options button is judged on the final
        // state.
        ui.validateAttachmentOptionsButton()
    }

    // Builds a chooser holding only camera and photo/document providers; location is reached
    // through its own icon. When neither is present, the builder is returned with no items.
    open fun provideFormAlertDialogBuilder(context: Context): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        val options = filteredProviders
                .asSequence()
                .filter {
                    // The options are kept in filteredProviders order.
                    it.type == 3 || it.type == 1
                }.map {
                    it.provideOptionToDisplay(context)
                }.toList()
                .toTypedArray()

        if (options.isNotEmpty()) {
            builder.setItems(options) { _, i ->
                filteredProviders.firstOrNull {
                    // A tap is mapped back to a provider by comparing display text, so the first
                    // provider whose option equals the tapped label is opened.
                    it.provideOptionToDisplay(context) == options[i]
                }?.let {
                    ui.validatePermissionsAndOpen(it, permissionResolver)
                }
            }
        }

        return builder
    }

    // The highlight is hidden and the click tracked even when no filtered provider has the given
    // type; in that case nothing is opened.
    open fun attachmentTypeClick(attachmentType: Int) {
        ui.hideHighlightIfShown()
        trackReplyBarActionClicked(attachmentType)
        filteredProviders.firstOrNull {
            it.type == attachmentType
        }?.let {
            ui.validatePermissionsAndOpen(it, permissionResolver)
        }
    }

    // maps the attachment type to the tracked action item
    private fun trackReplyBarActionClicked(attachmentType: Int) {
        // For example, a location click (type 2) is tracked as action item 0, and an unknown type
        // as -1.
        val actionItem = when (attachmentType) {
            1 -> 1
            2 -> 0
            3 -> 2
            else -> -1
        }
        trackerManager.trackEvent(ReplyBarActionClickedEvent.builder().actionItem(actionItem).build())
    }

    open fun updateIntegrations(integrationProviderList: List<IntegrationProvider>) {
        ui.serverEnableIntegrations(integrationProviderList)
        // Every integration update starts a new highlight check.
        checkIfShouldShowHighlight()
    }

    // switchMap drops the inner stream of an earlier conversation request when a new one arrives.
    // The isPresent filters hold back output until both the partner and the conversation are
    // loaded, and combineLatest then emits again whenever either one changes.
    fun checkIfShouldShowHighlight() {
        executeUseCase(conversationRequestPublisher.conversationRequest()
                .switchMap { request ->
                    combineLatest(loadPartnerFromDatabase.executeObservable(request).filter { it.isPresent },
                            loadConversationFromDatabase.executeObservable(request).filter { it.isPresent }) { partnerOptional, conversationOptional ->
                        PartnerConversationModelWrapper(partnerOptional.get(), conversationOptional.get())
                    }.flatMap {
                        // The decision depends on the partner's unblock flag and on the
                        // conversation's integration contexts.
                        hasToShowHighlight.execute(it.partner.isUnblock, it.conversation.integrationContextList)
                    }
                }) { shouldShowHighlight ->
            if (shouldShowHighlight) {
                val viewHighlightStylePair = highlightViewDataSource.highlightViewStylePair()
                // A highlight is shown only when a view has been registered through
                // addViewToHighlightDataSource; otherwise a true result does nothing.
                if (viewHighlightStylePair != null && viewHighlightStylePair.first.isNotNull()) {
                    // The shown event is tracked before the Ui displays the highlight.
                    trackHighlightShownEvent()
                    ui.showHighlight(viewHighlightStylePair.first, viewHighlightStylePair.second)
                }
            } else {
                // A false result hides any highlight that is already shown.
                ui.hideHighlightIfShown()
            }
        }
    }

    fun onHighlightClosed() {
        trackHighlightHiddenEvent()
        // The hidden event is tracked first, and then the closed state is persisted.
        executeUseCase(persistHighlightWhenClosed.execute())
    }

    private fun trackHighlightShownEvent() {
        // SingleExecutor.Parameters takes the source, then the error handler, then the success
        // handler. On error, the event is still sent with only the view type; on success, the ids
        // of the request are added when present.
        executeUseCase(SingleExecutor.Parameters(
                conversationRequestPublisher.conversationRequestSingle(),
                { _ ->
                    trackerManager.trackEvent(HighlightShownEvent.builder()
                            .viewType(highlightViewDataSource.highlightViewType())
                            .build())
                },
                {
                    // The view type is read when the request resolves, not when the event is
                    // triggered.
                    val builder = HighlightShownEvent.builder().viewType(highlightViewDataSource.highlightViewType())
                    if (it.isPresent) {
                        it.get().run {
                            builder.itemId(itemId)
                                    .itemType(itemType)
                                    .conversationId(conversationId)
                                    .partnerId(partnerId)

                        }
                    }
                    // With an empty optional, the event still carries only the view type.
                    trackerManager.trackEvent(builder.build())
                }))
    }

    private fun trackHighlightHiddenEvent() {
        executeUseCase(SingleExecutor.Parameters(
                conversationRequestPublisher.conversationRequestSingle(),
                { _ ->
                    trackerManager.trackEvent(HighlightHiddenEvent.builder()
                            .viewType(highlightViewDataSource.highlightViewType())
                            .build())
                },
                {
                    // Mirrors the shown event: request ids are added only when the optional is
                    // present.
                    val builder = HighlightHiddenEvent.builder().viewType(highlightViewDataSource.highlightViewType())
                    if (it.isPresent) {
                        it.get().run {
                            builder.itemId(itemId)
                                    .itemType(itemType)
                                    .conversationId(conversationId)
                                    .partnerId(partnerId)

                        }
                    }
                    // Sent on success whether or not the request was present.
                    trackerManager.trackEvent(builder.build())
                }))
    }

    fun onActivityResult(requestCode: Int, data: Intent?, context: Context) {
        // Matches against every provider, not just the filtered ones. If several providers share a
        // request code, each one validates the result on its own.
        attachmentProviders.filter { it.requestCode == requestCode }.forEach {
            executeUseCase(SingleExecutor.Parameters(
                    validateAttachments.execute(it, context, data),
                    { error ->
                        errorResolver.displayError(error, ui)
                    },
                    { optional ->
                        optional.ifPresent { file ->
                            ui.setAttachmentPath(file.absolutePath)
                            // Runs only after setAttachmentPath; an empty optional skips both
                            // calls. Validation errors go to errorResolver instead.
                            ui.onAttachmentValidated()
                        }
                    }))
        }
    }

    // Once permissions are granted, the matching provider goes through validatePermissionsAndOpen
    // again rather than being opened directly.
    fun onAllPermissionsGranted(requestCode: Int) {
        attachmentProviders.filter { it.requestCode == requestCode }
                .forEach {
                    ui.validatePermissionsAndOpen(it, permissionResolver)
                }
    }

    // Only location providers (type 2) have a fallback here: without permission, their intent
    // activity is opened directly.
    fun onLocationPermissionsNotGranted(requestCode: Int) {
        attachmentProviders.filter { it.requestCode == requestCode && it.type == 2 }
                .forEach {
                    ui.openIntentActivity(it)
                }
    }

    // Returns the type of the first provider with this request code, or -1 when none matches.
    fun getAttachmentProviderType(requestCode: Int): Int {
        return attachmentProviders.filter { it.requestCode == requestCode }.map { it.type }.firstOrNull()
                ?: -1
    }

    open fun addViewToHighlightDataSource(type: Int, view: View) {
        // Registers a view that checkIfShouldShowHighlight can later highlight.
        highlightViewDataSource.add(type, view)
    }

    // Methods with empty bodies are optional for implementers; the presenter still calls them, and
    // they do nothing unless overridden.
    interface Ui : Presenter.Ui {

        fun showError(exception: MessagingException)

        /**
         * Method called to update the image path with the attachment path
         *
         * @param attachmentPath the new image path
         */
        fun setAttachmentPath(attachmentPath: String)

        /**
         * Method called when the attachment has been validated
         */
        fun onAttachmentValidated()

        /**
         * Receives the presence of type 2 in attachmentTypes.
         */
        fun serverEnableLocation(enable: Boolean) {}

        fun serverEnableCameraIcon(enable: Boolean) {}

        /**
         * Has no default body, so every implementer must handle the photos and documents flag.
         */
        fun serverEnablePhotosAndDocumentsIcon(enable: Boolean)

        fun serverEnableIntegrations(integrationProviderList: List<IntegrationProvider>) {}

        /**
         * The permission check is left to the Ui, which is given the resolver to use.
         */
        fun validatePermissionsAndOpen(attachmentProvider: AttachmentProvider, permissionResolver: PermissionResolver)

        /**
         * Used only for the location fallback when permissions are not granted.
         */
        fun openIntentActivity(attachmentProvider: AttachmentProvider)

        /**
         * Called after each batch of icon flags.
         */
        fun validateAttachmentOptionsButton() {}

        /**
         * style is passed through from the highlight data source and may be null.
         */
        fun showHighlight(viewToHighlight: View, style: Int?) {}

        /**
         * Called on attachment clicks and on negative highlight checks, so it must tolerate no
         * highlight being shown.
         */
        fun hideHighlightIfShown() {}
    }
}
