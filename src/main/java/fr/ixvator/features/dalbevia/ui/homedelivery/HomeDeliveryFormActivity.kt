/*
 * Hilt entry-point activity whose whole content is the home delivery form composable.
 */
package fr.ixvator.features.dalbevia.ui.homedelivery

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import k.k_2

@AndroidEntryPoint(k_2::class)
class HomeDeliveryFormActivity : Hilt_HomeDeliveryFormActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Calling super first lets the Hilt base class inject dependencies before the screen is
        // composed.
        super.onCreate(savedInstanceState)
        setContent {
            HomeDeliveryFormScreen()
        }
    }
}
