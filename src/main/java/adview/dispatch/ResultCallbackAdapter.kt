/*
 * Routes an activity result to one of seventeen screen-specific handlers chosen by callbackId. The
 * code casts target to the screen that owns the handler and casts the raw result to the type that
 * handler expects. Each branch then updates a view model's state, launches a coroutine in the view
 * model scope, starts another activity, finishes the current one, or does nothing. equals and
 * hashCode both come from getFunctionDelegate, so adapter identity rests on the handler
 * description for the id, not on the branch logic. The id given at construction must match the
 * real types of target and of the delivered result, or a cast throws ClassCastException.
 */
package adview.dispatch

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import accounttype.AccountType2
import app.accounttype.ClassicAccountType
import app.accounttype.ExistingEmail
import app.accounttype.SocialLogin
import accountportal.ReloadEvent
import app.alritor.AdMediaType
import app.screen.BannerDuration
import app.screen.BannerSeverity
import adview.booking.AdBookingLoader
import app.config5.BundleFactory
import app.room.tracker.CoroutineLauncher
import ewallet.EscrowFormSent
import filtercoroutines.SelectFilterValuesCoroutine
import immutable.toImmutableList
import intents.IntentExtras
import app.ui.support.PhoneInputUi
import app.logging.LogLevel
import app.logging.Logging
import app.parcel10.LoginSuccess
import app.parcel10.LoginSuccess2
import app.parcel10.SerializableTarget
import app.adview.section.NavigationSource
import pickuppoints.toPickUpDropOffPoint
import app.ui.content.CoroutineBlock
import searchcoroutine.SearchRequestCoroutine
import searchupdate.SearchRequestUpdate
import shippable.ShippableFilterTransform
import tagging.Logger2
import app.callbacks3.TenantProfileNavigator
import adview.cta.P2pVehicleSecurePayment
import adview.cta.UserStateCoroutine
import com.fenlelia.features.adview.verticals.obsadex.transport.AdViewObsaDexTransportFragment
import fr.ixvator.core.job.Candidate
import fr.ixvator.design.snackbar.SnackbarController
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity
import fr.ixvator.features.daltavel.ui.DaltaVelActivity
import fr.ixvator.features.adview.verticals.common.links.AdViewLinksFragment
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioCoroutine
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFragment
import fr.ixvator.features.contactform.ContactFormContract
import fr.ixvator.features.jobapplication.profile.JobApplicationProfileActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationActivity
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormActivity
import fr.ixvator.features.picturegallery.PictureGalleryType
import fr.ixvator.features.realestate.RealEstateLeadFormResult
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.survey.CesSurvey
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarFragment
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.libraries.searchfilters.AbstractSearchFiltersFragment
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.k_2

/**
 * callbackId picks the branch in both onActivityResult and getFunctionDelegate, and target is the
 * screen instance whose members that branch uses. Ids 0 to 15 have their own branches, and any
 * other value, negative ones included, falls to the LorraRioFormActivity branch.
 */
class ResultCallbackAdapter(val callbackId: Int, val target: Any)
   : ActivityResultCallback<Any>, FunctionAdapter {

   /**
    * The result arrives untyped. Each branch casts it to ActivityResult, SerializableTarget or
    * ContactFormContract.Result, depending on which contract that screen registered with.
    */
   override fun onActivityResult(result: Any) {
      when (callbackId) {
         0 -> {
            val activity = target as AdViewObsaDexTransportFragment
            // Only LoginSuccess2 leads to action here. LoginSuccess, or any other
            // SerializableTarget subtype, is ignored.
            when (val result = result as SerializableTarget) {
               is LoginSuccess -> {
                  // Nothing to do
               }
               is LoginSuccess2 -> {
                  activity.openQuotationActivity()
               }
            }
         }
         1 -> {
            val activity0 = target as AdViewRealEstateProgramFragment
            when (val result = result as RealEstateLeadFormResult) {
               is RealEstateLeadFormResult.Cancel -> Unit
               is RealEstateLeadFormResult.Success -> {
                  // A Success without a lot still reaches the snackbar step below, but it changes
                  // no state.
                  val lot = result.lot
                  if (lot != null) {
                     val viewModelValue = activity0.viewModel
                     // The lot is recorded in submittedLots before the state check, so it is kept
                     // even when the screen is not currently showing a Success state.
                     viewModelValue.submittedLots.add(lot)
                     val mState_ = viewModelValue.mutableState
                     // The safe cast means that in any state other than Success, only
                     // submittedLots changes and the displayed program is left as is.
                     val successState = mState_.value as? RealEstateProgramState.Success
                     if (successState != null) {
                        val updatedProgram = successState.program
                        // The owning group is found by the lot's groupId. If no group matches, the
                        // state is not touched.
                        val matchingGroup = updatedProgram.lotGroups.firstOrNull { it.id == lot.groupId }
                        if (matchingGroup != null) {
                           // The lot is located by equality with indexOf and replaced by a copy
                           // whose final constructor argument is true. For example, lots [a, b, c]
                           // with lot equal to b give index 1 and the new list [a, b', c].
                           val remappedLots = PhoneInputUi.replaceAt(
                              matchingGroup.lots,
                              matchingGroup.lots.indexOf(lot),
                              RealEstateLot(lot.id, lot.groupId, lot.roomCount, lot.price, lot.type, lot.surface, lot.planUrl, lot.label, lot.isGenerated,
                                    lot.specifications, true)
                           )

                           // The whole state is rebuilt through nested copy calls and assigned
                           // back, so observers of mutableState receive a new value. The updated
                           // group is also collapsed through isExpanded = false.
                           mState_.value = successState.copy(
                              program = updatedProgram.copy(
                                 lotGroups = PhoneInputUi.replaceAt(
                                    updatedProgram.lotGroups,
                                    updatedProgram.lotGroups.indexOf(matchingGroup),
                                    matchingGroup.copy(lots = remappedLots, isExpanded = false)
                                 )
                              )
                           )
                        }
                     }
                  }
                  // The confirmation snackbar is skipped when the result is marked silent. The
                  // text comes from a string resource id.
                  if (!result.isSilent) {
                     SnackbarController(activity0.requireView(), null, activity0.resources.getString(2132083986), null, null,
                           BannerDuration.NORMAL, BannerSeverity.VALIDATION, null, null, null, 922).show(null)
                  }
               }
            }
         }
         2 -> {
            val activity0 = target as JobApplicationProfileActivity

            (result as ActivityResult).let { callbackResult ->
               if (callbackResult.resultCode == Activity.RESULT_OK) {
                  // A RESULT_OK with no data Intent throws IllegalArgumentException. A data Intent
                  // without the candidate extra throws IllegalStateException on the next line. Any
                  // other result code does nothing.
                  val intent = callbackResult.data ?: throw IllegalArgumentException("Required value was null.")
                  val candidate = IntentExtras.getParcelableExtraCompat(intent, "candidate_key", Candidate::class.java) ?:
                  throw IllegalStateException("candidate_key parcelable value is required but not present in the Intent's extras.")
                  with(activity0.viewModel) {
                     // The current profile state is copied with the candidate's experiences and
                     // educations as its first two copy arguments. The copy is then handed to
                     // savedStateHandle under the key profile_extra.
                     savedStateHandle.e(profileState.state.value.copy(candidate.experiences, candidate.educations), "profile_extra")
                  }
               }
            }
         }
         3 -> {
            val activity0 = target as DaltaVelActivity
            (result as ActivityResult).let {
               // Only RESULT_OK emits EscrowFormSent through the view model's events. A cancelled
               // form sends nothing.
               if (it.resultCode == Activity.RESULT_OK) {
                  val viewModel = activity0.viewModel
                  viewModel.send(viewModel.events, EscrowFormSent)
               }
            }
         }
         4 -> {
            val fragment = target as BottomBarFragment
            when (val arg = result as ContactFormContract.Result) {
               ContactFormContract.Result.LoginRequired -> {
                  // When the contact form needs a signed-in user, the login screen is launched
                  // with CONTACT_FORM as the navigation source, using this fragment's own login
                  // launcher.
                  fragment.loginLauncher.launch(LoginArgsHolder(NavigationSource.CONTACT_FORM), null)
               }
               is ContactFormContract.Result.MessageSent -> {
                  // The view model is told the form finished. The result object is then forwarded
                  // under CONTACT_FORM_RESULT_KEY to listeners registered for
                  // CONTACT_FORM_REQUEST_KEY on the parent fragment manager.
                  fragment.getBottomBarViewModel().onContactFormCompleted()
                  fragment.parentFragmentManager.setFragmentResult("CONTACT_FORM_REQUEST_KEY", BundleFactory.bundleOf("CONTACT_FORM_RESULT_KEY" to arg))
               }
               is ContactFormContract.Result.MessageSentForRealEstateLocations -> {
                  fragment.getBottomBarViewModel().onContactFormCompleted()
                  // For real-estate locations, the screen opens the tenant profile reply flow for
                  // the ad id instead of forwarding the result.
                  fragment.startActivity(
                     TenantProfileNavigator.createIntentForReply(fragment.valtaVoNavigator, fragment.requireContext(), arg.adId)
                  )
               }
               is ContactFormContract.Result.ShowCesSurvey -> {
                  fragment.getBottomBarViewModel().onContactFormCompleted()
                  // The survey is built as a BuyerSearch survey for the ad the message was sent
                  // about.
                  fragment.startActivity(fragment.surveyNavigator.buildSurveyIntent(
                        fragment.requireContext(),
                        CesSurvey.BuyerSearch(arg.adId)
                     )
                  )
               }
               // Unknown results are ignored on purpose, and no completion callback is sent.
               ContactFormContract.Result.Unknown -> Unit
            }
         }
         5 -> {
            val fragment = target as AbstractSearchFiltersFragment
            (result as ActivityResult).let {
               val resultCode = it.resultCode
               val data = it.data

               if (resultCode == Activity.RESULT_OK) {
                  // Both extras must be present. If either the chosen values or the filter id is
                  // missing, the RESULT_OK is dropped silently.
                  val chosenValues = data?.getStringArrayListExtra("search_search_filters_select_values_result_key")
                  val selectSearchFilterId = data?.getStringExtra("search_search_filters_select_filter_form_feature_id_key")

                  if (selectSearchFilterId != null && chosenValues != null) {
                     val viewModel = fragment.viewModel
                     // The selection is applied in viewModelScope, so the work is tied to the view
                     // model's lifetime and not to the fragment's view.
                     CoroutineLauncher.launchDefault(
                        viewModel.viewModelScope, null, null,
                        SelectFilterValuesCoroutine(viewModel, selectSearchFilterId, chosenValues, null, 25),
                        3
                     )
                  }
               }
            }
         }
         6 -> {
            val activity0 = target as DralaTraSpaceActivity

            when (val result = result as SerializableTarget) {
               is LoginSuccess -> {
                  // The origin is read from the Intent that started this activity, not from the
                  // login result. If it is missing, IllegalStateException is thrown.
                  val origin = with(activity0.intent) {
                     val arg = IntentExtras.getParcelableExtraCompat(this, "intent_key:origin", Origin::class.java)
                     arg ?: throw IllegalStateException("intent_key:origin parcelable value is required but not present in the Intent's extras.")
                  }
                  // After this first login outcome, the screen closes only when it was reached
                  // from ad search. Other origins stay open.
                  if (origin == Origin.AD_SEARCH) {
                     activity0.finish()
                  }
               }
               is LoginSuccess2 -> {
                  activity0.onUserLoggedIn()
               }
            }
         }
         7 -> {
            val activity = target as AdMediaActivity
            (result as ActivityResult).let {
               if (it.resultCode == Activity.RESULT_OK) {
                  // A RESULT_OK without data is ignored. Data that lacks the gallery type extra
                  // throws IllegalStateException.
                  it.data?.let { intent ->
                     val galleryType = IntentExtras.getParcelableExtraCompat(intent, "activity_result:gallery_type", PictureGalleryType::class.java) ?:
                        throw IllegalStateException("activity_result:gallery_type parcelable value is required but not present in the Intent's extras.")
                     // A single-picture gallery closes the media screen, while the two placeholder
                     // types switch the view model to video or virtual tour. Any other gallery
                     // type does nothing.
                     when (galleryType) {
                        PictureGalleryType.HAS_SINGLE_PICTURE -> {
                           activity.finish()
                        }
                        PictureGalleryType.VIDEO_PLACE_HOLDER -> {
                           activity.viewModel.selectMediaType(AdMediaType.AD_MEDIA_VIDEO)
                        }
                        PictureGalleryType.VIRTUAL_TOUR_PLACE_HOLDER -> {
                           activity.viewModel.selectMediaType(AdMediaType.AD_MEDIA_VIRTUAL_TOUR)
                        }
                     }
                  }
               }
            }
         }
         8 -> {
            val fragment = target as AdViewCtaFragment
            when (val arg = result as SerializableTarget) {
               is LoginSuccess -> {
                  // Nothing to do
               }
               is LoginSuccess2 -> {
                  // Only a login started from vacation booking resumes work, by loading the
                  // booking in viewModelScope. Any other caller is just logged.
                  when (arg.loginArgsHolder.caller) {
                     NavigationSource.VACATION_BOOKING -> {
                        val viewModel = fragment.viewModel
                        CoroutineLauncher.launch(viewModel.viewModelScope, AdBookingLoader(viewModel, null, 2))
                     }
                     else -> {
                        val level = LogLevel.DEBUG
                        val logger = Logging.logger
                        // The isLoggable check skips building the tag and message when DEBUG is
                        // disabled.
                        if (logger.isLoggable(level)) {
                           logger.log(level, Logger2.tag(fragment), "Unknown LoginCaller for this fragment")
                        }
                     }
                  }
               }
            }
         }
         9 -> {
            // This AdViewCtaFragment is the vehicle one, written fully qualified because the
            // imported name refers to the holidays fragment used by id 8.
            val fragment = target as fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment
            when (result as SerializableTarget) {
               is LoginSuccess -> {
                  // Nothing to do
               }
               is LoginSuccess2 -> {
                  // If the current CTA is the secure payment one, its flow is restarted first.
                  // UserStateCoroutine is launched in every LoginSuccess2 case, after that call.
                  if (fragment.viewModel.ctaLiveData.value is P2pVehicleSecurePayment) {
                     fragment.viewModel.startCtaFlow()
                  }
                  val viewModel = fragment.viewModel
                  CoroutineLauncher.launch(viewModel.viewModelScope, UserStateCoroutine(viewModel, null))
               }
            }
         }
         10 -> {
            val fragment = target as AccountPortalPartFragment
            // The code is compared with the literal 1, so RESULT_OK (-1) and RESULT_CANCELED (0)
            // leave the portal unchanged. Only code 1 sends ReloadEvent.
            if ((result as ActivityResult).resultCode == 1) {
               fragment.viewModel.handleEvent(ReloadEvent)
            }
         }
         11 -> {
            val activity0 = target as LanmeTraCreationActivity

            (result as ActivityResult).let { callbackResult ->
               if (callbackResult.resultCode == 1839) {
                  val data = callbackResult.data
                  val adId = with(data) { this?.getStringExtra("EXTRA_AD_ID") ?: throw IllegalArgumentException("Required value was null.") }

                  // The ad screen is started before finish, so it is launched while this activity
                  // is still alive.
                  activity0.startActivity(
                     activity0.purchaseCreationNavigator.createAdIntent(activity0, adId)
                  )
               }
               // The activity finishes for every result code, whether or not the ad screen was
               // opened.
               activity0.finish()
            }
         }
         12 -> {
            val fragment = target as RenveLioFragment
            // This mirrors the BottomBarFragment branch for the same contract, except that no
            // onContactFormCompleted call is made in any case.
            when (val arg = result as ContactFormContract.Result) {
               // In this screen, LoginRequired starts a RenveLioCoroutine in the view model scope
               // instead of opening the login screen.
               ContactFormContract.Result.LoginRequired -> {
                  val viewModel = fragment.viewModel
                  CoroutineLauncher.launchDefault(
                     viewModel.viewModelScope, null, null, RenveLioCoroutine(viewModel, null, 0),
                     3
                  )
               }
               is ContactFormContract.Result.MessageSent -> {
                  val viewModel = fragment.viewModel
                  // All fields of the sent message are passed into CoroutineBlock, which runs in
                  // viewModelScope.
                  CoroutineLauncher.launch(
                     viewModel.viewModelScope,
                     CoroutineBlock(viewModel, arg.isSuccessful, arg.adId, arg.successStatus, arg.conversationId, null)
                  )
               }
               is ContactFormContract.Result.MessageSentForRealEstateLocations -> {
                  fragment.startActivity(
                     TenantProfileNavigator.createIntentForReply(fragment.valtaVoNavigator, fragment.requireContext(), arg.adId)
                  )
               }
               is ContactFormContract.Result.ShowCesSurvey -> {
                  fragment.startActivity(fragment.surveyNavigator.buildSurveyIntent(
                     fragment.requireContext(),
                     CesSurvey.BuyerSearch(arg.adId))
                  )
               }
               // Unknown results leave this screen unchanged.
               ContactFormContract.Result.Unknown -> Unit
            }
         }
         13 -> {
            val activity0 = target as SearchActivity

            (result as ActivityResult).let {
               // This value is null only when there is no data or the data has no extras.
               // Bundle.getBoolean returns false when the key is absent, so a missing key reads as
               // "do not show shippable ads".
               val showShippableAds = it.data?.extras?.getBoolean("shippable_promotion_result_value")
               if (it.resultCode == Activity.RESULT_OK && showShippableAds != null) {
                  val viewModel = activity0.viewModel
                  val currentSearch = viewModel.currentSearch
                  // Without a current search, there is no request to transform, and the result is
                  // dropped.
                  if (currentSearch != null) {
                     val searchRequest = currentSearch.searchRequest
                     val filterTransform = ShippableFilterTransform(showShippableAds, 1)
                     val onUpdated = SearchRequestUpdate(20, viewModel, currentSearch)
                     // The shippable filter is applied to the current request in viewModelScope.
                     // SearchRequestUpdate is given the view model and the search the request came
                     // from.
                     CoroutineLauncher.launchDefault(
                        viewModel.viewModelScope, null, null,
                        SearchRequestCoroutine(filterTransform, searchRequest, viewModel, onUpdated, null, 10),
                        3
                     )
                  }
               }
            }
         }
         14 -> {
            val activity0 = target as AccountCreationTypeSelectionActivity

            (result as ActivityResult).let {
               when (it.resultCode) {
                  Activity.RESULT_OK -> {
                     // Success is passed on to this screen's own caller as RESULT_OK with an empty
                     // Intent, and the screen then closes.
                     activity0.setResult(Activity.RESULT_OK, Intent())
                     activity0.finish()
                  }
                  Activity.RESULT_CANCELED -> {
                     // On cancel, the screen closes only for social-login creation. Classic,
                     // existing-email or missing creation types keep the user on the type
                     // selection screen. Result codes other than OK and CANCELED are ignored.
                     when (IntentExtras.getSerializableExtraCompat(activity0.intent, "intent:creationType", AccountType2::class.java)) {
                        is ClassicAccountType, is ExistingEmail, null -> Unit // Nothing to do
                        is SocialLogin -> {
                           activity0.finish()
                        }
                     }
                  }
               }
            }
         }
         15 -> {
            val fragment = target as AdViewLinksFragment

            (result as SerializableTarget).let {
               when (it) {
                  is LoginSuccess -> {
                  }
                  is LoginSuccess2 -> {
                     // Only LoginSuccess2 retries the report request. The empty LoginSuccess
                     // branch does nothing.
                     fragment.viewModel.requestReportOrLogin()
                  }
               }
            }
         }
         else -> {
            val activity0 = target as LorraRioFormActivity

            (result as ActivityResult).let {
               if (it.resultCode == Activity.RESULT_OK) {
                  val data = it.data
                  // A RESULT_OK without the pick-up points list is ignored. Each point is mapped
                  // to the form's point type before any choice is made.
                  val pickUpPointsList = data?.getParcelableArrayListExtra<DeliveryAddress.RenbeLioPoint>("pickup_points_list_extra_key")
                  if (pickUpPointsList != null) {
                     val lorraRioPickUpPoints = pickUpPointsList.map { it.toPickUpDropOffPoint() }
                     with(activity0.viewModel) {
                        // Nothing is stored unless one of the mapped points is flagged as
                        // selected. When several are, the first one wins.
                        val selectedPoint = lorraRioPickUpPoints.firstOrNull { it.isSelected }
                        if (selectedPoint != null) {
                           // At most five points are shown, and the selected one must be among
                           // them. With eight points and the selection at index 6, the visible
                           // list becomes [selected, p0, p1, p2, p3]. With the selection at index
                           // 2, the first five are shown unchanged.
                           val selectedPointIsVisibleInList = lorraRioPickUpPoints.take(5).firstOrNull { it.id == selectedPoint.id } != null
                           // The new UI state is handed to savedStateHandle under
                           // handle:parcel_return. It keeps the full list in allRenbeLioPoints and
                           // marks the address as chosen from the map.
                           savedStateHandle.e(
                              uiState.state.value.copy(
                                 userAddress = selectedPoint.searchedAddress,
                                 hasUserSelectedAddressFromMap = true,
                                 visibleRenbeLioPoints = if (selectedPointIsVisibleInList) lorraRioPickUpPoints.take(5).toImmutableList()
                                 else (listOf(selectedPoint) + lorraRioPickUpPoints.take(4)).toImmutableList(),
                                 allRenbeLioPoints = lorraRioPickUpPoints.toImmutableList(),
                                 selectedPickupPoint = selectedPoint
                              ),
                              "handle:parcel_return"
                           )
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Equality needs the other object to be both an ActivityResultCallback and a FunctionAdapter.
    * Adapters are then compared only through their function delegates, never through callbackId
    * directly.
    */
   override fun equals(other: Any?): Boolean =
      if (other is ActivityResultCallback<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

   // Each callback id stands for a reference to the target's own result handler
   override fun getFunctionDelegate(): Function<*> = when (callbackId) {
      // Each entry gives the target class, the target instance, the handler name and its JVM
      // signature. These values are what equals and hashCode compare, so changing them changes
      // adapter equality.
      0 -> k_2(1, 0, AdViewObsaDexTransportFragment::class.java,
            target as AdViewObsaDexTransportFragment, "onLoginResult",
            "onLoginResult\$obsadex_release(Lfr/ixvator/features/login/LoginResult;)V")
      1 -> k_2(1, 0, AdViewRealEstateProgramFragment::class.java,
            target as AdViewRealEstateProgramFragment, "onRealEstateLeadFormResult",
            "onRealEstateLeadFormResult(Lfr/ixvator/features/realestate/RealEstateLeadFormResult;)V")
      2 -> k_2(1, 0, JobApplicationProfileActivity::class.java,
            target as JobApplicationProfileActivity, "handleProfileModificationResult",
            "handleProfileModificationResult(Landroidx/activity/result/ActivityResult;)V")
      3 -> k_2(1, 0, DaltaVelActivity::class.java, target as DaltaVelActivity,
            "onEscrowFormSentSuccess",
            "onEscrowFormSentSuccess(Landroidx/activity/result/ActivityResult;)V")
      4 -> k_2(1, 0, BottomBarFragment::class.java, target as BottomBarFragment,
            "onContactFormResult",
            "onContactFormResult(Lfr/ixvator/features/contactform/ContactFormContract\$Result;)V")
      5 -> k_2(1, 0, AbstractSearchFiltersFragment::class.java,
            target as AbstractSearchFiltersFragment, "onFiltersSelected",
            "onFiltersSelected(Landroidx/activity/result/ActivityResult;)V")
      6 -> k_2(1, 0, DralaTraSpaceActivity::class.java,
            target as DralaTraSpaceActivity, "handleLoginResult",
            "handleLoginResult(Lfr/ixvator/features/login/LoginResult;)V")
      7 -> k_2(1, 0, AdMediaActivity::class.java, target as AdMediaActivity,
            "handleAdMediaVirtualTourPlaceHolderResult",
            "handleAdMediaVirtualTourPlaceHolderResult(Landroidx/activity/result/ActivityResult;)V")
      8 -> k_2(1, 0, AdViewCtaFragment::class.java, target as AdViewCtaFragment,
            "onLoginResult", "onLoginResult(Lfr/ixvator/features/login/LoginResult;)V")
      // The vehicle AdViewCtaFragment is named fully here too, keeping id 9 apart from the
      // holidays fragment used by id 8.
      9 -> k_2(1, 0,
            fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment::class.java,
            target as fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment, "onLoginResult",
            "onLoginResult(Lfr/ixvator/features/login/LoginResult;)V")
      10 -> k_2(1, 0, AccountPortalPartFragment::class.java,
            target as AccountPortalPartFragment, "onActivityDestinationResult",
            "onActivityDestinationResult(Landroidx/activity/result/ActivityResult;)V")
      11 -> k_2(1, 0, LanmeTraCreationActivity::class.java,
            target as LanmeTraCreationActivity, "onWelnoZaSelect",
            "onWelnoZaSelect(Landroidx/activity/result/ActivityResult;)V")
      12 -> k_2(1, 0, RenveLioFragment::class.java, target as RenveLioFragment,
            "onContactFormResult",
            "onContactFormResult(Lfr/ixvator/features/contactform/ContactFormContract\$Result;)V")
      13 -> k_2(1, 0, SearchActivity::class.java, target as SearchActivity,
            "handleBelvoTroResult",
            "handleBelvoTroResult(Landroidx/activity/result/ActivityResult;)V")
      14 -> k_2(1, 0, AccountCreationTypeSelectionActivity::class.java,
            target as AccountCreationTypeSelectionActivity, "handleAccountCreationResult",
            "handleAccountCreationResult(Landroidx/activity/result/ActivityResult;)V")
      15 -> k_2(1, 0, AdViewLinksFragment::class.java, target as AdViewLinksFragment,
            "onLoginResult", "onLoginResult(Lfr/ixvator/features/login/LoginResult;)V")
      else -> k_2(1, 0, LorraRioFormActivity::class.java, target as LorraRioFormActivity,
            "handlePickupPointsMapResult",
            "handlePickupPointsMapResult(Landroidx/activity/result/ActivityResult;)V")
   }

   /**
    * The hash is derived from the same delegate that equals compares, so equal adapters produce
    * equal hashes.
    */
   override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
