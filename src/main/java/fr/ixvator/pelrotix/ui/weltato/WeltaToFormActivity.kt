/*
 * Hosts the form screen in Compose. The screen gets the dispatcher's onBackPressed as its back
 * callback, so leaving goes through the activity's back handling.
 */
package fr.ixvator.pelrotix.ui.weltato

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import n.BaseComponentActivity

@AndroidEntryPoint
internal class WeltaToFormActivity : BaseComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            WeltaToFormScreen(
                onBackPressed = onBackPressedDispatcher::onBackPressed
            )
        }
    }
}
