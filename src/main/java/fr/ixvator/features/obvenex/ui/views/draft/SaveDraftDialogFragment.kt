/*
 * Shows the save-draft dialog through ComposeHost. It uses the prebuilt DraftDialogContent
 * composable and a fixed dialog theme resource.
 */
package fr.ixvator.features.obvenex.ui.views.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import draftdialog.DraftDialogContent

@AndroidEntryPoint
internal class SaveDraftDialogFragment : Hilt_SaveDraftDialogFragment() {

    /**
     * The content is passed as an existing composable value rather than a lambda, so this fragment
     * creates no view model of its own.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeHost(this, content = DraftDialogContent.content)

    // Alert dialog theme overlay style resource
    override fun getTheme() = 2132148717
}
