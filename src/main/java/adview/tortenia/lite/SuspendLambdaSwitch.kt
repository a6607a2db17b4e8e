/*
 * Runs one of nineteen suspend bodies, chosen by the integer case index, and casts the two
 * captured values to the types that body needs. Every branch first passes the incoming resume
 * value to ComposeUtils.throwIfFailure, then runs its body and returns either the body's result or
 * Unit. Two secondary constructors fix the index for a launcher (7) or a database (5), so the
 * captured block reaches the branch built for it. If an index is paired with captured values of
 * the wrong types, the branch fails at its cast.
 */
package adview.tortenia.lite

import account.Pair2
import app.chat2.MessageAttachment
import app.batch.profile.ProfileUpdateCoroutine
import app.attachments2.AttachmentRepository
import app.attachments2.ConversationIntegrationReader
import app.attachments2.IntegrationCleaner
import app.attachments2.IntegrationRepository
import app.attachments2.MessageWithAttachments
import app.attachments2.MessagingDaoHolder
import app.room.tracker.CoroutineLauncher
import app.entity.ConversationEntity
import app.entity.IntegrationEntity
import app.entity.PartialPartner
import app.entity.PartnerEntity
import kotlinx.coroutines.flow.FlowCollector
import forms.FormViewModel
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import functions.ComposerScope
import hub.HubFailure
import hub.HubState
import app.hub.ServiceHub
import kotlinx.coroutines.launch
import layout.DownloadDeliveryNoteContinuation
import scaffold.ThreePaneScaffoldValue
import app.ui4.TrackingMappers
import outcome.getOrNull
import app.ui.content.ProfileComponents
import app.search3.SearchRequestDatabaseModel
import app.search3.SearchRequestRepository
import sentinel.NullMarker
import storage.DatabaseProvider
import transaction.TransactionBlock
import app.ui2.ComposeUtils
import kotlin.jvm.internal.Ref

// Holds the captured values of several suspend bodies; caseIndex selects which body runs.
class SuspendLambdaSwitch(
    private val caseIndex: Int,
    private val capturedReceiver: Any?,
    private val capturedArg: Any?,
) {
    /**
     * Leaves capturedReceiver null, so it only suits branches 6, 10 and 11, which read capturedArg
     * alone; any other branch fails when it casts the null receiver.
     */
    constructor(caseIndex: Int, capturedArg: Any?) : this(caseIndex, null, capturedArg)

    /**
     * Index 7 routes the block to the branch that wraps it in a TransactionBlock and launches it
     * through the launcher.
     */
    constructor(launcher: CoroutineLauncher, block: suspend () -> Any?) : this(7, launcher, block)

    /**
     * Index 5 routes the block to the branch that runs it between beginTransaction and
     * endTransaction on this database.
     */
    constructor(database: MessagingDatabase, block: suspend () -> Any?) : this(5, database, block)

    suspend fun invokeSuspend(input: Any?): Any? = when (caseIndex) {

        0 -> {
            ComposeUtils.throwIfFailure(input)
            val module = capturedReceiver as AdViewProfileTorteNiaLiteViewModel
            // A failed fetch becomes null through getOrNull, so the mapping is skipped and this
            // branch returns null instead of a profile state.
            module.apiRepository.fetchAdStatus(capturedArg as String).getOrNull()?.let { ProfileComponents.toProfileState(it) }
        }

        1 -> {
            ComposeUtils.throwIfFailure(input)
            val store = capturedReceiver as DownloadDeliveryNoteContinuation
            val num = capturedArg as ThreePaneScaffoldValue
            try {
                // loading is set to true here and to false in finally, so it ends false whether or
                // not the launch throws.
                store.loading.value = true
                // When fetchLayout is null nothing is launched, but loading still goes true and
                // then back to false.
                store.dependency.fetchLayout?.let { store.dependency.launchWith(it, num) }
            } finally { store.loading.value = false }
            Unit
        }

        2 -> {
            ComposeUtils.throwIfFailure(input)
            val viewModel = capturedReceiver as FormViewModel
            viewModel.runLoop(capturedArg as ComposerScope)
            Unit
        }

        3 -> {
            ComposeUtils.throwIfFailure(input)
            val repository = capturedReceiver as SearchRequestRepository
            val model = capturedArg as SearchRequestDatabaseModel
            // The scheduling result becomes this branch's return value.
            repository.scheduleRequest(model)
        }

        4 -> {
            ComposeUtils.throwIfFailure(input)
            val outputContext = capturedReceiver as FlowCollector<Any?>
            val valueHolder = capturedArg as Ref.ObjectRef<Any?>
            // If the holder contains NullMarker.VALUE, null is emitted; any other element is
            // emitted unchanged.
            outputContext.emit(if (valueHolder.element === NullMarker.VALUE) null else valueHolder.element)
            // Cleared only after emit returns, so the holder stops referencing the value it just
            // emitted.
            valueHolder.element = null
            Unit
        }

        5 -> {
            ComposeUtils.throwIfFailure(input)
            val db = capturedReceiver as MessagingDatabase
            db.beginTransaction()
            // setTransactionSuccessful is reached only if the block returns normally; if the block
            // throws, endTransaction still runs but the transaction was never marked successful.
            try { val result = (capturedArg as suspend () -> Any?)(); db.setTransactionSuccessful(); result }
            finally { db.endTransaction() }
        }

        6 -> {
            ComposeUtils.throwIfFailure(input)
            val hub = capturedArg as ServiceHub
            // Any Throwable from readState(true) becomes a HubFailure that carries the counter's
            // current value and the error, so this branch returns a state instead of throwing.
            val state: HubState = try {
                hub.readState(true)
            } catch (e: Throwable) {
                HubFailure(hub.counter().current(), e)
            }
            // The flag is true whether the read succeeded or was turned into a HubFailure.
            Pair(state, true)
        }

        7 -> {
            ComposeUtils.throwIfFailure(input)
            val clazz = capturedReceiver as CoroutineLauncher
            // Returns whatever launchTracked returns for the TransactionBlock built around the
            // captured block.
            clazz.launchTracked(false, TransactionBlock(clazz, null, capturedArg as suspend () -> Any?, 0))
        }

        8 -> {
            ComposeUtils.throwIfFailure(input)
            val vm = capturedReceiver as ConversationViewModelImpl
            val messagingAttachmentsRepository = vm.featureFlags.dependency as MessagingAttachmentsRepositoryImpl
            val rawAttachments = messagingAttachmentsRepository.getAttachmentsByMessage(capturedArg as String)
            // Each raw item is cast to MessageAttachment before mapping, so a single item of
            // another type throws and no list is returned.
            rawAttachments.map { TrackingMappers.toAttachment(it as MessageAttachment) }
        }

        9 -> {
            ComposeUtils.throwIfFailure(input)
            val conversations = capturedReceiver as List<ConversationApiResult>
            // An empty list gives null, and nothing is deleted.
            val oldest = conversations.minByOrNull { it.lastMessageDate }
            if (oldest != null) {
                val conversationDao = (capturedArg as DatabaseProvider).messagingDatabase.getConversationDao()
                // The oldest date is the cutoff: for dates 10:00, 09:30 and 11:00 the cutoff is
                // 09:30, and all listed ids are passed as the ones to keep.
                conversationDao.deleteMissingConversations(conversations.map { it.conversationId }, oldest.lastMessageDate.toLocalDateTime())
            }
            Unit
        }

        10 -> {
            ComposeUtils.throwIfFailure(input)
            val deps = capturedArg as Pair2
            val controller = deps.consentManager
            val user = deps.getUserUseCase()
            val consents = controller.consents
            // The profile update is launched in the consents' scope and not awaited, so this
            // branch returns Unit before the update finishes.
            consents.coroutineScope.launch(block = ProfileUpdateCoroutine(user, true, consents, null))
            Unit
        }

        11 -> {
            ComposeUtils.throwIfFailure(input)
            val deps = capturedArg as Pair2
            val headerBuilder = deps.headerBuilder
            val user = deps.getUserUseCase()
            val runtime = user.id
            // A null user id throws IllegalArgumentException, and fetchId is never called.
            headerBuilder.fetchId(runtime ?: throw IllegalArgumentException("Required value was null."))
            Unit
        }

        12 -> {
            ComposeUtils.throwIfFailure(input)
            val reader = capturedReceiver as ConversationIntegrationReader
            // The loader's result is returned directly.
            reader.loadConversationIntegration(capturedArg as ConversationEntity)
        }

        13 -> {
            ComposeUtils.throwIfFailure(input)
            val cleaner = capturedReceiver as IntegrationCleaner
            // The cleaner's result, if any, is discarded and Unit is returned.
            cleaner.deleteMissingIntegrations(capturedArg as List<*>)
            Unit
        }

        14 -> {
            ComposeUtils.throwIfFailure(input)
            val repository = capturedReceiver as IntegrationRepository
            // Returns the integration id that the repository finds or inserts.
            repository.getOrInsertIntegrationId(capturedArg as IntegrationEntity)
        }

        15 -> {
            ComposeUtils.throwIfFailure(input)
            val repository = capturedReceiver as AttachmentRepository
            repository.replaceAttachments(capturedArg as MessageWithAttachments)
        }

        16 -> {
            ComposeUtils.throwIfFailure(input)
            val repository = capturedReceiver as AttachmentRepository
            // The list is cast only to ArrayList<*>, so its element types are left for the
            // repository to handle.
            repository.processAttachments(capturedArg as ArrayList<*>)
        }

        17 -> {
            ComposeUtils.throwIfFailure(input)
            val provider = capturedReceiver as MessagingDaoHolder
            // Index 17 inserts only the partial partner record.
            provider.insertPartialPartner(capturedArg as PartialPartner)
            Unit
        }

        else -> {
            // Every index outside 0..17, negative ones included, reaches this branch and inserts a
            // full partner entity.
            ComposeUtils.throwIfFailure(input)
            val provider = capturedReceiver as MessagingDaoHolder
            provider.insertPartner(capturedArg as PartnerEntity)
            Unit
        }
    }
}
