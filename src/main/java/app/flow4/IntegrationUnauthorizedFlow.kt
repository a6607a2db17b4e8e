/*
 * Shows the integration-unauthorized bottom sheet for a navigation flow.
 */
package app.flow4

import androidx.fragment.app.FragmentManager
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import fr.ixvator.features.messagingconversation.ui.IntegrationUnauthorizedBottomSheetDialogFragment

data class IntegrationUnauthorizedFlow(val conversationNavigator: ServiceMarker) :
  NavigationFlow(),
  FragmentFlow {
  override fun showDialog(fragmentManager: FragmentManager) {
    // Looks the sheet up by tag first and shows a new one only when none is found, so repeated
    // calls don't stack duplicate sheets.
    fragmentManager.findFragmentByTag(TAG)
      ?: IntegrationUnauthorizedBottomSheetDialogFragment().show(fragmentManager, TAG)
  }

  private companion object {
    private const val TAG = "IntegrationUnauthorizedTag"
  }
}
