/*
 * Shows ZalnoLiaScreen as Compose content in a Hilt-injected activity and finishes the activity
 * when the screen reports a close click.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia

import Qf.AdSearchTracker
import Sh.prepareActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import k.ActivityHolder

@AndroidEntryPoint
public class LanmeTraZalnoLiaActivity : ActivityHolder() {

    @Inject
    public lateinit var navigator: AdSearchTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // prepareActivity runs before super.onCreate, so whatever it sets up is in place before
        // the base class's own creation runs.
        prepareActivity(this)
        super.onCreate(savedInstanceState)

        setContent {
            ZalnoLiaScreen(
                onCloseClick = ::finish
            )
        }
    }
}
