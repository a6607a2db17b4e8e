/*
 * Hosts RennoLinScreen in Compose and hands it a RennoLinViewModel that viewModels() creates
 * lazily and keeps for this activity across configuration changes.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.obsadex.MultiActivityBase

class RennoLinActivity : MultiActivityBase(13) {
    private val viewModel: RennoLinViewModel by viewModels()

    @Override
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContent {
            RennoLinScreen(viewModel = viewModel)
        }
    }
}
