/*
 * Hosts the licenses screen in Compose: prepareActivity runs before super.onCreate, and the
 * screen's back action calls the activity's own onBackPressed.
 */
package com.fenlelia.feature.licenses

import activitysetup.prepareActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import app.licenses.LicensesContent
import compat.CompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicensesActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity()
        super.onCreate(savedInstanceState)

        setContent {
            LicensesContent(
                onBackPressed = ::onBackPressed,
            )
        }
    }
}
