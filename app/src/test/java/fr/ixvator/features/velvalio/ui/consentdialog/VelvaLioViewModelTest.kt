/*
 * Checks how VelvaLioViewModel picks the consent dialog state from the stored consent validity and
 * the brand setting, sends the user's choice, and tracks renewals. Each view model reads the
 * conversation, item and partner ids from its SavedStateHandle. It loads the conversation through
 * a proxy repository that answers only for those ids, and it gets validity and send results from a
 * local repository object. The tracker proxy records each call as its method name followed by its
 * arguments, so the expected lists name the tracked ad and category.
 */
package fr.ixvator.features.velvalio.ui.consentdialog

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.velvalio.VelvaLioRepository
import com.fenlelia.velvalio.getmessagingconsentvalidity.GetVelvaLioValidityUseCase
import com.fenlelia.velvalio.models.ConsentValidity
import com.fenlelia.velvalio.models.PhoneConsentValidity
import com.fenlelia.velvalio.models.VelvaLioError
import com.fenlelia.velvalio.sendmessagingconsent.SendVelvaLioUseCase
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld
import fr.ixvator.domains.messaging.getconversationusecase.GetLocalConversationUseCase
import fr.ixvator.features.velvalio.ui.consentdialog.VelvaLioViewModel.ConsentState
import fr.ixvator.libraries.messagingcore.Conversation
import fr.ixvator.libraries.messagingcore.Item
import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VelvaLioViewModelTest {

    /**
     * JUnit builds a new test instance for each test method, so this list and sentChoices start
     * empty in every test.
     */
    private val tracked = mutableListOf<List<Any?>>()
    private val sentChoices = mutableListOf<Boolean>()

    private val tracker = Proxy.newProxyInstance(
        MessagingConversationTracker::class.java.classLoader,
        arrayOf(MessagingConversationTracker::class.java),
    ) { _, method, args -> tracked += listOf(method.name, *args); null } as MessagingConversationTracker

    private val conversation = Conversation(
        id = "s1",
        item = Item.Ad(id = "ad1", imageUrl = null, name = "Bike", status = Item.Ad.Status.ACTIVE, priceInCents = 100, categoryId = "9", isDonation = false),
        partner = Partner(id = "p1", name = "Paul"),
        integrations = emptyList(),
        pageHash = null,
        unreadMessages = 0,
        lastMessageDate = null,
        lastMessagePreview = null,
        lastMessageAttachmentsCount = 0,
        realTimeId = null,
        isReadOnly = false,
    )

    private val conversations = Proxy.newProxyInstance(
        MessagingConversationRepositoryOld::class.java.classLoader,
        arrayOf(MessagingConversationRepositoryOld::class.java),
    ) { _, method, args ->
        check(method.name == "getConversation" && args.size == 4)
        // Any other id triple yields null. The ad id and category tracked below therefore come
        // from this conversation only when the view model passes the conversation, item and
        // partner ids, in that order, as the first three arguments.
        conversation.takeIf { args.take(3) == listOf("s1", "i1", "p1") }
    } as MessagingConversationRepositoryOld

    private fun viewModel(validity: ConsentValidity, sendSucceeds: Boolean, enabled: Boolean = true): VelvaLioViewModel {
        val repository = object : VelvaLioRepository {
            override suspend fun getVelvaLioValidity(): ResultOf<ConsentValidity, VelvaLioError> = ResultOf.Success(validity)
            // error() throws IllegalStateException, so a view model that reads the phone consent
            // validity or the preference fails these tests.
            override suspend fun getMessagingPhoneConsentValidity(): ResultOf<PhoneConsentValidity, VelvaLioError> = error("not called")
            override suspend fun getVelvaLioPreference() = error("not called")
            override suspend fun sendConsentChoice(hasConsented: Boolean): ResultOf<Unit, VelvaLioError> {
                sentChoices += hasConsented
                // Every choice is recorded before the outcome is returned, so a failed send still
                // shows up in sentChoices.
                return if (sendSucceeds) ResultOf.Success(Unit) else ResultOf.Failure(VelvaLioError.Network)
            }
        }
        return VelvaLioViewModel(
            SavedStateHandle(mapOf("CONVERSATION_ID" to "s1", "CONVERSATION_DATA_ITEM_ID" to "i1", "PARTNER_ID" to "p1")),
            GetLocalConversationUseCase(conversations),
            SendVelvaLioUseCase(repository),
            GetVelvaLioValidityUseCase(repository),
            tracker,
            object : BrandConfigurationDefaults {
                // With false, the dialog is dismissed even for an expired consent, as the last
                // test checks.
                override val isVelvaLioEnabled = enabled
            },
        )
    }

    @Test
    fun `an expired consent asks to opt in again and tracks its display and the renewal with the ad of the conversation`() {
        val viewModel = viewModel(ConsentValidity.Expired, sendSucceeds = true)
        // The state is read right after construction with no looper idling, so the view model has
        // to have set it by the time the constructor returns.
        assertEquals(ConsentState.ReOptIn, viewModel.consentState.value)

        viewModel.onConsentChanged(true)

        assertEquals(ConsentState.Dismiss, viewModel.consentState.value)
        assertEquals(listOf(true), sentChoices)
        // Display is tracked when the re-opt-in screen appears and activation after the choice;
        // both carry the ad id and category id of the conversation item.
        assertEquals(listOf(listOf("trackDisplayRenewal", "ad1", "9"), listOf("trackActivateRenewal", "ad1", "9")), tracked)
    }

    @Test
    fun `a first consent that fails to send shows an error closed back to the first screen, untracked`() {
        val viewModel = viewModel(ConsentValidity.Invalid, sendSucceeds = false)
        assertEquals(ConsentState.Initial, viewModel.consentState.value)

        viewModel.onConsentChanged(false)
        assertEquals(ConsentState.Error, viewModel.consentState.value)
        viewModel.closeOnError()

        // closeOnError goes back to Initial, the state this first consent opened with, rather than
        // dismissing.
        assertEquals(ConsentState.Initial, viewModel.consentState.value)
        assertEquals(listOf(false), sentChoices)
        assertEquals(emptyList<List<Any?>>(), tracked)
    }

    @Test
    fun `a valid consent or a brand without the consent shows nothing`() {
        assertEquals(ConsentState.Dismiss, viewModel(ConsentValidity.Valid, sendSucceeds = true).consentState.value)
        assertEquals(ConsentState.Dismiss, viewModel(ConsentValidity.Expired, sendSucceeds = true, enabled = false).consentState.value)
        // Neither dismissed dialog tracks a display.
        assertEquals(emptyList<List<Any?>>(), tracked)
    }
}
