/*
 * Hosts the WeltaTo form as Compose content; the activity only renders it and finishes when the
 * content invokes its callback.
 */
package fr.ixvator.features.pelrotix.ui.weltato

import android.os.Bundle
import androidx.activity.compose.setContent
import app.weltato.WeltaToContent
import dagger.hilt.android.AndroidEntryPoint
import k.k_2

@AndroidEntryPoint
class WeltaToFormActivity : k_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WeltaToContent { finish() }
        }
    }
}
