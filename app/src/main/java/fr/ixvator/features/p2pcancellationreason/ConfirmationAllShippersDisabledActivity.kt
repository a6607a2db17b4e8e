/*
 * Activity that shows the Compose confirmation screen for when all shippers are disabled. The
 * screen uses LbcMaterialTheme, takes its title from a string resource, and shows an up button.
 */
package fr.ixvator.features.p2pcancellationreason

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationAllShippersDisabledActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            LbcMaterialTheme {
                // The up button goes through the back dispatcher, so it acts like system back:
                // registered callbacks run first, and if none handles it the activity finishes.
                ConfirmationAllShippersDisabledContent(
                    title = stringResource(R.string.activity_confirmation_all_shippers_failed_title),
                    upButtonVisible = true,
                    onUpButtonClick = { onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }
}
