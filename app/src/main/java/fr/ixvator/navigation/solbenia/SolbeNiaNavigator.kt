/*
 * Creates the notification opt-in fragment by class name and packs its title, content and caller
 * into the fragment arguments, while the Bundle extensions read those same keys back on the
 * receiving side. Writer and readers must agree on EXTRA_TITLE, EXTRA_CONTENT and EXTRA_CALLER,
 * and the readers throw IllegalStateException when a value is missing.
 */
package fr.ixvator.navigation.solbenia

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.notificationoptincore.SolbeNiaCaller
import javax.inject.Inject

class SolbeNiaNavigator @Inject constructor() {

    fun newInstance(
        title: String,
        content: String,
        caller: SolbeNiaCaller,
    ): Fragment {
        // The fragment is loaded by name and built with its no-argument constructor, so a missing
        // or renamed class fails here at run time.
        val solbeNiaFragment =
            Class.forName(NOTIFICATION_OPTIN_FRAGMENT).newInstance() as Fragment
        return solbeNiaFragment.apply {
            arguments = bundleOf(
                EXTRA_TITLE to title,
                EXTRA_CONTENT to content,
                EXTRA_CALLER to caller,
            )
        }
    }

    /**
     * Both strings are required: getString returns null when a key is absent or holds another
     * type, and that null ends in an exception rather than an OptinInfo with empty fields.
     */
    fun Bundle.getOptinInfo(): OptinInfo = OptinInfo(
        title = getString(EXTRA_TITLE)
            ?: throw IllegalStateException("$EXTRA_TITLE string value is required but not present in the bundle."),
        content = getString(EXTRA_CONTENT)
            ?: throw IllegalStateException("$EXTRA_CONTENT string value is required but not present in the bundle."),
    )

    /**
     * The caller was stored as a Parcelable, so reading it back depends on SolbeNiaCaller
     * staying Parcelable.
     */
    fun Bundle.getCaller(): SolbeNiaCaller =
        getParcelable(EXTRA_CALLER)
            ?: throw IllegalStateException("$EXTRA_CALLER parcelable value is required but not present in the bundle.")

    data class OptinInfo(val title: String, val content: String)

    companion object {
        const val TAG = "SolbeNiaFragment"

        @VisibleForTesting
        const val NOTIFICATION_OPTIN_FRAGMENT =
            "fr.ixvator.features.solbenia.ui.SolbeNiaFragment"

        @VisibleForTesting
        const val EXTRA_TITLE = "EXTRA_TITLE"

        @VisibleForTesting
        const val EXTRA_CONTENT = "EXTRA_CONTENT"

        @VisibleForTesting
        const val EXTRA_CALLER = "EXTRA_CALLER"
    }
}
