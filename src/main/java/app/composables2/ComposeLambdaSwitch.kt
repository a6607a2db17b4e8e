/*
 * Runs one of thirty fixed branches, chosen by the case index given at construction. Each branch
 * casts the two stored captures and the two call arguments to fixed types, then calls a single
 * screen, row, top bar or navigation routine. All branches except cases 8 and 9 treat p1 as a
 * Compose Composer and p2 as an Int of change flags. Several of these reuse callback objects
 * across passes, building new ones only when an input check or the empty sentinel calls for it.
 * Cases 8 and 9 are plain callbacks over navigation arguments, and case 8 forwards to another
 * instance held as its second capture, so instances can be chained.
 */
package app.composables2

import adcard.FavoriteButton
import adcard.IndicatorBadge
import app.zallelia.AdParamComposables
import adparams.AdParamUi
import app.zallelia.GalnoRex
import eltavan.AdOptionsUiKt
import eltavan.EltaVanViewModel
import android.content.res.Resources
import androidx.compose.foundation.layout.LayoutWeightElement
import cardtitle.CardTitle
import adtype.CheckoutSummaryKt
import app.ui.compose15.ComposeHelpers
import app.ui.compose15.RatingComposables
import app.ui.compose15.ScrollListUi
import app.ui.compose15.TextResolver
import app.ui2.ComposeUtils
import ad.dialogs.DashboardOnlineAdsScreenState
import ad.dialogs.SnackbarUi
import daysremaining.DaysRemainingUiModel
import favorites.FavoriteListener
import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity
import fr.ixvator.features.negotiation.ui.offer.OfferComposables
import fr.ixvator.features.negotiation.ui.offer.OfferState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import fr.ixvator.features.subscriptions.packages.PackagesActivity
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment
import fr.ixvator.libraries.adcardfactory.price.PriceComposables
import fr.ixvator.libraries.quadera.form.qualification.FieldsState
import fr.ixvator.libraries.quadera.form.qualification.QuadeRaQualificationComposables
import fr.ixvator.libraries.quadera.form.qualification.PageState
import fr.ixvator.libraries.searchfilterscompose.filters.Color
import fr.ixvator.libraries.searchfilters.filters.ColorComposables
import fr.ixvator.libraries.subscriptions.packages.PackageUi
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import adcard.FenneZoCardItem
import app.compose.sections.BackgroundWorkerTask
import jobtitlestate.JobTitleState
import compose.lambdas.LandingContentKt
import features.lbc.IbanUpdateContent
import features.lbc.DallaNoPurpose
import app.serialization4.NegotiationComposablesKt
import app.ads.callbacks.DashboardOnlineAdsComponents
import onlineads.FavoriteToggleAction
import onlineadstatus.OnlineAdStatus
import app.compose7.PaymentCardScreens
import app.paymentmethods.state.CardState
import app.order2.PurchaseStepStatus
import addetail.state.DetailItemState
import rentalreview.MessageState
import addetail.state.ScoreState
import addetail.state.SenderState
import addetail.state.SuccessState
import app.rentals.ui.RentalReviewComponents
import app.ui4.ScreenComposables2
import app.ui4.StarRatings
import app.kyc.contract.KycBase
import app.listing2.SubscriptionScreens
import fr.ixvator.common.android.StringIdTextResource
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shared body of several composable and callback lambdas; [caseIndex] selects which one runs
 * with the two captured values.
 */
class ComposeLambdaSwitch(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the captures first and the case index last, the reverse of the primary constructor.
     * Both flags and caseIndex are Int, so passing them in swapped order still compiles but
     * selects a different branch.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, caseIndex: Int) :
        this(caseIndex, firstCapture, secondCapture)

    /**
     * Every case reads p1 and p2 with hard casts, so calling a case with the wrong argument types
     * throws ClassCastException instead of doing nothing. Every case returns Unit. Cases 8 and 9
     * take an DallaNoArgs and an DallaNoPurpose; all other cases take a composer and an Int.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // This value is used as the modifier, or as the base of a derived modifier, in cases 3, 4,
        // 12 and throughout the card layout of case 25.
        val emptyModifier = Y0.o_2.b
        // Compose runtime's Composer.Empty sentinel. The memo checks below compare against it with
        // ===, so only this exact object counts as an unfilled slot; a stored null does not.
        val emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty()
        // Any caseIndex outside 0..28, including a negative one, reaches the else branch and
        // renders DetailItem. An out-of-range index therefore fails only on the cast if the first
        // capture is not a DetailItemState.
        when (caseIndex) {
            // Cases 0, 1 and 2 draw one colour swatch each: an image swatch, a single colour, or
            // multiple colours. Each is paired with the captured modifier.
            0 -> {
                val image = firstCapture as Color.ColorImage
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 is cast so that a non-Int throws, but its value is not forwarded. The flags
                // handed on are always derived from the constant 1 through updateChangedFlags.
                p2 as Int
                ColorComposables.ColorImageSwatch(image, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Same shape as case 0, but the first capture must be a SingleColor.
            1 -> {
                val color = firstCapture as Color.SingleColor
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                ColorComposables.SingleColorSwatch(color, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Same shape again, for a MultipleColors value.
            2 -> {
                val colors = firstCapture as Color.MultipleColors
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                ColorComposables.MultipleColorsSwatch(colors, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // The second capture must already be a ComposableLambda. It is passed as the content
            // slot of AdOptions, together with the view model and the base modifier.
            3 -> {
                val viewModel = firstCapture as EltaVanViewModel
                val content = secondCapture as androidx.compose.runtime.internal.ComposableLambda
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                // The constant 49 fed to updateChangedFlags differs from the 1 used by the swatch
                // cases; case 24 uses the same 49.
                AdOptionsUiKt.AdOptions(viewModel, content, emptyModifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49))
            }

            // Packages screen. It reads the current KycBase from the captured State on every pass
            // where the draw branch runs, so a state change is picked up when this lambda runs
            // again.
            4 -> {
                val activity = firstCapture as PackagesActivity
                val uiState = secondCapture as androidx.compose.runtime.State<*>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                // Bit 0 of changed and a test that the low two bits are not equal to 2 decide
                // between drawing and calling X. For example, changed = 2 gives U(0, false), and
                // changed = 3 gives U(1, true). Every composer case below that branches uses this
                // exact test.
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val modifier = l0.f_2.j(emptyModifier)
                    // Hard cast: if the State holds anything other than a KycBase, the branch
                    // throws ClassCastException.
                    val kyc = uiState.value as KycBase
                    val dispatcher = activity.onBackPressedDispatcher
                    val dispatcherChanged = composerImpl.i(dispatcher)
                    // The object P returns is kept unless i flags the dispatcher or the object is
                    // the empty sentinel. Otherwise a fresh bound reference to this dispatcher's
                    // onBackPressed is created and handed to p0.
                    var onBack = composerImpl.P()
                    if (dispatcherChanged || onBack === emptyMarker) {
                        onBack = dispatcher::onBackPressed
                        composerImpl.p0(onBack)
                    }
                    // The final 0 is passed as-is, not derived from changed.
                    SubscriptionScreens.PackagesScreen(kyc, onBack as () -> Unit, modifier, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }

            // Qualification form screen for a QuadeRaQualificationFragment. It reads PageState
            // from the captured State and wires five view-model callbacks plus a back action.
            5 -> {
                val fragment = firstCapture as QuadeRaQualificationFragment
                val uiState = secondCapture as androidx.compose.runtime.State<*>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = androidx.compose.foundation.layout.e_2.c
                    // Cast failure throws if the State value is not a PageState, for example while
                    // it still holds another type.
                    val viewState = uiState.value as PageState

                    // fragment.viewModel is read separately for each of the five callbacks. Each
                    // block has its own P/i/p0 sequence, so the order of these blocks must stay
                    // fixed between passes.
                    val submitViewModel = fragment.viewModel
                    val submitChanged = composerImpl.i(submitViewModel)
                    var onSubmit = composerImpl.P()
                    if (submitChanged || onSubmit === emptyMarker) {
                        // A bound reference captures the view model instance read here. If the
                        // fragment later exposes another instance, this is rebuilt only when i
                        // flags it.
                        onSubmit = submitViewModel::onSubmitButtonClicked
                        composerImpl.p0(onSubmit)
                    }

                    val qualificationViewModel = fragment.viewModel
                    val qualificationChanged = composerImpl.i(qualificationViewModel)
                    var onQualificationChanged = composerImpl.P()
                    if (qualificationChanged || onQualificationChanged === emptyMarker) {
                        onQualificationChanged = qualificationViewModel::onQualificationChanged
                        composerImpl.p0(onQualificationChanged)
                    }

                    val confirmDeleteViewModel = fragment.viewModel
                    val confirmDeleteChanged = composerImpl.i(confirmDeleteViewModel)
                    var onConfirmDelete = composerImpl.P()
                    if (confirmDeleteChanged || onConfirmDelete === emptyMarker) {
                        onConfirmDelete = confirmDeleteViewModel::onDeleteQualificationConfirmationClicked
                        composerImpl.p0(onConfirmDelete)
                    }

                    val deleteViewModel = fragment.viewModel
                    val deleteChanged = composerImpl.i(deleteViewModel)
                    var onDelete = composerImpl.P()
                    if (deleteChanged || onDelete === emptyMarker) {
                        onDelete = deleteViewModel::onDeleteQualificationClicked
                        composerImpl.p0(onDelete)
                    }

                    val levelViewModel = fragment.viewModel
                    val levelChanged = composerImpl.i(levelViewModel)
                    var onLevelSelected = composerImpl.P()
                    if (levelChanged || onLevelSelected === emptyMarker) {
                        onLevelSelected = levelViewModel::onLevelSelected
                        composerImpl.p0(onLevelSelected)
                    }

                    val fragmentChanged = composerImpl.i(fragment)
                    var onBack = composerImpl.P()
                    if (fragmentChanged || onBack === emptyMarker) {
                        // Unlike the bound references above, this lambda calls requireActivity
                        // when invoked, not when built. It uses whichever activity is attached at
                        // press time, and throws IllegalStateException if none is.
                        onBack = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }
                        composerImpl.p0(onBack)
                    }
                    // The argument order here differs from the order the callbacks were built in.
                    // Each cast picks its function type by position, so reordering parameters
                    // requires moving the matching cast.
                    QuadeRaQualificationComposables.QualificationScreen(
                        viewState,
                        onQualificationChanged as (FieldsState) -> Unit,
                        onSubmit as () -> Unit,
                        onConfirmDelete as () -> Unit,
                        onDelete as () -> Unit,
                        onBack as () -> Unit,
                        onLevelSelected as (String) -> Unit,
                        fillMaxSize,
                        composerImpl,
                        12582912,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Ad parameter row, using the constant 9 for updateChangedFlags; case 15 uses the same
            // constant.
            6 -> {
                val adParam = firstCapture as AdParamUi
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                AdParamComposables.AdParamRow(adParam, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9))
            }

            // Row for a GalnoRex value paired with the captured modifier.
            7 -> {
                val index = firstCapture as GalnoRex
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                AdParamComposables.GalnoRexRow(index, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Plain callback, not composable: p1 and p2 are navigation arguments. The first
            // capture is an F4.k_2, whose a().e receives the purpose under the key
            // "savedStateHandle:purpose" before forwarding.
            8 -> {
                val backStackEntry = firstCapture as F4.k_2
                // The second capture must be another ComposeLambdaSwitch whose case accepts a
                // DallaNoArgs and a DallaNoPurpose, which in this class means case 8 or 9. Any
                // composer case there would throw ClassCastException on p1.
                val callback = secondCapture as ComposeLambdaSwitch
                val args = p1 as DallaNoArgs
                val purpose = p2 as DallaNoPurpose
                backStackEntry.a().e(purpose, "savedStateHandle:purpose")
                // Runs strictly after the key write. When wrapping a case 9 instance, the purpose
                // is therefore written before navigation starts.
                callback.invoke(args, purpose)
            }

            // Navigates to the destination registered under the route "CodeCallback", passing both
            // arguments in a bundle.
            9 -> {
                val iban = firstCapture as IbanUpdateContent
                val navController = secondCapture as F4.E_2
                val args = p1 as DallaNoArgs
                val purpose = p2 as DallaNoPurpose
                iban.navGraph
                // The receiving destination must read exactly these two keys: "argument:purpose"
                // for the purpose and "arguments:dallaNoArgs" for the args.
                val bundle = oN.n_2.d("argument:purpose" to purpose, "arguments:dallaNoArgs" to args)
                // If the lookup for "CodeCallback" yields null, requireNotNull throws
                // IllegalArgumentException before any navigation call is made.
                val destinationId = requireNotNull(
                    navController.b_4.h().n("CodeCallback")?.let { it.b_4.c }
                )
                // The third argument is null, and the id found above is the target.
                navController.e(destinationId, bundle, null)
            }

            // One line of e-wallet history: a status label with the formatted date, optionally
            // followed by a comment string. It is drawn in a single text call.
            10 -> {
                val operation = firstCapture as EWalletHistory.EWalletOperation
                // Typed nullable, but the `!!` further down throws NullPointerException if a null
                // Resources was captured. Callers must supply a non-null value.
                val resources = secondCapture as Resources?
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val status = operation.status
                    // Label depends on the kind of operation and its status
                    val stringResId = when (val action = operation.action) {
                        // Withdraw maps Success and Failed to one shared id and InProgress to
                        // another. Cancel and Refund throw IllegalStateException through error().
                        EWalletHistory.OperationAction.Withdraw -> when (status) {
                            EWalletHistory.OperationStatus.Success,
                            EWalletHistory.OperationStatus.Failed -> 2132082752

                            EWalletHistory.OperationStatus.InProgress -> 2132082750
                            EWalletHistory.OperationStatus.Cancel,
                            EWalletHistory.OperationStatus.Refund -> error("Should not happen")
                        }

                        is EWalletHistory.OperationAction.Transfer -> when (action.type) {
                            // For a Transfer, the label depends on both the credit or debit type
                            // and the status. Success maps to the same id as a successful withdraw
                            // in both directions.
                            EWalletHistory.OperationAction.OperationType.Credit -> when (status) {
                                EWalletHistory.OperationStatus.Success -> 2132082752
                                // In progress and failed credits share one credit-specific id; the
                                // matching debit cases share a different one.
                                EWalletHistory.OperationStatus.InProgress,
                                EWalletHistory.OperationStatus.Failed -> 2132082749

                                EWalletHistory.OperationStatus.Cancel,
                                EWalletHistory.OperationStatus.Refund -> error("Should not happen")
                            }

                            // Debit is the only branch where Refund is valid. A refunded debit
                            // yields 2132082751; Cancel still throws.
                            EWalletHistory.OperationAction.OperationType.Debit -> when (status) {
                                EWalletHistory.OperationStatus.Success -> 2132082752
                                EWalletHistory.OperationStatus.InProgress,
                                EWalletHistory.OperationStatus.Failed -> 2132082750

                                EWalletHistory.OperationStatus.Cancel -> error("Should not happen")
                                EWalletHistory.OperationStatus.Refund -> 2132082751
                            }
                        }

                        is EWalletHistory.OperationAction.CommercialGesture -> when (status) {
                            EWalletHistory.OperationStatus.Success -> 2132082748
                            EWalletHistory.OperationStatus.InProgress,
                            EWalletHistory.OperationStatus.Failed,
                            EWalletHistory.OperationStatus.Cancel,
                            EWalletHistory.OperationStatus.Refund -> error("Should not happen")
                        }

                        is EWalletHistory.OperationAction.Referral -> 2132082752
                    }

                    // Formats with a two-digit day, the full month name and a four-digit year. The
                    // month name follows the device's default locale, so the same operation reads
                    // differently under another language. The date type must support these fields,
                    // or format throws.
                    val date = operation.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()))

                    // The resource id chosen above is paired with the formatted date, which is the
                    // label's argument.
                    val textResource = StringIdTextResource(stringResId, Rd0.t_2.O(date))

                    // A null result from the resolver becomes an empty string, so the label can be
                    // blank but never null.
                    val action = TextResolver.resolve(textResource, resources!!) ?: ""

                    // The comment text is produced only when the operation has a comment. Both
                    // branches go through an e0 group: the null branch closes it at once with
                    // q(false).
                    val comment = if (operation.comment == null) {
                        composerImpl.e0(-852985730)
                        composerImpl.q(false)
                        null
                    } else {
                        mf.j_2.n(composerImpl, -852985729, 2132082786, composerImpl, false)
                    }

                    // The label and comment are joined with one space. Without a comment the text
                    // still ends in that space, for example "label " for a resolved label "label".
                    cE.w_2.i(
                        "$action ${comment ?: ""}", null, 0L, 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, (composerImpl.k(mb.m_2.l) as mb.l).j, composerImpl, 0, 0, 65534,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Negotiation navigation host. It wires six activity callbacks around the captured
            // navigation controller.
            11 -> {
                val activity = firstCapture as NegotiationOfferActivity
                val argsLazy = activity.negotiationArgsLazy
                val navController = secondCapture as F4.E_2
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // argsLazy.value is read twice, once for the whole args and once for
                    // startDestination. The same Lazy is used, so both reads see one instance
                    // after its first initialisation.
                    val negotiationArgs = argsLazy.value
                    val startDestination = argsLazy.value.startDestination
                    val negotiationTracker = activity.negotiationTracker

                    // All six callback blocks below key on the same activity through separate i
                    // calls. Each keeps its own stored object, so they must run in this order on
                    // every pass.
                    val finishChanged = composerImpl.i(activity)
                    var onNavigateBack = composerImpl.P()
                    if (finishChanged || onNavigateBack === emptyMarker) {
                        // Finishes the activity directly, skipping any back callbacks; onBack
                        // below routes through the dispatcher instead.
                        onNavigateBack = activity::finish
                        composerImpl.p0(onNavigateBack)
                    }

                    val homeChanged = composerImpl.i(activity)
                    var onNavigateToHome = composerImpl.P()
                    if (homeChanged || onNavigateToHome === emptyMarker) {
                        onNavigateToHome = activity::onNavigateToHome
                        composerImpl.p0(onNavigateToHome)
                    }

                    val conversationChanged = composerImpl.i(activity)
                    var onNavigateToConversation = composerImpl.P()
                    if (conversationChanged || onNavigateToConversation === emptyMarker) {
                        onNavigateToConversation = activity::onNavigateToConversation
                        composerImpl.p0(onNavigateToConversation)
                    }

                    val purchaseChanged = composerImpl.i(activity)
                    var onNavigateToBuyerPurchase = composerImpl.P()
                    if (purchaseChanged || onNavigateToBuyerPurchase === emptyMarker) {
                        onNavigateToBuyerPurchase = activity::onNavigateToBuyerPurchase
                        composerImpl.p0(onNavigateToBuyerPurchase)
                    }

                    val adViewChanged = composerImpl.i(activity)
                    var onNavigateToAdView = composerImpl.P()
                    if (adViewChanged || onNavigateToAdView === emptyMarker) {
                        onNavigateToAdView = activity::navigateToAdViewLight
                        composerImpl.p0(onNavigateToAdView)
                    }

                    val backChanged = composerImpl.i(activity)
                    var onBack = composerImpl.P()
                    if (backChanged || onBack === emptyMarker) {
                        // Goes through the back dispatcher, so registered back callbacks get the
                        // press first; the dispatcher falls back to default behaviour only when
                        // none is enabled.
                        onBack = { activity.onBackPressedDispatcher.onBackPressed() }
                        composerImpl.p0(onBack)
                    }
                    // Positional: onBack precedes onNavigateBack here although it was built last.
                    // Swapping those two would exchange dispatcher-based back and direct finish.
                    NegotiationComposablesKt.NegotiationNavHost(
                        negotiationArgs,
                        navController,
                        negotiationTracker,
                        startDestination,
                        onBack as () -> Unit,
                        onNavigateBack as () -> Unit,
                        onNavigateToHome as () -> Unit,
                        onNavigateToConversation as (String, String) -> Unit,
                        onNavigateToBuyerPurchase as (String) -> Unit,
                        onNavigateToAdView as (NegotiationBundleItemUiModel) -> Unit,
                        null,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Offer top bar. It shows the title from the captured OfferState, with the captured
            // function as the back action.
            12 -> {
                val state = firstCapture as OfferState
                val onClickOfTopAppBarBackButton = secondCapture as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    val modifier = l0.f_2.j(emptyModifier)
                    OfferComposables.OfferTopAppBar(onClickOfTopAppBarBackButton, state.title, modifier, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
            }

            // Order top bar. The captured state may be null, for example before an order has
            // loaded.
            13 -> {
                val uiState = firstCapture as OrderState?
                val onClickOfTopAppBarBackButton = secondCapture as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The parameters run flags, composer, callback, title, not the order used by
                    // the other top bar. A null state or null title shows an empty string.
                    CheckoutSummaryKt.OrderTopBar(
                        0,
                        composerImpl,
                        onClickOfTopAppBarBackButton,
                        uiState?.title ?: "",
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Cases 14 and 15 render one subscription section each: the KYC section and a package
            // card.
            14 -> {
                val kyc = firstCapture as KycBase
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                SubscriptionScreens.KycSection(kyc, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            15 -> {
                val pack = firstCapture as PackageUi
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                SubscriptionScreens.PackageCard(pack, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9))
            }

            // Job title screen for a QuadeRaTitleFragment. The view model comes from the
            // fragment's Lazy and the state from the captured State.
            16 -> {
                val fragment = firstCapture as QuadeRaTitleFragment
                val viewModelLazy = fragment.viewModelLazy
                val uiState = secondCapture as androidx.compose.runtime.State<*>
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Hard cast: a State value other than a JobTitleState throws here.
                    val state = uiState.value as JobTitleState

                    // viewModelLazy.value is read once per callback block. After the Lazy is
                    // initialised each read returns the same instance, so i sees the same key each
                    // time.
                    val titleViewModel = viewModelLazy.value
                    val titleChanged = composerImpl.i(titleViewModel)
                    var onJobTitleChanged = composerImpl.P()
                    if (titleChanged || onJobTitleChanged === emptyMarker) {
                        onJobTitleChanged = titleViewModel::onJobTitleChanged
                        composerImpl.p0(onJobTitleChanged)
                    }

                    val submitViewModel = viewModelLazy.value
                    val submitChanged = composerImpl.i(submitViewModel)
                    var onSubmit = composerImpl.P()
                    if (submitChanged || onSubmit === emptyMarker) {
                        onSubmit = submitViewModel::onSubmitButtonClicked
                        composerImpl.p0(onSubmit)
                    }

                    val legalViewModel = viewModelLazy.value
                    val legalChanged = composerImpl.i(legalViewModel)
                    var onLegalMentions = composerImpl.P()
                    if (legalChanged || onLegalMentions === emptyMarker) {
                        onLegalMentions = legalViewModel::onLegalMentionsClicked
                        composerImpl.p0(onLegalMentions)
                    }

                    // Unlike case 5, the dispatcher is resolved now and bound, so the callback
                    // keeps the dispatcher that was current when it was built. requireActivity
                    // throws IllegalStateException here if the fragment is detached during
                    // composition.
                    val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                    val dispatcherChanged = composerImpl.i(dispatcher)
                    var onBack = composerImpl.P()
                    if (dispatcherChanged || onBack === emptyMarker) {
                        onBack = dispatcher::onBackPressed
                        composerImpl.p0(onBack)
                    }

                    // requireActivity is called a second time. Finish is bound to this activity
                    // instance, and a new reference is built only when i flags it.
                    val activity = fragment.requireActivity()
                    val activityChanged = composerImpl.i(activity)
                    var onFinish = composerImpl.P()
                    if (activityChanged || onFinish === emptyMarker) {
                        onFinish = activity::finish
                        composerImpl.p0(onFinish)
                    }
                    // onBack comes before onFinish in this call, matching the order they were
                    // built in.
                    ScreenComposables2.JobTitleScreen(
                        state,
                        onJobTitleChanged as (String) -> Unit,
                        onSubmit as () -> Unit,
                        onLegalMentions as () -> Unit,
                        onBack as () -> Unit,
                        onFinish as () -> Unit,
                        androidx.compose.foundation.layout.e_2.c,
                        composerImpl,
                        1572864,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Cases 17 and 18 render payment card content with the captured click action: a card
            // item, then a preview with a submit action.
            17 -> {
                val state = firstCapture as CardState
                val onClickOfButtonForwardAction = secondCapture as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                PaymentCardScreens.CardItem(state, onClickOfButtonForwardAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            18 -> {
                val ui = firstCapture as PaymentCardPreviewUi
                val onSubmitButtonClicked = secondCapture as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                PaymentCardScreens.CardPreview(ui, onSubmitButtonClicked, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Review header. It shows the sender's name only when the sender state is a
            // SuccessState.
            19 -> {
                val senderState = firstCapture as SenderState
                val onRetry = secondCapture as () -> Unit
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // Any other state, or a null profile or name, yields an empty string, so the
                    // header still draws.
                    val sender = (senderState as? SuccessState)?.profile?.name ?: ""
                    StarRatings.RatingHeader(0, composerImpl, onRetry, sender)
                } else {
                    composerImpl.X()
                }
            }

            // Cases 20 to 22 draw dashboard parts: a status badge and a days-remaining label, each
            // with the captured modifier, then the full content.
            20 -> {
                val status = firstCapture as OnlineAdStatus
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardOnlineAdsComponents.AdStatusBadge(status, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            21 -> {
                val daysRemaining = firstCapture as DaysRemainingUiModel
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardOnlineAdsComponents.DaysRemainingLabel(daysRemaining, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            22 -> {
                val state = firstCapture as DashboardOnlineAdsScreenState
                // The Function1 cast is unchecked at this point. A listener expecting a narrower
                // parameter type fails only when it is actually called with another type.
                val onActionChanged = secondCapture as Function1<Any?, Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardOnlineAdsComponents.DashboardOnlineAdsContent(state, onActionChanged, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Wraps the dashboard state in a new CapturingComposeLambda of case 11.
            // rememberComposableLambda keeps one lambda object for this key at this call site and
            // updates its captured block on later passes.
            23 -> {
                val hostState = firstCapture as ab.j_2
                val state = secondCapture as DashboardOnlineAdsScreenState
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The host state goes first, with null and the constants 390 and 2 passed
                    // as-is.
                    Os.f_2.d(
                        hostState,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-932332211, true, CapturingComposeLambda(11, state), composerImpl, 54),
                        composerImpl,
                        390,
                        2,
                    )
                } else {
                    composerImpl.X()
                }
            }

            // Snackbar for the captured SnackbarUi, shown through the captured host state.
            24 -> {
                val snackbar = firstCapture as SnackbarUi
                val hostState = secondCapture as ab.j_2
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                DashboardOnlineAdsComponents.DashboardSnackbar(snackbar, hostState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49))
            }

            // Listing card: a picture carousel with a header label, a favourite toggle and an
            // optional indicator, then a details column.
            25 -> {
                val item = firstCapture as FenneZoCardItem
                val favoriteListener = secondCapture as FavoriteListener
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, (changed and 3) != 2)) {
                    // The list state is created first because both the carousel and the task below
                    // use it.
                    val lazyListState = cG.q_2.V(composerImpl)
                    val pictures = item.pictures
                    val rating = item.rating
                    val stateChanged = composerImpl.g(lazyListState)
                    var pictureEffect = composerImpl.P()
                    // The BackgroundWorkerTask is rebuilt only when g flags the list state or the
                    // slot is unset. It is then handed to L0.w_2.g together with the pictures
                    // list.
                    if (stateChanged || pictureEffect === emptyMarker) {
                        pictureEffect = BackgroundWorkerTask(lazyListState, null, 0)
                        composerImpl.p0(pictureEffect)
                    }
                    L0.w_2.g(composerImpl, pictureEffect as Function2<Any?, Any?, Any?>, pictures)

                    // Outer column
                    val verticalArrangement = l0.o_2.c
                    val horizontalAlignment = Y0.c_2.m
                    // Each layout node below follows the same sequence: measure policy, hash,
                    // locals and modifier are obtained first. Then i0, then l(createNode) or s0()
                    // depending on O, then four w or z calls that apply policy, locals, hash and
                    // modifier.
                    val columnMeasurePolicy = l0.z_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = Oy.k_2.q(composerImpl, emptyModifier)
                    val createNode = x1.k_2.b
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.s0()
                    }
                    val setMeasurePolicy = x1.k_2.f
                    L0.w_2.w(composerImpl, setMeasurePolicy, columnMeasurePolicy)
                    val setLocals = x1.k_2.e
                    L0.w_2.w(composerImpl, setLocals, columnLocals)
                    val setHash = x1.k_2.g
                    // The hash step runs when O is set or when the value P returns differs from
                    // the hash taken before i0. Otherwise it is skipped.
                    if (composerImpl.O || composerImpl.P() != columnHash) {
                        Bg.A_2.z(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = x1.k_2.d
                    L0.w_2.w(composerImpl, setModifier, columnModifier)

                    // Picture box
                    val boxModifierSource = androidx.compose.foundation.layout.e_2.d(emptyModifier, 1.0f)
                    val boxMeasurePolicy = l0.u_2.d(Y0.c_2.a, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = Oy.k_2.q(composerImpl, boxModifierSource)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, boxMeasurePolicy)
                    L0.w_2.w(composerImpl, setLocals, boxLocals)
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        Bg.A_2.z(boxHash, composerImpl, boxHash, setHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, boxModifier)
                    // The carousel receives the list state remembered above, so it uses the same
                    // list state as the task.
                    ScrollListUi.PictureCarousel(item, lazyListState, null, composerImpl, 0)
                    val largeSpacing = app.carousel.H_2.c
                    // Both the top and start padding use the large spacing; 12 is passed as-is.
                    val labelModifier = androidx.compose.foundation.layout.d_2.k(
                        emptyModifier, largeSpacing, largeSpacing, 0.0f, 0.0f, 12,
                    )
                    LandingContentKt.HeaderLabel(item.headerLabel, item.headerLabelType, labelModifier, composerImpl, 0)
                    val isFavorite = item.isFavorite
                    val mediumSpacing = app.carousel.H_2.b
                    val favoritePadding = androidx.compose.foundation.layout.d_2.k(
                        emptyModifier, 0.0f, mediumSpacing, 0.0f, 0.0f, 13,
                    )
                    val topEnd = Y0.c_2.c
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // The favourite button is aligned at the box's top end, with the medium
                    // spacing applied through d_2.k and the mask 13.
                    val favoriteModifier = boxScope.a(favoritePadding, topEnd)
                    // `or` evaluates both i calls on every pass, even when the first already flags
                    // a change. A new FavoriteToggleAction is built when the listener or the item
                    // changes.
                    val favoriteInputsChanged = composerImpl.i(favoriteListener) or composerImpl.i(item)
                    var onFavoriteToggled = composerImpl.P()
                    if (favoriteInputsChanged || onFavoriteToggled === emptyMarker) {
                        onFavoriteToggled = FavoriteToggleAction(1, favoriteListener, item)
                        composerImpl.p0(onFavoriteToggled)
                    }
                    FavoriteButton.FavoriteToggle(
                        isFavorite, favoriteModifier, onFavoriteToggled as Function1<Boolean, Unit>, composerImpl, 0, 0,
                    )
                    // The indicator is emitted only when showIndicator is true. Both branches open
                    // an e0 group, closed by the single q(false) that follows.
                    if (item.showIndicator) {
                        composerImpl.e0(-2146279230)
                        IndicatorBadge.Indicator(
                            6,
                            0,
                            composerImpl,
                            androidx.compose.foundation.layout.d_2.k(
                                boxScope.a(emptyModifier, Y0.c_2.i), 0.0f, 0.0f, mediumSpacing, largeSpacing, 3,
                            ),
                            true,
                        )
                    } else {
                        composerImpl.e0(2145671828)
                    }
                    // q(false) closes the indicator group. The following q(true) pairs with the
                    // box's i0, so everything after it lies outside the picture box.
                    composerImpl.q(false)
                    composerImpl.q(true)

                    // Details column
                    val detailsModifierSource = androidx.compose.foundation.layout.d_2.i(mediumSpacing, 0.0f, 2, emptyModifier)
                    val detailsMeasurePolicy = l0.z_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
                    val detailsHash = composerImpl.P
                    val detailsLocals = composerImpl.m()
                    val detailsModifier = Oy.k_2.q(composerImpl, detailsModifierSource)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, detailsMeasurePolicy)
                    L0.w_2.w(composerImpl, setLocals, detailsLocals)
                    if (composerImpl.O || composerImpl.P() != detailsHash) {
                        Bg.A_2.z(detailsHash, composerImpl, detailsHash, setHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, detailsModifier)

                    // Title and rating row
                    val rowMeasurePolicy = l0.C0_2.a(l0.o_2.g(mediumSpacing), Y0.c_2.k, composerImpl, 48)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = Oy.k_2.q(composerImpl, emptyModifier)
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(createNode)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, setMeasurePolicy, rowMeasurePolicy)
                    L0.w_2.w(composerImpl, setLocals, rowLocals)
                    if (composerImpl.O || composerImpl.P() != rowHash) {
                        Bg.A_2.z(rowHash, composerImpl, rowHash, setHash)
                    }
                    L0.w_2.w(composerImpl, setModifier, rowModifier)
                    if (!(1.0f > 0.0)) {
                        m0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill set, the title takes all the row width left after the
                    // rating, so the rating keeps its natural size at the end.
                    CardTitle.Title(item, LayoutWeightElement(1.0f, true), composerImpl, 0)
                    // Rating is drawn only when the item has one, using its value and review
                    // count. Both branches open an e0 group, closed right below.
                    if (rating != null) {
                        composerImpl.e0(1636609097)
                        RatingComposables.Rating(rating.value, null, rating.reviewCount, null, null, composerImpl, 0, 26)
                    } else {
                        composerImpl.e0(1632776040)
                    }
                    composerImpl.q(false)
                    // q(true) pairs with the row's i0; the title text and tag below belong to the
                    // details column.
                    composerImpl.q(true)

                    // The item title is resolved to text and drawn with typography field i, using
                    // the constants 2, false and 1 passed as-is.
                    val title = ComposeHelpers.resolveText(item.title, composerImpl)
                    val typography = mb.m_2.l
                    cE.w_2.i(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null,
                        (composerImpl.k(typography) as mb.l).i, composerImpl, 0, 3120, 55294,
                    )
                    val tag = item.tag
                    // An item without a tag emits only an empty group. Otherwise the tag's
                    // resolved text, icon and style are drawn with vertical padding.
                    if (tag == null) {
                        composerImpl.e0(2108509543)
                    } else {
                        composerImpl.e0(2108509544)
                        val tagModifier = androidx.compose.foundation.layout.d_2.i(0.0f, app.carousel.H_2.a, 1, emptyModifier)
                        val tagText = ComposeHelpers.resolveText(tag.text, composerImpl)
                        val tagStyle = tag.style
                        cD.f_2.f(tagText, tagModifier, tag.icon, tagStyle, null, composerImpl, 0, 48)
                    }
                    composerImpl.q(false)
                    val price = PriceComposables.rememberPriceText(item.price, composerImpl)
                    // A blank price, which is empty or only whitespace, skips the price text; both
                    // branches open a group that the next q(false) closes.
                    if (!price.isBlank()) {
                        composerImpl.e0(2108943699)
                        cE.w_2.j(
                            price, null, 0L, 0L, 0L, 0, 0L, 2, false, 1, 0, null, null,
                            (composerImpl.k(typography) as mb.l).i, composerImpl, 0, 3120, 120830,
                        )
                    } else {
                        composerImpl.e0(2104160740)
                    }
                    composerImpl.q(false)
                    // This q(true) closes the details column. The spacer after it sits in the
                    // outer column, and the final q(true) pairs with the outer column's i0.
                    composerImpl.q(true)
                    ComposeUtils.VerticalSpacer(l0.C.a, mediumSpacing, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }

            // Checkout step row for the captured title string and PurchaseStepStatus.
            26 -> {
                val title = firstCapture as String
                val step = secondCapture as PurchaseStepStatus
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                CheckoutSummaryKt.PurchaseStep(title, step, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Cases 27 and 28 render two rental review sections with the captured modifier: the
            // score and the message.
            27 -> {
                val uiState = firstCapture as ScoreState
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                RentalReviewComponents.ScoreSection(uiState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            28 -> {
                val uiState = firstCapture as MessageState
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                RentalReviewComponents.MessageSection(uiState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }

            else -> {
                // The fallback branch renders a detail item; it also runs for every index with no
                // numbered branch.
                val value = firstCapture as DetailItemState
                val modifier = secondCapture as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                p2 as Int
                RentalReviewComponents.DetailItem(value, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
        // Every branch falls through to here, so invoke always returns Unit unless a cast,
        // requireNotNull or error() throws first.
        return Unit
    }
}
