/*
 * Turns each conversation request into two lists for the Ui: the integration providers for the
 * reply bar, and a list of input action items. Both streams start from
 * conversationRequestPublisher and use switchMap, so a new request drops the queries for the one
 * before. The input action list joins the conversation's own integration actions with providers
 * the conversation does not use yet. It is then diffed against the previous list before it is
 * handed to the Ui.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.integration.InputActionItem
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.model.IntegrationAction
import com.oblera.domain.messaging.utils.containsIntegrationName

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4

import androidx.recyclerview.widget.DiffUtil

/**
 * As a data class, equals, hashCode and copy use every constructor value, including ui and each
 * use case.
 */
data class ConversationIntegrationPresenter(
  override val ui: Ui,
  override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
  override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
  private val integrationPerAreaProvider: IntegrationPerAreaProvider,
  private val conversationRequestPublisher: ConversationRequestPublisher,
  private val loadConversationFromDatabase: LoadConversationFromDatabase,
  private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
  private val networkAvailable: IsNetworkAvailable
) : Presenter<ConversationIntegrationPresenter.Ui> {

  /**
   * savedState is not read. Both streams are set up from scratch on each call.
   */
  override fun initialize(savedState: Bundle?) {
    loadReplyBarIntegrations()
    loadInputActionIntegrations()
  }

  private fun loadReplyBarIntegrations() {
    // The reply bar gets the provider list exactly as area 1 emits it, with no diffing.
    executeUseCase(
        conversationRequestPublisher.conversationRequest().switchMap {
          // 1 is the reply bar area
          integrationPerAreaProvider.execute(it, 1)
        }) {
      ui.updateReplyBarIntegrations(it)
    }
  }

  private fun loadInputActionIntegrations() {
    // If the network is down or the partner is blocked, both halves of the list come out empty.
    // The conversation half holds every action from every integration context. The scan seed is
    // what the Ui already shows, with a null diff. Each later list is diffed against the items of
    // the value before it, and only values with a diff result reach the Ui.
    executeUseCase(
        conversationRequestPublisher
            .conversationRequest()
            .switchMap { conversationRequest ->
              Observable.combineLatest(
                  integrationPerAreaProvider
                      .execute(
                          // 0 is the input action area
                          conversationRequest, 0),
                  loadPartnerFromDatabase.executeObservable(
                      conversationRequest),
                  loadConversationFromDatabase.executeObservable(
                      conversationRequest),
                  networkAvailable.listenStatus(),
                  Function4 {
                      // Runs whenever any of the four sources emits, so network changes and
                      // partner or conversation updates rebuild the whole list. Optional.get() is
                      // called on the partner without a presence check, so the partner must be
                      // loaded for this to succeed.
                      provider: List<IntegrationProvider>,
                      optionalPartner: Optional<PartnerModel>,
                      optionalConversation: Optional<ConversationModel>,
                      networkAvailable: Boolean ->

                    optionalConversation
                        .filter { networkAvailable && optionalPartner.get().isUnblock() }
                        .flatMapIfPresent(ArrayList<IntegrationAction>()) { conversation ->
                          conversation.integrationContextList.flatMap { it.integrationActionList }
                        }
                        .map { InputActionItem(it) }
                        .plus(provider.filter {
                              // A provider is kept only if no integration context in the
                              // conversation has its name. With no conversation loaded,
                              // flatMapIfPresent(false) excludes none. Example: contexts named A
                              // and providers A and B give A's actions plus a provider item for B
                              // only.
                              networkAvailable && optionalPartner.get().isUnblock() &&
                                  !optionalConversation.flatMapIfPresent(false) { conversation ->
                                    conversation.integrationContextList.containsIntegrationName(it.name)
                                  }
                            }
                            .map { InputActionItem(integrationProvider = it) })
                  })
            }
            .scan(UpdatedValues<InputActionItem>(ui.actionItemListInView, null)) { accumulator, next ->
              UpdatedValues(next, DiffUtil.calculateDiff(AdapterDiffCallback(accumulator.items, next)))
            }
            .filter { it.hasDiffResult }) {
      // The Ui gets the new items together with the DiffUtil result computed against the previous
      // list.
      ui.updateInputActionIntegrations(it)
    }
  }

  interface Ui : Presenter.Ui {
    fun updateReplyBarIntegrations(integrationProviderList: List<IntegrationProvider>)

    /**
     * This is read once, when the input action stream is built, to seed the scan.
     */
    val actionItemListInView: List<InputActionItem>
    fun updateInputActionIntegrations(
        integrationProviderList: UpdatedValues<InputActionItem>)
  }
}
