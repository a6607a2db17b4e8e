/*
 * Adapts the CTA fragment to single-argument callbacks chosen by kind. Kinds 0, 1 and 2 build an
 * object from the received factory and the fragment's adViewDynamicStore, and return it. Any other
 * kind handles a LoginResult; this is the callback CtaContentLambda registers with the login
 * launcher. After a successful login it re-triggers payment or contact according to the caller,
 * then launches a CtaStateCoroutine on the CTA view model's scope.
 */
package adaction

import androidx.lifecycle.viewModelScope
import commons.CrashReporter
import app.di2.DialogFactory
import app.di2.ListingFactory
import app.di2.ViewModelComponent
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import kotlinx.coroutines.launch
import app.logging.LogLevel
import app.logging.Logging
import login.LoginCanceled
import login.LoginResult
import app.parcel10.LoginSuccess
import app.adview.section.NavigationSource

class CtaFragmentCallback(
    val fragment: AdViewCgCtaFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val factory = p1 as ViewModelComponent
                val store = fragment.adViewDynamicStore
                factory.create(store)
            }
            1 -> {
                val factory = p1 as DialogFactory
                val store = fragment.adViewDynamicStore
                factory.create(store)
            }
            2 -> {
                val factory = p1 as ListingFactory
                val store = fragment.adViewDynamicStore
                factory.createListingViewModel(store)
            }
            else -> {
                val loginResult = p1 as LoginResult
                // A canceled login returns Unit and changes nothing.
                if (loginResult !is LoginCanceled) {
                    if (loginResult !is LoginSuccess) {
                        // Any result that is neither canceled nor a success throws at this point.
                        throw NoWhenBranchMatchedException()
                    }
                    when (loginResult.loginArgsHolder.caller) {
                        NavigationSource.DIRECT_PAYMENT -> {
                            fragment.viewModel().onPaymentClicked()
                        }
                        NavigationSource.CONTACT_FORM -> {
                            fragment.viewModel().onContactClicked()
                        }
                        else -> {
                            // An unrecognised caller is only logged at debug level, and only if
                            // that level is loggable. The coroutine below still starts.
                            val level = LogLevel.DEBUG
                            val baseLogger = Logging.logger
                            if (baseLogger.isLoggable(level)) {
                                baseLogger.log(level, CrashReporter.tagOf(fragment), "Unknown LoginCaller for AdView Consumer goods CTA")
                            }
                        }
                    }
                    val ctaViewModel = fragment.viewModel()
                    // This runs after every successful login, whichever caller branch ran.
                    ctaViewModel.viewModelScope.launch(block = CtaStateCoroutine(ctaViewModel, null, 0))
                }
                Unit
            }
        }
    }

}
