/*
 * Builds the three ways of opening a conversation screen: an Intent for ConversationActivity, a
 * ConversationFragment carrying an arguments bundle, and a Compose navigation destination. The
 * activity and fragment entry points each take either a conversation id alone, or a partner id,
 * item id and item type together. All of these values are stored under the key constants in the
 * companion object. registerGraph declares a route whose placeholders use those same keys, and
 * destination fills that route with concrete values, so the two must stay in step. The view model
 * behind the composable is picked during composition from a feature flag.
 */
package fr.ixvator.features.messagingconversation.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.features.velvalio.delegate.VelvaLioDelegate
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator.ItemType
import fr.ixvator.features.messagingconversation.ui.ConversationActivity
import fr.ixvator.features.messagingconversation.ui.ConversationFragment
import fr.ixvator.features.messagingconversation.ui.ConversationViewModel
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImpl
import fr.ixvator.features.messagingconversation.ui.ConversationViewModelImplOld
import fr.ixvator.features.messagingconversation.ui.components.Conversation
import javax.inject.Inject

/**
 * Both injected collaborators are used only by the composable registered in registerGraph, where
 * they are passed into Conversation.
 */
internal class MessagingConversationNavigatorImpl @Inject constructor(
    private val conversationNavigation: ConversationNavigation,
    private val velvaLioDelegate: VelvaLioDelegate
) : MessagingConversationNavigator {

    override val route: String = CONVERSATION_ROUTE

    /**
     * Opens the activity for an existing conversation, with its server id as the only extra.
     */
    override fun newIntent(context: Context, conversationId: String): Intent {
        return Intent(context, ConversationActivity::class.java).putExtra(
            CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY,
            conversationId
        )
    }

    /**
     * ItemType is an enum and therefore Serializable, so putExtra stores it through the
     * Serializable overload.
     */
    override fun newIntent(context: Context, partnerId: String, itemId: String, itemType: ItemType): Intent {
        return Intent(context, ConversationActivity::class.java)
            .putExtra(CONVERSATION_EXTRA_PARTNER_ID_KEY, partnerId)
            .putExtra(CONVERSATION_EXTRA_ITEM_ID_KEY, itemId)
            .putExtra(CONVERSATION_EXTRA_ITEM_TYPE_KEY, itemType)
    }

    override fun newInstance(conversationId: String): Fragment {
        return ConversationFragment().apply {
            arguments = bundleOf(
                Pair(
                    CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY, conversationId
                )
            )
        }
    }

    /**
     * Mirrors the three-value Intent overload, using the same keys so that ConversationFragment
     * reads identical argument names whether it is hosted directly or through the activity.
     */
    override fun newInstance(partnerId: String, itemId: String, itemType: ItemType): Fragment {
        return ConversationFragment().apply {
            arguments = bundleOf(
                Pair(
                    CONVERSATION_EXTRA_PARTNER_ID_KEY, partnerId
                ),
                Pair(
                    CONVERSATION_EXTRA_ITEM_ID_KEY, itemId
                ),
                Pair(
                    CONVERSATION_EXTRA_ITEM_TYPE_KEY, itemType
                )
            )
        }
    }

    override fun registerGraph(
        navGraphBuilder: NavGraphBuilder,
        onBackClicked: () -> Unit
    ) {
        // Every argument is either nullable or has a default, so a caller can navigate with only
        // some of the values set.
        navGraphBuilder.composable(
            route = route,
            arguments = listOf(
                navArgument(CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(CONVERSATION_EXTRA_PARTNER_ID_KEY) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(CONVERSATION_EXTRA_ITEM_ID_KEY) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(CONVERSATION_SHOW_BACK_BUTTON) {
                    type = NavType.BoolType
                    // When the query omits SHOW_BACK_BUTTON, the screen behaves as if true had
                    // been passed.
                    defaultValue = true
                },
                navArgument(CONVERSATION_EXTRA_ITEM_TYPE_KEY) {
                    type = NavType.EnumType(ItemType::class.java)
                    // This matches the AD fallback that destination writes when itemType is null.
                    defaultValue = ItemType.AD
                }
            )
        ) {
            // Called inside the composable lambda because hiltViewModel needs a composition and is
            // scoped to this back stack entry.
            val conversationViewModel = conversationViewModel()
            Conversation(
                viewModel = conversationViewModel,
                conversationNavigation = conversationNavigation,
                onCloseConversation = onBackClicked,
                velvaLioFlow = velvaLioDelegate()
            )
        }
    }

    // The feature flag selects between the new and the legacy conversation repository implementation.
    @Composable
    private fun conversationViewModel(): ConversationViewModel {
        // The flag is read at composition time, and both branches are returned as
        // ConversationViewModel, so Conversation does not depend on which one is used.
        return if (ContactFeatureFlags.NewConversationRepository.isEnabled()) {
            hiltViewModel<ConversationViewModelImpl>()
        } else {
            hiltViewModel<ConversationViewModelImplOld>()
        }
    }

    override fun destination(
        conversationId: String?,
        itemId: String?,
        itemType: ItemType?,
        partnerId: String?,
        showBackButton: Boolean
    ): String {
        // The string template writes a null parameter as the text null. For example,
        // destination("42", null, null, "7", false) gives
        // conversation?CONVERSATION_ID=42&CONVERSATION_DATA_ITEM_ID=null&ITEM_TYPE=AD&PARTNER_ID=7&SHOW_BACK_BUTTON=false.
        return buildString {
            append(CONVERSATION_BASE_ROUTE)
            append("?")
            append("$CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY=$conversationId")
            append("&")
            append("$CONVERSATION_EXTRA_ITEM_ID_KEY=$itemId")
            append("&")
            // The enum's string form is written here, and it must be a value that NavType.EnumType
            // can parse back into ItemType.
            append("$CONVERSATION_EXTRA_ITEM_TYPE_KEY=${itemType ?: ItemType.AD}")
            append("&")
            append("$CONVERSATION_EXTRA_PARTNER_ID_KEY=$partnerId")
            append("&")
            append("$CONVERSATION_SHOW_BACK_BUTTON=$showBackButton")
        }
    }

    private companion object {
        /**
         * Shared by CONVERSATION_ROUTE and destination, so the pattern and the built strings start
         * with the same path.
         */
        private const val CONVERSATION_BASE_ROUTE = "conversation"
        private const val CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY = "CONVERSATION_ID"
        private const val CONVERSATION_EXTRA_PARTNER_ID_KEY = "PARTNER_ID"
        private const val CONVERSATION_EXTRA_ITEM_ID_KEY = "CONVERSATION_DATA_ITEM_ID"
        private const val CONVERSATION_EXTRA_ITEM_TYPE_KEY = "ITEM_TYPE"
        const val CONVERSATION_SHOW_BACK_BUTTON = "SHOW_BACK_BUTTON"
        /**
         * Each {KEY} placeholder is filled by navigation from the query parameter of the same name
         * that destination appends.
         */
        private const val CONVERSATION_ROUTE =
            "$CONVERSATION_BASE_ROUTE?$CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY={$CONVERSATION_EXTRA_CONVERSATION_SERVER_ID_KEY}" +
                "&$CONVERSATION_EXTRA_ITEM_ID_KEY={$CONVERSATION_EXTRA_ITEM_ID_KEY}" +
                "&$CONVERSATION_EXTRA_ITEM_TYPE_KEY={$CONVERSATION_EXTRA_ITEM_TYPE_KEY}" +
                "&$CONVERSATION_EXTRA_PARTNER_ID_KEY={$CONVERSATION_EXTRA_PARTNER_ID_KEY}" +
                "&$CONVERSATION_SHOW_BACK_BUTTON={$CONVERSATION_SHOW_BACK_BUTTON}"
    }
}
