/*
 * Routes a single-argument call to one of many screen or ViewModel actions, picked by dispatchId.
 * Each branch casts the argument and the bound receiver to the types it needs, then navigates,
 * updates state or launches a coroutine. The secondary constructor always records the
 * isSplashScreenActivity name and signature, whatever dispatchId is given. Most branches return
 * Unit, but branches 5 and 6 return the Boolean from isSplashScreenActivity.
 */
package app.booking.refusal

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.adoptions.options.OptionsEvent
import app.adoptions4.CgvCheckedChanged
import app.adoptions4.OptionsSelectionChanged
import adoptions.options.navigation.AdOptionsViewModel
import app.adoptions.options.navigation.NavigationTarget
import app.alritor.AdMediaType
import ad.analytics.AdDetailTracker
import areacode2.AreaCode
import app.booking.events.BookingHostRefusalEvent
import app.torvinor.WellaDorViewModel
import app.wellador.Loading
import contact.ContactChannel
import app.service.ServiceKind
import app.mivavan.OpenTorteNia
import app.mivavan.TorteNiaInput
import app.followers.ProEvent
import app.fragment.replaceFragment
import account.events.UpdatePasswordEvent
import app.login.twofactor.TwoFactorViewModel
import app.message.showMessage
import app.weltato.WeltaToViewModel
import app.phone.PhoneNumberType
import app.searchcalendar.SearchCalendarEvent
import app.text.resolve
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.ui.options.AdOptionsActivity
import fr.ixvator.features.adview.verticals.common.gallery.AdViewGalleryFragment
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity
import fr.ixvator.features.contactform.ui.ContactFormViewModel
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.followers.FollowerListViewModel
import fr.ixvator.features.mivavan.ui.MivaVanActivity
import fr.ixvator.features.mivavan.ui.FollowersActivity
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import fr.ixvator.features.inappupdate.InAppUpdateInitializer
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberState
import fr.ixvator.features.login.accountblockednewphonenumber.AccountBlockedNewPhoneNumberViewModel
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberState
import fr.ixvator.features.login.accountblockedprovidephonenumber.AccountBlockedProvidePhoneNumberViewModel
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.searchcalendar.SearchCalendarActivity
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.paymentcore.model.args.PaymentArgs
import fr.ixvator.libraries.paymentcore.model.args.PaymentCustomization
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * dispatchId is fixed at construction, so an instance always runs the same branch.
 */
class NavigationReference(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	private val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any> {

	// Reference to InAppUpdateInitializer.isSplashScreenActivity
	constructor(dispatchId: Int, receiver: Any?) : this(
		1,
		receiver,
		InAppUpdateInitializer::class.java,
		"isSplashScreenActivity",
		"isSplashScreenActivity(Landroid/app/Activity;)Z",
		0,
		dispatchId,
	)

	/**
	 * The casts in each branch throw ClassCastException when p1 or receiver has a type other than
	 * the one that branch expects.
	 */
	@Suppress("CyclomaticComplexMethod", "LongMethod")
	override fun invoke(p1: Any?): Any = when (dispatchId) {
		0 -> {
			val event = p1 as BookingHostRefusalEvent
			val activity = receiver as BookingHostRefusalActivity
			// Navigation runs first and the shouldFinish check below runs afterwards, so the new
			// activity is started before this one finishes.
			when (event) {
				is BookingHostRefusalEvent.OpenConversation -> {
					val intent = activity.conversationNavigator.newConversationIntent(
						activity,
						event.partnerId,
						event.adId,
						ServiceKind.AD,
					)
					activity.startActivity(intent)
				}
				is BookingHostRefusalEvent.OpenMeldeVik -> {
					activity.startActivity(
						activity.gardaLioNavigator.createIntent(
							activity,
							event.adId,
							GardaLioOriginalSection.MESSAGING,
						),
					)
				}
				is BookingHostRefusalEvent.ShowMessage -> {
					// requireNotNull throws IllegalArgumentException if the message resolves to
					// null against the activity resources.
					val message = requireNotNull(event.message.resolve(activity.resources))
					activity.showMessage(message)
				}
				is BookingHostRefusalEvent.OpenAdEdit -> activity.startActivity(
					activity.obveNexNavigator.createEditIntent(activity, event.adId),
				)
			}
			// Only events that request finishing return the booking id and the acceptance rate
			// level and percent to the caller under RESULT_OK.
			if (event.shouldFinish) {
				val intent = Intent()
				intent.putExtra("booking_host_management_result_booking_id_arg", event.bookingId)
				intent.putExtra("booking_host_management_result_acceptance_rate_level_arg", event.acceptanceRateLevel)
				intent.putExtra("booking_host_management_result_acceptance_rate_percent_arg", event.acceptanceRatePercent)
				activity.setResult(Activity.RESULT_OK, intent)
				activity.finish()
			}
			Unit
		}
		1 -> {
			val followedSellerId = p1 as String
			val mivaVanViewModel = receiver as MivaVanViewModel
			mivaVanViewModel.onFollowedSellerClick(followedSellerId)
			Unit
		}
		2 -> {
			val event = p1 as OpenTorteNia
			val mivaVanActivity = receiver as MivaVanActivity
			val torteNiaLauncher = mivaVanActivity.torteNiaLauncher
			// The launcher gets the store id and user id from the event, wrapped in a
			// TorteNiaInput.
			torteNiaLauncher.launch(TorteNiaInput(event.storeId, event.userId))
			Unit
		}

		3 -> {
			val followedSellerId = p1 as String
			val mivaVanActivity = receiver as MivaVanActivity
			val zalreVikNavigator = mivaVanActivity
				.zalreVikNavigator
			mivaVanActivity.startActivity(
				zalreVikNavigator.newIntent(mivaVanActivity, followedSellerId),
			)
			Unit
		}

		4 -> {
			val sellerId = p1 as String
			val followersActivity = receiver as FollowersActivity
			val zalreVikNavigator = followersActivity.zalreVikNavigator
			followersActivity.startActivity(
				zalreVikNavigator.newIntent(followersActivity, sellerId),
			)
			Unit
		}

		// Branches 5 and 6 are the only ones that match the recorded isSplashScreenActivity
		// metadata.
		5 -> {
			val activity = p1 as Activity
			val initializer = receiver as InAppUpdateInitializer
			initializer.isSplashScreenActivity(activity)
		}
		6 -> {
			val activity = p1 as Activity
			val initializer = receiver as InAppUpdateInitializer
			initializer.isSplashScreenActivity(activity)
		}
		7 -> {
			val calendarEvent = p1 as SearchCalendarEvent
			val searchCalendarActivity = receiver as SearchCalendarActivity
			// Both outcomes return RESULT_OK and the caller extra, and only WithResultsState adds
			// check-in and check-out. The caller must read the result extras to tell the two
			// apart.
			when (calendarEvent) {
				is SearchCalendarEvent.WithResultsState -> {
					val intent = Intent()
					intent.putExtra("search_calendar_caller", calendarEvent.caller)
					intent.putExtra("search_calendar_check_in_result", calendarEvent.checkIn)
					intent.putExtra("search_calendar_check_out_result", calendarEvent.checkOut)
					searchCalendarActivity.setResult(Activity.RESULT_OK, intent)
					searchCalendarActivity.finish()
				}
				is SearchCalendarEvent.WithoutResultState -> {
					val intent = Intent()
					intent.putExtra("search_calendar_caller", calendarEvent.caller)
					searchCalendarActivity.setResult(Activity.RESULT_OK, intent)
					searchCalendarActivity.finish()
				}
			}
			Unit
		}
		8 -> {
			val option = p1 as AdOptionsId
			val adOptionsViewModel = receiver as AdOptionsViewModel
			// Throws IllegalArgumentException if the ViewModel has no args.
			val args = requireNotNull(adOptionsViewModel.args)
			// The action runs before uiState is read, so the ids saved under
			// handle:selected_options are read after the change has been dispatched.
			adOptionsViewModel.onAction(OptionsSelectionChanged(option, args.adIds))
			adOptionsViewModel.savedStateHandle["handle:selected_options"] =
				adOptionsViewModel.uiState.value.selectedOptions.map { it.id }
			Unit
		}
		9 -> {
			val accepted = p1 as Boolean
			val adOptionsViewModel = receiver as AdOptionsViewModel
			adOptionsViewModel.onAction(CgvCheckedChanged(accepted))
			Unit
		}
		10 -> {
			val target = p1 as OptionsEvent
			val adOptionsViewModel = receiver as AdOptionsViewModel
			// handleOptionsEvent runs inside a coroutine, so this call returns before the event
			// has been handled.
			adOptionsViewModel.viewModelScope.launch {
				adOptionsViewModel.handleOptionsEvent(target)
			}
			Unit
		}
		11 -> {
			val adId = p1 as String
			val wellaDorViewModel = receiver as WellaDorViewModel
			// The state is set to Loading synchronously, before the load coroutine is launched.
			wellaDorViewModel.mutableState.value = Loading
			wellaDorViewModel.viewModelScope.launch {
				wellaDorViewModel.loadWellaDor(adId)
			}
			Unit
		}
		12 -> {
			val followedSellerId = p1 as String
			val mivaVanViewModel = receiver as MivaVanViewModel
			mivaVanViewModel.onFollowedSellerClick(followedSellerId)
			Unit
		}
		13 -> {
			val followerId = p1 as String
			val viewModel = receiver as FollowerListViewModel
			val seller = viewModel.findSeller(followerId)
			// An id with no matching seller does nothing. A pro seller triggers an asynchronous
			// load, and any other seller gets a ProEvent.
			if (seller != null) {
				when (seller.isPro) {
					true -> viewModel.viewModelScope.launch {
						viewModel.loadTorteNia(followerId)
					}
					false -> viewModel.sendEvent(ProEvent(followerId))
				}
			}
			Unit
		}
		14 -> {
			val code = p1 as String
			val twoFactorViewModel = receiver as TwoFactorViewModel
			// The !! throws NullPointerException if no challenge is stored under handle:challenge.
			val challenge = twoFactorViewModel.savedStateHandle.get<String>("handle:challenge")!!
			twoFactorViewModel.events.post(
				UpdatePasswordEvent(
					code,
					twoFactorViewModel.args.requestId,
					challenge,
					twoFactorViewModel.args.isLinkedAccount,
				),
			)
			Unit
		}
		15 -> {
			val item = p1 as AreaCode
			val viewModel = receiver as AccountBlockedNewPhoneNumberViewModel
			viewModel.updateState(viewModel.uiState.value.copy(areaCode = item))
			Unit
		}
		16 -> {
			val phoneNumber = p1 as String
			val viewModel = receiver as AccountBlockedNewPhoneNumberViewModel
			// Every phone number change rechecks validity as a mobile number against the current
			// area code's prefix and resets the error to None.
			viewModel.updateState(
				viewModel.uiState.value.copy(
					isPhoneNumberValid = viewModel.phoneNumberChecker.isValid(
						phoneNumber,
						viewModel.uiState.value.areaCode.phonePrefix,
						PhoneNumberType.MOBILE,
					),
					error = AccountBlockedNewPhoneNumberState.Error.None,
				),
			)
			Unit
		}
		17 -> {
			val item = p1 as AreaCode
			val viewModel = receiver as AccountBlockedProvidePhoneNumberViewModel
			viewModel.updateState(viewModel.uiState.value.copy(areaCode = item))
			Unit
		}
		18 -> {
			val phoneNumber = p1 as String
			val viewModel = receiver as AccountBlockedProvidePhoneNumberViewModel
			// isLoading is set to true before sendPhoneNumber starts, so the loading state appears
			// even if the send has not begun yet.
			viewModel.updateState(viewModel.uiState.value.copy(isLoading = true))
			viewModel.viewModelScope.launch {
				viewModel.sendPhoneNumber(phoneNumber)
			}
			Unit
		}
		19 -> {
			val phoneNumber = p1 as String
			val viewModel = receiver as AccountBlockedProvidePhoneNumberViewModel
			viewModel.updateState(
				viewModel.uiState.value.copy(
					isPhoneNumberValid = viewModel.phoneNumberChecker.isValid(
						phoneNumber,
						viewModel.uiState.value.areaCode.phonePrefix,
						PhoneNumberType.MOBILE,
					),
					error = AccountBlockedProvidePhoneNumberState.Error.None,
				),
			)
			Unit
		}
		20 -> {
			val item = p1 as CarrierItem
			val viewModel = receiver as WeltaToViewModel
			// Picking a carrier also clears its error flag. Branches 21 and 22 do the same for the
			// tracking URL and the tracking code.
			viewModel.updateState(
				viewModel.currentState().copy(carrier = item, hasCarrierError = false),
			)
			Unit
		}
		21 -> {
			val trackingUrl = p1 as String
			val viewModel = receiver as WeltaToViewModel
			viewModel.updateState(
				viewModel.currentState().copy(trackingUrl = trackingUrl, hasTrackingUrlError = false),
			)
			Unit
		}
		22 -> {
			val trackingCode = p1 as String
			val viewModel = receiver as WeltaToViewModel
			viewModel.updateState(
				viewModel.currentState().copy(trackingCode = trackingCode, hasTrackingCodeError = false),
			)
			Unit
		}
		23 -> {
			val target = p1 as NavigationTarget
			val activity = receiver as AdOptionsActivity
			// A payment target creates a fresh payment fragment from the order id and shows it in
			// the menu_admin_sale container. A close target finishes the activity.
			when (target) {
				is NavigationTarget.PaymentNavigation -> {
					val paymentCustomization = PaymentCustomization(
						paymentMethodTitle = activity.getString(R.string.made_payment_payment_method_title),
					)
					val paymentArgs = PaymentArgs(
						orderId = target.orderId,
						customization = paymentCustomization,
					)
					// get() is called each time, so a factory is fetched from the component on
					// every payment navigation.
					val paymentFragment = activity.paymentComponent.paymentFragmentFactory.get()
						.create(paymentArgs)
					// The tag lets the fragment be found again, and enableStateSaving asks for its
					// state to be saved.
					activity.replaceFragment(
						containerId = R.id.menu_admin_sale,
						instanceId = "payment_controller_fragment_tag",
						enableStateSaving = true,
						creation = { paymentFragment },
					)
				}
				is NavigationTarget.Close -> activity.finish()
			}
		}
		24 -> {
			val ad = p1 as Ad
			val adViewGalleryFragment = receiver as AdViewGalleryFragment
			// The media always opens at index 0 as a virtual tour, whatever the ad holds.
			adViewGalleryFragment.openMedia(
				index = 0,
				mediaType = AdMediaType.AD_MEDIA_VIRTUAL_TOUR,
				ad = ad,
			)
			Unit
		}
		25 -> {
			val ad = p1 as Ad
			val adDetailTracker = receiver as AdDetailTracker
			// trackAd runs inside the tracker's own launch block rather than on the caller's
			// thread.
			adDetailTracker.launch {
				adDetailTracker.trackAd(ad)
			}
			Unit
		}
		26 -> {
			val channel = p1 as ContactChannel
			val contactFormViewModel = receiver as ContactFormViewModel
			contactFormViewModel.onTabSelected(channel)
			Unit
		}
		27 -> {
			val message = p1 as String
			val contactFormViewModel = receiver as ContactFormViewModel
			contactFormViewModel.setText(message)
			Unit
		}
		28 -> {
			val phoneNumber = p1 as String
			val contactFormViewModel = receiver as ContactFormViewModel
			contactFormViewModel.onPhoneNumberChanged(phoneNumber)
			Unit
		}
		else -> {
			val cguChecked = p1 as Boolean
			val contactFormViewModel = receiver as ContactFormViewModel
			contactFormViewModel.onCguCheckedChanged(cguChecked)
			Unit
		}
	}
}
