/*
 * Dispatches, by a fixed index, to one of many bodies that draw a screen or part of one with
 * Jetpack Compose, each using the receiver captured at construction. Most bodies take the Composer
 * as p1 and the changed flags as p2. They run only when shouldExecute allows and otherwise skip to
 * the end of their group. Values that must outlive a recomposition are kept in the composer's
 * slots through rememberedValue and updateRememberedValue, read in a fixed order. Screen bodies
 * usually collect a view model's state flows and hand them to AppTheme through a remembered
 * content lambda, while index 27 updates a view model's state directly.
 */
package app.ui.compose

import accountcreation.AccountCreationNavigation
import accountcreation.AccountCreationScreen
import accountcreation.AccountCreationState
import accountcreation.ActivityActionLambda
import accountcreation.BackPressedLambda
import accountcreation.DestinationListener
import accountcreation.MessageLauncher
import accountcreation.NavigationActionLambda
import accountcreation.ProgressProvider
import adoptionsui.AdOptionsScreen
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.core.impl.O_2
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.Z_2
import androidx.camera.core.impl.e0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.f_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.animateValueState
import applyformeffects.SendingStateEffect
import applyformlambdas.FormContentLambda
import browser.openUri
import cameraadapters.AnalyzerAdapter
import camerasetup.ConfigBuilder
import capturelambdas.PairCaptureLambda
import cards.CardState
import categoryfilter.CategorySelectionViewModel
import com.google.android.gms.internal.measurement.B1_2
import common.CategoryPickerScreen
import common.addBackPressedCallback
import app.carousel.Dimens
import commonui.ErrorScreen
import commonui.ErrorScreenState
import composablelambda.rememberComposableLambda
import composesupport.rememberNavigationController
import composesupport.updateCompositeKeyHash
import composeutils.groupedStringResource
import composeutils.rememberMessageHostState
import prinetix.ContentLambda
import app.zalvavo.credit.CreditPaymentViewModel
import details.DetailGroup
import details.DetailGroupSection
import details.DetailItem
import details.DetailItemRow
import flags.FeatureFlags
import focus.FocusUiState
import fr.ixvator.core.search.Category
import fr.ixvator.features.galnemex.GalneMexActivity
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileViewModel
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileState
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState
import fr.ixvator.features.adview.verticals.common.profile.proinfo.ProAddress
import fr.ixvator.features.adview.verticals.common.profilelite.part.AdViewProfilePartLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteFragment
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.categorypicker.activity.SearchFilterSelectOwnerCategoryActivity
import fr.ixvator.features.categorypicker.activity.SearchFiltersSelectCategoryActivity
import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity
import fr.ixvator.features.heavymachinerytransport.impl.ObsaDexTransportActivity
import fr.ixvator.features.jobdirectapply.ui.fragment.ApplicationFormFragment
import fr.ixvator.features.jobdirectapply.ui.fragment.IxdeVanFormFragment
import fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderFragment
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import fr.ixvator.features.realestaterentalprofilesharing.ui.RealEstateRentalProfileSharingActivity
import fr.ixvator.features.belvotro.ui.BelvoTroActivity
import fr.ixvator.features.belvotro.ui.BelvoTroViewModel
import fr.ixvator.libraries.barcodescanner.BarcodeScannerActivity
import fr.ixvator.libraries.barcodescanner.BarcodeScannerCameraViewModel
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.payment.inapp.credit.PaymentCreditFragment
import graphhandler.AccountProCreationGraphHandlerFactory
import highlights.HighlightIcons
import highlights.HighlightsSection
import iconography.AssetIcon
import icons.IconAsset
import imageanalysis.ImageAnalysisUseCase
import jobapply.SendingState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import layout.columnMeasurePolicy
import layout.rowMeasurePolicy
import lifecyclestate.collectAsStateWithLifecycle
import mapshapes.MultiPolygonShape
import mapshapes.PolygonShape
import mapshapes.SurfaceShape
import material.MotionSpecs
import material.rememberSheetState
import messages.MessageHostState
import modifiersupport.materializeModifier
import navigation.ScreenNavigator
import node.NodeProperties
import parcelui.ParcelComposableSingletons
import parcelui.QrCodeContent
import parcelui.QrCodeFallback
import profilesharing.SharingEvent
import proshopui.AdsCountContent
import reminders.ReminderLevel
import runtimesupport.createCompositionCoroutineScope
import runtimesupport.launchedEffect
import runtimesupport.setNodeProperty
import runtimesupport.updateChangedFlags
import screens.CardContent
import screens.ContentSection
import app.ui.compose15.MobileChallengeScreens
import sections.SectionState
import sheeteffects.SheetStateEffect
import com.fenlelia.spark.components.icons.IconSize
import statecollection.collectAsLifecycleState
import statecollection.collectAsLifecycleStateOrDefault
import text.StyledText
import textformat.capitalized
import theme.AppTheme
import tokens.LocalColors
import tokens.LocalTextStyles
import tokens.emphasized
import toolbar.BackNavigationButton
import vectoricons.alertIcon

/**
 * Composable content shared by several screens: [index] selects the body to run
 * and [receiver] is the object captured by that body.
 */
class ScreenContentLambda3(val index: Int, val receiver: Any?) :
    Function2<Any?, Any?, Unit> {

    /**
     * Secondary constructor that takes the receiver first and the index last, then forwards both
     * to the primary constructor in (index, receiver) order.
     */
    constructor(receiver: Any?, flags: Int, index: Int) : this(index, receiver)

    /**
     * The receiver is cast to the type each branch expects, so a receiver that does not match its
     * index throws ClassCastException at that cast. Any index not listed below falls to the last
     * branch, which expects an IxdeVanFormFragment. p1 must be a Composer in every branch except
     * 27, where it is a Category. p2 is read as the Int changed flags only by the branches that
     * check shouldExecute.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
           0 -> with((receiver as FocusUiState)) {
               // Delegates straight to Focus with updateChangedFlags(1) as the changed flags, so
               // p2 is not read here. Indexes 3 to 6, 11, 13, 18, 19, 22 and 26 follow the same
               // one-call shape.
               Focus(this, p1 as Composer, updateChangedFlags(1))
           }
           1 -> with((receiver as OnBackPressedDispatcher)) {
               // The first argument is false only when the two low bits of p2 equal 2. For
               // example, p2 = 6 gives 6 and 3 = 2, which passes false, while p2 = 1 gives 1,
               // which passes true. When shouldExecute returns false, the else branch calls
               // skipToGroupEnd and keeps what was composed last time instead of running the body.
               if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                   val localOnBackPressedDispatcher = p1.changedInstance(this)
                   var rememberedValue = p1.rememberedValue()
                   // The click lambda is rebuilt only when the dispatcher instance changes or the
                   // slot is still empty on first composition. This way BackNavigationButton
                   // receives the same function object across recompositions.
                   if (localOnBackPressedDispatcher || rememberedValue == Composer.Empty) {
                       // Calls onBackPressed on the receiver dispatcher, which the lambda captures
                       // through with.
                       rememberedValue = { onBackPressed() }
                       p1.updateRememberedValue(rememberedValue)
                   }
                   BackNavigationButton(
                       0,
                       3,
                       p1,
                       null,
                       (rememberedValue as Function0<Unit>),
                       null
                   )
               } else {
                   p1.skipToGroupEnd()
               }
               Unit
           }
            2 -> with((receiver as ObsaDexTransportActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // The view model's screen, dialog and snackbar flows are collected with
                    // lifecycle awareness. The State holders themselves, not their current values,
                    // are captured by the content lambda, so the content reads the latest values
                    // whenever it runs.
                    val textTitle = collectAsStateWithLifecycle(this.viewModel.screenState, p1, 0)
                    val textValue = collectAsStateWithLifecycle(this.viewModel.dialogState, p1, 0)
                    val showObsaDexTransportForm = collectAsStateWithLifecycle(this.viewModel.snackbarState, p1, 0)
                    AppTheme(
                        false,
                        false,
                        rememberComposableLambda(
                            259299964,
                            QuadCaptureLambda(this, textTitle, textValue, showObsaDexTransportForm, 0x2),
                            p1
                        ),
                        p1,
                        0x180,
                        0x3
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            3 -> with((receiver as GeoJson.Geometry.Polygon)) {
                PolygonShape(this, p1 as Composer, updateChangedFlags(1))
            }
            4 -> with((receiver as GeoJson.Geometry.MultiPolygon)) {
                MultiPolygonShape(this, p1 as Composer, updateChangedFlags(1))
            }
            5 -> with((receiver as GeoJson.Surface)) {
                SurfaceShape(this, p1 as Composer, updateChangedFlags(1))
            }
            6 -> with((receiver as AdViewCgProfileProUiState.AdViewCgProfileProInfo.Address)) {
                ProAddress(this, p1 as Composer, updateChangedFlags(1))
            }
            7 -> with((receiver as HighlightsSection)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // Each entry of items is used as a pair: first is the key for the icon lookup
                    // and second is the label text. Every entry opens its own replaceable group,
                    // so the number of groups equals the number of items.
                    for (item in this.items) {
                        val keyChanged = p1.changed(item.first)
                        var rememberedValue = p1.rememberedValue()
                        // The icon lookup is remembered as a mutable state and redone only when
                        // the entry's key changes. A key missing from HighlightIcons.iconsByKey
                        // yields null.
                        if (keyChanged || rememberedValue == Composer.Empty) {
                            val key = item.first
                            rememberedValue = mutableStateOf(
                                if (HighlightIcons.iconsByKey.containsKey(key)) HighlightIcons.iconsByKey[key] else null
                            )
                            p1.updateRememberedValue(rememberedValue)
                        }
                        val textMessage = (rememberedValue as State<*>).value as IconAsset?
                        if (textMessage == null) {
                            // An entry without an icon still opens a group, but an empty one with
                            // its own key. If an entry switches between the two cases, its content
                            // is replaced rather than reusing slots of the other shape.
                            p1.startReplaceableGroup(-432438958)
                        } else {
                            p1.startReplaceableGroup(-432438957)
                            // Row holding the icon and its label
                            val measurePolicy = rowMeasurePolicy(
                                Arrangement.spacedBy(Dimens.small),
                                Alignment.CenterVertically, p1, 48)
                            val compositeKeyHash = p1.compoundKeyHash
                            val localMap = p1.currentCompositionLocalMap
                            val modifier = materializeModifier(p1, Modifier)
                            // A layout node is emitted by hand here. On insertion it is created
                            // from NodeProperties.factory, otherwise the existing node is reused.
                            // Its measure policy, composition locals, key hash and modifier are
                            // then set in that order, and the endNode below closes it after both
                            // children.
                            p1.startReusableNode()
                            if (p1.inserting) {
                                p1.createNode(NodeProperties.factory)
                            } else {
                                p1.useNode()
                            }
                            setNodeProperty(p1, NodeProperties.setMeasurePolicy, measurePolicy)
                            setNodeProperty(p1, NodeProperties.setLocalMap, localMap)
                            // The composite key hash is written only while inserting or when the
                            // stored value differs from the current one, so an unchanged node
                            // keeps its property untouched.
                            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                                updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, NodeProperties.setCompositeKeyHash)
                            }
                            setNodeProperty(p1, NodeProperties.setModifier, modifier)
                            // The icon is tinted with the theme's default icon color from
                            // LocalColors and drawn at the medium icon size.
                            AssetIcon(
                                textMessage,
                                null,
                                null,
                                p1.consume(LocalColors).iconDefault(),
                                0L,
                                0.0f,
                                IconSize.Medium.toDp(),
                                0,
                                p1,
                                0xc00000,
                                0x36
                            )
                            // The label is the capitalized second element of the pair, drawn in
                            // the theme's caption style.
                            StyledText(capitalized(item.second),
                                null, 0L,
                                0L, null, null, 0L, 
                                null, 0, 0L, 
                                0, 
                                false, 0, 0, null, 
                                p1.consume(LocalTextStyles).caption,
                                p1, 0, 0, 65534)
                            p1.endNode()
                        }
                        // Closes the group opened for this entry on both paths, which keeps start
                        // and end calls balanced for every item.
                        p1.endReplaceableGroup()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            8 -> with ((receiver as SearchFilterSelectOwnerCategoryActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // closeWithResult is remembered as a function reference and re-created only
                    // when the activity instance changes. The picker calls it with the chosen
                    // Category.
                    val activityChanged = p1.changedInstance(this)
                    var rememberedValue = p1.rememberedValue()
                    if (activityChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = this::closeWithResult
                        p1.updateRememberedValue(rememberedValue)
                    }
                    CategoryPickerScreen(
                        rememberedValue as Function1<Category, Unit>, 
                        null,
                        null,
                        p1, 
                        0
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            9 -> with ((receiver as SearchFiltersSelectCategoryActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // Here the picker is drawn through the activity's categoryPickerNavigator
                    // rather than called directly. It receives the same kind of remembered
                    // closeWithResult callback as index 8.
                    val navigator = this.categoryPickerNavigator
                    val activityChanged = p1.changedInstance(this)
                    var rememberedValue = p1.rememberedValue()
                    if (activityChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = this::closeWithResult
                        p1.updateRememberedValue(rememberedValue)
                    }
                    navigator.CategoryPickerContent(
                        rememberedValue as Function1<Category, Unit>,
                        p1, 48
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            10 -> with ((receiver as MessagingPlaceholderFragment)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this body expects to run only while attached. The device list
                    // is remembered for that activity and passed with the fragment into the themed
                    // content.
                    val context = this.requireActivity()
                    val rememberDeviceList = MobileChallengeScreens.rememberDeviceList(context, p1)
                    AppTheme(
                        false, 
                        false, 
                        rememberComposableLambda(
                            -1386272573,
                            ContentLambda(11, this, rememberDeviceList),
                            p1
                        ), p1, 384, 3)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            11 -> with ((receiver as AdOptionsFragmentViewModel)) {
                AdOptionsScreen(this, p1 as Composer, updateChangedFlags(1))
            }
            12 -> with ((receiver as BarcodeScannerActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // The scan state is collected from the view model after a cast to
                    // BarcodeScannerCameraViewModel, so any other view model type fails here.
                    val scanState = collectAsLifecycleState((this.viewModel as BarcodeScannerCameraViewModel).scanState, p1, 0)
                    // The configuration and the image analysis use case are not stored in a
                    // remembered slot. Each run of this body therefore builds new ones and hands
                    // the new use case to the themed content.
                    val builder = ConfigBuilder(4)
                    (builder.options as Z_2).r(O_2.b, 0)
                    val config = O_2(e0_2.a(builder.options as Z_2))
                    S_2.m(config)
                    val imageAnalysis = ImageAnalysisUseCase(config)
                    val executor = this.cameraExecutor
                    // The receiver must also be an IsbnBarcodeScannerCameraActivity, because its
                    // barcodeAnalyzer is read through that cast.
                    val analyzer = (this as IsbnBarcodeScannerCameraActivity).barcodeAnalyzer
                    // Attach the analyzer and its executor to the image analysis use case
                    synchronized(imageAnalysis.analysisLock) {
                        val holder = imageAnalysis.analyzerHolder
                        val adapter = AnalyzerAdapter(12, analyzer)
                        synchronized(holder.analyzerLock) {
                            holder.analyzer = adapter
                            holder.executor = executor
                        }
                        if (imageAnalysis.subscribedAnalyzer == null) {
                            imageAnalysis.notifyActive()
                        }
                        imageAnalysis.subscribedAnalyzer = analyzer
                    }
                    // The use case, the activity and the collected scan state are captured by the
                    // themed content.
                    AppTheme(false, false, rememberComposableLambda(-17315160, TripleCaptureLambda(imageAnalysis, this, scanState, 0x10), p1), p1, 0x180, 0x3)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            13 -> with ((receiver as SectionState)) {
                ContentSection(this, p1 as Composer, updateChangedFlags(1))
            }
            14 -> with ((receiver as AdViewProfilePartLiteFragment)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // The view model is cast to AdViewProfileViewModel. Its private profile flow
                    // is passed to f_2.a together with PrivateProfileState.Loading, and the result
                    // is captured with the fragment by the themed content.
                    val profilePartLiteUiState = (this.viewModel as AdViewProfileViewModel).privateProfileState
                    val privateProfileState = f_2.a(profilePartLiteUiState, PrivateProfileState.Loading, null, p1, 0, 0x2)
                    AppTheme(
                        false,
                        false,
                        rememberComposableLambda(-656183712, PairCaptureLambda(0x5, this, privateProfileState), p1),
                        p1,
                        0x180,
                        0x3
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            15 -> with ((receiver as BelvoTroActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // The ads count is read from the view model's saved state under the key
                    // saved_state:ads_count. A null collected value falls back to
                    // AdCountState.Failure, so the themed content always receives a non-null
                    // state.
                    val adsCountFlow = (this.viewModel as BelvoTroViewModel).savedState
                        .getStateFlow("saved_state:ads_count", false, null)
                    val collectedAdsCountState = collectAsLifecycleState(adsCountFlow, p1, 0)
                        .value as BelvoTroViewModel.AdCountState?
                    val adsCountState = collectedAdsCountState
                        ?: BelvoTroViewModel.AdCountState.Failure
                    AppTheme(
                        false, 
                        false,
                        rememberComposableLambda(540907771, PairCaptureLambda(0x8, adsCountState, this), p1),
                        p1,
                        0x180,
                        0x3
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            16 -> with ((receiver as GalneMexActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // Remembered values in this body occupy composer slots in call order, so
                    // adding, removing or reordering any rememberedValue call shifts every later
                    // slot. The coroutine scope is created on first composition and kept while
                    // this slot stays in the composition; the message launcher below uses it.
                    var rememberedScope = p1.rememberedValue()
                    if (rememberedScope == Composer.Empty) {
                        rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, p1)
                        p1.updateRememberedValue(rememberedScope)
                    }
                    val coroutineScope = rememberedScope as CoroutineScope
                    val rememberedHostState = p1.rememberedValue()
                    val messageHostState = (if (rememberedHostState == Composer.Empty) rememberMessageHostState(p1)
                        else rememberedHostState) as MessageHostState
                    // The listener below is remembered per navigation controller instance. A new
                    // controller gets a new DestinationListener bound to this activity.
                    val navController = rememberNavigationController(arrayOf<ScreenNavigator>(), p1)
                    // The listener is added once per navigation controller and remembered, so
                    // recompositions do not add it again.
                    val navControllerChanged = p1.changedInstance(navController)
                    var rememberedListener = p1.rememberedValue()
                    if (navControllerChanged || rememberedListener == Composer.Empty) {
                        val destinationListener = DestinationListener(0, this)
                        navController.addListener(destinationListener)
                        rememberedListener = destinationListener
                        p1.updateRememberedValue(rememberedListener)
                    }
                    // The stepper progress from the UI state is animated with
                    // MotionSpecs.progress. The animated State, not its value, is later wrapped by
                    // ProgressProvider.
                    val uiState = collectAsStateWithLifecycle(this.viewModel.uiState, p1, 0)
                    val progressState = animateValueState((uiState.value as AccountCreationState).stepper.progress,
                        MotionSpecs.progress, null, null, p1, 0, 28)
                    // The back and close actions are remembered without keys, so they keep the
                    // navigation controller and activity seen on first composition. The two
                    // NavigationActionLambda instances differ only by their last argument, 0 or 1.
                    var rememberedBack = p1.rememberedValue()
                    if (rememberedBack == Composer.Empty) {
                        rememberedBack = NavigationActionLambda(navController, this, 0)
                        p1.updateRememberedValue(rememberedBack)
                    }
                    val onBackPressed = rememberedBack as Function0<Unit>
                    var rememberedClose = p1.rememberedValue()
                    if (rememberedClose == Composer.Empty) {
                        rememberedClose = NavigationActionLambda(navController, this, 1)
                        p1.updateRememberedValue(rememberedClose)
                    }
                    val onCloseClicked = rememberedClose as Function0<Unit>
                    // Registers a back-press callback on the activity's own dispatcher. The
                    // callback is built from the same onBackPressed function that is passed to the
                    // screen.
                    addBackPressedCallback(this.onBackPressedDispatcher, this, BackPressedLambda(0, onBackPressed))
                    // navigation is a one-shot request. Success finishes with success, and Exit
                    // finishes with a null result. Back pops the navigation controller and
                    // finishes the activity when goBack returns false. Any other subtype throws
                    // NoWhenBranchMatchedException, so a new AccountCreationNavigation subtype has
                    // to be handled here.
                    val navigation = (uiState.value as AccountCreationState).navigation
                    val isIdle = navigation is AccountCreationNavigation.None
                    if (!isIdle) {
                        if (navigation is AccountCreationNavigation.Success) {
                            finishWithSuccess()
                        } else if (navigation is AccountCreationNavigation.Exit) {
                            finishWithResult(null)
                        } else {
                            if (navigation !is AccountCreationNavigation.Back) {
                                throw NoWhenBranchMatchedException()
                            }
                            if (!navController.goBack()) {
                                finish()
                            }
                        }
                    }
                    // After a request is handled, the state is reset to None through update, so
                    // the next recomposition sees isIdle and does not finish or pop again. Without
                    // this reset, the same request would be acted on at every recomposition.
                    if (!isIdle) {
                        this.viewModel.mutableUiState.update {
                            it.copy(navigation = AccountCreationNavigation.None)
                        }
                    }
                    val isLoading = (uiState.value as AccountCreationState).isLoading
                    val showStepper = (uiState.value as AccountCreationState).stepper.isVisible
                    val loginChanged = p1.changedInstance(this)
                    var rememberedLogin = p1.rememberedValue()
                    if (loginChanged || rememberedLogin == Composer.Empty) {
                        rememberedLogin = this::goToLogin
                        p1.updateRememberedValue(rememberedLogin)
                    }
                    val uriChanged = p1.changedInstance(this)
                    var rememberedUri = p1.rememberedValue()
                    if (uriChanged || rememberedUri == Composer.Empty) {
                        val openUriReference: (Uri) -> Unit = this::openUri
                        p1.updateRememberedValue(openUriReference)
                        rememberedUri = openUriReference
                    }
                    val onOpenUri = rememberedUri as Function1<Uri, Unit>
                    // args is remembered without a key, so later changes to the activity's args
                    // are not picked up while this slot lives. The same holds for
                    // galneMexGraphHandlerFactory below.
                    var rememberedArgs = p1.rememberedValue()
                    if (rememberedArgs == Composer.Empty) {
                        rememberedArgs = this.args
                        p1.updateRememberedValue(rememberedArgs)
                    }
                    val args = rememberedArgs as GalneMexArgs
                    // goToLogin is remembered a second time in its own slot, keyed on the activity
                    // instance. It is passed to AccountCreationScreen as a separate parameter from
                    // the first one.
                    val secondLoginChanged = p1.changedInstance(this)
                    var rememberedSecondLogin = p1.rememberedValue()
                    if (secondLoginChanged || rememberedSecondLogin == Composer.Empty) {
                        rememberedSecondLogin = this::goToLogin
                        p1.updateRememberedValue(rememberedSecondLogin)
                    }
                    val accountViewModel = this.viewModel
                    // onAccountCreated is bound to the view model and rebuilt only when the view
                    // model instance changes, not when the activity does.
                    val viewModelChanged = p1.changedInstance(accountViewModel)
                    var rememberedCreated = p1.rememberedValue()
                    if (viewModelChanged || rememberedCreated == Composer.Empty) {
                        rememberedCreated = accountViewModel::onAccountCreated
                        p1.updateRememberedValue(rememberedCreated)
                    }
                    var rememberedFactory = p1.rememberedValue()
                    if (rememberedFactory == Composer.Empty) {
                        rememberedFactory = this.galneMexGraphHandlerFactory
                        p1.updateRememberedValue(rememberedFactory)
                    }
                    val graphHandlerFactory = rememberedFactory as AccountProCreationGraphHandlerFactory
                    val onGoToLogin = rememberedLogin as Function0<Unit>
                    val onAccountCreated = rememberedCreated as Function0<Unit>
                    val firstActionChanged = p1.changedInstance(this)
                    var rememberedFirstAction = p1.rememberedValue()
                    if (firstActionChanged || rememberedFirstAction == Composer.Empty) {
                        // The two ActivityActionLambda callbacks differ only by the number they
                        // carry, 1 here and 2 below. Each is rebuilt when the activity instance
                        // changes.
                        rememberedFirstAction = ActivityActionLambda(this, 1)
                        p1.updateRememberedValue(rememberedFirstAction)
                    }
                    val onFirstAction = rememberedFirstAction as Function0<Unit>
                    val onSecondGoToLogin = rememberedSecondLogin as Function0<Unit>
                    // ProgressProvider wraps the animated progress State. It is rebuilt only when
                    // that State object itself changes, not when the animated value moves.
                    val progressChanged = p1.changed(progressState)
                    var rememberedProgress = p1.rememberedValue()
                    if (progressChanged || rememberedProgress == Composer.Empty) {
                        rememberedProgress = ProgressProvider(progressState, 0)
                        p1.updateRememberedValue(rememberedProgress)
                    }
                    val progress = rememberedProgress as Function0<Any?>
                    // MessageLauncher pairs the remembered scope with the message host state. It
                    // is rebuilt only when the scope instance changes; the host state is not part
                    // of its key.
                    val scopeChanged = p1.changedInstance(coroutineScope)
                    var rememberedLauncher = p1.rememberedValue()
                    if (scopeChanged || rememberedLauncher == Composer.Empty) {
                        rememberedLauncher = MessageLauncher(coroutineScope, messageHostState, 0)
                        p1.updateRememberedValue(rememberedLauncher)
                    }
                    val showMessage = rememberedLauncher as Function1<Any?, Any?>
                    val secondActionChanged = p1.changedInstance(this)
                    var rememberedSecondAction = p1.rememberedValue()
                    if (secondActionChanged || rememberedSecondAction == Composer.Empty) {
                        rememberedSecondAction = ActivityActionLambda(this, 2)
                        p1.updateRememberedValue(rememberedSecondAction)
                    }
                    // All remembered callbacks, the collected flags, args, host state, controller
                    // and factory are handed to AccountCreationScreen in one call. The screen
                    // never sees the raw UI state.
                    AccountCreationScreen(showStepper, args, isLoading, messageHostState, navController, graphHandlerFactory,
                        onGoToLogin, onBackPressed, onCloseClicked, onOpenUri, onAccountCreated, onFirstAction,
                        onSecondGoToLogin, progress, showMessage, rememberedSecondAction as Function0<Unit>, p1,
                        113249280)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            17 -> with ((receiver as ReminderLevel)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    val companion = Modifier
                    // The outer row is padded by 16.dp, spaces its children by 8.dp and aligns
                    // them to the top. The icon gets the same 8.dp as top padding.
                    val paddedModifier = companion.padding(16.dp)
                    val spacing = 8.dp
                    // Row: icon on the left, texts on the right
                    val rowPolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.Top, p1, 6)
                    val rowKeyHash = p1.compoundKeyHash
                    val rowLocalMap = p1.currentCompositionLocalMap
                    val rowModifier = materializeModifier(p1, paddedModifier)
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(NodeProperties.factory)
                    } else {
                        p1.useNode()
                    }
                    setNodeProperty(p1, NodeProperties.setMeasurePolicy, rowPolicy)
                    setNodeProperty(p1, NodeProperties.setLocalMap, rowLocalMap)
                    if (p1.inserting || p1.rememberedValue() != rowKeyHash) {
                        updateCompositeKeyHash(rowKeyHash, p1, rowKeyHash, NodeProperties.setCompositeKeyHash)
                    }
                    setNodeProperty(p1, NodeProperties.setModifier, rowModifier)
                    val iconModifier = companion.padding(top = spacing)
                    // alertIcon is passed to B1_2.b with the top-padded modifier and
                    // IconSize.Small as the row's first child.
                    B1_2.b(alertIcon(), null, iconModifier, 0L, IconSize.Small, false, p1, 25008, 40)
                    // Column: title and message
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.Start, p1, 6)
                    val columnKeyHash = p1.compoundKeyHash
                    val columnLocalMap = p1.currentCompositionLocalMap
                    val columnModifier = materializeModifier(p1, companion)
                    // Opens the column node nested inside the row. It is closed by the first of
                    // the two endNode calls at the end.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(NodeProperties.factory)
                    } else {
                        p1.useNode()
                    }
                    setNodeProperty(p1, NodeProperties.setMeasurePolicy, columnPolicy)
                    setNodeProperty(p1, NodeProperties.setLocalMap, columnLocalMap)
                    if (p1.inserting || p1.rememberedValue() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, p1, columnKeyHash, NodeProperties.setCompositeKeyHash)
                    }
                    setNodeProperty(p1, NodeProperties.setModifier, columnModifier)
                    // The reminderWording flag is read once and remembered, so toggling it later
                    // does not change this content until the slot is recreated. The flag is read
                    // again into a separate slot for the second text.
                    var rememberedFlag = p1.rememberedValue()
                    if (rememberedFlag == Composer.Empty) {
                        rememberedFlag = FeatureFlags.reminderWording.isEnabled()
                        p1.updateRememberedValue(rememberedFlag)
                    }
                    // With the flag on, one title is shown for every level. With it off, the title
                    // depends on the level: the three reminder levels share one text, and the two
                    // blocked levels share another. For example, SECOND_REMINDER with the flag off
                    // takes the first group key and text id pair.
                    val currentMessage = if ((rememberedFlag as Boolean)) {
                        groupedStringResource(p1, 1264872432, 2132085034, p1, false)
                    } else {
                        p1.startReplaceableGroup(1264987039)
                        val groupKey: Int
                        val textId: Int
                        // groupKey and textId must be assigned on every path. A new ReminderLevel
                        // constant therefore has to join one of these branches before this
                        // compiles.
                        when (this) {
                            ReminderLevel.FIRST_REMINDER, ReminderLevel.SECOND_REMINDER, ReminderLevel.THIRD_REMINDER -> {
                                groupKey = 1703377598
                                textId = 2132085032
                            }
                            ReminderLevel.WITHDRAW_BLOCKED, ReminderLevel.PAYMENT_BLOCKED -> {
                                groupKey = 1703381318
                                textId = 2132085033
                            }
                        }
                        val currentMessageWrapped = groupedStringResource(p1, groupKey, textId, p1, false)
                        p1.endReplaceableGroup()
                        currentMessageWrapped
                    }
                    val textStyles = LocalTextStyles
                    // The title uses the emphasized body style, while the message below uses the
                    // plain body style.
                    StyledText(currentMessage, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        emphasized(p1.consume(textStyles).body), p1, 0, 0, 65534)
                    rememberedFlag = p1.rememberedValue()
                    if (rememberedFlag == Composer.Empty) {
                        rememberedFlag = FeatureFlags.reminderWording.isEnabled()
                        p1.updateRememberedValue(rememberedFlag)
                    }
                    val groupKey: Int
                    val textId: Int
                    // The message text switches only on the remembered flag, not on the level.
                    if ((rememberedFlag as Boolean)) {
                        groupKey = 1265523246
                        textId = 2132085031
                    } else {
                        groupKey = 1265632242
                        textId = 2132085030
                    }
                    StyledText(groupedStringResource(p1, groupKey, textId, p1, false), null, 0L, 0L, null, null, 0L, null,
                        0, 0L, 0, false, 0, 0, null, p1.consume(textStyles).body, p1, 0, 0, 65534)
                    // The first endNode closes the column and the second closes the row, matching
                    // the two startReusableNode calls in reverse order.
                    p1.endNode()
                    p1.endNode()
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            18 -> with ((receiver as DetailItem)) {
                DetailItemRow(this, p1 as Composer, updateChangedFlags(1))
            }
            19 -> with ((receiver as DetailGroup)) {
                DetailGroupSection(this, p1 as Composer, updateChangedFlags(1))
            }
            20 -> with ((receiver as PaymentCreditFragment)) {
                // The lazy view model holder is read before the skip check, but its value is
                // accessed only inside the body. There, the UI state and payment method state
                // flows are passed to f_2.b.
                val creditPaymentUiState = this.viewModelLazy
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    val creditPaymentStateValue = f_2.b(
                        (creditPaymentUiState.value as CreditPaymentViewModel).uiState, p1, 0)
                    val creditPaymentPaymentMethodStateValueCollected = f_2.b(
                        (creditPaymentUiState.value as CreditPaymentViewModel).paymentMethodState, p1, 0)
                    AppTheme(
                        false,
                        false,
                        rememberComposableLambda(
                            -442998072,
                            TripleCaptureLambda(
                                this,
                                creditPaymentStateValue,
                                creditPaymentPaymentMethodStateValueCollected,
                                24
                            ),
                            p1
                        ), p1, 384, 3)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            21 -> with ((receiver as AdViewProfileTorteNiaLiteFragment)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // Loading is given as the default for both the TorteNia state and the ads
                    // count state. The fragment and both State holders are then captured by the
                    // themed content.
                    val torteNiaState = collectAsLifecycleStateOrDefault(this.viewModel.torteNiaState,
                        AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading, p1, 0)
                    val shopsCountState = collectAsLifecycleStateOrDefault(this.viewModel.adsCountState,
                        AdViewProfileTorteNiaLiteViewModel.AdsCountState.Loading, p1, 0)
                    AppTheme(
                        false,
                        false,
                        rememberComposableLambda(
                            -910923884,
                            TripleCaptureLambda(this, torteNiaState, shopsCountState, 28),
                            p1
                        ), p1, 384, 3)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            22 -> with ((receiver as CardState)) {
                CardContent(this, p1 as Composer, updateChangedFlags(1))
            }
            23 -> with ((receiver as PrepareLabelessParcelViewModel)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // retryGetPrepareParcel is remembered as the error screen's action and rebuilt
                    // only when the view model instance changes.
                    val viewModelChanged = p1.changedInstance(this)
                    var rememberedValue = p1.rememberedValue()
                    if (viewModelChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = this::retryGetPrepareParcel
                        p1.updateRememberedValue(rememberedValue)
                    }
                    ErrorScreen(ErrorScreenState(0, (rememberedValue as Function0<Unit>), 0x3), p1, 0)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            24 -> with ((receiver as PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // A present qrcodeUrl shows the QR code, while a null one shows the fallback
                    // content from ParcelComposableSingletons. Each path has its own replaceable
                    // group key, so the two contents never share slots.
                    if (this.qrcodeUrl != null) {
                        p1.startReplaceableGroup(1899081937)
                        QrCodeContent(0, p1, null, this.qrcodeUrl)
                        p1.endReplaceableGroup()
                    } else {
                        p1.startReplaceableGroup(1899192018)
                        QrCodeFallback(48, 0x1, p1, ParcelComposableSingletons.fallbackContent, null)
                        p1.endReplaceableGroup()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            25 -> with ((receiver as RealEstateRentalProfileSharingActivity)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // The sheet state and the coroutine scope are remembered for this slot and
                    // shared by the themed content and the effect below.
                    val sheetState = rememberSheetState(true, null, p1, 0x6, 2)
                    val uiState = collectAsLifecycleState(this.viewModel.uiState, p1, 0)
                    val events = collectAsLifecycleState(this.viewModel.events, p1, 0)
                    val sheetVisible = f_2.b(this.viewModel.sheetVisible, p1, 0)
                    var rememberedValue: Any? = p1.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = createCompositionCoroutineScope(EmptyCoroutineContext, p1)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    val coroutineScope = rememberedValue as CoroutineScope
                    AppTheme(
                        false, 
                        false,
                        rememberComposableLambda(
                            220873455,
                            QuadCaptureLambda(this, sheetState, uiState, sheetVisible, 0x13),
                            p1
                        ), p1, 0x180, 0x3)
                    // The current event is read after the themed content is emitted and becomes
                    // the key of the launched effect, so each new event value restarts the effect.
                    val event = events.value as SharingEvent?
                    val changedEffectKeys = p1.changed(events) or
                            p1.changedInstance(coroutineScope) or p1.changed(sheetState)
                    rememberedValue = p1.rememberedValue()
                    if (changedEffectKeys || rememberedValue == Composer.Empty) {
                        rememberedValue = SheetStateEffect(coroutineScope, events, sheetState, null, 0x5)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    launchedEffect(p1,
                        (rememberedValue as Function2<CoroutineScope, Continuation<Unit>, Any?>),
                        event
                    )
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            26 -> with ((receiver as AdViewProfileTorteNiaLiteViewModel.AdsCountState)) {
                AdsCountContent(this, p1 as Composer, updateChangedFlags(1))
            }
            27 -> with ((receiver as CategorySelectionViewModel)) {
                // This branch is not a composable body: p1 is the selected Category and p2 is
                // ignored. The new UI state is computed from the current one by StateUpdateLambda
                // and written back in a single assignment.
                val category = p1 as Category
                val stateUpdate = StateUpdateLambda(23, category, this)
                this.uiState.value = stateUpdate.invoke(this.uiState.value)
            }
            28 -> with ((receiver as ApplicationFormFragment)) {
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    // The view model's form, sending, apply and UI state flows are each passed to
                    // f_2.b. The resulting holders go to FormContentLambda together with the
                    // fragment.
                    val value = f_2.b(this.viewModel.formState, p1, 0)
                    val applyFormSendingState = f_2.b(this.viewModel.sendingState, p1, 0)
                    val applyFormState = f_2.b(this.viewModel.applyState, p1, 0)
                    val uiState = f_2.b(this.viewModel.uiState, p1, 0)
                    AppTheme(
                        false,
                        false,
                        rememberComposableLambda(
                            -873590646, 
                            FormContentLambda(this, applyFormSendingState, value, uiState, applyFormState, 0xc), p1), p1, 0x180, 0x3)
                    // The current sending state is the key of the launched effect, so each change
                    // of that value restarts SendingStateEffect. The effect object is rebuilt when
                    // the sending State or the fragment instance changes.
                    val doOnValidationStartValue = applyFormSendingState.value as SendingState
                    val changedinvoke = p1.changed(applyFormSendingState) or p1.changedInstance(this)
                    var rememberedValue = p1.rememberedValue()
                    if (changedinvoke || rememberedValue == Composer.Empty) {
                        rememberedValue = SendingStateEffect(this, applyFormSendingState, null, 8)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    launchedEffect(p1, (rememberedValue as Function2<CoroutineScope, Continuation<Unit>, Any?>), doOnValidationStartValue)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
            else -> with((receiver as IxdeVanFormFragment)) {
                // Follows the same steps as index 28 for an IxdeVanFormFragment, differing only in
                // the lambda key and the last argument given to FormContentLambda and
                // SendingStateEffect. Every index not matched above lands here.
                if ((p1 as Composer).shouldExecute(((p2 as Int) and 0x3) != 0x2, p2 and 0x1)) {
                    val value = f_2.b(this.viewModel.formState, p1, 0)
                    val applyFormSendingState = f_2.b(this.viewModel.sendingState, p1, 0)
                    val applyFormState = f_2.b(this.viewModel.applyState, p1, 0)
                    val uiState = f_2.b(this.viewModel.uiState, p1, 0)
                    AppTheme(
                        false,
                        false,
                        rememberComposableLambda(1759824672, 
                            FormContentLambda(this, applyFormSendingState, value, uiState, applyFormState, 0xd), p1), p1, 0x180, 0x3)
                    val doOnValidationStartValue = applyFormSendingState
                        .value as SendingState
                    val changedinvoke = p1.changed(applyFormSendingState) or p1.changedInstance(this)
                    var rememberedValue = p1.rememberedValue()
                    if (changedinvoke || rememberedValue == Composer.Empty) {
                        rememberedValue = SendingStateEffect(this, applyFormSendingState, null, 9)
                        p1.updateRememberedValue(rememberedValue)
                    }
                    launchedEffect(p1, (rememberedValue as Function2<CoroutineScope, Continuation<Unit>, Any?>), doOnValidationStartValue)
                } else {
                    p1.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
