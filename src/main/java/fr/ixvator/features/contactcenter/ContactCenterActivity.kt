/*
 * Activity that composes the contact-center screen and passes finish as the screen's callback, so
 * invoking that callback ends the activity.
 */
package fr.ixvator.features.contactcenter

import android.os.Bundle
import androidx.activity.compose.setContent
import contactnavigation.ContactCenterNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactCenterActivity : Hilt_ContactCenterActivity() {

    @Inject
    lateinit var navigator: ContactCenterNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The bound reference ::finish targets this specific activity instance.
            ContactCenterContent(::finish)
        }
    }
}
