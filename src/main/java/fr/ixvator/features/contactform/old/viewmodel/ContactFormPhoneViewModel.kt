/*
 * Keeps the phone contact details for the contact form in LiveData. It reports the call, SMS and
 * cancel actions to ContactTracker, each tagged with the caller and the ad. The nested Factory
 * gets the tracker by injection and the phone info, ad and caller through settable properties.
 */
package fr.ixvator.features.contactform.old.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.contactform.old.models.PhoneInfo
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.tracking.contact.ContactTracker
import javax.inject.Inject

@OpenForTesting
public open class ContactFormPhoneViewModel(
    phoneInfo: PhoneInfo,
    private val ad: Ad,
    private val caller: ContactFormCaller,
    private val contactTracker: ContactTracker
) : ViewModel() {

    private val _phoneInfo: MutableLiveData<PhoneInfo> = MutableLiveData()
    public val phoneInfo: LiveData<PhoneInfo> get() = _phoneInfo

    /**
     * The constructor value is published at once, so observers of phoneInfo get it on their first
     * observation.
     */
    init {
        _phoneInfo.value = phoneInfo
    }

    public fun onCallButtonClicked() {
        contactTracker.trackContactFormCallSeller(caller, ad)
    }

    public fun onSmsButtonClicked() {
        contactTracker.trackContactFormTextSeller(caller, ad)
    }

    public fun onCancel() {
        contactTracker.trackContactFormPhoneCancel(caller, ad)
    }

    @OpenForTesting
    public open class Factory @Inject constructor(
        private val contactTracker: ContactTracker
    ) : ViewModelProvider.Factory {

        /**
         * phoneInfo, ad and caller must all be set before create runs; reading an unset lateinit
         * property throws UninitializedPropertyAccessException.
         */
        public lateinit var phoneInfo: PhoneInfo
        public lateinit var ad: Ad
        public lateinit var caller: ContactFormCaller

        /**
         * modelClass is not checked, so the result is always a ContactFormPhoneViewModel cast to
         * T.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            return ContactFormPhoneViewModel(
                phoneInfo = phoneInfo,
                ad = ad,
                caller = caller,
                contactTracker = contactTracker
            ) as T
        }
    }
}
