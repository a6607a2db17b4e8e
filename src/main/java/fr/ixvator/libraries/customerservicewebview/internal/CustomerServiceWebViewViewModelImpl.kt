/*
 * Decides how customer service opens when the screen asks for it, and publishes that choice as one
 * CustomerServiceEvent. Each request launches a coroutine in viewModelScope. That coroutine checks
 * two feature flags in order and otherwise gathers the consent and secure-login cookies for the
 * in-app web view. Instances come from an assisted factory that takes no runtime arguments.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.config.entity.CoreFeatureFlags
import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider
import fr.ixvator.libraries.customerservicewebview.Cookie
import fr.ixvator.libraries.customerservicewebview.CustomerServiceEvent
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewViewModel
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase as SecureLoginCookieHandler
import fr.ixvator.libraries.zendesk.Zendesk
import kotlinx.coroutines.launch

internal class CustomerServiceWebViewViewModelImpl @AssistedInject constructor(
    private val consentCookieProvider: ConsentCookieProvider,
    private val secureLoginCookieHandler: SecureLoginCookieHandler,
    private val zendesk: Zendesk,
) : CustomerServiceWebViewViewModel() {

    /**
     * Dagger generates this factory, and returning the concrete type still satisfies Factory.
     */
    @AssistedFactory
    interface FactoryImpl : Factory {
        override fun create(): CustomerServiceWebViewViewModelImpl
    }

    /**
     * This is the private mutable source, while observers get only the read-only LiveData view.
     */
    private val _customerServiceEvent = SingleLiveEvent<CustomerServiceEvent>()
    override val customerServiceEvent: LiveData<CustomerServiceEvent> = _customerServiceEvent

    override fun onOpenCustomerServiceRequested() {
        viewModelScope.launch {
            // Order matters here. The native Zendesk flag wins even if the Chrome tab flag is
            // forced, and the cookie branch runs only when both are off. Inside it, listOfNotNull
            // drops any null Cookie.fromString result, so the list may hold zero, one or two
            // cookies.
            _customerServiceEvent.value = when {
                CoreFeatureFlags.ZendeskNative.isEnabled ->
                    CustomerServiceEvent.Zendesk(zendesk)

                AuthentRemoteFeatureFlag.ZendeskChromeTabIsForced.isEnabled() ->
                    CustomerServiceEvent.WebView

                else -> CustomerServiceEvent.CustomerServiceWebView(
                    optionalCookies = listOfNotNull(
                        Cookie.fromString(consentCookieProvider.cookie()),
                        Cookie.fromString(secureLoginCookieHandler.getSecureLoginCookieIfAny())
                    ),
                    optionalHeaders = emptyMap(),
                )
            }
        }
    }
}
