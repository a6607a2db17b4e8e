/*
 * Creates intents that open ProgressWebViewActivity and creates AccountType2 entries, both through
 * the launcher's Context. The companion function reads that context from its launcher argument,
 * and its flags decide only whether the title is shown.
 */
package app.webview

import android.content.Context
import android.content.Intent
import app.ui.support.NavigationHelpers
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import models.AccountType2

class WebViewLauncher(
    val context: Context,
) {

    companion object {
        fun createWebViewIntent(launcher: WebViewLauncher, url: String, title: String, flags: Int): Intent {
            // The title is shown unless bit 8 of the flags is set
            val showTitle = (flags and 8) == 0
            val intent = Intent(launcher.context, ProgressWebViewActivity::class.java)
            NavigationHelpers.putWebViewExtras(intent, url, title, null, showTitle, null, 16)
            return intent
        }
    }

    /**
     * The label comes from context.getString, which throws Resources.NotFoundException for an
     * unknown resource id; the entry is returned enabled and visible.
     */
    fun createMessage(stringRes: Int, name: String): AccountType2 {
        val accountType = AccountType2(name, 3)
        accountType.label = context.getString(stringRes)
        accountType.enabled = true
        accountType.visible = true
        return accountType
    }

}
