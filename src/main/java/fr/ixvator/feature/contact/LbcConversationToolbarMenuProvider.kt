/*
 * Extends the messaging library's default conversation toolbar menu with an abuse-report entry and
 * a legal-information entry, and handles taps on both. Entries are added by resource title and
 * later recognised by comparing titles, so onCreateMenu and onItemClicked must use the same string
 * resources. Any other item falls back to the default provider's handling.
 */
package fr.ixvator.feature.contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.actions.DefaultConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter

import fr.ixvator.R
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.feature.abuse.messaging.models.MessagingAbuseReportInfo
import fr.ixvator.feature.abuse.messaging.ui.MessagingAbuseReportActivity

class LbcConversationToolbarMenuProvider(
    private val applicationContext: Context,
    private val remoteConfigRepository: RemoteConfigRepository
) : DefaultConversationToolbarMenuProvider() {

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        // The abuse-report entry is gated by a remote config flag, so it can be absent while the
        // legal entry is always present.
        if (remoteConfigRepository.getBooleanValue(RemoteConfig.ABUSE_REPORT)) {
            menu.addSubMenu(R.string.messaging_abuse_report_overflow_menu)
        }
        menu.addSubMenu(R.string.messaging_legal_info_overflow_menu)
    }

    override fun onItemClicked(
        item: MenuItem,
        presenter: ConversationPresenter,
        request: ConversationRequest
    ): Boolean =
        when {
            // Items are matched by their visible title, not by an id, because addSubMenu only
            // received a title resource.
            item.title == applicationContext.getString(R.string.messaging_abuse_report_overflow_menu) -> {
                val arguments =
                    MessagingAbuseReportInfo(request.itemId, request.conversationId, request.partnerId)
                val newIntent = MessagingAbuseReportActivity.newIntent(applicationContext, arguments)
                // NEW_TASK is required because the activity is started from the application
                // context, not from an Activity.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(newIntent)
                true
            }
            item.title == applicationContext.getString(R.string.messaging_legal_info_overflow_menu) -> {
                // The legal page opens in whatever external app handles ACTION_VIEW for this
                // address.
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/dc/cookies/"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                applicationContext.startActivity(intent)
                true
            }
            else -> super.onItemClicked(item, presenter, request)
        }
}
