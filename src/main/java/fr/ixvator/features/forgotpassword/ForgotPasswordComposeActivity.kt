/*
 * Hosts the forgot-password Compose screen and passes it the navigation helper that Hilt injects.
 */
package fr.ixvator.features.forgotpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import k.k_2
import app.navigation9.NavigationHelper
import setup.ActivitySetup

@AndroidEntryPoint
class ForgotPasswordComposeActivity : k_2() {

    @Inject
    lateinit var router: NavigationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the activity is created
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, by which point Hilt has filled router; reading it before that
        // would throw on the uninitialized lateinit.
        setContent {
            ForgotPasswordActivityComposableContent(router = router)
        }
    }
}
