/*
 * Minimal Compose host for the contact-center consent screen; the screen's callback is the
 * activity's finish, so invoking it closes the activity.
 */
package fr.ixvator.features.contactcenterconsent

import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactCenterConsentActivity : Hilt_ContactCenterConsentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ContactCenterConsent(::finish)
        }
    }
}
