/*
 * Activity whose screen is only the EditionScreenContent composable, drawn edge to edge, with a
 * TalviViaEditionNavigator injected by Hilt.
 */
package fr.ixvator.features.realestatelongerformedition

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.ui.screen.EditionScreenContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import longerformnavigation.TalviViaEditionNavigator

@AndroidEntryPoint
class TalviViaEditionActivity : AppCompatActivity() {

    @Inject
    lateinit var navigator: TalviViaEditionNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent so the window draws behind the system bars
        // from the start, and the composable must handle insets itself.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            EditionScreenContent()
        }
    }
}
