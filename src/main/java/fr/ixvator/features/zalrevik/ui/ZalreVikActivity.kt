/*
 * Hosts the profile fragment as a bottom sheet over the activity's content view, giving it the
 * launching intent's extras as arguments.
 */
package fr.ixvator.features.zalrevik.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.navigation2.BottomSheetNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZalreVikActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so the sheet is
        // shown only when the container is empty.
        if (supportFragmentManager.findFragmentById(android.R.id.content) == null) {
            BottomSheetNavigator.show(
                supportFragmentManager,
                android.R.id.content,
                "ZalreVikFragment",
                {
                    ZalreVikFragment().apply { arguments = intent.extras }
                },
            )
        }
    }
}
