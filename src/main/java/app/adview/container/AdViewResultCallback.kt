/*
 * Handles activity results for the container fragment. Index 0 reads the value as a contact form
 * Result, and every other index reads it as a LoginResult. A contact form result can publish a
 * login request, dispatch a message-sent event, open a reply screen or open a survey. A successful
 * login that came from the contact form reopens that form. getFunctionDelegate ties each instance
 * to one of the fragment's result methods, and equals and hashCode both depend on that delegate.
 */
package app.adview.container

import adview.contactform.NeedLogin
import adview.events.MessageSentEvent
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import app.adview.section.NavigationSource
import app.common2.ContactFormState
import app.common2.ContactFormStateDefault
import app.parcel10.LoginResult
import app.parcel10.LoginSuccess
import app.parcel10.LoginSuccessWithArgs
import fr.ixvator.features.adview.container.AdViewContainerFragment
import fr.ixvator.features.contactform.ContactFormContract.Result
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlin.jvm.internal.FunctionAdapter

class AdViewResultCallback(
    val fragment: AdViewContainerFragment,
    val index: Int,
) : ActivityResultCallback<Any>, FunctionAdapter {
    override fun onActivityResult(value: Any) {
        when (this.index) {
            0 -> {
                val containerFragment = this.fragment
                // A value under index 0 that is not a Result makes this cast throw
                // ClassCastException.
                val result = value as Result
                // The NeedLogin event is tagged CONTACT_FORM, which is the same source the login
                // branch checks before it reopens the form.
                if (result == Result.LoginRequired) {
                    val contactFormViewModel = (containerFragment).verticalViewModel
                    // The cast throws if the store has any type other than
                    // AdViewDynamicStoreHolder.
                    val adViewDynamicStore = contactFormViewModel.adViewDynamicStore as AdViewDynamicStoreHolder
                    contactFormViewModel.contactFormEvents.publish(
                        NeedLogin(
                            adViewDynamicStore.ad,
                            NavigationSource.CONTACT_FORM,
                            adViewDynamicStore.referrerInfo,
                        ),
                    )
                }
                else if (result is Result.MessageSent) {
                    val successTitle = result.successTitle
                    val successStatus: String = result.successStatus
                    val conversationId: String? = result.conversationId
                    val messaging = result.isMessaging
                    val verticalViewModel = (containerFragment).verticalViewModel
                    // MessageSent, the real-estate variant and ShowCesSurvey all call
                    // onCallerResolved before they act. LoginRequired and Unknown do not call it.
                    verticalViewModel.onCallerResolved()
                    val adViewModel = containerFragment.adViewModel
                    adViewModel.eventChannel.dispatch(
                        MessageSentEvent(
                            successTitle,
                            successStatus,
                            conversationId,
                            messaging,
                        ),
                    )
                }
                else if (result is Result.MessageSentForRealEstateLocations) {
                    val verticalViewModel = (containerFragment).verticalViewModel
                    verticalViewModel.onCallerResolved()
                    val valtaVoNavigator = containerFragment.valtaVoNavigator
                    // The reply intent is built from the recipient conversation id carried by the
                    // result, then started on the fragment.
                    val intent = valtaVoNavigator.createIntentForReply(
                        containerFragment.requireContext(),
                        (result as Result.MessageSentForRealEstateLocations)
                            .recipientConversationId,
                    )
                    containerFragment.startActivity(intent)
                }
                else if (result is Result.ShowCesSurvey) {
                    val verticalViewModel = (containerFragment).verticalViewModel
                    verticalViewModel.onCallerResolved()
                    val surveyNavigator = containerFragment.surveyNavigator
                    // The category id from the result is wrapped in a BuyerSearch survey option.
                    val option = CesSurvey.BuyerSearch((result as Result.ShowCesSurvey).categoryId)
                    val surveyIntent: Intent? = surveyNavigator.buildSurveyIntent(
                        containerFragment.requireContext(),
                        option,
                    )
                    // The survey intent is nullable; the survey is skipped when none is returned.
                    if (surveyIntent != null) containerFragment.startActivity(surveyIntent)
                }
                else if (result != Result.Unknown) {
                    // Unknown does nothing. Any Result not handled above throws here.
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val containerFragment = this.fragment
                // A LoginSuccess does nothing, a LoginSuccessWithArgs may reopen the form, and any
                // other LoginResult throws.
                val loginResult = value as LoginResult
                if (loginResult !is LoginSuccess) {
                    if (loginResult !is LoginSuccessWithArgs) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Reopen the contact form only when the login was started from it
                    if ((loginResult as LoginSuccessWithArgs).loginArgsHolder.source == NavigationSource.CONTACT_FORM) {
                        val verticalViewModel = (containerFragment).verticalViewModel
                        // When no caller state is stored, ContactFormStateDefault is shown. The
                        // second argument is always null.
                        val callerState: ContactFormState? = verticalViewModel.callerState
                        verticalViewModel.showContactForm(
                            callerState ?: ContactFormStateDefault,
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * The delegate is the bound reference to onContactFormResult for index 0 and to onLoginResult
     * otherwise. Equality of bound references compares the receiver fragment and the function.
     */
    override fun getFunctionDelegate(): Function<*> = when (this.index) {
        0 -> this.fragment::onContactFormResult
        else -> this.fragment::onLoginResult
    }

    /**
     * The other object must be both an ActivityResultCallback and a FunctionAdapter. It then
     * counts as equal when its delegate matches, so two instances with the same fragment and index
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        val sameType = other is ActivityResultCallback<*> && other is FunctionAdapter
        return sameType && (this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
    }

    override fun hashCode(): Int {
        // The hash comes from the same delegate that equals compares, so equal callbacks share a
        // hash.
        return this.getFunctionDelegate().hashCode()
    }
}
