/*
 * Carries out one CTA navigation request as the body of the launched effect set up in
 * CtaContentLambda. It opens login, the contact flow, a conversation screen or the contact form,
 * depending on the current navigation value. The launchers it receives are the ones registered in
 * that composable, so their results return to CtaFragmentCallback and ContactFormResultHandler.
 */
package adaction

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import contactform.input.ContactInput
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.login.LoginArgsHolder
import kotlinx.coroutines.CoroutineScope
import util.Util

class CtaStateSuspendLambda(
    val loginLauncher: ActivityResultLauncher<LoginArgsHolder>,
    val fragment: AdViewCgCtaFragment,
    val contactFormLauncher: ActivityResultLauncher<ContactInput>,
    val stateFlow: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val adViewCgCtaFragment = fragment
        val viewModelLazyValue = adViewCgCtaFragment.viewModelLazy
        // The value is read when the effect runs, not when the lambda was built; null does
        // nothing.
        when (val currentState = stateFlow.value as CtaNavigation?) {
            is LoginRequired -> {
                // The caller packed here is the kind of value CtaFragmentCallback later switches
                // on through the result's loginArgsHolder.
                loginLauncher.launch(LoginArgsHolder(currentState.caller), null)
            }
            is ContactRequested -> {
                // Without a phone attribute the contact goes straight to the fragment. With one,
                // the current variant selection is checked first.
                if (!currentState.ad.attributes.hasPhone()) {
                    adViewCgCtaFragment.onCtaContact(currentState)
                } else {
                    val adVm = viewModelLazyValue.value
                    // If the current selections resolve to a field, that option is toggled instead
                    // of contacting; no match falls back to onCtaContact.
                    val chosenOption = adVm.variantSelector.findField(adVm.selectionState.value.selections)
                    if (chosenOption != null) {
                        viewModelLazyValue.value.onOptionToggled(chosenOption, null, true)
                    } else {
                        adViewCgCtaFragment.onCtaContact(currentState)
                    }
                }
            }
            is OpenConversation -> {
                val thread = currentState.thread
                val conversationNavigator = adViewCgCtaFragment.conversationNavigator
                // requireContext throws if the fragment is not attached when the effect runs.
                val hostContext = adViewCgCtaFragment.requireContext()
                adViewCgCtaFragment.startActivity(conversationNavigator.conversationIntent(hostContext, thread))
            }
            is OpenContactForm -> {
                val ad = currentState.ad
                val searchRequest = currentState.searchRequest
                val referrerInfo = currentState.referrerInfo
                val inputs = VerticalContactFormInputs()
                // Each form launch gets fresh VerticalContactFormInputs; its result goes to
                // ContactFormResultHandler.
                contactFormLauncher.launch(ContactInput(ad, searchRequest, inputs, referrerInfo, Util.none), null)
            }
            null -> {}
        }
    }

}
