/*
 * Runs one of many small actions chosen by kind, casting the untyped receiver and input to
 * whatever that kind expects. A mismatched pair fails with ClassCastException only when invoke is
 * called. Most kinds forward the input to a receiver callback or trigger a side effect and return
 * Unit. Others return a value: a matching ad, filtered contact sources, listing requests, a dialog
 * or bottom sheet fragment, or lists of form field states.
 */
package app.shipping.relaisxl

import app.addressform.AddressFormHelper
import app.addressform.BillingAddressViewModel
import app.experience.ExperienceStore
import app.experience.TypeValueFilter
import app.mapsearch.MapSearchStateCollector
import app.screens.SortMenuItem
import app.location2.DropOffPointViewModel
import app.location2.LocationOkResult
import app.moderation.ProfilePictureViewModel
import ad.action.BottomBarEvent
import ad.action.OpenVehicleHistoryReportDisplayManagement
import adview2.AdViewModel
import biometric.EmptySerializable
import fr.ixvator.features.adreport.AdReportOption
import fr.ixvator.features.adview.container.multiple.MultipleAdsViewModel
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment
import fr.ixvator.features.renleren.proreceived.RenleRenProReceivedViewModel
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.VehicleHistoryReportVisibilityManagementBottomSheet
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver
import fr.ixvator.p2pcore.models.DeliveryAddress
import app.ui.compose7.SwitchLambda
import app.compose.lambdas.SwitchingComposableLambda
import app.ui4.AdOptionMapper
import app.ui.compose15.PermissionAndPriceUi
import app.ui.compose15.ResumeComposables
import app.address.AddressFieldState
import app.address.AddressField
import app.sources.ContactSource
import app.sources.TabsState
import app.di2.SearchRequestFactory
import app.zensatix.NorroTraItem
import app.deposit6.JobExperienceNumericField
import app.deposit6.ExperienceField
import app.deposit6.ExperienceInput
import app.bookmarks.ui.SuspendDispatcher
import app.galnemex.screens.BiometricEnrollmentRoute
import app.payment2.RemoteRepository
import addetail.state.UpdateReadMarker
import addetail.state.SuccessState
import app.core.ProfilePictureViewModelCore
import app.core.SharedInstance
import app.coroutines.ViewModelCallbacks
import app.banners.BannerVariant
import app.options.OptionSelection
import app.sorting.SwitchComparator
import com.fenlelia.profilereport.viewmodel.ReportReasonUi
import com.fenlelia.profilereport.viewmodel.SubReasonUi
import ui.compose.util.ComposeUiUtils
import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.coroutines10.AppUtils
import adcard.RealEstateAdCardItem
import adcard.FenneZoCardItem
import orderdetails2.CancelOrder
import orderdetails2.BaseState
import app.sorting4.TaskBase
import app.coroutines2.NotificationTracker
import kotlin.enums.EnumEntries

class ActionDispatcher(
    val kind: Int,
    val receiver: Any?,
    val input: Any?,
) : Function0<Any?> {
    /**
     * Any kind outside 0 to 28 falls to the else branch, which expects a SearchRequestFactory and
     * a MultipleAdsViewModel.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 27 and 26 differ only in the card item type. Each starts a MapSearchStateCollector
        // for the item in the view model's scope, and sender.owner must be a MapSearchViewModel.
        27 -> {
            val sender = receiver as ViewModelCallbacks
            val itemArg = input as RealEstateAdCardItem
            val viewModel = sender.owner as MapSearchViewModel
            Nf0.E_2.B(viewModel.viewModelScope, null, null, MapSearchStateCollector(itemArg, viewModel, null), 3)
            Unit
        }
        26 -> {
            val sender = receiver as ViewModelCallbacks
            val itemArg = input as FenneZoCardItem
            val viewModel = sender.owner as MapSearchViewModel
            Nf0.E_2.B(viewModel.viewModelScope, null, null, MapSearchStateCollector(itemArg, viewModel, null), 3)
            Unit
        }
        // Requests the opposite of the current read flag: an item with isRead true yields
        // UpdateReadMarker(false).
        25 -> {
            (receiver as Function1<UpdateReadMarker, Unit>).invoke(UpdateReadMarker(!(input as SuccessState).isRead))
            Unit
        }
        // Kinds 24, 22, 20, 19, 18, 7, 6 and 2 only pass the cast input to the receiver callback.
        // Kind 22 passes the selection's value rather than the selection itself.
        24 -> {
            (receiver as Function1<TaskBase, Unit>).invoke(input as TaskBase)
            Unit
        }
        23 -> {
            val sender = receiver as ProOrderDetailsActivity
            val output = input as BaseState
            // Fails fast when the navigator has not been injected
            sender.oblaRexNavigator
            // A state other than CancelOrder throws ClassCastException. The modal is created by
            // reflection, which needs a public no-argument constructor, and receives the purchase
            // id under purchase_id.
            val purchaseId = (output as CancelOrder).purchaseId
            val fragment = CancelAvailabilityPurchaseModalFragment::class.java.newInstance() as DialogFragment
            ComposeUiUtils.setFragmentArguments(fragment, Pair("purchase_id", purchaseId))
            fragment
        }
        22 -> {
            (receiver as Function1<Any?, Unit>).invoke((input as OptionSelection).value)
            Unit
        }
        21 -> {
            val sender = receiver as androidx.compose.runtime.State<AdsListState>
            val listId = input as String
            // Returns the first ad whose listId equals the input. It returns null when the state
            // is not ResultWithContent, its ads are null, or no ad matches.
            when (val state = sender.value) {
                is AdsListState.ResultWithContent -> state.ads?.firstOrNull { it.listId == listId }
                else -> null
            }
        }
        20 -> {
            (receiver as Function1<SubReasonUi, Unit>).invoke(input as SubReasonUi)
            Unit
        }
        19 -> {
            (receiver as Function1<ReportReasonUi, Unit>).invoke(input as ReportReasonUi)
            Unit
        }
        18 -> {
            (receiver as Function1<NorroTraItem, Unit>).invoke(input as NorroTraItem)
            Unit
        }
        // Kinds 17 and 16 send the same add_picture event, with path and error_status null, then
        // hand a fresh sheet config to the launcher. Kind 17 reaches the tracker through the
        // fragment's view model and kind 16 through the view model itself.
        17 -> {
            val sender = receiver as ZalvaVikPictureEditDialogFragment
            val launcher = input as f.m_2
            val tracker = sender.viewModel
                .analyticsTracker
                .eventTracker
            val properties = mapOf(
                Pair("step_name", "add_picture"),
                Pair("path", null),
                Pair("action", "event_cta"),
                Pair("action_value", "add_picture"),
                Pair("project_name", "profile_picture"),
                Pair("error_status", null),
            )
            tracker.sendEvent(
                "ident-profile_picture-add_picture",
                "ident",
                properties,
            )
            val pickConfig = ResumeComposables.createSheetConfig()
            launcher.a(pickConfig, null)
            Unit
        }
        16 -> {
            val sender = receiver as ProfilePictureViewModel
            val launcher = input as f.m_2
            val tracker = sender.analyticsTracker.eventTracker
            val properties = mapOf(
                Pair("step_name", "add_picture"),
                Pair("path", null),
                Pair("action", "event_cta"),
                Pair("action_value", "add_picture"),
                Pair("project_name", "profile_picture"),
                Pair("error_status", null),
            )
            tracker.sendEvent(
                "ident-profile_picture-add_picture",
                "ident",
                properties,
            )
            val pickConfig = ResumeComposables.createSheetConfig()
            launcher.a(pickConfig, null)
            Unit
        }
        15 -> {
            val sender = receiver as E0.u4
            (input as androidx.compose.runtime.MutableState<Boolean>).value = !sender.f()
            Unit
        }
        14 -> {
            val enum = receiver as EnumEntries<*>
            val tabsState = input as TabsState
            val selectable = ArrayList<Any?>()
            for (source in enum) {
                // Keeps the enum entries in their order but drops CALLS unless the contract flag
                // is on, so with the flag off only CONTACTS remains.
                val include = when (source as ContactSource) {
                    ContactSource.CALLS -> tabsState.isWellaDorContractEnabled
                    ContactSource.CONTACTS -> true
                }
                if (include) {
                    selectable.add(source)
                }
            }
            selectable
        }
        13 -> {
            val sender = receiver as SearchRequestFactory
            val viewModel = input as AdViewModel
            // A view model without a search request throws IllegalArgumentException instead of
            // building a listing request. The else branch does the same for MultipleAdsViewModel.
            val request = viewModel.searchRequest
                ?: throw IllegalArgumentException("Required value was null.")
            sender.createListingRequest(request, viewModel.listingConfiguration)
        }
        12 -> {
            val appContext = receiver as Context
            val resources = input as Resources
            // The URL comes from a string resource of the given Resources and is opened as a
            // custom tab with the given context.
            val url = resources.getString(2132082930)
            AppUtils.openCustomTab(
                appContext = appContext,
                url = url,
            )
            Unit
        }
        11 -> {
            val sender = receiver as BiometricEnrollmentRoute
            val callback = input as (EmptySerializable) -> Unit
            Nf0.E_2.B(sender.unconfinedScope, null, null, SuspendDispatcher(7, null, sender), 3)
            // The callback gets a new EmptySerializable only after the B call has returned.
            callback.invoke(EmptySerializable())
            Unit
        }
        10 -> {
            val sender = receiver as BottomBarFragment
            val event = input as BottomBarEvent
            // Fails fast when the navigator has not been injected
            sender.vehicleHistoryReportVisibilityManagementNavigator
            // Any other event type throws ClassCastException. The bottom sheet receives the mode
            // and the list id under mode_key and list_id_key.
            val openEvent = event as OpenVehicleHistoryReportDisplayManagement
            val listId = openEvent.listId
            val mode = openEvent.mode
            val fragment: Fragment = VehicleHistoryReportVisibilityManagementBottomSheet()
            fragment.setArguments(oN.n_2.d(Pair("mode_key", mode), Pair("list_id_key", listId)))
            fragment
        }
        9 -> {
            val sender = receiver as ProfilePictureViewModelCore
            val completion = input as Function0<Unit>
            val mutex = sender.mutex
            val owner = SharedInstance
            // SharedInstance is published on the mutex before completion runs.
            mutex.publish(owner)
            completion.invoke()
            Unit
        }
        8 -> {
            val sender = receiver as Function2<String, String, Unit>
            val state = (input as RenleRenProReceivedViewModel).savedState
            // Both saved-state entries must be present, and a missing one throws
            // IllegalArgumentException before the callback runs. A non-String value throws
            // ClassCastException. The callback gets purchaseId first and the shipping type second.
            val purchaseId = state.get<Any>("purchaseId")
                ?: throw IllegalArgumentException("purchaseId must not be null")
            val shippingType = state.get<Any>("shipping_type")
                ?: throw IllegalArgumentException("shippingType must not be null")
            sender.invoke(purchaseId as String, shippingType as String)
            Unit
        }
        7 -> {
            (receiver as Function1<NegotiationBundleItemUiModel, Unit>).invoke(input as NegotiationBundleItemUiModel)
            Unit
        }
        6 -> {
            (receiver as Function1<AdReportOption, Unit>).invoke(input as AdReportOption)
            Unit
        }
        5 -> {
            val sender = receiver as DirectReplyBroadcastReceiver
            val notification = input as Notification
            val tracker = sender.messagingNotificationTracker
            val listId = notification.adId
            // The direct-reply event is tracked, with the notification's adId as list id, before
            // showIfBackground is called.
            tracker.domainTracker.trackEvent("messaging-messaging_notification-notification_direct_reply", "messaging", NotificationTracker.notificationParams("notification_direct_reply", listId))
            sender.notificationCreator.showNotificationIfBackground(notification)
            Unit
        }
        4 -> {
            val repository = receiver as RemoteRepository
            val store = input as ExperienceStore
            val experience = store.experience
            // One mutator built from the store is shared by every field state.
            val mutator = SwitchLambda(10, store)
            val result = ArrayList<Any?>()
            // Field order comes from SwitchComparator(8), not from declaration order.
            for (name in ExperienceField.entries.sortedWith(SwitchComparator(8))) {
                val item = when (name) {
                    ExperienceField.Title,
                    ExperienceField.Company,
                    -> {
                        // Title and Company fall back to an empty string when there is no
                        // experience or the mapper returns null, and they use filter mode 0.
                        val value = if (experience == null) "" else AdOptionMapper.getExperienceField(experience, name) ?: ""
                        val filter = TypeValueFilter(
                            repository,
                            0,
                        )
                        ExperienceInput(value, name, filter, mutator)
                    }
                    ExperienceField.StartDate,
                    ExperienceField.EndDate,
                    -> {
                        // StartDate and EndDate stay null when missing and use filter mode 1.
                        val value = experience?.let { AdOptionMapper.getExperienceField(it, name) }
                        val filter = TypeValueFilter(
                            repository,
                            1,
                        )
                        JobExperienceNumericField(value, name, filter, mutator)
                    }
                }
                result.add(item)
            }
            result
        }
        3 -> {
            (receiver as Function2<BannerVariant, Any?, Unit>).invoke(input as BannerVariant, null)
            Unit
        }
        2 -> {
            (receiver as Function1<SortMenuItem, Unit>).invoke(input as SortMenuItem)
            Unit
        }
        1 -> {
            val setup = receiver as AddressFormHelper
            val bindings = input as BillingAddressViewModel
            val purchaseFormInfo = bindings.purchaseFormInfoUI
            val fullName = purchaseFormInfo.buyer
            val handler = SwitchLambda(7, bindings)
            val entries = AddressField.entries
            val collector = ArrayList<AddressFieldState>()
            var index = 0
            // The billing address is read again from the buyer on each pass. Every state shares
            // one handler and gets its own SwitchingComposableLambda over setup.
            while (index < entries.size) {
                val field = entries[index]
                val billingAddress = fullName.billingAddress
                val value = when (field) {
                    // NAME prefers the billing full name, else it joins the buyer's names: with no
                    // billing address and names A and B it becomes "A B". ADDRESS falls back to
                    // the buyer's street name. Every other field falls back to "" through the
                    // trailing elvis.
                    AddressField.NAME -> billingAddress?.fullName ?: "${fullName.firstName} ${fullName.lastName}"
                    AddressField.HOUSE_NUMBER -> billingAddress?.streetNumber
                    AddressField.ADDRESS -> billingAddress?.streetName ?: fullName.streetName
                    AddressField.CITY -> billingAddress?.city
                    AddressField.POSTAL -> billingAddress?.zipcode
                } ?: ""
                val item = AddressFieldState(value, field, SwitchingComposableLambda(setup), handler)
                collector.add(item)
                index++
            }
            Hf0.a_2.s(collector)
        }
        0 -> {
            val receiverValue = receiver as (Any?, Any?) -> Unit
            val inputValue = input as DeliveryAddress.RenbeLioPoint
            val latitude = inputValue.coordinates.latitude
            val longitude = inputValue.coordinates.longitude
            // Latitude is passed first and longitude second.
            receiverValue.invoke(latitude, longitude)
            Unit
        }
        28 -> {
            val sender = receiver as DropOffPointViewModel
            val permissions = (input as Bd.a_2).b()
            // Geolocation starts when at least one permission is granted. Otherwise
            // LocationOkResult is posted to the event channel, and an empty permission list also
            // takes this path.
            if (permissions.any { permission -> PermissionAndPriceUi.isGranted((permission as Bd.h_2).status) }) {
                sender.startGeolocation()
            } else {
                sender.eventChannel.post(LocationOkResult)
            }
            Unit
        }
        else -> {
            val sender = receiver as SearchRequestFactory
            val viewModel = input as MultipleAdsViewModel
            val request = viewModel.searchRequest ?: throw IllegalArgumentException("Required value was null.")
            sender.createListingRequest(request, viewModel.listingConfiguration)
        }
    }
}
