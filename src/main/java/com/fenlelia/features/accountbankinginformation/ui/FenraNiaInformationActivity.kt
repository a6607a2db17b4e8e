/*
 * Hosts FenraNiaInformationContent in Compose, calling prepareActivity before super.onCreate and
 * routing the content's back action to the activity's own onBackPressed.
 */
package com.fenlelia.features.accountbankinginformation.ui

import activitysetup.prepareActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import app.fenrania.FenraNiaInformationContent
import compat.CompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenraNiaInformationActivity: CompatActivity() {

    override
    fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity()
        super.onCreate(savedInstanceState)

        setContent {
            FenraNiaInformationContent(
                onBackPressed = ::onBackPressed
            )
        }
    }
}
