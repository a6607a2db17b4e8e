/*
 * Runs one of thirty suspend task bodies, chosen by the case number fixed at construction. Each
 * body casts the two constructor arguments, and for some cases the execute input, to the types it
 * needs. Most bodies call a suspend repository, API or view model method and then push the outcome
 * into a flow, state holder, event channel, callback or worker progress. Several bodies collect a
 * flow, so execute stays suspended for as long as that flow stays open. Most cases return Unit; a
 * few return a computed result such as a Boolean, a copied state or a public key.
 */
package app.ui.compose

import D0.k_2
import D0.q_2
import D1.d_2
import E0.F4_2
import E0.K4_2
import E0.N4
import E0.O4_2
import E0.P4_2
import E0.f3_2
import E0.h2_2
import E0.k2_2
import E0.u4
import Qf0.t_2
import Rf0.x_2
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.f_2
import androidx.work.Data
import article.InvalidArticleUrl
import article.OpenArticleUrl
import b0.e_2
import b0.l
import browse.BrowseCollector
import browse.BrowseViewModel
import app.category.repository.CategoryRepository
import categoryprice.CategoryPriceState
import categoryprice.CategoryPriceViewModel
import credentials.CredentialsTrackerRepository
import credentialsevents.CredentialsEvent
import errorreporting.ErrorReporter
import errors.ThrowableMapping
import estimates.PriceEstimate
import f0.z0_2
import forwarding.StateForwarder
import fr.ixvator.core.Price
import fr.ixvator.domains.obvenex.models.form.FormAnswerValues
import fr.ixvator.features.adview.verticals.common.profile.ProfileViewModel
import fr.ixvator.features.dalbevia.models.DalbeViaState
import fr.ixvator.features.zalrevik.ui.PublicProfileViewModel
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenViewModel
import fr.ixvator.libraries.attachment.entity.AttachmentResult
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter
import fr.ixvator.libraries.credentialstracker.ApiService
import fr.ixvator.libraries.credentialstracker.CredentialsTrackerBody
import fr.ixvator.repositories.messaging.workers.SendMessageWorker
import app.background2.U0_2
import items.ItemsState
import items.Loaded
import items.PanelExpanded
import itemstore.ItemsLoader
import j0.i_2
import keys.KeyGeneration
import keys.KeyStoreManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.Logging
import outcome.Failure
import app.outcome.Outcome.Success
import dalbevia.DalbeViaViewModel
import paymenttracking.PaymentTrackingEvent
import preferencekeys.ProfileKeys
import preferences.PreferenceWriter
import pricecollectors.PriceModeCollector
import pricemodes.PartPriceMode
import prices.PriceUtils
import pricesummary.PriceSummaryViewModel
import pricing.PriceModeProvider
import profile.BlockStateCallback
import profile.ForwardToCallback
import profile.ProfileScreenModel
import profileui.ProfileUiMappers
import app.alerts.QuestionKey
import pointer.input.s_2
import readers.StateReader
import references.CollectorReference
import reporting.CrashReporter
import screenevents.EventsViewModel
import sending.AttachmentUploadProgress
import sending.MessageSendEvent
import sending.MessageSendFailed
import sending.MessageSent
import summarymodels.PriceSummary
import transaction.TransactionViewModel
import transactiondata.TransactionBody
import transactiontypes.UserType
import transactionui.TransactionRequest
import transactionui.TransactionSubmitted
import webcontent.WebContentCollector
import webcontent.WebContentState

/**
 * Runs one of several suspend tasks, selected by [caseId]. Some tasks take their
 * subject from the [execute] input instead of [firstArg].
 */
internal class SuspendTaskRunner(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {

    /**
     * Every cast is unchecked. A runner whose case number does not match the types of its
     * arguments fails with ClassCastException at the cast. Cases that read input expect the caller
     * to pass the current state, collector or receiver; the other cases ignore it.
     */
    suspend fun execute(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val category = CategoryRepository.getCategories(firstArg as List<*>)
                // The call with Int.MAX_VALUE happens only when the lookup returns a category
                // labelled "other". A null lookup or any other label leaves secondArg untouched.
                if (category?.label == "other") {
                    z0_2.f(secondArg as z0_2, Int.MAX_VALUE)
                }
                Unit
            }
            1 -> {
                val self = secondArg as AttachmentPresenter
                val resolution = self.uploader.resolveDefaultAttachment()
                // Each of the three resolution variants logs at its own level. Only a found
                // default attachment updates presenter state; the other two variants clear the
                // view if one is attached.
                when (resolution) {
                    is AttachmentResult.DefaultAttachmentFound -> {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.INFO)) {
                            logger.log(
                                LogLevel.INFO,
                                CrashReporter.KEY(self),
                                "getDefaultAttachment success"
                            )
                        }
                        // State is written before binding and notifying the listener, so both
                        // already see isDefaultLoaded as true. The listener receives the
                        // attachment id together with true.
                        val state = self.state as AttachmentPresenter.AttachmentState
                        state.defaultAttachment = resolution
                        state.isDefaultLoaded = true
                        self.bindFoundAttachment(resolution)
                        self.listener?.notifyFileMetadata(resolution.attachment.id, true)
                    }
                    is AttachmentResult.NoDefaultAttachment -> {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.INFO)) {
                            logger.log(
                                LogLevel.INFO,
                                CrashReporter.KEY(self),
                                "getDefaultAttachment no default"
                            )
                        }
                        self.view?.clear()
                    }
                    is AttachmentResult.Denied -> {
                        val logger = Logging.logger
                        if (logger.isLoggable(LogLevel.ERROR)) {
                            logger.log(
                                LogLevel.ERROR,
                                CrashReporter.KEY(self),
                                "getDefaultAttachment denied, code=${resolution.code} message=${resolution.message}"
                            )
                        }
                        self.view?.clear()
                    }
                }
                Unit
            }
            2 -> {
                val self = secondArg as ProfileViewModel
                val flow = self.isPartUser
                val user = self.getUser()
                // The fetched user's isPart flag is emitted into the view model's isPartUser flow.
                flow.emit(user.isPart)
                Unit
            }
            3 -> {
                val self = firstArg as ProfileViewModel
                val adId = secondArg as String
                val result = self.profileRepository.getProfile(adId)
                // Only a successful lookup reaches the UI. On failure nothing is emitted, so
                // observers of profile see no change.
                if (result is Success) {
                    val response = result.value
                    self.profile.emit(ProfileUiMappers.toUiModel(response))
                }
                Unit
            }
            4 -> {
                val self = secondArg as SendMessageWorker
                val progress = input as MessageSendEvent
                // The Boolean reports whether sending has ended. MessageSent and MessageSendFailed
                // return true, while AttachmentUploadProgress returns false after its progress is
                // published.
                when (progress) {
                    is MessageSent -> true
                    is MessageSendFailed -> true
                    is AttachmentUploadProgress -> {
                        val data = arrayOf<Pair<String, Any>>(
                            "attachment_id" to progress.attachmentId,
                            "attachment_progress" to progress.progress
                        )
                        // Each pair is copied into WorkManager Data, so setProgress exposes the
                        // attachment id and its progress under these two keys to observers of the
                        // work.
                        val builder = Data.Builder()
                        for (pair in data) {
                            builder.put(pair.first, pair.second)
                        }
                        self.setProgress(builder.build())
                        false
                    }
                }
            }
            5 -> {
                val self = secondArg as ValraRenViewModel
                val url = firstArg as String?
                if (URLUtil.isValidUrl(url)) {
                    if (url != null) {
                        self.events.send(OpenArticleUrl(url))
                    }
                } else {
                    self.events.send(InvalidArticleUrl)
                }
                Unit
            }
            6 -> {
                val self = input as ItemsState
                val chatState = secondArg as ItemsLoader
                val messages = chatState.repository
                val conversationId = self.selectedIds()
                val userId = self.currentId
                // Combines selectedIds() with currentId for the fetch. The result is a copy of the
                // input state whose content is Loaded with the enriched data; the input object
                // itself is not reassigned.
                val ids = conversationId + userId
                val enriched = messages.fetch(ids)
                self.copy(content = Loaded(enriched))
            }
            7 -> {
                val self = firstArg as BrowseViewModel
                val conversationId = secondArg as String
                val observer = self.observer
                val id = listOf(conversationId)
                // collect keeps this task suspended while the observation flow stays open. Each
                // emission goes to a BrowseCollector built with 0 and the view model.
                observer.observe(id)
                    .collect(BrowseCollector(0, self))
                Unit
            }
            8 -> {
                val self = firstArg as CredentialsTrackerRepository
                val token = secondArg as CredentialsEvent
                // Any throwable from the API call, cancellation included, is first wrapped as
                // Failure.
                val result = try {
                    (self.api as ApiService).invoke(
                        CredentialsTrackerBody(
                            "example-front-android",
                            token.eventType.name,
                            token.errorCode
                        ),
                        token.authorization
                    )
                    Success(Unit)
                } catch (throwable: Throwable) {
                    Failure(throwable)
                }
                if (result is Failure) {
                    val error = result.error
                    // Cancellation is rethrown so that the surrounding coroutine still cancels.
                    // Every other error is mapped to an app error and reported, and the task then
                    // completes normally.
                    if (error is CancellationException) {
                        throw error
                    }
                    ErrorReporter.report(ThrowableMapping.toAppError(error), Unit::class)
                }
                Unit
            }
            9 -> {
                val action = secondArg as u4
                // The check uses equality with PanelExpanded: that value calls e(), and any other
                // value, null included, calls h().
                if (firstArg == PanelExpanded) {
                    action.e()
                } else {
                    action.h()
                }
                Unit
            }
            10 -> {
                val self = (firstArg as q_2).c as e_2
                e_2.c(self, 0f, secondArg as l, null, 12)
                Unit
            }
            11 -> {
                val self = firstArg as d_2
                val completion = secondArg as Runnable
                // The value passed is the negation of the current self.f.b; for example, 12f gives
                // -12f. The flag is then cleared and the completion runs last.
                self.f.b(0f - self.f.b)
                self.c.a.value = false
                completion.run()
                Unit
            }
            12 -> {
                val self = firstArg as KeyStoreManager
                val aliasName = secondArg as String
                val keyStore = self.keyStore
                // A key is generated on the manager's dispatcher only when the alias is missing,
                // so repeated calls reuse the existing entry. In both paths the public key of the
                // alias's certificate is returned.
                if (!keyStore.containsAlias(aliasName)) {
                    withContext(self.dispatcher, KeyGeneration(self, aliasName, null, 1))
                }
                keyStore.getCertificate(aliasName).publicKey
            }
            13 -> {
                val view = firstArg as WebContentState
                val webView = secondArg as WebView
                // snapshotFlow re-reads the state through StateReader and emits when the value
                // read changes. It never completes on its own, so this task runs until cancelled,
                // pushing each value into the WebView.
                snapshotFlow(StateReader(10, view)).collect(WebContentCollector(webView, 0))
                Unit
            }
            14 -> {
                val builder = firstArg as k2_2
                val existing = secondArg as h2_2
                // Fields are copied across with c and d swapped: builder.c takes existing.d and
                // builder.d takes existing.c. b() is called only after all four are set.
                builder.a = existing.a
                builder.b = existing.b
                builder.c = existing.d
                builder.d = existing.c
                builder.b()
                Unit
            }
            15 -> {
                val builder = firstArg as k2_2
                val spacingValues = secondArg as i_2
                builder.a(spacingValues)
                Unit
            }
            16 -> {
                val self = input as s_2
                val expectedType = secondArg as Function0<*>
                // The receiver comes from input, not from the constructor arguments.
                U0_2.f(self, null, f3_2(1, expectedType), 7)
                Unit
            }
            17 -> {
                val handle = secondArg as N4
                // The same handle is given to both argument objects built here.
                U0_2.f(input as s_2, K4_2(handle, null), F4_2(handle, 2), 3)
                Unit
            }
            18 -> {
                val data = firstArg as O4_2?
                if (data != null) {
                    val duration = data.a().duration
                    val hasAction = data.a().a() != null
                    val view = secondArg as f_2?

                    val baseDuration = when (duration) {
                        P4_2.Indefinite -> Long.MAX_VALUE
                        P4_2.Long -> 10000L
                        P4_2.Short -> 4000L
                    }

                    // When a view is present, it receives the base duration and the action flag,
                    // and its result is used in place of the base.
                    val adjustedDuration = if (view != null) {
                        view.a(baseDuration, hasAction)
                    } else {
                        baseDuration
                    }

                    // If the coroutine is cancelled during delay, dismiss is not reached.
                    delay(adjustedDuration)
                    data.dismiss()
                }
                Unit
            }
            19 -> {
                val action = secondArg as ProfileScreenModel
                val clickable = input as FlowCollector<Any?>
                // refresh is started before collection begins. Each uiState value is then
                // forwarded into the input collector, and this case returns whatever collect
                // returns.
                action.refresh()
                action.uiState.collect(StateForwarder(clickable, 2))
            }
            20 -> {
                val self = secondArg as PublicProfileViewModel
                val currentUserId = self.userId
                val currentUser = self.getUser()
                // The preference flag is written as false only when the view model's userId equals
                // the id returned by getUser().
                if (currentUserId == currentUser.id) {
                    PreferenceWriter.put(self.preferences.dataStore, ProfileKeys.OWN_PROFILE_FLAG, false)
                }
                Unit
            }
            21 -> {
                val view = secondArg as BlockStateCallback
                val self = firstArg as PublicProfileViewModel
                val isBlocked = self.isUserBlocked.value
                val userId = self.userId
                // The call toggles the current value: a user who is not blocked is blocked, and a
                // blocked user is unblocked.
                val result = if (!isBlocked) {
                    self.blockRepository.blockUser(userId)
                } else {
                    self.blockRepository.unblockUser(userId)
                }
                when (result) {
                    is Success -> {
                        // On success, the new value !isBlocked is saved under
                        // saved_state:user_blocked before the callback receives it. On failure,
                        // neither the saved state nor the callback is touched.
                        self.savedStateHandle.e(!isBlocked, "saved_state:user_blocked")
                        view.invoke(!isBlocked)
                    }
                    is Failure -> {
                    }
                }
                Unit
            }
            22 -> {
                val self = firstArg as EventsViewModel
                val callback = secondArg as Function1<*, *>
                val flow = t_2.A(self.events)
                // collectLatest cancels the handling of an event that is still running when a
                // newer event arrives, so the callback may not finish for superseded events.
                flow.collectLatest(ForwardToCallback(callback, null, 0))
                Unit
            }
            23 -> {
                val self = firstArg as DalbeViaViewModel
                val state = secondArg as DalbeViaState
                // A copy with isLoading set to true is published before startPayment runs, so the
                // UI shows loading for the whole payment call.
                val modifiedState = state.copy(isLoading = true)
                self.uiState.value = modifiedState
                self.startPayment()
                Unit
            }
            24 -> {
                val self = firstArg as DalbeViaViewModel
                val adTitle = secondArg as String
                // A missing ad or warranty gives null ids in the tracked event; the event is still
                // sent.
                val adId = self.uiState.value?.ad?.id
                val bundle = self.formState.value
                val warrantyId = bundle.details.warranty?.id
                self.tracker.track(PaymentTrackingEvent(adId, warrantyId, adTitle))
                Unit
            }
            25 -> {
                val self = firstArg as PriceSummaryViewModel
                val productId = secondArg as Price
                val outState = self.summary
                val boosts = self.feesRepository.getFees()
                // On success, both summary fields are filled, the second by applying the fee to
                // the normalized price. On failure, the normalized price is still published with
                // null as the second field, so the summary is set in both cases.
                when (boosts) {
                    is Success -> {
                        val creditInfo = boosts.value
                        val selectedBoosts = PriceUtils.normalize(productId)
                        val freeBoosts = creditInfo.fee.applyTo(PriceUtils.normalize(productId))
                        outState.value = PriceSummary(selectedBoosts, freeBoosts)
                    }
                    is Failure -> {
                        val selectedBoosts = PriceUtils.normalize(productId)
                        outState.value = PriceSummary(selectedBoosts, null)
                    }
                }
                Unit
            }
            26 -> {
                val flow = firstArg as Flow<Any?>
                val callback = secondArg as Function1<*, *>
                // This is the same forwarding as case 22, but the flow comes straight from the
                // constructor and ForwardToCallback is built with 1.
                flow.collectLatest(ForwardToCallback(callback, null, 1))
                Unit
            }
            27 -> {
                val self = firstArg as TransactionViewModel
                val state = secondArg as TransactionRequest
                val transactionId = state.transactionId
                val userId = state.userId
                val data = TransactionBody(transactionId, userId, UserType.PART)
                // The submit call completes before the TransactionSubmitted event is sent, so
                // receivers of the event see it only after the repository call has returned.
                self.repository.submit(data)
                self.events.send(TransactionSubmitted(state))
                Unit
            }
            28 -> {
                val self = secondArg as PriceModeProvider
                val flow = input as FlowCollector<Any?>
                val user = self.getUser()
                // Part users get PartPriceMode emitted once. For other users, the price-in-cents
                // answer is observed, and collect keeps this task suspended while that answer flow
                // stays open.
                if (user.isPart) {
                    flow.emit(PartPriceMode)
                } else {
                    val flags = self.answers.observeAnswer(QuestionKey.PRICE_IN_CENTS.identifier())
                    flags.collect(
                        PriceModeCollector(
                            5,
                            k_2(
                                6,
                                x_2.a,
                                CollectorReference(
                                    2,
                                    flow,
                                    FlowCollector::class.java,
                                    "emit",
                                    "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0,
                                    3
                                )
                            ),
                            self
                        )
                    )
                }
                Unit
            }
            else -> {
                val self = firstArg as CategoryPriceViewModel
                val categoryId = secondArg as PriceEstimate
                val categoryIdAnswer = self.answers.store.getAnswer(QuestionKey.CATEGORY_ID.identifier())
                val categoryCode = FormAnswerValues.singleValue(categoryIdAnswer)
                // A missing answer or an unknown category code leaves the label null in the new
                // state.
                val categoryLabel = if (categoryCode != null) {
                    val category = self.categories.findCategory(categoryCode)
                    category?.label
                } else {
                    null
                }
                // This is a compare-and-set loop: each pass reads the current state and retries if
                // another writer replaced uiState between the read and the set, so concurrent
                // updates are never silently overwritten.
                while (true) {
                    val oldState = self.uiState.value
                    val newState = CategoryPriceState(categoryId.value, categoryLabel)
                    if (self.uiState.compareAndSet(oldState, newState)) {
                        break
                    }
                }
                Unit
            }
        }
    }
}
