/*
 * Implements one two-argument function whose behaviour is fixed at construction by the integer
 * kind, with receiver and argument holding the values that kind casts back to its own types.
 * invoke switches on kind. For most kinds p1 is the composer and p2 the Int flags, and the kind
 * draws a screen, section or row, either inline or through a private render method; kind 1 instead
 * treats both parameters as strings and launches an intent. The composable kinds share one
 * pattern: test the flags with U, build or reuse each callback by comparing what P returns with
 * the composer's empty sentinel, then call the target screen, or call X when U declines. Kind 3
 * creates a nested instance of kind 4 for each chip's content, so those two kinds must stay in
 * step.
 */
package app.contact.mapping

import Bg.D0_2
import E0.I3_2
import E0.e6_2
import H1.J_2
import H1.U_2
import H1.h_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import L1.s_2
import app.snackbar.j_2
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.style.URLSpan
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import accountcreation.AccountCreationTypeSelectionArgs
import actions.BoundAction
import attachmentviews.AttachmentView
import availabilityconfirm.ConfirmAvailabilityScreen
import callbacks.BoundCallback
import renvalin.RenvaLinContent
import cards.CardModel
import app.lanmetra.creation.q_2
import choiceactions.SelectChoice
import choices.ChoiceGroup
import choices.ChoiceItem
import components.CheckboxView
import components.ChoiceChip
import components.InputField
import components.MessageView
import components.ResourcesProvider
import components.SectionView
import conversation.AttachmentModel
import app.ad.model2.ConversationState
import conversation.QuickActions
import conversationscreen.ConversationScreen
import favorites.FavoriteEffect
import formactions.FormCallback
import imageviews.ImagePreview
import inputactions.InputChange
import inputs.InputHandler
import l0.C0_2
import l0.z_2
import ui.theme.m_2
import messages.MessageModel
import messages.ShowMessageEffect
import navevents.DestinationListener
import navevents.MessageAction
import navhost.NavContent
import options.OptionItem
import options.OptionSelection
import cyrenex.viewmodel.CyreNexViewModel
import personalinfo.PersonalInfoState
import personalinfoui.PersonalInfoPage
import personalinfoui.PersonalInfoSection
import phoneusage.UsageContent
import profileactions.ProfileAction
import profileparts.ProfileActions
import profileparts.SectionRenderer
import quickactions.QuickActionClick
import reviews.CardView
import reviews.ReviewView
import scaffoldslots.ScaffoldSlot
import scaffoldslots.SemanticsSetup
import sectiondata.SectionData
import sections.SectionModel
import snackbarslots.SnackbarSlot
import theme.AppTheme
import tiles.TileModel
import tiles.TileView
import verification.VerificationBannerState
import verification.VerificationViewModel
import verificationui.PendingVerificationBanner
import warrantyselection.SelectWarrantyScreen
import warrantysubscription.WarrantySubscriptionFormScreen
import widgets.WidgetModel
import widgetviews.WidgetView
import java.text.DateFormat
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.messagingconversation.ui.ConversationViewModel
import fr.ixvator.features.messagingconversation.ui.components.replybar.AttachmentOption
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapActivity
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileNavigator
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileScreen
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.features.vehiclewarranty.ui.selection.SelectWarrantyActivity
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState
import fr.ixvator.features.vehiclewarranty.ui.subscription.form.WarrantySubscriptionFormActivity
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageArgs

/**
 * Dispatches a two-argument lambda by [kind]; most kinds render one compose screen section.
 */
class ScreenContentLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function2<Any?, Any?, Any?>
{
    /**
     * Builds kind 19, the message text renderer. The parameters are swapped on the way in: message
     * becomes receiver and modifier becomes argument, which is the layout renderMessageText casts
     * back from.
     */
    constructor(modifier: androidx.compose.ui.Modifier, message: MessageUiType.Text) : this(19, message, modifier)

    /**
     * Maps a receiver-first call onto the primary constructor, taking kind from the last
     * parameter. The resulting instance behaves exactly like one built as (kind, receiver,
     * argument).
     */
    constructor(receiver: Any?, argument: Any?, flags: Int, kind: Int) : this(kind, receiver, argument)

    /**
     * Builds kind 9, the input field, with the handler as receiver and the completion lambda as
     * argument, matching the casts in that branch of invoke.
     */
    constructor(handler: InputHandler, onDone: () -> Unit) : this(9, handler, onDone)

    /**
     * Renders the warranty selection screen for kind 13. It reads two saved-state flows from the
     * activity's view model. It shows the loader until choices exist and the loader flag is off;
     * otherwise it wires a message effect and the screen's callbacks into
     * SelectWarrantyScreen.content. receiver must be a SelectWarrantyActivity and argument a
     * MutableState whose value is a nullable String, or the casts throw ClassCastException.
     */
    private fun renderSelectWarrantyContent(composer: Any?, changed: Any?): Any
    {
        val activity = receiver as SelectWarrantyActivity
        val message = argument as MutableState
        // p2 is cast to Int. Only its two lowest bits are tested below, and a non-Int value fails
        // here before anything is drawn.
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        // The body runs only when U accepts two values: the lowest flag bit, and whether the two
        // low bits differ from exactly 2. Example: flags 2 gives 0 and false, while flags 0, 1 or
        // 3 give true for the second value. When U declines, the else branch calls X and nothing
        // below is emitted.
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            // The value read through this state may be null; the null check further down treats
            // null as not ready and shows the loader.
            val choices = l3.b.c(
                activity.viewModel().savedState.stateFlow(null, "saved_state:warranty_choices"), composerImpl, 0)
            val loaderVisible = l3.b.c(
                activity.viewModel().savedState.stateFlow(false, "saved_state:loader_visibility"), composerImpl, 0)
            // The snackbar host is the object P returns when that is anything other than the empty
            // sentinel. Otherwise it is built by mf.j_2.c. The same snackbarHost is then shared by
            // the message effect and the screen.
            val rememberedHost = composerImpl.P()
            val empty = Composer.Companion.getEmpty()
            val snackbarHost = (if (rememberedHost === empty) mf.j_2.c(composerImpl) else rememberedHost) as j_2
            // Example: choices present and the loader flag false take the screen branch. Choices
            // null, or the loader flag true even when choices exist, take the else branch and show
            // only the loader.
            val warrantyState = choices.value as WarrantyState?
            if (warrantyState != null && !(loaderVisible.value as Boolean)) {
                // Each branch calls e0 with its own integer and ends with q(false). Keep that pair
                // balanced in both branches when editing either one.
                composerImpl.e0(-1055646090)
                val messageValue = message.value as String?
                var messageEffect = composerImpl.P()
                // The effect object is created only when P yields the sentinel. It is not rebuilt
                // later, even if a different message state or snackbar host arrives.
                if (messageEffect === empty) {
                    messageEffect = ShowMessageEffect(message, snackbarHost, null, 2)
                    composerImpl.p0(messageEffect)
                }
                // The effect receives messageValue as its key argument, while the effect object
                // itself captures the MutableState and the snackbar host rather than the string.
                RecomposeScopeImplKt.g(composerImpl, messageEffect as (Any?, Any?) -> Any?, messageValue)
                val activityChanged = composerImpl.i(activity)
                var activityCallback = composerImpl.P()
                // This callback and every one below follow the same rule. A new object is built
                // when i reports that the captured object changed or when nothing has been stored
                // yet, and only then handed to p0. Otherwise the object returned by P is reused as
                // is.
                if (activityChanged || activityCallback === empty) {
                    activityCallback = BoundCallback(14, activity)
                    composerImpl.p0(activityCallback)
                }
                val confirmViewModel = activity.viewModel()
                val confirmChanged = composerImpl.i(confirmViewModel)
                var onConfirm = composerImpl.P()
                if (confirmChanged || onConfirm === empty) {
                    // The bound reference targets the same viewModel() instance that i checked, so
                    // a different view model instance produces fresh references on the next pass.
                    onConfirm = confirmViewModel::onSelectWarrantyConfirmClick
                    composerImpl.p0(onConfirm)
                }
                val actionChanged = composerImpl.i(activity)
                var activityAction = composerImpl.P()
                if (actionChanged || activityAction === empty) {
                    activityAction = BoundAction(12, activity)
                    composerImpl.p0(activityAction)
                }
                // The three link callbacks all point to onLinkClick, yet each is built in its own
                // block. SelectWarrantyScreen.content takes them as three separate (Int?) -> Unit
                // parameters, so removing one block would shift every later positional argument.
                val firstLinkViewModel = activity.viewModel()
                val firstLinkChanged = composerImpl.i(firstLinkViewModel)
                var onFirstLink = composerImpl.P()
                if (firstLinkChanged || onFirstLink === empty) {
                    onFirstLink = firstLinkViewModel::onLinkClick
                    composerImpl.p0(onFirstLink)
                }
                val secondLinkViewModel = activity.viewModel()
                val secondLinkChanged = composerImpl.i(secondLinkViewModel)
                var onSecondLink = composerImpl.P()
                if (secondLinkChanged || onSecondLink === empty) {
                    onSecondLink = secondLinkViewModel::onLinkClick
                    composerImpl.p0(onSecondLink)
                }
                val thirdLinkViewModel = activity.viewModel()
                val thirdLinkChanged = composerImpl.i(thirdLinkViewModel)
                var onThirdLink = composerImpl.P()
                if (thirdLinkChanged || onThirdLink === empty) {
                    onThirdLink = thirdLinkViewModel::onLinkClick
                    composerImpl.p0(onThirdLink)
                }
                val warrantyFaqViewModel = activity.viewModel()
                val warrantyFaqChanged = composerImpl.i(warrantyFaqViewModel)
                var onWarrantyFaq = composerImpl.P()
                if (warrantyFaqChanged || onWarrantyFaq === empty) {
                    onWarrantyFaq = warrantyFaqViewModel::onWarrantyFaqClick
                    composerImpl.p0(onWarrantyFaq)
                }
                val paymentFaqViewModel = activity.viewModel()
                val paymentFaqChanged = composerImpl.i(paymentFaqViewModel)
                var onPaymentFaq = composerImpl.P()
                if (paymentFaqChanged || onPaymentFaq === empty) {
                    onPaymentFaq = paymentFaqViewModel::onPaymentFaqClick
                    composerImpl.p0(onPaymentFaq)
                }
                // Arguments are positional and cast to the function types the screen declares.
                // Their order must follow the screen's parameter list, and the trailing 6 is
                // passed through unchanged.
                SelectWarrantyScreen.content(snackbarHost, warrantyState, activityCallback as (Any?) -> Unit,
                        onConfirm as () -> Unit, activityAction as () -> Unit, onFirstLink as (Int?) -> Unit,
                        onSecondLink as (Int?) -> Unit, onThirdLink as (Int?) -> Unit, onWarrantyFaq as () -> Unit,
                        onPaymentFaq as () -> Unit, null, composerImpl, 6)
                composerImpl.q(false)
            } else {
                composerImpl.e0(-1054460247)
                // The loader is shown while choices are missing or the loader flag is set. The
                // subscription form below uses the same call.
                q_2.G(0, 3, 0L, composerImpl, null)
                composerImpl.q(false)
            }
        } else {
            composerImpl.X()
        }
        // Every render method returns Unit, so invoke can return the result directly as its Any?.
        return Unit
    }

    /**
     * Renders the warranty subscription form for kind 16. Unlike the selection screen, the branch
     * depends on the loader flag alone. When the flag is true, the loader is shown. Otherwise the
     * message effect, the converted field errors and two callbacks go to
     * WarrantySubscriptionFormScreen.content. The view model is read through viewModelLazy.value
     * each time it is needed.
     */
    private fun renderWarrantySubscriptionForm(composer: Any?, changed: Any?): Any
    {
        val activity = receiver as WarrantySubscriptionFormActivity
        val viewModelLazy = activity.viewModel
        val message = argument as MutableState
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            val loaderVisible = l3.b.c(
                viewModelLazy.value.savedState.stateFlow(false, "saved_state:loader_visibility"), composerImpl, 0)
            // An empty list is supplied together with the field-errors key, so the List cast
            // further down has a list to work with on a fresh form.
            val fieldErrors = l3.b.c(
                viewModelLazy.value.savedState.stateFlow(emptyList<Any?>(), "saved_state:field_errors"),
                composerImpl, 0)
            val rememberedHost = composerImpl.P()
            val empty = Composer.Companion.getEmpty()
            val snackbarHost = (if (rememberedHost === empty) mf.j_2.c(composerImpl) else rememberedHost) as j_2
            // Example: loader true shows only the loader and skips the message effect entirely.
            // Loader false renders the form with whatever errors are stored.
            if (loaderVisible.value as Boolean) {
                composerImpl.e0(-1729635150)
                q_2.G(0, 3, 0L, composerImpl, null)
                composerImpl.q(false)
            } else {
                composerImpl.e0(-1729546986)
                val messageValue = message.value as String?
                var messageEffect = composerImpl.P()
                if (messageEffect === empty) {
                    // This is the same effect type as the selection screen, created once at this
                    // position; only its last constructor argument differs from the selection
                    // screen's.
                    messageEffect = ShowMessageEffect(message, snackbarHost, null, 3)
                    composerImpl.p0(messageEffect)
                }
                RecomposeScopeImplKt.g(composerImpl, messageEffect as (Any?, Any?) -> Any?, messageValue)
                // The raw list is passed through Hf0.a_2.s before it reaches the screen. The cast
                // only requires the stored value to be a List, with any element type.
                val errors = Hf0.a_2.s(fieldErrors.value as List<*>)
                val viewModel = viewModelLazy.value
                val cancelChanged = composerImpl.i(viewModel)
                var onCancel = composerImpl.P()
                if (cancelChanged || onCancel === empty) {
                    onCancel = viewModel::onCancelClick
                    composerImpl.p0(onCancel)
                }
                val activityChanged = composerImpl.i(activity)
                var formCallback = composerImpl.P()
                if (activityChanged || formCallback === empty) {
                    // FormCallback takes three arguments, matching the (Any?, Any?, Any?) -> Unit
                    // cast at the screen call. It is rebuilt only when i reports a different
                    // activity.
                    formCallback = FormCallback(22, activity)
                    composerImpl.p0(formCallback)
                }
                WarrantySubscriptionFormScreen.content(snackbarHost, errors, onCancel as () -> Unit,
                        formCallback as (Any?, Any?, Any?) -> Unit, null, composerImpl, 6)
                composerImpl.q(false)
            }
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Renders one text message with padding of 8 for kind 19. When the message is flagged as HTML,
     * its body is parsed with Html.fromHtml and turned into an annotated string whose URLSpan
     * ranges get the link colour and a link annotation. Otherwise the raw text is drawn. Both
     * paths share one style derived from the typography and colour locals.
     */
    private fun renderMessageText(composer: Any?, changed: Any?): Any
    {
        val modifier = argument as androidx.compose.ui.Modifier
        val message = receiver as MessageUiType.Text
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            val paddedModifier = androidx.compose.foundation.layout.d_2.g(modifier, 8f)
            val baseStyle = (composerImpl.k(m_2.l) as mb.l).h
            val colorsLocal = mb.a_2.b
            // The style copies baseStyle with the colour from N() and a few extra values. The
            // trailing integer is passed as is and must stay aligned with the positional arguments
            // before it.
            val style = H1.S_2.a(baseStyle, (composerImpl.k(colorsLocal) as mb.j_2).N(), 0L, null, null, null, 0L,
                    null, null, 5, Oy.k_2.o(24), null, null, 16613374)
            val isHtml = message.isHtml
            val body = message.text
            if (isHtml) {
                composerImpl.e0(-497168791)
                val linkColor = (composerImpl.k(colorsLocal) as mb.j_2).n()
                // The annotated string is rebuilt only when the body text or the link colour
                // changes, because both are baked into the spans. Otherwise the stored result is
                // reused and no parsing happens.
                val inputsChanged = composerImpl.g(body) or composerImpl.f(linkColor)
                var annotated = composerImpl.P()
                if (inputsChanged || annotated === Composer.Companion.getEmpty()) {
                    // Converts the HTML body to an annotated string with styled, clickable links.
                    val builder = H1.e_2()
                    val spanned = Html.fromHtml(body, 63)
                    // If the parsed object already has the h_2 type, it is copied through
                    // builder.c with its own data. Otherwise only its characters are appended, and
                    // link ranges are reattached from the URLSpans in the loop below.
                    if ((spanned as Any) is h_2) {
                        builder.c(spanned as h_2)
                    } else {
                        builder.a.append(spanned)
                    }
                    // Example: the body <a href="u">Go</a> yields the text Go with one URLSpan
                    // from 0 to 2. The loop then adds one coloured style over 0..2 and one link
                    // annotation carrying u over the same range. A body with no anchors gives an
                    // empty array and no link ranges.
                    val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                    for (span in spans) {
                        val spanStart = spanned.getSpanStart(span)
                        val spanEnd = spanned.getSpanEnd(span)
                        // The link style sets the link colour plus two further values from s_2 and
                        // S1.m_2. The final integer is passed unchanged and must match the
                        // positional arguments before it.
                        builder.b(J_2(linkColor, 0L, s_2.h, null, null, null, null, 0L, null, null, null, 0L,
                                S1.m_2.c, null, 61434), spanStart, spanEnd)
                        val url = span.url
                        // The annotation uses the span's own start and end, so the clickable range
                        // and the coloured range always cover the same characters.
                        builder.c.add(H1.d_2(U_2(url), spanStart, spanEnd, null, 8))
                    }
                    annotated = builder.i()
                    composerImpl.p0(annotated)
                }
                // The cast to h_2 holds both for a freshly built result and for the value P
                // returns on reuse, since only builder.i() results are stored here.
                bR.i_2.d(annotated as h_2, paddedModifier, style, 0L, 0L, null, composerImpl, 0, 56)
                composerImpl.q(false)
            } else {
                composerImpl.e0(-496818615)
                // Plain messages skip parsing, so any markup in a message not flagged as HTML is
                // shown as literal characters.
                cE.RecomposeScopeImplKt.i(message.text, paddedModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        style, composerImpl, 0, 0, 65532)
                composerImpl.q(false)
            }
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Renders the candidate tenant profile for kind 20. It looks up
     * CandidateTenantProfileViewModel from the current ViewModelStoreOwner and collects its
     * uiState. While that state is non-null, it wires view model methods and three ProfileAction
     * callbacks into CandidateTenantProfileScreen.content, then attaches a favourite effect.
     * receiver is the back lambda and argument the ProfileActions shared by several callbacks.
     */
    private fun renderCandidateTenantProfile(composer: Any?, changed: Any?): Any
    {
        val onBack = receiver as () -> Unit
        val profileActions = argument as ProfileActions
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            val resources = ResourcesProvider.resources(composerImpl)
            val context = composerImpl.k(LocalContext) as Context
            composerImpl.f0(1890788296)
            // Throws IllegalStateException when no owner is found, so this content must be
            // composed under a provider of LocalViewModelStoreOwner.
            val owner = o3.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = cE.RecomposeScopeImplKt.p(owner, composerImpl)
            composerImpl.f0(1729797275)
            // An owner that provides default creation extras passes them to the view model lookup;
            // any other owner gets n3.a_2.b instead.
            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else n3.a_2.b
            val model = cE.RecomposeScopeImplKt.v(CandidateTenantProfileViewModel::class.java, owner, null, factory, extras,
                    composerImpl)
            // These two q(false) calls close the two f0 groups opened above, innermost first.
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = model as CandidateTenantProfileViewModel
            // A null state draws nothing on this pass: none of the callbacks or the favourite
            // effect below are created until the view model emits a state.
            val state = kotlin.enums.EnumEntriesKt.r(viewModel.uiState, composerImpl, 0).value as CandidateTenantProfileState?
            if (state != null) {
                val toggleChanged = composerImpl.i(viewModel)
                var toggleFavorite = composerImpl.P()
                val empty = Composer.Companion.getEmpty()
                if (toggleChanged || toggleFavorite === empty) {
                    toggleFavorite = viewModel::toggleFavorite
                    composerImpl.p0(toggleFavorite)
                }
                val consumedChanged = composerImpl.i(viewModel)
                var onEventConsumed = composerImpl.P()
                if (consumedChanged || onEventConsumed === empty) {
                    onEventConsumed = viewModel::onEventConsumed
                    composerImpl.p0(onEventConsumed)
                }
                val fetchChanged = composerImpl.i(viewModel)
                var fetchTenantProfile = composerImpl.P()
                if (fetchChanged || fetchTenantProfile === empty) {
                    fetchTenantProfile = viewModel::fetchTenantProfile
                    composerImpl.p0(fetchTenantProfile)
                }
                val documentChanged = composerImpl.i(viewModel)
                var fetchTenantProfileDocument = composerImpl.P()
                if (documentChanged || fetchTenantProfileDocument === empty) {
                    fetchTenantProfileDocument = viewModel::fetchTenantProfileDocument
                    composerImpl.p0(fetchTenantProfileDocument)
                }
                val fillModifier = androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f)
                // ProfileAction kind 1 captures context and profileActions, kind 2 captures
                // context and resources, and kind 3 captures profileActions and the view model.
                // Each is rebuilt when i reports a change in either of its two captured values.
                val contextActionsChanged = composerImpl.i(context) or composerImpl.i(profileActions)
                var contextAction = composerImpl.P()
                if (contextActionsChanged || contextAction === empty) {
                    contextAction = ProfileAction(1, context, profileActions)
                    composerImpl.p0(contextAction)
                }
                val resourcesChanged = composerImpl.i(context) or composerImpl.i(resources)
                var resourcesAction = composerImpl.P()
                if (resourcesChanged || resourcesAction === empty) {
                    resourcesAction = ProfileAction(2, context, resources)
                    composerImpl.p0(resourcesAction)
                }
                val viewModelActionChanged = composerImpl.i(profileActions) or composerImpl.i(viewModel)
                var viewModelAction = composerImpl.P()
                if (viewModelActionChanged || viewModelAction === empty) {
                    viewModelAction = ProfileAction(3, profileActions, viewModel)
                    composerImpl.p0(viewModelAction)
                }
                // The argument order here differs from the order in which the callbacks were
                // built. Callbacks are matched to the screen by position, and the final integer is
                // passed unchanged.
                CandidateTenantProfileScreen.content(state, onBack, toggleFavorite as () -> Unit,
                        fetchTenantProfile as () -> Unit, contextAction as (Any?) -> Unit,
                        fetchTenantProfileDocument as () -> Unit, resourcesAction as (Any?) -> Unit,
                        viewModelAction as (Any?) -> Unit, onEventConsumed as () -> Unit, fillModifier, composerImpl,
                        805306368)
                // The effect is registered after the screen call, with isTenantInFavorite as its
                // key. It is rebuilt when profileActions or the state object changes, so it
                // captures the state current at rebuild.
                val isTenantInFavorite = state.isTenantInFavorite
                val favoriteChanged = composerImpl.i(profileActions) or composerImpl.i(state)
                var favoriteEffect = composerImpl.P()
                if (favoriteChanged || favoriteEffect === empty) {
                    favoriteEffect = FavoriteEffect(profileActions, state, null, 29)
                    composerImpl.p0(favoriteEffect)
                }
                RecomposeScopeImplKt.g(composerImpl, favoriteEffect as (Any?, Any?) -> Any?, isTenantInFavorite)
            }
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Renders the full tenant profile page for kind 22: a navigation host inside a scaffold. The
     * view model is found exactly as in renderCandidateTenantProfile, and nothing is drawn while
     * its state is null. Once a state exists, this method remembers a scroll state, a coroutine
     * scope, the snackbar host and a title holder. It attaches a destination listener that shares
     * the title, then hands four slot lambdas to Ya.a_2.a.
     */
    private fun renderTenantProfileContent(composer: Any?, changed: Any?): Any
    {
        val onBack = receiver as () -> Unit
        val navigator = argument as CandidateTenantProfileNavigator
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            composerImpl.f0(1890788296)
            val owner = o3.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = cE.RecomposeScopeImplKt.p(owner, composerImpl)
            composerImpl.f0(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else n3.a_2.b
            val model = cE.RecomposeScopeImplKt.v(CandidateTenantProfileViewModel::class.java, owner, null, factory, extras,
                    composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = model as CandidateTenantProfileViewModel
            val state = kotlin.enums.EnumEntriesKt.r(viewModel.uiState, composerImpl, 0).value as CandidateTenantProfileState?
            if (state != null) {
                val context = composerImpl.k(LocalContext) as Context
                val scrollState = q_2.V(composerImpl)
                // The coroutine scope is built once with EmptyCoroutineContext and kept for later
                // passes. MessageAction below captures it together with the snackbar host.
                var rememberedScope = composerImpl.P()
                val empty = Composer.Companion.getEmpty()
                if (rememberedScope === empty) {
                    rememberedScope = RecomposeScopeImplKt.n(EmptyCoroutineContext, composerImpl)
                    composerImpl.p0(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                val rememberedHost = composerImpl.P()
                val snackbarHost = (if (rememberedHost === empty) mf.j_2.c(composerImpl) else rememberedHost) as j_2
                // The title holder starts as null. It is handed both to the destination listener
                // and to the first scaffold slot, so both see the same MutableState.
                var rememberedTitle = composerImpl.P()
                if (rememberedTitle === empty) {
                    rememberedTitle = androidx.compose.runtime.f_2.j(null)
                    composerImpl.p0(rememberedTitle)
                }
                val title = rememberedTitle as MutableState
                val scrollBehavior = e6_2.d(null, composerImpl, 3)
                composerImpl.e0(-1948384059)
                // navController is requested from D0_2.i with an empty array of F4.S_2.
                val navController = D0_2.i(arrayOf<F4.S_2>(), composerImpl)
                var destinationListener = composerImpl.P()
                if (destinationListener === empty) {
                    destinationListener = DestinationListener(3, title)
                    composerImpl.p0(destinationListener)
                }
                // navController.a is called with the stored listener on every pass that reaches
                // this line, not only on the pass that created it; the listener object itself is
                // created once through the sentinel check.
                navController.a(destinationListener as DestinationListener)
                composerImpl.q(false)
                // Unlike most callbacks in this class, BoundCallback(23, viewModel) and
                // MessageAction are built only on the sentinel check, not when viewModel or
                // snackbarHost changes, so they keep the instances they first captured.
                var eventCallback = composerImpl.P()
                if (eventCallback === empty) {
                    eventCallback = BoundCallback(23, viewModel)
                    composerImpl.p0(eventCallback)
                }
                val onEvent = eventCallback as (Any?) -> Unit
                var messageCallback = composerImpl.P()
                if (messageCallback === empty) {
                    messageCallback = MessageAction(coroutineScope, snackbarHost, 9)
                    composerImpl.p0(messageCallback)
                }
                val onMessage = messageCallback as (Any?) -> Unit
                // The scaffold fills the width through e_2.d with 1.0 and is linked to
                // scrollBehavior.b_4 through nested scroll. The slots receive, in order: onBack,
                // scrollBehavior and title; then state, context and navigator; then the snackbar
                // host; and finally the NavContent body with the controller, scroll state, view
                // model, navigator, state and both callbacks.
                Ya.a_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.layout.e_2.d(Y0.ComposerImpl.b, 1.0f), scrollBehavior.b_4 as I3_2, null),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-918331637, true, ScaffoldSlot(onBack, scrollBehavior, title), composerImpl, 54),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(347739148, true, ScaffoldSlot(state, context, navigator, 22), composerImpl, 54),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1613809933, true, SnackbarSlot(snackbarHost, 0), composerImpl, 54), null, 0, 0L, 0L, null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2089839318, true, NavContent(navController, scrollState, viewModel, navigator, state,
                                onMessage, onEvent), composerImpl, 54),
                        composerImpl, 805309872, 496)
            }
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Renders the verified phone number usage flow for kind 23 inside AppTheme. It prepares a
     * navigation controller and a close action bound to the activity, then passes args, the
     * activity, the controller and the close action to UsageContent.
     */
    private fun renderVerifiedPhoneNumberUsage(composer: Any?, changed: Any?): Any
    {
        val activity = receiver as VerifiedPhoneNumberUsageActivity
        val args = argument as VerifiedPhoneNumberUsageArgs
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            val navController = D0_2.i(arrayOf<F4.S_2>(), composerImpl)
            var closeAction = composerImpl.P()
            if (closeAction === Composer.Companion.getEmpty()) {
                // The close action is created only when P yields the sentinel, so it stays bound
                // to the first activity it captured.
                closeAction = BoundAction(16, activity)
                composerImpl.p0(closeAction)
            }
            val onClose = closeAction as () -> Unit
            AppTheme.content(false, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1427285818, true, UsageContent(args, activity, navController, onClose, 25), composerImpl, 54),
                    composerImpl, 384, 3)
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Renders the pending verification banner for kind 24, stretching the caller's modifier to
     * full width. The banner state comes from collecting viewModel.uiState. The two button
     * callbacks are bound view model methods, rebuilt only when i reports a different view model.
     */
    private fun renderPendingVerificationBanner(composer: Any?, changed: Any?): Any
    {
        val viewModel = receiver as VerificationViewModel
        val modifier = argument as androidx.compose.ui.Modifier
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            val bannerState = kotlin.enums.EnumEntriesKt.s(viewModel.uiState, null, composerImpl, 48)
            val fillModifier = androidx.compose.foundation.layout.e_2.d(modifier, 1.0f)
            // The cast is non-null, so the collected uiState must hold a VerificationBannerState
            // whenever this runs.
            val banner = bannerState.value as VerificationBannerState
            val verifyChanged = composerImpl.i(viewModel)
            var onVerify = composerImpl.P()
            val empty = Composer.Companion.getEmpty()
            if (verifyChanged || onVerify === empty) {
                onVerify = viewModel::onVerificationButtonClicked
                composerImpl.p0(onVerify)
            }
            val closeChanged = composerImpl.i(viewModel)
            var onClose = composerImpl.P()
            if (closeChanged || onClose === empty) {
                onClose = viewModel::onClosePendingBannerClick
                composerImpl.p0(onClose)
            }
            PendingVerificationBanner.content(banner, onVerify as () -> Unit, onClose as () -> Unit, fillModifier,
                    composerImpl, 0)
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Kind 25 forwards onBack and state to PersonalInfoSection.render, casting the composer to l
     * and passing flags computed by updateChangedFlags(1).
     */
    private fun renderPersonalInfoSection(composer: Any?, changed: Any?): Any
    {
        val onBack = receiver as () -> Unit
        val state = argument as PersonalInfoState
        PersonalInfoSection.render(onBack, state, composer as l, RecomposeScopeImplKt.updateChangedFlags(1))
        return Unit
    }

    /**
     * Kind 26 draws PersonalInfoPage only while pageState holds PageState.Display. Any other page
     * state opens a group with a different key and draws nothing.
     */
    private fun renderPageDisplay(composer: Any?, changed: Any?): Any
    {
        val viewModel = receiver as CyreNexViewModel
        val pageState = argument as State
        val flags = changed as Int
        val composerImpl = composer as ComposerImpl
        if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
            // pageState.value is read twice, once for the test and once for the cast. Both reads
            // assume it stays a Display within this pass.
            if ((pageState.value as PageState) is PageState.Display) {
                composerImpl.e0(848680624)
                val display = pageState.value as PageState.Display
                val actionChanged = composerImpl.i(viewModel)
                var onAction = composerImpl.P()
                if (actionChanged || onAction === Composer.Companion.getEmpty()) {
                    onAction = viewModel::onAction
                    composerImpl.p0(onAction)
                }
                PersonalInfoPage.display(display, null, onAction as (Any?) -> Unit, composerImpl, 0)
            } else {
                composerImpl.e0(840916364)
            }
            // A single q(false) closes whichever e0 group the if or the else opened, so each
            // branch must keep opening exactly one group.
            composerImpl.q(false)
        } else {
            composerImpl.X()
        }
        return Unit
    }

    /**
     * Kind 27 forwards to TileView.render. Its flags come from updateChangedFlags(49), a different
     * constant from the 1 used by the delegating kinds inside invoke.
     */
    private fun renderPointDetails(composer: Any?, changed: Any?): Any
    {
        val tile = receiver as TileModel
        val modifier = argument as androidx.compose.ui.Modifier
        TileView.render(tile, modifier, composer as l, RecomposeScopeImplKt.updateChangedFlags(49))
        return Unit
    }

    /**
     * Kind 28 forwards the section data to the renderer, using the same flag constant as kind 27.
     */
    private fun renderCarouselItem(composer: Any?, changed: Any?): Any
    {
        val renderer = receiver as SectionRenderer
        val data = argument as SectionData
        renderer.render(data, composer as l, RecomposeScopeImplKt.updateChangedFlags(49))
        return Unit
    }

    /**
     * Entry point for every kind. For composable kinds, p1 is the composer and p2 the Int flags;
     * kind 1 instead expects p1 and p2 to be two Strings. Each branch returns Unit. A receiver or
     * argument of the wrong type for its kind fails with ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // base is the starting modifier for kinds 3, 4, 8, 9 and 21. empty is the sentinel that
        // inline branches compare with P results before building callbacks.
        val base = Y0.ComposerImpl.b
        val empty = Composer.Companion.getEmpty()
        when (this.kind) {
            // Kind 0 and the other delegating kinds cast p1 to l and pass flags built by
            // updateChangedFlags(1); they never read p2.
            0 -> {
                val section = receiver as SectionModel
                val modifier = argument as androidx.compose.ui.Modifier
                SectionView.render(section, modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            // Kind 1 is not composable. p1 and p2 are the two strings placed into
            // AccountCreationTypeSelectionArgs along with the activity's login source, and the
            // resulting intent is launched through the launcher held in argument.
            1 -> {
                val activity = receiver as LoginActivity
                val launcher = argument as f.m_2
                val code = p1 as String
                val state = p2 as String
                val navigator = activity.accountCreationTypeSelectionNavigator
                // setFlags replaces, rather than merges, any flags already present on the intent
                // returned by newIntent.
                val intent = navigator.newIntent(activity.entryPoint.value,
                        AccountCreationTypeSelectionArgs(code, state, activity.loginSource())).setFlags(536870912)
                launcher.a(intent, null)
                return Unit
            }
            2 -> {
                val widget = receiver as WidgetModel
                val modifier = argument as androidx.compose.ui.Modifier
                WidgetView.render(widget, modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            // Kind 3 draws one ChoiceChip per item in group.options.items, in list order, and
            // draws nothing for an empty list. Each chip's content is a nested ScreenContentLambda
            // of kind 4 for the same group and item.
            3 -> {
                val group = receiver as ChoiceGroup
                val onSelect = argument as (Any?) -> Unit
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // The items are cast as Iterable<ChoiceItem>, so an element of another type
                    // fails when it is first used as a ChoiceItem.
                    for (item in group.options.items as Iterable<ChoiceItem>) {
                        // The click handler depends on item, onSelect and group. It is rebuilt
                        // when g reports a change in any of them, and SelectChoice receives all
                        // three.
                        val clickChanged = composerImpl.g(item) or composerImpl.g(onSelect) or composerImpl.g(group)
                        var onClick = composerImpl.P()
                        if (clickChanged || onClick === empty) {
                            onClick = SelectChoice(item, onSelect, group, 26)
                            composerImpl.p0(onClick)
                        }
                        val clickAction = onClick as () -> Unit
                        val itemChanged = composerImpl.g(item)
                        var semantics = composerImpl.P()
                        if (itemChanged || semantics === empty) {
                            // The semantics callback captures only the item and is combined with
                            // base and true through E1.ComposerImpl.b.
                            semantics = BoundCallback(8, item)
                            composerImpl.p0(semantics)
                        }
                        val itemModifier = E1.ComposerImpl.b(base, true, semantics as (Any?) -> Unit)
                        val selected = item.selected
                        val background = (composerImpl.k(mb.a_2.b) as mb.j_2).h()
                        // The chip's selected value comes from item.selected, the same flag kind 4
                        // uses for the label colour and the checkbox, so chip, label and checkbox
                        // always agree.
                        ChoiceChip.render(100, 80, selected, f1.u_2(background), clickAction, itemModifier,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1570616767, true, ScreenContentLambda(4, group, item), composerImpl, 54),
                                composerImpl, 1572918, 0)
                    }
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            // Kind 4 is the content inside one choice chip: an icon, a label and a checkbox
            // emitted into a single layout node, whose measure policy comes from z_2.a with the
            // alignment Y0.c_2.n.
            4 -> {
                val group = receiver as ChoiceGroup
                val item = argument as ChoiceItem
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // The row modifier applies d_2.g with 8 to base, then d_2.k with 16 in its
                    // second slot and a trailing 13 passed unchanged, then full width through
                    // e_2.d.
                    val rowModifier = androidx.compose.foundation.layout.e_2.d(
                            androidx.compose.foundation.layout.d_2.k(
                                    androidx.compose.foundation.layout.d_2.g(base, 8f), 0.0f, 16f, 0.0f, 0.0f, 13),
                            1.0f)
                    val verticalAlignment = Y0.c_2.n
                    val measurePolicy = z_2.a(l0.ComposerImpl.c, verticalAlignment, composerImpl, 48)
                    // Emits the layout node with its measure policy, locals and modifier.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, rowModifier)
                    val nodeConstructor = x1.k_2.b
                    // O chooses between l(nodeConstructor) and s0. In either case the w calls that
                    // follow set the measure policy, the locals and the modifier, in that fixed
                    // order.
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    // The composite key hash is written when O is true or when P returns a value
                    // different from compositeKeyHash.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materialized)
                    // iconFor is called with the item on every pass and must return kb.b, or the
                    // cast throws.
                    val icon = group.iconFor.invoke(item) as kb.b
                    val iconModifier = androidx.compose.foundation.layout.e_2.o(base, 24f)
                    val colorsLocal = mb.a_2.b
                    com.google.android.gms.internal.measurement.B1_2.b(icon, null, iconModifier,
                            (composerImpl.k(colorsLocal) as mb.j_2).s(), null, false, composerImpl, 432, 48)
                    var labelSemantics = composerImpl.P()
                    if (labelSemantics === empty) {
                        labelSemantics = SemanticsSetup(5)
                        composerImpl.p0(labelSemantics)
                    }
                    val labelModifier = E1.ComposerImpl.a(base, labelSemantics as (Any?) -> Unit)
                    val label = item.label
                    val labelColor: Long
                    // Example: a selected item draws its label with the colour from g(), an
                    // unselected one with N(). Each choice opens its own e0 key and shares the
                    // q(false) after the if.
                    if (item.selected) {
                        composerImpl.e0(452117552)
                        labelColor = (composerImpl.k(colorsLocal) as mb.j_2).g()
                    } else {
                        composerImpl.e0(452118484)
                        labelColor = (composerImpl.k(colorsLocal) as mb.j_2).N()
                    }
                    composerImpl.q(false)
                    cE.RecomposeScopeImplKt.i(label, labelModifier, labelColor, 0L, null, null, 0L, null, 3, 0L, 2, false, 1, 0, null,
                            (composerImpl.k(m_2.l) as mb.l).h, composerImpl, 0, 3120, 54776)
                    val checkboxBase = MinimumInteractiveModifier
                    var checkboxSemantics = composerImpl.P()
                    if (checkboxSemantics === empty) {
                        checkboxSemantics = SemanticsSetup(6)
                        composerImpl.p0(checkboxSemantics)
                    }
                    val checkboxModifier = E1.ComposerImpl.a(checkboxBase, checkboxSemantics as (Any?) -> Unit)
                    // The checkbox value is item.selected, the same flag the surrounding chip
                    // received from kind 3.
                    CheckboxView.render(item.selected, null, checkboxModifier, null, false, null, composerImpl, 48,
                            56)
                    // q(true) closes the node opened by i0 above, unlike the q(false) calls that
                    // close e0 groups.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            // Kind 5 binds the conversation screen. Every callback is a reference to a
            // ConversationViewModel method, rebuilt when i reports a different view model. The
            // current ConversationState is read from argument on each pass.
            5 -> {
                val viewModel = receiver as ConversationViewModel
                val conversationState = argument as State
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    // The state is read once per pass and passed to the screen as its first
                    // argument.
                    val state = conversationState.value as ConversationState
                    val typeChanged = composerImpl.i(viewModel)
                    var onTypeMessage = composerImpl.P()
                    if (typeChanged || onTypeMessage === empty) {
                        onTypeMessage = viewModel::onTypeMessage
                        composerImpl.p0(onTypeMessage)
                    }
                    val sendChanged = composerImpl.i(viewModel)
                    var sendMessage = composerImpl.P()
                    if (sendChanged || sendMessage === empty) {
                        sendMessage = viewModel::sendMessage
                        composerImpl.p0(sendMessage)
                    }
                    val messageClickChanged = composerImpl.i(viewModel)
                    var onMessageClicked = composerImpl.P()
                    if (messageClickChanged || onMessageClicked === empty) {
                        onMessageClicked = viewModel::onMessageClicked
                        composerImpl.p0(onMessageClicked)
                    }
                    val partnerChanged = composerImpl.i(viewModel)
                    var onPartnerClicked = composerImpl.P()
                    if (partnerChanged || onPartnerClicked === empty) {
                        onPartnerClicked = viewModel::onPartnerClicked
                        composerImpl.p0(onPartnerClicked)
                    }
                    val itemChanged = composerImpl.i(viewModel)
                    var onItemClicked = composerImpl.P()
                    if (itemChanged || onItemClicked === empty) {
                        onItemClicked = viewModel::onItemClicked
                        composerImpl.p0(onItemClicked)
                    }
                    val backChanged = composerImpl.i(viewModel)
                    var onBackClicked = composerImpl.P()
                    if (backChanged || onBackClicked === empty) {
                        onBackClicked = viewModel::onBackClicked
                        composerImpl.p0(onBackClicked)
                    }
                    val personalDataChanged = composerImpl.i(viewModel)
                    var onPersonalDataClicked = composerImpl.P()
                    if (personalDataChanged || onPersonalDataClicked === empty) {
                        onPersonalDataClicked = viewModel::onPersonalDataClicked
                        composerImpl.p0(onPersonalDataClicked)
                    }
                    val reportChanged = composerImpl.i(viewModel)
                    var onReportUserClicked = composerImpl.P()
                    if (reportChanged || onReportUserClicked === empty) {
                        onReportUserClicked = viewModel::onReportUserClicked
                        composerImpl.p0(onReportUserClicked)
                    }
                    val deleteChanged = composerImpl.i(viewModel)
                    var onDeleteConversationClicked = composerImpl.P()
                    if (deleteChanged || onDeleteConversationClicked === empty) {
                        onDeleteConversationClicked = viewModel::onDeleteConversationClicked
                        composerImpl.p0(onDeleteConversationClicked)
                    }
                    val blockChanged = composerImpl.i(viewModel)
                    var onBlockUserClicked = composerImpl.P()
                    if (blockChanged || onBlockUserClicked === empty) {
                        onBlockUserClicked = viewModel::onBlockUserClicked
                        composerImpl.p0(onBlockUserClicked)
                    }
                    val unblockChanged = composerImpl.i(viewModel)
                    var onUnblockUserClicked = composerImpl.P()
                    if (unblockChanged || onUnblockUserClicked === empty) {
                        onUnblockUserClicked = viewModel::onUnblockUserClicked
                        composerImpl.p0(onUnblockUserClicked)
                    }
                    val downloadChanged = composerImpl.i(viewModel)
                    var downloadAttachment = composerImpl.P()
                    if (downloadChanged || downloadAttachment === empty) {
                        downloadAttachment = viewModel::downloadAttachment
                        composerImpl.p0(downloadAttachment)
                    }
                    val deleteAttachmentChanged = composerImpl.i(viewModel)
                    var deleteAttachment = composerImpl.P()
                    if (deleteAttachmentChanged || deleteAttachment === empty) {
                        deleteAttachment = viewModel::deleteAttachment
                        composerImpl.p0(deleteAttachment)
                    }
                    val attachmentChanged = composerImpl.i(viewModel)
                    var onAttachmentClicked = composerImpl.P()
                    if (attachmentChanged || onAttachmentClicked === empty) {
                        // onAttachmentClicked is overloaded. The explicit (Attachment) -> Unit
                        // type here and (AttachmentOption) -> Unit further down choose which
                        // overload each reference targets; without those types, the references
                        // would not resolve to a single method.
                        val reference: (Attachment) -> Unit = viewModel::onAttachmentClicked
                        onAttachmentClicked = reference
                        composerImpl.p0(onAttachmentClicked)
                    }
                    val exportChanged = composerImpl.i(viewModel)
                    var onExportAttachment = composerImpl.P()
                    if (exportChanged || onExportAttachment === empty) {
                        onExportAttachment = viewModel::onExportAttachment
                        composerImpl.p0(onExportAttachment)
                    }
                    val previewChanged = composerImpl.i(viewModel)
                    var onAttachmentPreviewClicked = composerImpl.P()
                    if (previewChanged || onAttachmentPreviewClicked === empty) {
                        onAttachmentPreviewClicked = viewModel::onAttachmentPreviewClicked
                        composerImpl.p0(onAttachmentPreviewClicked)
                    }
                    val markReadChanged = composerImpl.i(viewModel)
                    var markMessagesAsReadFrom = composerImpl.P()
                    if (markReadChanged || markMessagesAsReadFrom === empty) {
                        markMessagesAsReadFrom = viewModel::markMessagesAsReadFrom
                        composerImpl.p0(markMessagesAsReadFrom)
                    }
                    val integrationChanged = composerImpl.i(viewModel)
                    var onIntegrationClicked = composerImpl.P()
                    if (integrationChanged || onIntegrationClicked === empty) {
                        onIntegrationClicked = viewModel::onIntegrationClicked
                        composerImpl.p0(onIntegrationClicked)
                    }
                    val loadMoreChanged = composerImpl.i(viewModel)
                    var loadMore = composerImpl.P()
                    if (loadMoreChanged || loadMore === empty) {
                        loadMore = viewModel::loadMore
                        composerImpl.p0(loadMore)
                    }
                    val retryChanged = composerImpl.i(viewModel)
                    var onRetryLoadMessages = composerImpl.P()
                    if (retryChanged || onRetryLoadMessages === empty) {
                        onRetryLoadMessages = viewModel::onRetryLoadMessages
                        composerImpl.p0(onRetryLoadMessages)
                    }
                    val permissionChanged = composerImpl.i(viewModel)
                    var onPermissionGranted = composerImpl.P()
                    if (permissionChanged || onPermissionGranted === empty) {
                        onPermissionGranted = viewModel::onPermissionGranted
                        composerImpl.p0(onPermissionGranted)
                    }
                    val rationaleChanged = composerImpl.i(viewModel)
                    var showPermissionRationale = composerImpl.P()
                    if (rationaleChanged || showPermissionRationale === empty) {
                        showPermissionRationale = viewModel::showPermissionRationale
                        composerImpl.p0(showPermissionRationale)
                    }
                    val handledChanged = composerImpl.i(viewModel)
                    var onActionHandled = composerImpl.P()
                    if (handledChanged || onActionHandled === empty) {
                        onActionHandled = viewModel::onActionHandled
                        composerImpl.p0(onActionHandled)
                    }
                    val notificationsChanged = composerImpl.i(viewModel)
                    var shouldEnableNotifications = composerImpl.P()
                    if (notificationsChanged || shouldEnableNotifications === empty) {
                        shouldEnableNotifications = viewModel::shouldEnableNotifications
                        composerImpl.p0(shouldEnableNotifications)
                    }
                    val extractChanged = composerImpl.i(viewModel)
                    var extractAttachments = composerImpl.P()
                    if (extractChanged || extractAttachments === empty) {
                        extractAttachments = viewModel::extractAttachments
                        composerImpl.p0(extractAttachments)
                    }
                    val draftChanged = composerImpl.i(viewModel)
                    var updateMessageDraft = composerImpl.P()
                    if (draftChanged || updateMessageDraft === empty) {
                        // The explicit type selects the updateMessageDraft overload that takes a
                        // String and a list. The reference is then cast to a two-argument function
                        // for the screen.
                        val reference: (String, List<Nothing>) -> Unit = viewModel::updateMessageDraft
                        updateMessageDraft = reference
                        composerImpl.p0(updateMessageDraft)
                    }
                    val onDraftUpdate = updateMessageDraft as (Any?, Any?) -> Unit
                    val settingsChanged = composerImpl.i(viewModel)
                    var openSettings = composerImpl.P()
                    if (settingsChanged || openSettings === empty) {
                        openSettings = viewModel::openSettings
                        composerImpl.p0(openSettings)
                    }
                    val suggestionChanged = composerImpl.i(viewModel)
                    var onSuggestionMessageClick = composerImpl.P()
                    if (suggestionChanged || onSuggestionMessageClick === empty) {
                        onSuggestionMessageClick = viewModel::onSuggestionMessageClick
                        composerImpl.p0(onSuggestionMessageClick)
                    }
                    val optionChanged = composerImpl.i(viewModel)
                    var onAttachmentOptionClicked = composerImpl.P()
                    if (optionChanged || onAttachmentOptionClicked === empty) {
                        val reference: (AttachmentOption) -> Unit = viewModel::onAttachmentClicked
                        onAttachmentOptionClicked = reference
                        composerImpl.p0(onAttachmentOptionClicked)
                    }
                    val awarenessChanged = composerImpl.i(viewModel)
                    var onSuggestionMessageAwarenessShown = composerImpl.P()
                    if (awarenessChanged || onSuggestionMessageAwarenessShown === empty) {
                        onSuggestionMessageAwarenessShown = viewModel::onSuggestionMessageAwarenessShown
                        composerImpl.p0(onSuggestionMessageAwarenessShown)
                    }
                    val contactChanged = composerImpl.i(viewModel)
                    var onContactCenterClick = composerImpl.P()
                    if (contactChanged || onContactCenterClick === empty) {
                        // Here the reference is stored before it is assigned to the local, unlike
                        // most blocks; P and the local still end up holding the same object.
                        val reference = viewModel::onContactCenterClick
                        composerImpl.p0(reference)
                        onContactCenterClick = reference
                    }
                    // The screen's parameter order differs from the order in which the callbacks
                    // were built; for example, onPermissionGranted precedes downloadAttachment
                    // here. Each cast must sit in the slot the screen declares.
                    ConversationScreen.content(state, onTypeMessage as (Any?) -> Unit, sendMessage as () -> Unit,
                            onMessageClicked as (Any?) -> Unit, onPartnerClicked as () -> Unit,
                            onItemClicked as () -> Unit, onBackClicked as () -> Unit,
                            onPersonalDataClicked as () -> Unit, onReportUserClicked as () -> Unit,
                            onDeleteConversationClicked as () -> Unit, onBlockUserClicked as () -> Unit,
                            onUnblockUserClicked as () -> Unit, onPermissionGranted as (Any?) -> Unit,
                            showPermissionRationale as () -> Unit, onActionHandled as () -> Unit,
                            shouldEnableNotifications as (Any?) -> Unit, extractAttachments as (Any?) -> Unit,
                            onDraftUpdate, openSettings as () -> Unit, onAttachmentOptionClicked as (Any?) -> Unit,
                            onSuggestionMessageClick as (Any?) -> Unit, downloadAttachment as (Any?, Any?) -> Unit,
                            deleteAttachment as (Any?) -> Unit, onAttachmentClicked as (Any?) -> Unit,
                            onExportAttachment as (Any?) -> Unit, onAttachmentPreviewClicked as (Any?) -> Unit,
                            markMessagesAsReadFrom as (Any?) -> Unit, onIntegrationClicked as (Any?) -> Unit,
                            loadMore as () -> Unit, onRetryLoadMessages as () -> Unit,
                            onSuggestionMessageAwarenessShown as () -> Unit, onContactCenterClick as () -> Unit,
                            composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            // Kind 6 forwards the close lambda to the activity's own content function, with flags
            // from updateChangedFlags(1).
            6 -> {
                val activity = receiver as ShowPickupPointsMapActivity
                val onClose = argument as () -> Unit
                activity.content(onClose, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            // Kind 7 passes the flags first and the modifier last, unlike the other delegating
            // kinds.
            7 -> {
                val message = receiver as MessageModel
                val modifier = argument as androidx.compose.ui.Modifier
                MessageView.render(RecomposeScopeImplKt.updateChangedFlags(1), message, p1 as l, modifier)
                return Unit
            }
            // Kind 8 lays out an optional secondary button followed by a primary button in one
            // full-width node with spacing 8. Both buttons call onAction through QuickActionClick.
            8 -> {
                val actions = receiver as QuickActions
                val onAction = argument as (Any?) -> Unit
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    val fillModifier = androidx.compose.foundation.layout.e_2.d(base, 1.0f)
                    val spacing = 8f
                    val paddedModifier = androidx.compose.foundation.layout.d_2.i(0.0f, spacing, 1, fillModifier)
                    val measurePolicy = C0_2.a(l0.ComposerImpl.h(spacing, Y0.c_2.n), Y0.c_2.j, composerImpl, 6)
                    // Emits the layout node with its measure policy, locals and modifier.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = Oy.k_2.q(composerImpl, paddedModifier)
                    val nodeConstructor = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.f, measurePolicy)
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.e, localMap)
                    val setCompositeKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Bg.A_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    RecomposeScopeImplKt.w(composerImpl, x1.k_2.d, materialized)
                    val secondary = actions.secondary
                    // A null secondary still runs an empty e0/q(false) pair with its own key. A
                    // present secondary uses the adjacent key and draws its button inside that
                    // group.
                    if (secondary == null) {
                        composerImpl.e0(1889805590)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(1889805591)
                        val secondaryChanged = composerImpl.g(onAction) or composerImpl.g(actions)
                        var onSecondary = composerImpl.P()
                        if (secondaryChanged || onSecondary === empty) {
                            // QuickActionClick's last argument is 0 for the secondary button and 1
                            // for the primary. Both capture onAction and actions and are rebuilt
                            // when g reports a change in either.
                            onSecondary = QuickActionClick(onAction, actions, 0)
                            composerImpl.p0(onSecondary)
                        }
                        val secondaryClick = onSecondary as () -> Unit
                        val secondaryLabel = secondary.label
                        val secondaryModifier = androidx.compose.foundation.layout.e_2.b(160f, 0.0f, 2, base)
                        // The check compares the constant weight 1.0 with zero, so it passes and
                        // the error call is not reached. The weight is then capped at
                        // Float.MAX_VALUE, which leaves 1.0.
                        if (!(1.0f > 0.0)) {
                            m0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The secondary button is drawn by Ga.A_2.i and the primary by Ga.A_2.d.
                        // Both get a LayoutWeightElement of 1.0 with fill false.
                        Ga.A_2.i(secondaryClick, secondaryLabel,
                                secondaryModifier.n(LayoutWeightElement(
                                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)),
                                null, null, null, false, null, null, false, null, composerImpl, 0, 4088)
                        composerImpl.q(false)
                    }
                    val primaryChanged = composerImpl.g(onAction) or composerImpl.g(actions)
                    var onPrimary = composerImpl.P()
                    if (primaryChanged || onPrimary === empty) {
                        onPrimary = QuickActionClick(onAction, actions, 1)
                        composerImpl.p0(onPrimary)
                    }
                    val primaryClick = onPrimary as () -> Unit
                    val primaryLabel = actions.primary.label
                    // Example: with no secondary, the primary passes 250 as the first value to
                    // e_2.b; with a secondary, both buttons pass 160.
                    val primaryModifier = androidx.compose.foundation.layout.e_2.b(
                            if (actions.secondary == null) 250f else 160f, 0.0f, 2, base)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    Ga.A_2.d(primaryClick, primaryLabel,
                            primaryModifier.n(LayoutWeightElement(
                                    if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)),
                            null, null, null, false, null, null, false, null, composerImpl, 0, 4088)
                    // q(true) closes the layout node opened above by i0.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            // Kind 9 draws one input field. Its modifier applies d_2.i with 16 and then d_2.k with
            // 32 in its last value slot. The only callback is InputChange, which captures the
            // handler and onDone and is rebuilt when either changes.
            9 -> {
                val handler = receiver as InputHandler
                val onDone = argument as () -> Unit
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    val fieldModifier = androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.d_2.i(16f, 0.0f, 2, base), 0.0f, 0.0f, 0.0f, 32f, 7)
                    val inputsChanged = composerImpl.i(handler) or composerImpl.g(onDone)
                    var onChange = composerImpl.P()
                    if (inputsChanged || onChange === empty) {
                        onChange = InputChange(20, handler, onDone)
                        composerImpl.p0(onChange)
                    }
                    InputField.render(fieldModifier, null, null, false, null, null, null, false, null,
                            onChange as (Any?) -> Unit, composerImpl, 0, 510)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            // Kind 10 prints two lines with the same typography. The first is a title resource
            // formatted with name. The second is a resource formatted with instant as a date,
            // using DateFormat.getDateInstance with style 3 and the default locale.
            10 -> {
                val name = receiver as String
                val instant = argument as Instant
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    val title = Fg0.g_2.s(2132089588, arrayOf<Any?>(name), composerImpl)
                    val typographyLocal = m_2.l
                    cE.RecomposeScopeImplKt.i(title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                            (composerImpl.k(typographyLocal) as mb.l).i, composerImpl, 0, 0, 65534)
                    val formatArgs = arrayOfNulls<Any>(1)
                    val epochMilli = instant.toEpochMilli()
                    // Locale.getDefault is read on every pass and the date string is not
                    // remembered, so the string is rebuilt each time this runs.
                    val locale = Locale.getDefault()
                    // instant is converted to epoch milliseconds first. c_2.l then receives the
                    // milliseconds, the DateFormat and the label string.
                    formatArgs[0] = androidx.camera.core.impl.c_2.l(epochMilli, DateFormat.getDateInstance(3, locale),
                            "format(...)")
                    cE.RecomposeScopeImplKt.i(Fg0.g_2.s(2132089587, formatArgs, composerImpl), null, 0L, 0L, null, null, 0L, null, 0,
                            0L, 0, false, 0, 0, null, (composerImpl.k(typographyLocal) as mb.l).i, composerImpl, 0, 0,
                            65534)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            11 -> {
                val model = receiver as ReviewUIModel
                val modifier = argument as androidx.compose.ui.Modifier
                ReviewView.render(model, modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            // Kind 12 takes a Boolean flag from argument and onNextClick from the fragment's view
            // model, then calls ConfirmAvailabilityScreen.content with 0, the composer, the
            // callback and the flag, in that order.
            12 -> {
                val fragment = receiver as ConfirmVehicleAvailabilitySuccessFragment
                val flagState = argument as State
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    val flagValue = flagState.value as Boolean
                    // viewModel.value is read on every pass. The callback is rebuilt only when i
                    // reports a different instance.
                    val viewModel = fragment.viewModel.value
                    val nextChanged = composerImpl.i(viewModel)
                    var onNext = composerImpl.P()
                    if (nextChanged || onNext === empty) {
                        val reference = viewModel::onNextClick
                        composerImpl.p0(reference)
                        onNext = reference
                    }
                    ConfirmAvailabilityScreen.content(0, composerImpl, onNext as () -> Unit, flagValue)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            // Kinds with long bodies are handled by private methods, which receive p1 and p2
            // unchanged.
            13 -> return this.renderSelectWarrantyContent(p1, p2)
            // Kind 14 draws one option label. It uses the style from m_2.a when the label equals
            // selection.selectedLabel. A null selectedLabel is compared as the empty string, so
            // when nothing is selected, an option with an empty label is styled as selected.
            // Example: selectedLabel null with label "" gives the m_2.a style, while label "A"
            // gets the plain one.
            14 -> {
                val option = receiver as OptionItem
                val selection = argument as OptionSelection
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    val label = option.label
                    val selectedLabel = selection.selectedLabel
                    val style: H1.S_2
                    if (label == (selectedLabel ?: "")) {
                        composerImpl.e0(241128466)
                        style = m_2.a((composerImpl.k(m_2.l) as mb.l).h)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(241242236)
                        style = (composerImpl.k(m_2.l) as mb.l).h
                        composerImpl.q(false)
                    }
                    cE.RecomposeScopeImplKt.i(label, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style,
                            composerImpl, 0, 0, 65534)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            15 -> {
                val attachment = receiver as AttachmentModel
                val modifier = argument as androidx.compose.ui.Modifier
                AttachmentView.render(attachment, modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            16 -> return this.renderWarrantySubscriptionForm(p1, p2)
            17 -> {
                val card = receiver as CardModel
                val modifier = argument as androidx.compose.ui.Modifier
                CardView.render(card, modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val uri = receiver as Uri
                val modifier = argument as androidx.compose.ui.Modifier
                ImagePreview.render(uri, modifier, p1 as l, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            19 -> return this.renderMessageText(p1, p2)
            20 -> return this.renderCandidateTenantProfile(p1, p2)
            // Kind 21 shows the profile summary at full width. The callback from argument goes
            // straight to the screen, and the value 384 is passed unchanged.
            21 -> {
                val state = receiver as CandidateTenantProfileState
                val callback = argument as (Any?) -> Unit
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    CandidateTenantProfileScreen.summary(state, callback,
                            androidx.compose.foundation.layout.e_2.d(base, 1.0f), composerImpl, 384)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
            22 -> return this.renderTenantProfileContent(p1, p2)
            23 -> return this.renderVerifiedPhoneNumberUsage(p1, p2)
            24 -> return this.renderPendingVerificationBanner(p1, p2)
            25 -> return this.renderPersonalInfoSection(p1, p2)
            26 -> return this.renderPageDisplay(p1, p2)
            27 -> return this.renderPointDetails(p1, p2)
            28 -> return this.renderCarouselItem(p1, p2)
            else -> {
                val state = receiver as CandidateWithoutTenantProfileState
                val callback = argument as (Any?) -> Unit
                val flags = p2 as Int
                val composerImpl = p1 as ComposerImpl
                if (composerImpl.U(flags and 1, (flags and 3) != 2)) {
                    RenvaLinContent.content(state, callback, null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
