/*
 * Hosts the video screen in full size inside the app theme. Back navigation finishes the activity.
 * The Hilt entry point annotation lets dependencies be injected into it.
 */
package fr.ixvator.libraries.adviewshared.media.activities.video

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme

@AndroidEntryPoint
internal class AdMediaVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate, so content draws behind the system bars
        // from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                AdMediaVideoScreen(
                    modifier = Modifier.fillMaxSize(),
                    onBackPressed = { finish() }
                )
            }
        }
    }
}
