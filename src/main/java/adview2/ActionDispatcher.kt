/*
 * Runs one of 30 deferred actions, chosen by index, against a single target object, so one
 * function type can stand in for many small lambdas. invoke casts the target to the type its index
 * expects, so pairing an index with the wrong target throws ClassCastException at call time.
 * Callers must know what each index returns: Int for sizes, a configured Fragment for the form
 * steps, a list of config sections, a Boolean, parcelable args, or Unit for side effects such as
 * back presses, dismissals and click callbacks. Indices 0 through 28 have their own branches;
 * every other index, including the secondary constructor's 29, clicks a native ad.
 */
package adview2

import actions.SimpleAction
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import argus.ArgusUserAction
import buildconfig.BuildType
import callbacks.CallbackHolder
import choices.ChoiceState
import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import com.fenlelia.profilereport.ui.ReportDialogFragment
import com.fenlelia.profilereport.viewmodel.ReportUiState
import com.fenlelia.profilereport.viewmodel.ReportViewModel
import config.ConfigParam
import config.ConfigSection
import config.ConfigValue
import designkit.ActionButtonState
import formscreen.FormUiState
import formscreen.FormViewModel
import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberState
import fr.ixvator.features.adview.container.error.AdViewErrorFragment
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment
import fr.ixvator.features.f2fnegotiation.ui.buyeracceptdenyoffer.BuyerAcceptDenyOfferActivity
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteActivity
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteArgs
import fr.ixvator.features.realestate.RealEstateActivity
import fr.ixvator.features.realestate.success.RealEstateSuccessFragment
import fr.ixvator.features.dralatra.ui.create.coordinates.ValtaVoCreateProfileCoordinatesFragment
import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewFragment
import fr.ixvator.features.dralatra.ui.create.project.ValtaVoCreateProfileProjectFragment
import fr.ixvator.features.dralatra.ui.create.situation.ValtaVoCreateProfileSituationFragment
import fr.ixvator.features.dralatra.ui.create.success.ValtaVoCreateProfileSuccessFragment
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.form.location.QuadeRaLocationFragment
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fragmentresult.sendFragmentResult
import intents.readParcelableExtra
import itemclick.ClickHolder
import jobsteps.LocationStep
import jobsteps.TitleStep
import kotlinx.coroutines.flow.update
import listing.ListingItems
import app.ads.nativead.NativeAdBinder
import runtime.StateHandle
import savedsearches.SavedSearchesConfigProvider
import serverenv.ServerEnvironment
import tenantsteps.CoordinatesStep
import tenantsteps.PreviewStep
import tenantsteps.ProjectStep
import tenantsteps.SituationStep
import tenantsteps.SuccessStep
import valueholder.ValueHolder
import java.time.ZonedDateTime
import java.util.Locale

internal class ActionDispatcher(
    private val index: Int,
    private val target: Any,
) : () -> Any? {

    /**
     * Fixes the index at 29, which has no branch of its own, so invoke falls to the else branch
     * and treats the binder as the target.
     */
    constructor(nativeAdBinder: NativeAdBinder, nAdView: StateHandle) : this(29, nativeAdBinder)

    // The index selects which deferred action runs on the target.
    override fun invoke(): Any? {
        return when (index) {
            // Reads the list size on each call rather than caching it, so a pager that asks for
            // its page count again sees the current item count.
            0 -> (target as AdViewPagedState).items.size
            1 -> {
                (target as AdViewArgusFragment).viewModel.userActions.push(ArgusUserAction)
                Unit
            }
            2 -> (target as ValueHolder).source.read()
            3 -> {
                val dependencies = (target as SavedSearchesConfigProvider).dependencies
                val context = dependencies.context as Context
                val title = context.getString(2132087888)
                val paramLabel = context.getString(2132087889)
                // The branch sets the host prefix: debug builds use the environment name
                // lowercased plus a dot (a name of Preprod gives "preprod."), and release builds
                // add no prefix.
                val prefix = when (dependencies.buildType as BuildType) {
                    BuildType.Debug -> {
                        // Locale.ROOT keeps the lowercasing the same on every device locale, for
                        // example avoiding the Turkish dotless i.
                        val environmentName = (dependencies.environment as ServerEnvironment).name.lowercase(Locale.ROOT)
                        environmentName + "."
                    }
                    BuildType.Release -> ""
                }
                // The format resource takes two arguments, the prefix and a second string
                // resource, in that order.
                val url = context.getString(2132087890, prefix, context.getString(2132087891))
                val value = ConfigValue(url)
                val params = listOf(ConfigParam("param", paramLabel, value))
                // Returns a one-element list: a section keyed "saved_searches" with the title and
                // one parameter, with its other constructor slots left null.
                listOf(ConfigSection("saved_searches", title, null, null, params, null))
            }
            4 -> {
                val fragment: DialogFragment = target as ReportDialogFragment
                // An empty bundle under "user_report_request" acts as a bare signal to the result
                // listener, and it is sent before the dialog is dismissed.
                sendFragmentResult(Bundle(), fragment, "user_report_request")
                fragment.dismiss()
                Unit
            }
            5 -> {
                val fragment = target as RealEstateSuccessFragment
                fragment.dismiss()
                // With as?, a host other than RealEstateActivity gives null, so only the dismissal
                // happens and closeFlow is skipped.
                val activity = fragment.requireActivity() as? RealEstateActivity
                activity?.closeFlow(true)
                Unit
            }
            6 -> {
                val step = target as ProjectStep
                val rentalProfile = step.rentalProfile
                val isEditing = step.isEditing
                val subCategoryId = step.subCategoryId
                val origin = step.origin
                // Steps 6, 9 and 10 each build a fresh fragment. Their argument keys differ: this
                // step and 9 use "bundle:rental_profile" and "bundle:sub_category_id", while 8 and
                // 10 use other names, so a rename must match the receiving fragment.
                val fragment: Fragment = ValtaVoCreateProfileProjectFragment()
                val bundle = Bundle()
                bundle.putParcelable("bundle:rental_profile", rentalProfile)
                bundle.putBoolean("bundle:is_editing", isEditing)
                bundle.putString("bundle:sub_category_id", subCategoryId)
                bundle.putParcelable("bundle:origin", origin)
                fragment.arguments = bundle
                fragment
            }
            7 -> {
                val step = target as SuccessStep
                val rentalProfileUIModel = step.rentalProfileUIModel
                val origin = step.origin
                val fragment: Fragment = ValtaVoCreateProfileSuccessFragment()
                // The success screen is always given is_editing false, whatever the step holds,
                // and its keys carry the "key_" prefix unlike the other steps.
                fragment.arguments = bundleOf(
                    "bundle:key_rental_profile" to rentalProfileUIModel,
                    "bundle:key_is_editing" to false,
                    "bundle:key_origin" to origin,
                )
                fragment
            }
            8 -> {
                val step = target as PreviewStep
                val rentalProfile = step.rentalProfile
                // The preview wraps the profile in a UI model stamped with the current time, with
                // its two remaining fields left null.
                val time = ZonedDateTime.now()
                val model = RentalProfileUIModel(rentalProfile, time, null, null)
                val isEditing = step.isEditing
                val subCategoryId = step.subCategoryId
                val origin = step.origin
                val fragment: Fragment = ValtaVoCreateProfilePreviewFragment()
                val bundle = Bundle()
                bundle.putParcelable("bundle:rental_profile_ui_model", model)
                bundle.putBoolean("bundle:is_editing", isEditing)
                // This key is "bundle:sub_category", not the "bundle:sub_category_id" used by
                // steps 6, 9 and 10.
                bundle.putString("bundle:sub_category", subCategoryId)
                bundle.putParcelable("bundle:origin", origin)
                fragment.arguments = bundle
                fragment
            }
            9 -> {
                val step = target as SituationStep
                val rentalProfile = step.rentalProfile
                val isEditing = step.isEditing
                val subCategoryId = step.subCategoryId
                val origin = step.origin
                val fragment: Fragment = ValtaVoCreateProfileSituationFragment()
                val bundle = Bundle()
                bundle.putParcelable("bundle:rental_profile", rentalProfile)
                bundle.putBoolean("bundle:is_editing", isEditing)
                bundle.putString("bundle:sub_category_id", subCategoryId)
                bundle.putParcelable("bundle:origin", origin)
                fragment.arguments = bundle
                fragment
            }
            10 -> {
                val step = target as CoordinatesStep
                val rentalProfile = step.rentalProfile
                val isEditing = step.isEditing
                val subCategoryId = step.subCategoryId
                val origin = step.origin
                val fragment: Fragment = ValtaVoCreateProfileCoordinatesFragment()
                val bundle = Bundle()
                bundle.putBoolean("bundle:is_editing", isEditing)
                // Unlike steps 6 and 9, the coordinates step stores origin under
                // "bundle:key_origin" and the profile under "bundle:existing_rental_profile".
                bundle.putParcelable("bundle:key_origin", origin)
                bundle.putString("bundle:sub_category_id", subCategoryId)
                bundle.putParcelable("bundle:existing_rental_profile", rentalProfile)
                // Opening from this step always sets no recipient conversation and marks the
                // screen as not following a deletion.
                bundle.putString("bundle:recipient_conversation_id", null)
                bundle.putBoolean("bundle:is_after_deletion", false)
                fragment.arguments = bundle
                fragment
            }
            11 -> {
                (target as QuadeRaQualificationFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            12 -> {
                (target as ClickHolder).onClick()
                Unit
            }
            // Returns the state flow that stateStore gives for the key "report_ui_state", with
            // Loaded() supplied as its initial value.
            13 -> (target as ReportViewModel).stateStore
                .stateFlowOf(ReportUiState.Loaded(), "report_ui_state")
            14 -> (target as ListingItems).items.size
            15 -> androidx.compose.runtime.f_2.j((target as GalneMexPhoneNumberState).phoneNumber)
            16 -> {
                (target as AdViewErrorFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
                Unit
            }
            17 -> {
                (target as CallbackHolder).callback()
                Unit
            }
            18 -> {
                (target as ActionButtonState).onAction()
                Unit
            }
            19 -> {
                val activity: ComponentActivity = target as PelveTiaSpaceActivity
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
            20 -> {
                val viewModel = target as FormViewModel
                // The UI state is reset to the default entries before the running job is
                // cancelled; when no job is running, the cancel call is skipped.
                viewModel.uiState.update { FormUiState(entries = viewModel.defaultEntries) }
                viewModel.runningJob?.cancel(null)
                Unit
            }
            21 -> {
                (target as SimpleAction).perform()
                Unit
            }
            22 -> {
                val step = target as TitleStep
                val entryPoint = step.entryPoint
                val jobTitle = step.jobTitle
                // Both job form steps, this one and 23, always open their fragment in MODIFICATION
                // mode.
                val action = JobFormAction.MODIFICATION
                val fragment: Fragment = QuadeRaTitleFragment()
                val bundle = Bundle()
                bundle.putParcelable("entry_point_key", entryPoint)
                // When the title is null, the key is left out of the bundle entirely instead of
                // being stored as null.
                if (jobTitle != null) {
                    bundle.putString("job_title_key", jobTitle)
                }
                bundle.putBoolean("show_message_sent_banner_key", false)
                bundle.putParcelable("form_action_key", action)
                fragment.arguments = bundle
                fragment
            }
            23 -> {
                val step = target as LocationStep
                val radius = step.radius
                val location = step.location
                val entryPoint = step.entryPoint
                val action = JobFormAction.MODIFICATION
                val fragment: Fragment = QuadeRaLocationFragment()
                val bundle = Bundle()
                bundle.putParcelable("entry_point_key", entryPoint)
                // A missing location leaves "job_location_key" out of the bundle, while the radius
                // is always written.
                if (location != null) {
                    bundle.putParcelable("job_location_key", location)
                }
                // The radius goes through toInt() because it is stored as an Int bundle entry.
                bundle.putInt("job_location_radius_key", radius.toInt())
                bundle.putParcelable("form_action_key", action)
                fragment.arguments = bundle
                fragment
            }
            24 -> androidx.compose.runtime.f_2.j((target as ChoiceState).selection)
            25 -> {
                val activity: Activity = target as BuyerAcceptDenyOfferActivity
                activity.finish()
                Unit
            }
            // Returns a Boolean: true only while the bookings state is Loading.
            26 -> (target as BookingsState) is BookingsState.Loading
            27 -> {
                val activity: Activity = target as DeliveryNoteActivity
                val intent = activity.intent
                // requireNotNull throws IllegalArgumentException if the launching intent lacks
                // "delivery_note_key", so missing arguments fail at once; otherwise it returns the
                // DeliveryNoteArgs.
                requireNotNull(readParcelableExtra(intent, "delivery_note_key", DeliveryNoteArgs::class.java))
            }
            28 -> (target as AdMediaState).mediaItems.size
            else -> {
                val source = (target as NativeAdBinder).source
                // The primary clickable is preferred and the fallback is used only when it is
                // null; if both are null, no click happens.
                val clickable = source.primaryClickable ?: source.fallbackClickable
                clickable?.onClick()
                Unit
            }
        }
    }
}
