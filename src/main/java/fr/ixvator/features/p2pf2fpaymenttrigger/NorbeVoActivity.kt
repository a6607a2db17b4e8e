/*
 * Hilt-injected activity whose whole screen is the NorbeVoContent composable.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import android.os.Bundle
import androidx.activity.compose.setContent
import base.ActivityHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tracking.AdSearchTracker

@AndroidEntryPoint
class NorbeVoActivity : ActivityHolder() {
    @Inject
    lateinit var navigator: AdSearchTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's setup must run before content is attached.
        super.onCreate(savedInstanceState)

        setContent {
            NorbeVoContent()
        }
    }
}
