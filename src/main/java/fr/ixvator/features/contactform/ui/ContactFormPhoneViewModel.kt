/*
 * A Hilt view model that only forwards call and SMS button clicks to the contact tracker, passing
 * the caller and ad to the matching tracking method; it holds no state of its own.
 */
package fr.ixvator.features.contactform.ui

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.tracking.contact.ContactTracker
import javax.inject.Inject

@HiltViewModel
internal class ContactFormPhoneViewModel @Inject constructor(
    private val contactTracker: ContactTracker
) : ViewModel() {

    fun onCallButtonClicked(ad: Ad, caller: ContactFormCaller) {
        contactTracker.trackContactFormCallSeller(caller, ad)
    }

    fun onSmsButtonClicked(ad: Ad, caller: ContactFormCaller) {
        contactTracker.trackContactFormTextSeller(caller, ad)
    }
}
