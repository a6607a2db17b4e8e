/*
 * Factory methods that capture their arguments and return deferred actions. Most return a
 * no-argument lambda that forwards the captured values to a callback or finishes an activity with
 * a result, while two build an object instead: an error-modal fragment or a zoom state. Nothing
 * runs when a factory is called. Every effect happens only when the returned lambda is invoked,
 * and invoking it again repeats the effect.
 */
package profile.ui

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.badge.RecommendedHostScreenBadge
import app.badge.RecommendedUserBadge
import app.badge.RecommendedUserScreenBadge
import app.badge.ScreenBadge
import app.dynamicform2.UpdateAnswerEvent
import app.errormodal.ErrorModalStyle
import app.navigation.NavigationEntry
import app.zoom.ZoomDefaults
import app.zoom.ZoomLevel
import app.coroutine5.ZoomState
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryFormData
import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter
import fr.ixvator.libraries.vehicleuicomponent.ui.error.VehicleGenericErrorModalFragment

object ProfileActionCallbacks {

    /**
     * A recommended host takes priority, so the user badge is only considered when
     * isRecommendedHost is false. If neither flag holds, the lambda updates nothing.
     */
    fun profileRecommendedCallback(
        isRecommendedHost: Boolean,
        privateInfo: PrivateProfileInfo,
        updateProfileBadge: (ScreenBadge) -> Unit,
    ): () -> Unit = {
        if (isRecommendedHost) {
            updateProfileBadge(RecommendedHostScreenBadge)
        } else if (privateInfo.isRecommendedUser) {
            // The user badge is built from whether the ad belongs to the viewer.
            val owner = privateInfo.isOwnAd
            val badge = RecommendedUserBadge(owner)
            updateProfileBadge(RecommendedUserScreenBadge(badge))
        }
    }

    /**
     * Each invocation creates a new fragment. The style is stored by its enum name and the custom
     * title is always null, so only the message can be customised through this path.
     */
    fun errorModalCallback(
        type: ErrorModalStyle,
        customMessage: CharSequence?,
        isBlockingError: Boolean,
    ): () -> Fragment = {
        val fragment: Fragment = VehicleGenericErrorModalFragment()
        fragment.arguments = bundleOf(
            "arg:isBlockingError" to isBlockingError,
            "arg:type" to type.name,
            "arg:customTitle" to null,
            "arg:customMessage" to customMessage,
        )
        fragment
    }

    /**
     * Submits the captured option only when the flag is false, so a true flag makes the lambda do
     * nothing.
     */
    fun alertModalCallback(
        dismissModalCallback: Boolean,
        alertValue: AdReportOption,
        submitAlert: (AdReportOption) -> Unit,
    ): () -> Unit = {
        if (!dismissModalCallback) submitAlert(alertValue)
    }

    /**
     * Only a fully completed form ends the screen, and any other event leaves the activity open.
     * The extra is put on the intent before setResult so the result carries it, and finish comes
     * last.
     */
    fun homeDeliveryCallback(
        event: FullDeliveryAddressValidationEvent,
        activity: Activity,
        isEdition: Boolean,
    ): () -> Unit = {
        if (event is FullDeliveryAddressValidationEvent.OnFormFullyCompleted) {
            val intent = Intent()
            intent.putExtra("homeDeliveryFormOutput", HomeDeliveryFormData(isEdition, event.address))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * The minimum zoom always comes from ZoomDefaults, and the last two arguments are fixed at
     * 0.0F and false whatever the caller passes.
     */
    fun zoomStateCallback(
        initialZoom: ZoomLevel,
        maxZoom: ZoomLevel,
        isEnabled: Boolean,
    ): () -> ZoomState = {
        ZoomState(isEnabled, initialZoom, ZoomDefaults.minZoom, maxZoom, 0.0F, false)
    }

    /**
     * The flag goes first in the callback even though it is the last parameter here.
     */
    fun navigationCallback(
        onNavigate: (Boolean, NavigationEntry) -> Unit,
        entry: NavigationEntry,
        flag: Boolean,
    ): () -> Unit = {
        onNavigate(flag, entry)
    }

    /**
     * For example, a filter captured with isSelected true is reported with false.
     */
    fun prospectiveUpdateCallback(
        onProspectiveTenantClicked: (ProspectiveTenantFilter, Boolean) -> Unit,
        filter: ProspectiveTenantFilter,
        isSelected: Boolean,
    ): () -> Unit = {
        // Toggles the current selection state of the filter.
        onProspectiveTenantClicked(filter, !isSelected)
    }

    fun keyedFlagCallback(
        onChanged: (String, Boolean) -> Unit,
        key: String,
        value: Boolean,
    ): () -> Unit = {
        onChanged(key, value)
    }

    /**
     * Returns RESULT_OK with one boolean extra stored under the given key, then closes the
     * activity.
     */
    fun booleanResultCallback(
        resultKey: String,
        activity: Activity,
        value: Boolean,
    ): () -> Unit = {
        val intent: Intent = Intent().putExtra(resultKey, value)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * For example, with currentValue false the event carries a BooleanAnswer of true for the
     * captured question.
     */
    fun booleanAnswerCallback(
        currentValue: Boolean,
        questionId: QuestionIdentifier,
        onEvent: (UpdateAnswerEvent) -> Unit,
    ): () -> Unit = {
        // Answers with the opposite of the current value.
        val answer = FormAnswer.BooleanAnswer(!currentValue, questionId)
        onEvent(UpdateAnswerEvent(answer))
    }
}
