/*
 * Routes single-argument UI callbacks to handlers chosen by an integer index. Each
 * AdViewActionDispatcher instance pairs a bound receiver with a dispatchIndex, and invoke calls
 * one private handler that casts both the argument and the receiver to the types that index
 * expects. The handlers cover cancellation-reason selection, ad-view profile blocks and their
 * navigation, real-estate program lot groups, a quotation form, category pickers, ad options, a
 * parcel return link, profile editing and search keywords. Most handlers read the receiver's
 * current state, write back a modified copy or start an activity, and return Unit. The index and
 * receiver must agree at construction, because a mismatch only shows up as a ClassCastException at
 * call time.
 */
package app.ui.compose

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import adoptions.ui.events.DisplayKnowMoreModal
import app.adoptions.action.UpdateAction
import adoptions.ui.FrequencyMarker
import app.ui.content.AdViewProfileSupport
import app.ui.content.VelveLix
import app.adview.profile.BundleLoginAction
import app.ui.content.ContactDestination
import app.ui.content.ContactForm
import app.ui.content.ContactPart
import app.ui.content.OpenConversation
import app.ui.content.OpenConversationWithConversationId
import app.adview.profile.OpenTorteNia
import app.adview.profile.ZalvaVikContent
import app.adview.profile.ProProfileContent
import app.ui.content.TorteNia
import app.adview.profile.TorteNiaAction
import app.adview.profile.TorteNiaContent
import app.adview.profile.TorteNiaHeaderAction
import app.ui.content.ProTopSellerFragmentFactory
import app.ui.content.ProfileEvent
import app.adview.profile.ProfileLoginAction
import app.adview.profile.ProfileNoEvent
import app.ui.content.ProfileProInfoAction
import app.adview.profile.ProfileRefresh
import app.ui.content.QuickReply
import app.adview.profile.Rating
import app.ui.content.RealEstatePromoterForm
import app.ui.content.ShopPartIdentity
import app.adview.profilelite.LiteProfileRating
import profile.ProfileItem
import profile.PublicProfile
import app.cancellation.selection.findSelectedReason
import cancellation.ui.CancellationReasonUI
import app.cancellationreasons.CancellationReasonsViewModel
import app.marker4.EmptyCallback
import app.content.blocks.MediaItem
import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker
import app.crash.CrashReporter
import app.feature.search.EditProfileInfoViewModel
import app.obsadex.validation.MeasureFieldValidator
import app.login.SessionProvider
import app.parcel.FenveTraViewModel
import app.realestate.lead.LeadType
import app.marker4.TorteNiaIntentFactory
import app.realestate.program.replaceAt
import app.realestate.program.updateGroupExpansion
import app.remoteconfig.RemoteConfigKey
import app.remoteconfig.RemoteConfigs
import app.search.SearchViewModel
import app.ui.composables3.QuotationViewModel
import app.ui.dialog.showDialog
import fr.ixvator.core.search.Category
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.ProfileProInfo
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfileFragmentPart
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program.AdViewRealEstateProgramFragment
import fr.ixvator.features.categorypicker.activity.SearchFilterSelectOwnerCategoryActivity
import fr.ixvator.features.categorypicker.activity.SearchFiltersSelectCategoryActivity
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import fr.ixvator.features.heavymachinerytransport.impl.model.EquipmentAnswer
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.lorrario.preparereturnparcel.PrepareReturnParcelActivity
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function references, one per [dispatchIndex].
 */
@Suppress("UNCHECKED_CAST")
class AdViewActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val dispatchIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Lets one instance stand in wherever a (Any?) -> Any? callback is expected. Any index outside
     * 0–28 falls to the else branch, including negative or larger values, and that handler casts
     * p1 to String and the receiver to SearchViewModel. The result is Unit for every handler
     * except index 20, which returns a Float, and index 17, which never returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (dispatchIndex) {
            0 -> dispatchIndex0(p1)
            1 -> dispatchIndex1(p1)
            2 -> dispatchIndex2(p1)
            3 -> dispatchIndex3(p1)
            4 -> dispatchIndex4(p1)
            5 -> dispatchIndex5(p1)
            6 -> dispatchIndex6(p1)
            7 -> dispatchIndex7(p1)
            8 -> dispatchIndex8(p1)
            9 -> dispatchIndex9(p1)
            10 -> dispatchIndex10(p1)
            11 -> dispatchIndex11(p1)
            12 -> dispatchIndex12(p1)
            13 -> dispatchIndex13(p1)
            14 -> dispatchIndex14(p1)
            15 -> dispatchIndex15(p1)
            16 -> dispatchIndex16(p1)
            17 -> dispatchIndex17(p1)
            18 -> dispatchIndex18(p1)
            19 -> dispatchIndex19(p1)
            20 -> dispatchIndex20(p1)
            21 -> dispatchIndex21(p1)
            22 -> dispatchIndex22(p1)
            23 -> dispatchIndex23(p1)
            24 -> dispatchIndex24(p1)
            25 -> dispatchIndex25(p1)
            26 -> dispatchIndex26(p1)
            27 -> dispatchIndex27(p1)
            28 -> dispatchIndex28(p1)
            else -> dispatchIndex29(p1)
        }
    }


/**
 * Selects the tapped reason exclusively: the reason whose id equals p1.id becomes selected and
 * every other reason is deselected. The handler does something only while the state is Success. In
 * any other state nothing changes and onReasonsChanged is not called.
 */
private fun dispatchIndex0(p1: Any?): Any {
    p1 as CancellationReasonUI
    val receiver = this.receiver as CancellationReasonsViewModel
    val selectedId = p1.id
    val uiState = receiver._uiState
    if (uiState.value is CancellationReasonsViewModel.UIState.Success) {
        uiState.update { state ->
            val success = state as CancellationReasonsViewModel.UIState.Success
            val reasons = success.reasons
            // Selecting the already selected reason changes nothing
            if (findSelectedReason(reasons)?.id == selectedId) return Unit
            // update is inline, so the return above exits dispatchIndex0 entirely: the state is
            // left untouched and onReasonsChanged is skipped. Otherwise the rebuilt list gives a
            // selected "other" an empty comment and gives every other reason null. Switching away
            // from "other" therefore drops any text typed there.
            success.copy(reasons = reasons.map { reason ->
                CancellationReasonUI(
                    reason.id,
                    reason.label,
                    reason.id == selectedId,
                    if (reason.id == "other" && reason.id == selectedId) "" else null,
                    reason.hint
                )
            })
        }
        // Runs after update has written the new list, so it sees the new selection.
        receiver.onReasonsChanged()
    }
    return Unit
}


/**
 * Handles comment edits. p1 carries both the id and the new comment. The matching reason becomes
 * selected with p1.comment, and all others are deselected with their comments cleared. Unlike
 * index 0, there is no early exit when the reason is already selected, because the comment itself
 * may have changed.
 */
private fun dispatchIndex1(p1: Any?): Any {
    p1 as CancellationReasonUI
    val receiver = this.receiver as CancellationReasonsViewModel
    val uiState = receiver._uiState
    if (uiState.value is CancellationReasonsViewModel.UIState.Success) {
        uiState.update { state ->
            val success = state as CancellationReasonsViewModel.UIState.Success
            val selectedId = p1.id
            success.copy(reasons = success.reasons.map { reason ->
                CancellationReasonUI(
                    reason.id,
                    reason.label,
                    reason.id == selectedId,
                    if (reason.id == selectedId) p1.comment else null,
                    reason.hint
                )
            })
        }
        receiver.onReasonsChanged()
    }
    return Unit
}


/**
 * Renders the profile block into profileComposeView according to the event type. ProfileNoEvent
 * leaves the view as it is. Each rendering branch sets the composition strategy before setContent
 * and calls trackProfileDisplayed.
 */
private fun dispatchIndex2(p1: Any?): Any {
    p1 as ProfileEvent
    val receiver = this.receiver as AdViewProfileFragment
    when (p1) {
        ProfileNoEvent -> Unit
        is ContactPart -> {
            val event: ContactPart = p1
            val profileViewModel = receiver.viewModel
            val profileHeader = profileViewModel.profileUiMapper.toZalvaVik(profileViewModel.adViewDynamicStore.ad)
            val onShopPartIdentityClicked = receiver.viewModel::onShopPartIdentityClicked
            // A null contact callback is how the header receives "contact disabled".
            val onContactPartClicked = if (event.isContactEnabled) receiver.viewModel::onContactPartClicked else null
            // The bundle option applies only when the event's categoryId appears in the
            // remote-config list BUNDLE_CATEGORY_IDS. An empty list turns it off for every
            // category.
            val isBundleCategory = RemoteConfigs.store.getList(RemoteConfigKey.BUNDLE_CATEGORY_IDS).contains(event.categoryId)
            val onCreateBundleClicked = receiver.viewModel::onCreateBundleClicked
            val onSeeAllProfileAdsClicked = receiver.viewModel::onSeeAllProfileAdsClicked
            val composeView = receiver.binding.profileComposeView
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment. Content is then torn down when the view is destroyed, even if the fragment
            // survives on the back stack.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(receiver.viewLifecycleOwner)
            )
            composeView.setContent {
                ZalvaVikContent(
                    receiver,
                    profileHeader,
                    isBundleCategory,
                    onShopPartIdentityClicked,
                    onContactPartClicked,
                    onCreateBundleClicked,
                    onSeeAllProfileAdsClicked
                )
            }
            // The observer is bound to the view lifecycle, so it is removed with the view; any
            // earlier observer for the same view is removed before a new one is added.
            receiver.viewModel.navigationEvents.removeObservers(receiver.viewLifecycleOwner)
            receiver.viewModel.navigationEvents.observe(receiver.viewLifecycleOwner) { receiver.onNavigationEvent(it) }
            val shopViewModel = receiver.shopViewModel
            // loadOnlineStore runs in shopViewModel's viewModelScope, so it belongs to the view
            // model rather than the view. trackProfileDisplayed below runs at once, without
            // waiting for the load.
            shopViewModel.viewModelScope.launch { shopViewModel.loadOnlineStore() }
            shopViewModel.trackProfileDisplayed()
        }
        is ProfileProInfo -> {
            val event: ProfileProInfo = p1
            // The action built with index 0 is passed only as the info-request callback, and only
            // when couldRequestMoreInfoAboutProSeller is true. The index 1 action is always
            // passed.
            val ratingAction = ProfileProInfoAction(receiver, event, 0)
            val infoRequestAction = if (event.couldRequestMoreInfoAboutProSeller) ratingAction else null
            val proInfoAction = ProfileProInfoAction(receiver, event, 1)
            val contactAction = if (event.couldContactProSeller) receiver.viewModel::onContactProClicked else null
            val velveLixAction = receiver.viewModel::onCreateBundleClicked
            val composeView = receiver.binding.profileComposeView
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(receiver.viewLifecycleOwner)
            )
            composeView.setContent {
                ProProfileContent(event, receiver, proInfoAction, infoRequestAction, contactAction, velveLixAction)
            }
            // Unlike the other two rendering branches, this one registers no navigation observer
            // and starts no online-store load.
            receiver.shopViewModel.trackProfileDisplayed()
        }
        is TorteNia -> {
            val event: TorteNia = p1
            // The index 1 action reaches TorteNiaContent only when isShopActionEnabled is true.
            // The index 0 action is always passed as the main shop action.
            val shopAction = TorteNiaAction(receiver, event, 1)
            val headerAction = TorteNiaHeaderAction(receiver, 1)
            val optionalShopAction = if (event.isShopActionEnabled) shopAction else null
            val mainShopAction = TorteNiaAction(receiver, event, 0)
            val contactAction = if (event.couldContactProSeller) receiver.viewModel::onContactProClicked else null
            val seeEmployerAction = if (event.couldSeeEmployer) receiver.viewModel::onSeeEmployerClicked else null
            val composeView = receiver.binding.profileComposeView
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(receiver.viewLifecycleOwner)
            )
            composeView.setContent {
                TorteNiaContent(
                    receiver,
                    event,
                    headerAction,
                    mainShopAction,
                    optionalShopAction,
                    contactAction,
                    seeEmployerAction
                )
            }
            receiver.viewModel.navigationEvents.removeObservers(receiver.viewLifecycleOwner)
            receiver.viewModel.navigationEvents.observe(receiver.viewLifecycleOwner) { receiver.onNavigationEvent(it) }
            val shopViewModel = receiver.shopViewModel
            shopViewModel.viewModelScope.launch { shopViewModel.loadOnlineStore() }
            shopViewModel.trackProfileDisplayed()
        }
    }
    return Unit
}


/**
 * Turns a profile-support action into navigation: an activity start, a result-launcher launch, a
 * login, a contact form or a dialog. The branch taken is decided by the concrete type of p1.
 */
private fun dispatchIndex3(p1: Any?): Any {
    p1 as AdViewProfileSupport
    val receiver = this.receiver as AdViewProfileFragment
    when (p1) {
        is Rating -> {
            val feedbackListNavigator = receiver.feedbackListNavigator
            val context = receiver.requireContext()
            val userInfo = UserInfo(p1.userId, p1.isPro, p1.ratingScore)
            receiver.startActivity(
                feedbackListNavigator.createIntent(
                    context,
                    userInfo,
                    Source.AdView.ProfileBlocMain(p1.categoryId, p1.subCategoryId)
                )
            )
        }
        is ShopPartIdentity -> {
            val launcher = receiver.zalreVikLauncher
            val zalreVikNavigator = receiver.zalreVikNavigator
            val context = receiver.requireContext()
            launcher.launch(zalreVikNavigator.createIntent(context, p1.userId))
        }
        is OpenTorteNia -> {
            val torteNiaNavigator = receiver.torteNiaNavigator
            val context = receiver.requireContext()
            val intent = torteNiaNavigator.createIntent(context, p1.onlineStore, p1.initialTab)
            // Assigning flags replaces anything the navigator set with FLAG_ACTIVITY_CLEAR_TOP
            // alone. If that activity is already in the task, the activities above it are finished
            // instead of stacking a new copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            receiver.startActivity(intent)
        }
        is ProfileLoginAction -> {
            // The three login branches differ only in the SessionProvider value wrapped in
            // LoginArgsHolder.
            receiver.loginLauncher.launch(LoginArgsHolder(SessionProvider.ADVIEW_PROFILE))
        }
        is BundleLoginAction -> {
            receiver.loginLauncher.launch(LoginArgsHolder(SessionProvider.ADVIEW_BUNDLE_CREATION))
        }
        is ContactDestination -> {
            receiver.loginLauncher.launch(LoginArgsHolder(SessionProvider.CONTACT_FORM))
        }
        is QuickReply -> {
            receiver.onQuickReply(p1)
        }
        is OpenConversation -> {
            val conversationNavigator = receiver.conversationNavigator
            val context = receiver.requireContext()
            receiver.startActivity(
                conversationNavigator.newConversationIntent(
                    context,
                    p1.adOwnerId,
                    p1.adId,
                    ServiceMarker.ItemType.AD
                )
            )
        }
        is OpenConversationWithConversationId -> {
            val conversationNavigator = receiver.conversationNavigator
            val context = receiver.requireContext()
            receiver.startActivity(conversationNavigator.existingConversationIntent(context, p1.conversationId))
        }
        is ContactForm -> {
            receiver.contactFormViewModel.showContactForm(
                EmptyCallback,
                VerticalContactFormInputs(p1.bookingDates)
            )
        }
        is RealEstatePromoterForm -> {
            // With ownerProducer pointing at the parent fragment, this resolves the program view
            // model scoped to the parent. It therefore reads the program state already loaded
            // there rather than creating a fresh instance.
            val programViewModel by receiver.viewModels<AdViewRealEstateProgramViewModel>(
                ownerProducer = { receiver.requireParentFragment() },
                extrasProducer = { receiver.realEstateProgramExtras() }
            )
            val uiState = programViewModel.uiState.value
            // If the program is not loaded as Success, the tap is dropped silently.
            if (uiState is RealEstateProgramState.Success) {
                val realEstateNavigator = receiver.realEstateNavigator
                val context = receiver.requireContext()
                // Builds a summary with lead type MORE_INFOS, no lot and a false contact flag. It
                // is started directly, whereas the lot flow in index 6 goes through
                // summaryLauncher.
                receiver.startActivity(
                    realEstateNavigator.createSummaryIntent(
                        context,
                        RealEstateSummary(
                            LeadType.MORE_INFOS,
                            null,
                            uiState.program,
                            uiState.adRoomCount,
                            uiState.realEstateType,
                            false
                        ),
                        p1.ad
                    )
                )
            }
        }
        is VelveLix -> {
            val velveLixNavigator = receiver.velveLixNavigator
            val context = receiver.requireContext()
            receiver.startActivity(velveLixNavigator.createIntent(context, p1.categoryId, p1.sellerId, p1.itemId))
        }
        ProfileRefresh -> {
            // The dialog is shown on the activity's fragment manager under the tag
            // "ProTopSellerDialogFragment".
            showDialog(
                receiver.requireActivity().supportFragmentManager,
                "ProTopSellerDialogFragment",
                ProTopSellerFragmentFactory
            )
        }
    }
    return Unit
}


/**
 * Toggles a lot group. Tapping a collapsed group first collapses the last expanded one, then
 * expands the tapped group. Tapping an expanded group only collapses it. Example: with [A
 * expanded, B, C], tapping B gives [A, B expanded, C]; tapping B again gives [A, B, C]. Only the
 * last expanded group is collapsed, so if several were expanded beforehand, the earlier ones stay
 * open.
 */
private fun dispatchIndex4(p1: Any?): Any {
    p1 as RealEstateLotGroup
    val receiver = this.receiver as AdViewRealEstateProgramFragment
    val uiState = receiver.viewModel._uiState
    val success = uiState.value as? RealEstateProgramState.Success
    if (success != null) {
        val program = success.program
        val lotGroups = if (!p1.isExpanded) {
            // Collapse the last expanded group before expanding this one
            val expandedGroup = program.lotGroups.lastOrNull { it.isExpanded }
            val currentGroups = if (expandedGroup != null) {
                updateGroupExpansion(program, expandedGroup, false)
            } else {
                program.lotGroups
            }
            // The index of p1 is looked up in the list after the collapse. Because p1 itself was
            // not expanded, collapsing another group leaves p1 unchanged and findable.
            replaceAt(currentGroups, currentGroups.indexOf(p1), p1.copy(isExpanded = true))
        } else {
            updateGroupExpansion(program, p1, false)
        }
        // Writes a new Success holding the replaced lotGroups. Taps made while the state is not
        // Success are ignored.
        uiState.value = success.copy(program = program.copy(lotGroups = lotGroups))
    }
    return Unit
}


/**
 * Turns a lot tap into an event. It builds a RealEstateSummary from the lot and the loaded program
 * and posts it with the ad to lotEvents. Index 6 takes the same TorteNiaIntentFactory type and
 * launches the summary screen from it.
 */
private fun dispatchIndex5(p1: Any?): Any {
    p1 as RealEstateLot
    val programViewModel = (this.receiver as AdViewRealEstateProgramFragment).viewModel
    val success = programViewModel._uiState.value as? RealEstateProgramState.Success
    if (success != null) {
        val summary = RealEstateSummary(
            p1.leadType,
            p1,
            success.program,
            success.adRoomCount,
            success.realEstateType,
            programViewModel.contactOptions.isNotEmpty() && programViewModel.featureFlags.isContactEnabled()
        )
        programViewModel.lotEvents.value = TorteNiaIntentFactory(summary, programViewModel.adViewDynamicStore.ad)
    }
    return Unit
}


/**
 * Launches through summaryLauncher rather than startActivity, so the summary's result returns to
 * this fragment.
 */
private fun dispatchIndex6(p1: Any?): Any {
    p1 as TorteNiaIntentFactory
    val receiver = this.receiver as AdViewRealEstateProgramFragment
    val launcher = receiver.summaryLauncher
    val realEstateNavigator = receiver.realEstateNavigator
    val context = receiver.requireContext()
    launcher.launch(realEstateNavigator.createSummaryIntent(context, p1.summary, p1.ad))
    return Unit
}


/**
 * Indexes 7–15 share one pattern: read formState, copy it with one field replaced, and pass the
 * whole copy to saveFormState. Every other field keeps its current value.
 */
private fun dispatchIndex7(p1: Any?): Any {
    p1 as EquipmentAnswer
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(pickupEquipment = formState.pickupEquipment.copy(p1)))
    return Unit
}


private fun dispatchIndex8(p1: Any?): Any {
    // Any picked date is marked FieldStatus.Valid immediately; no check is made here. Index 15
    // does the same for pickupDate.
    p1 as LocalDate
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(
        deliveryDate = formState.deliveryDate.copy(p1, FieldStatus.Valid)
    ))
    return Unit
}


private fun dispatchIndex9(p1: Any?): Any {
    p1 as EquipmentAnswer
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(deliveryEquipment = formState.deliveryEquipment.copy(p1)))
    return Unit
}


private fun dispatchIndex10(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    // The raw text is stored together with the status returned by validateMeasure. An invalid
    // entry stays in the field with its status instead of being rejected. Indexes 11–13 do the
    // same for width, height and weight.
    receiver.saveFormState(formState.copy(
        length = formState.length.copy(p1, MeasureFieldValidator.validateMeasure(p1))
    ))
    return Unit
}


private fun dispatchIndex11(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(
        width = formState.width.copy(p1, MeasureFieldValidator.validateMeasure(p1))
    ))
    return Unit
}


private fun dispatchIndex12(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(
        height = formState.height.copy(p1, MeasureFieldValidator.validateMeasure(p1))
    ))
    return Unit
}


private fun dispatchIndex13(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(
        weight = formState.weight.copy(p1, MeasureFieldValidator.validateMeasure(p1))
    ))
    return Unit
}


private fun dispatchIndex14(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    // The stored text is what Df0.B_2.o0 returns for the field's maxLength and the raw input, not
    // p1 itself. The description's other properties are kept.
    val newFieldState = formState.description.copy(text = Df0.B_2.o0(formState.description.maxLength, p1))
    receiver.saveFormState(formState.copy(description = newFieldState))
    return Unit
}


private fun dispatchIndex15(p1: Any?): Any {
    p1 as LocalDate
    val receiver = this.receiver as QuotationViewModel
    val formState = receiver.formState
    receiver.saveFormState(formState.copy(
        pickupDate = formState.pickupDate.copy(p1, FieldStatus.Valid)
    ))
    return Unit
}


/**
 * Tracking receives the whole media item before the link is opened. openLink is given only the
 * item's title and runs in viewModelScope, so this handler returns before it completes.
 */
private fun dispatchIndex16(p1: Any?): Any {
    p1 as MediaItem
    val receiver = this.receiver as ValraRenActivity
    receiver.viewModel.trackLinkClick(true, link = p1)
    val model = receiver.viewModel
    val title = p1.title
    model.viewModelScope.launch { model.openLink(title) }
    return Unit
}


private fun dispatchIndex17(p1: Any?): Nothing {
    // The referenced parameter type is never instantiated, so every call fails
    if (p1 == null) {
        throw NullPointerException()
    }
    throw ClassCastException()
}


/**
 * Returns the picked category to the caller and closes the picker. Index 19 does the same for the
 * other picker, with the same extra key, so a single reader can handle results from both.
 */
private fun dispatchIndex18(p1: Any?): Any {
    p1 as Category?
    val receiver = this.receiver as SearchFilterSelectOwnerCategoryActivity
    val resultIntent = Intent()
    if (p1 != null) {
        resultIntent.putExtra("search_search_filters_select_category_key", p1)
    }
    // A null category still yields RESULT_OK, only without the extra. The caller has to treat a
    // missing extra as "no category" rather than as a cancel.
    receiver.setResult(Activity.RESULT_OK, resultIntent)
    receiver.finish()
    return Unit
}


private fun dispatchIndex19(p1: Any?): Any {
    p1 as Category?
    val receiver = this.receiver as SearchFiltersSelectCategoryActivity
    val returnIntent = Intent()
    if (p1 != null) {
        returnIntent.putExtra("search_search_filters_select_category_key", p1)
    }
    receiver.setResult(Activity.RESULT_OK, returnIntent)
    receiver.finish()
    return Unit
}


/**
 * Applies a drag delta and returns the part actually consumed as a Float. When c() reports true,
 * nothing moves and 0 is returned.
 */
private fun dispatchIndex20(p1: Any?): Any {
    val delta = (p1 as Number).toFloat()
    val receiver = this.receiver as C0.q_2
    val isBlocked = receiver.c()
    val distance = receiver.f
    var consumed = 0.0f
    if (!isBlocked) {
        // The new value is clamped at 0. Example: with O() at 10 and delta -15, newOffset becomes
        // 0, change is -10 and -10 is returned, so the consumed amount can be smaller in magnitude
        // than delta.
        var newOffset = distance.O() + delta
        if (newOffset < 0.0f) {
            newOffset = 0.0f
        }
        val change = newOffset - distance.O()
        distance.d0(newOffset)
        // While a() is at most b(), a() is used unchanged. Above it, the excess is damped so the
        // result stays between b() and 2·b().
        val position = if (receiver.a() <= receiver.b()) {
            receiver.a()
        } else {
            // Dampen the offset beyond the threshold
            val overshoot = Math.abs(receiver.a() / receiver.b()) - 1.0f
            var tension = if (overshoot < 0.0f) 0.0f else overshoot
            if (tension > 2.0f) {
                tension = 2.0f
            }
            // t − t²/4 climbs from 0 at t = 0 to 1 at t = 2. Example: a()/b() = 1.5 gives t = 0.5,
            // percent 0.4375 and position 1.4375·b(). A ratio of 3 or more caps t at 2, giving
            // 2·b(). If b() is 0 while a() is positive, the ratio is infinite, t caps at 2, and
            // the position is 0.
            val tensionPercent = tension - Math.pow(tension.toDouble(), 2.0).toFloat() / 4
            receiver.b() * tensionPercent + receiver.b()
        }
        receiver.e.d0(position)
        consumed = change
    }
    return consumed
}


/**
 * Forwards the selected option id to the view model's dispatch as an UpdateAction.
 */
private fun dispatchIndex21(p1: Any?): Any {
    p1 as AdOptionsId
    val receiver = this.receiver as AdOptionsFragmentViewModel
    receiver.dispatch(UpdateAction(p1))
    return Unit
}


private fun dispatchIndex22(p1: Any?): Any {
    p1 as FrequencyMarker
    val receiver = this.receiver as AdOptionsFragmentViewModel
    // The modal event is dispatched before loadKnowMore is handed to launchAction, so the modal is
    // requested before its content is loaded.
    receiver.dispatch(DisplayKnowMoreModal(p1))
    receiver.launchAction { receiver.loadKnowMore(p1) }
    return Unit
}


/**
 * Opens the string as a URI with ACTION_VIEW, then closes this activity whether or not the launch
 * worked.
 */
private fun dispatchIndex23(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as PrepareReturnParcelActivity
    try {
        receiver.startActivity(android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(p1)))
    } catch (e: Exception) {
        // A failure such as no app handling the URI is only recorded with the crash reporter; the
        // user gets no feedback here.
        CrashReporter.getInstance().recordException(e)
    } finally {
        // finish runs in finally, so the activity closes even when the exception is not an
        // Exception subtype and propagates.
        receiver.finish()
    }
    return Unit
}


/**
 * Navigation for the lite profile block. A public profile goes through zalreVikLauncher, and a
 * rating opens the feedback list with the ProfileBlocLite source; index 3 uses ProfileBlocMain.
 * Any other ProfileItem does nothing.
 */
private fun dispatchIndex24(p1: Any?): Any {
    p1 as ProfileItem
    val receiver = this.receiver as AdViewProfilePartLiteFragment
    when (p1) {
        is PublicProfile -> {
            val launcher = receiver.zalreVikLauncher
            val zalreVikNavigator = receiver.zalreVikNavigator
            val context = receiver.requireContext()
            launcher.launch(zalreVikNavigator.createIntent(context, p1.userId))
        }
        is LiteProfileRating -> {
            val feedbackListNavigator = receiver.feedbackListNavigator
            val context = receiver.requireContext()
            val intent = feedbackListNavigator.createIntent(
                context,
                UserInfo(p1.userId, p1.isPro, p1.ratingScore),
                Source.AdView.ProfileBlocLite(p1.categoryId, p1.subCategoryId)
            )
            receiver.startActivity(intent)
        }
    }
    return Unit
}


/**
 * Builds a LiteProfileRating from the current ad and posts it to ratingEvents. p1 is the rating
 * score and may be null; it is passed through as is. If the ad has no userId, no event is posted.
 */
private fun dispatchIndex25(p1: Any?): Any {
    p1 as Float?
    val receiver = this.receiver as AdViewProfileFragmentPart
    val store = receiver.adViewDynamicStore
    val userId = store.ad.userId
    if (userId != null) {
        val ratingEvents = receiver.ratingEvents
        val isPro = store.ad.isPro
        val categoryParentId = store.ad.category?.categoryParentId
        val categoryId = store.ad.category?.id
        // In positional order, the parent category id comes before the ad's own category id. A
        // null category makes both ids null.
        ratingEvents.value = LiteProfileRating(userId, isPro, p1, categoryParentId, categoryId)
    }
    return Unit
}


/**
 * Updates the shipping-incident description. The new state is written into savedStateHandle under
 * "handle:shipping_incident_ui_state"; receiver.uiState is only read here, as the previous state.
 */
private fun dispatchIndex26(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as FenveTraViewModel
    // The limit is strict and counts UTF-16 chars: 200 chars gives false and 201 gives true. The
    // text is passed to updateDescription either way, together with the flag.
    val isTooLong = p1.length > 200
    val savedStateHandle = receiver.savedStateHandle
    val prevState = receiver.uiState.value
    savedStateHandle["handle:shipping_incident_ui_state"] = prevState.copy(
        incidentDescription = receiver.updateDescription(prevState.incidentDescription, p1, isTooLong)
    )
    return Unit
}


/**
 * Only firstName changes; updateState receives a copy of the current state with every other field
 * kept. Index 28 does the same for lastName.
 */
private fun dispatchIndex27(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as EditProfileInfoViewModel
    receiver.updateState { it.copy(firstName = p1) }
    return Unit
}


private fun dispatchIndex28(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as EditProfileInfoViewModel
    receiver.updateState { it.copy(lastName = p1) }
    return Unit
}


/**
 * Replaces only the keywords of the current search request. It reads and writes
 * searchRequest.value directly, and every other field of the request is kept.
 */
private fun dispatchIndex29(p1: Any?): Any {
    p1 as String
    val receiver = this.receiver as SearchViewModel
    val searchRequest = receiver.searchRequest
    searchRequest.value = searchRequest.value.copy(keywords = p1)
    return Unit
}

}
