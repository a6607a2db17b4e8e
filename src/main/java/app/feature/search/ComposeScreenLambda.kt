/*
 * Renders one of seven Compose screen bodies from a single `Function3` object. Each constructor
 * stores its ten arguments in the generic slots and sets `variant`. `invoke` then treats `p2` as
 * the `Composer` and `p3` as the Int change flags, and reads `p1` as the value this body takes: a
 * screen state, scaffold padding, a loading flag or a column scope. It dispatches on `variant` and
 * casts the slots back to the types that constructor stored. Inside a body, remembered callbacks
 * are kept in the composer's slot table, so the calls that read and update remembered values must
 * run in the same order on every composition.
 */
package app.feature.search

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.actions.ActionContext
import app.activitycallbacks.ActivityCallback
import app.adaptive.AdaptiveWindows
import app.bookingactions.ResourcesLambda
import app.bookingdetails.BookingDetailsContent
import app.bookingdetails.BookingDetailsState
import app.bookingslist.BookingsList
import app.calendar.CalendarScreenState
import app.calendarform.CalendarFormConfig
import app.calendarform.CalendarFormState
import app.calendarformui.CalendarSettingsForm
import app.collections.ImmutableLists
import app.columns.LayoutPolicies
import app.coroutines.LaunchScope
import app.design.ErrorRetryAction
import app.design.ErrorViews
import app.design.Spacings
import app.device.CameraSupport
import app.hostcalendarsheet.MeldeVikSheet
import app.hostcalendarsheet.SnackbarMessageLambda
import app.image.state.WelreRaScreen
import app.images.PickedImage
import app.kit.ComposeKit
import app.lambdas.ComposableLambdas
import app.layouthash.CompositeKeyHashes
import app.lifecycle.LifecycleStates
import app.material.ModalSheetState
import app.material.ScaffoldSheetState
import app.material.SnackbarController
import app.modifiers.ModifierMaterializer
import app.navigation.NavigationController
import zalvavik.ui.ProfileRatingSection
import app.profilesections.ProfileUsernameSection
import app.runtime.WhenBranches
import app.selection.CalendarSelectionLambda
import app.sheetcontent.SheetContentLambda
import app.sheets.BottomSheets
import app.sheetslots.SheetSlot
import app.snackbars.ScopedSnackbarLambda
import app.spacers.Spacers
import app.statecallbacks.StateDismissLambda
import fr.ixvator.common.android.TextResource
import app.textresources.TextResources
import app.updater.NodeUpdater
import app.username.UsernameFieldState
import com.fenlelia.features.welrera.ui.WelreRaActivity
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsEventModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import fr.ixvator.features.zalrevik.ui.ProfileInfoState

/**
 * `invoke` is declared to return `Any`, but every branch returns `Unit`. A cast of `p1`, `p2` or
 * `p3` to the wrong type fails with a `ClassCastException` before anything is emitted.
 */
class ComposeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    // Selects which composable body invoke renders; the slots hold that body's arguments.
    @JvmField val variant: Int
    /**
     * The meaning of each slot depends on `variant`, because each constructor fills the slots in
     * its own order. For example, `first` holds `onBack` for variants 0, 2 and 3, `onClose` for
     * variant 5 and a `ScaffoldSheetState` for variant 6. The casts in `invoke` must match the
     * constructor that set the variant.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?
    @JvmField val ninth: Any?
    @JvmField val tenth: Any?

    constructor(
        sheetState: ScaffoldSheetState,
        calendarState: CalendarScreenState,
        sheetSlot: SheetSlot,
        secondSheetSlot: SheetSlot,
        viewModel: MeldeVikViewModel,
        scope: LaunchScope,
        message: String?,
        selectionMessage: String?,
        snackbar: SnackbarController,
        actionContext: ActionContext,
    ) {
        // Variant 6 has no numbered branch in `invoke`; it is handled by the `else` branch, which
        // also catches any variant outside 0 to 5.
        this.variant = 6
        this.first = sheetState
        this.second = calendarState
        this.third = sheetSlot
        this.fourth = secondSheetSlot
        this.fifth = viewModel
        this.sixth = scope
        this.seventh = message
        this.eighth = selectionMessage
        this.ninth = snackbar
        this.tenth = actionContext
    }

    /**
     * The slots are not filled in parameter order. Here `detailsState` goes to `fourth` and
     * `onBack` to `first`, and branch 2 of `invoke` reads them back from exactly those slots.
     */
    constructor(
        detailsState: BookingDetailsState,
        onEvent: Function1<*, *>,
        scope: LaunchScope,
        resources: Resources,
        onAction: Function1<*, *>,
        onAnswer: Function2<*, *, *>,
        onBack: Function0<*>,
        onAccept: Function0<*>,
        onDecline: Function0<*>,
        actionContext: ActionContext,
    ) {
        this.variant = 2
        // The booking details state is captured once and is not re-read from `p1`. Only the
        // scaffold padding arrives per call.
        this.fourth = detailsState
        this.eighth = onEvent
        this.fifth = scope
        this.sixth = resources
        this.ninth = onAction
        this.seventh = onAnswer
        this.first = onBack
        this.second = onAccept
        this.third = onDecline
        this.tenth = actionContext
    }

    /**
     * Variant 3 takes its form state and config from `eighth` and `ninth` and its `Modifier` from
     * `tenth`. `p1` is a `Boolean` loading flag that chooses between a spinner and the form.
     */
    constructor(
        formState: CalendarFormState,
        formConfig: CalendarFormConfig,
        onBack: Function0<*>,
        onSave: Function0<*>,
        onPriceClicked: Function0<*>,
        onAvailabilityClicked: Function0<*>,
        onDurationClicked: Function0<*>,
        onRulesClicked: Function0<*>,
        onDeleteClicked: Function0<*>,
        modifier: Modifier,
    ) {
        this.variant = 3
        this.eighth = formState
        this.ninth = formConfig
        this.first = onBack
        this.second = onSave
        this.third = onPriceClicked
        this.fourth = onAvailabilityClicked
        this.fifth = onDurationClicked
        this.sixth = onRulesClicked
        this.seventh = onDeleteClicked
        this.tenth = modifier
    }

    /**
     * The three `State` objects are stored rather than their values. Branch 5 reads `.value`
     * during composition, so the body always sees the current flags and picked image instead of
     * values frozen at construction.
     */
    constructor(
        activity: WelreRaActivity,
        viewModel: WelreRaViewModel,
        navigation: NavigationController,
        onClose: Function0<*>,
        sheetVisible: MutableState<*>,
        sheetState: ModalSheetState,
        firstFlagState: State<*>,
        secondFlagState: State<*>,
        pickedImageState: State<*>,
        scope: LaunchScope,
    ) {
        this.variant = 5
        this.second = activity
        this.third = viewModel
        this.fourth = navigation
        this.first = onClose
        this.fifth = sheetVisible
        this.sixth = sheetState
        this.seventh = firstFlagState
        this.eighth = secondFlagState
        this.ninth = pickedImageState
        this.tenth = scope
    }

    /**
     * The username state, username and field state may be null. Branch 1 substitutes defaults for
     * display but still uses the raw values for some decisions.
     */
    constructor(
        usernameState: ProfileUsernameState?,
        username: String?,
        onUsernameChanged: Function1<*, *>,
        fieldState: UsernameFieldState?,
        onEditUsername: Function0<*>,
        onSaveUsername: Function0<*>,
        ratingState: ProfileRatingState,
        onRatingClicked: Function0<*>,
        onReviewsClicked: Function0<*>,
        onRatingInfoClicked: Function0<*>,
    ) {
        this.variant = 1
        this.sixth = usernameState
        this.seventh = username
        this.eighth = onUsernameChanged
        this.ninth = fieldState
        this.first = onEditUsername
        this.second = onSaveUsername
        this.tenth = ratingState
        this.third = onRatingClicked
        this.fourth = onReviewsClicked
        this.fifth = onRatingInfoClicked
    }

    /**
     * `emptyContent` and `headerContent` are composable lambdas that branch 4 invokes directly
     * with the composer, in the Empty and Result states respectively.
     */
    constructor(
        onRetry: Function0<*>,
        emptyContent: ComposableLambda,
        headerContent: ComposableLambda,
        onBookingClicked: Function1<*, *>,
        onLoadMore: Function0<*>,
        onAccept: Function1<*, *>,
        onDecline: Function1<*, *>,
        onMessage: Function1<*, *>,
        onCall: Function1<*, *>,
        onDetails: Function1<*, *>,
    ) {
        this.variant = 4
        this.first = onRetry
        this.third = emptyContent
        this.fourth = headerContent
        this.eighth = onBookingClicked
        this.second = onLoadMore
        this.ninth = onAccept
        this.tenth = onDecline
        this.fifth = onMessage
        this.sixth = onCall
        this.seventh = onDetails
    }

    /**
     * `onDismiss`, stored in `seventh`, is the one callback that both the loaded and the loading
     * profile content receive.
     */
    constructor(
        onBack: Function0<*>,
        onValueSelected: Function1<*, *>,
        onEdit: Function0<*>,
        onShare: Function0<*>,
        onReport: Function0<*>,
        onFollow: Function0<*>,
        onLinkClicked: Function1<*, *>,
        onRatingsClicked: Function0<*>,
        onItemClicked: Function1<*, *>,
        onDismiss: Function0<*>,
    ) {
        this.variant = 0
        this.first = onBack
        this.eighth = onValueSelected
        this.second = onEdit
        this.third = onShare
        this.fourth = onReport
        this.fifth = onFollow
        this.ninth = onLinkClicked
        this.sixth = onRatingsClicked
        this.tenth = onItemClicked
        this.seventh = onDismiss
    }

    /**
     * Every branch follows the same pattern. It casts `p1`, folds a comparison of `p1` into the
     * flags when the caller gave none, asks `shouldExecute` whether to run, and either emits
     * content or calls `skipToGroupEnd` so the previous output stays in place.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Branch order does not matter, since `variant` is fixed for the life of the object.
        when (variant) {
            0 -> {
                // Profile info state drives branch 0. It can be `Loaded`, `Loading` or `Error`,
                // and any other value throws below.
                val state = p1 as ProfileInfoState
                val composer = p2 as Composer
                var flags = p3 as Int

                // When neither bit 2 nor bit 4 of the flags is set, the caller gave no change
                // information for `p1`. The code then compares the state itself and sets 4 if it
                // changed, or 2 if not. For example, flags 0 with a new state becomes 4, and `4
                // and 19` is 4, which is not 18, so the body runs.
                if ((flags and 6) == 0) {
                    // With bit 8 set, the state is compared by instance identity through
                    // `changedInstance`; otherwise `changed` compares by equality.
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }

                // `shouldExecute` receives false only when the flags masked with 19 equal 18,
                // meaning bits 2 and 16 are set and bit 1 is clear. Flags 18 therefore skip the
                // body, while 19, which carries bit 1, still runs it.
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // `Loaded` is tested by type because it carries data (`state.info`), while
                    // `Loading` and `Error` below are compared by equality.
                    if (state is ProfileInfoState.Loaded) {
                        // Each state branch opens a replace group with its own key. When the state
                        // switches, for example from `Loading` to `Loaded`, the composer discards
                        // the old branch's slots instead of reusing them for different content.
                        composer.startReplaceGroup(931936158)
                        // Loaded content gets the info plus nine callbacks in the slot order
                        // `first`, `eighth`, `second` to `fifth`, `ninth`, `sixth`, `tenth`, then
                        // `seventh`. The null in that list leaves the content's optional parameter
                        // to its default.
                        ProfileInfoContent.LoadedContent(
                            state.info,
                            first as Function0<*>,
                            eighth as Function1<*, *>,
                            second as Function0<*>,
                            third as Function0<*>,
                            fourth as Function0<*>,
                            fifth as Function0<*>,
                            ninth as Function1<*, *>,
                            sixth as Function0<*>,
                            tenth as Function1<*, *>,
                            null,
                            seventh as Function0<*>,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else if (state == ProfileInfoState.Loading) {
                        composer.startReplaceGroup(931955012)
                        // The loading view receives only the dismiss callback from `seventh`.
                        ProfileInfoContent.LoadingContent(0, composer, null, seventh as Function0<*>)
                        composer.endReplaceGroup()
                    } else {
                        // A state that is none of `Loaded`, `Loading` or `Error` throws through
                        // `WhenBranches.missingBranch`, so a new state subtype fails at
                        // composition time until a branch is added.
                        if (state != ProfileInfoState.Error) {
                            throw WhenBranches.missingBranch(composer, 931934636, false)
                        }
                        // `Error` emits nothing here, but it still opens and closes its own group.
                        // That keeps the group structure consistent when the state moves in or out
                        // of `Error`.
                        composer.startReplaceGroup(931958031)
                        composer.endReplaceGroup()
                    }
                } else {
                    // A skipped body leaves the previously emitted profile content unchanged.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            1 -> {
                // The slot values are cast before the flag check. They are fixed for this
                // instance, so only `p1` takes part in change detection.
                val usernameState = sixth as ProfileUsernameState?
                val username = seventh as String?
                val fieldState = ninth as UsernameFieldState?
                val ratingState = tenth as ProfileRatingState
                // In this branch `p1` is the scaffold's inner padding, which changes with the bars
                // around the content.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int

                // The padding is always compared by equality here; this branch has no identity
                // path.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }

                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // The column fills the width, applies the scaffold padding and scrolls
                    // vertically. `rememberScrollState` keeps the scroll position across
                    // recompositions of this body.
                    val modifier = ComposeKit.verticalScroll(
                        Modifier.fillMaxWidth(1.0f).padding(padding),
                        ComposeKit.rememberScrollState(composer),
                        14
                    )

                    // Emits a column node holding the username and rating sections.
                    val measurePolicy = LayoutPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
                    // The compound key hash identifies this position in the composition. It is
                    // stored on the node below so that saved state can be matched to it.
                    val compositeKeyHash = composer.compoundKeyHash
                    // The current composition locals are captured here and attached to the node,
                    // so its children resolve locals from this position.
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node starts,
                    // because it may contain composed modifier elements.
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    // `startReusableNode` must be paired with the `endNode` after the two
                    // sections. Everything emitted in between becomes a child of this column.
                    composer.startReusableNode()
                    // On the first composition `inserting` is true and a new layout node is
                    // created from the factory. On later compositions the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and locals are written through `NodeUpdater.set`, which
                    // applies a value to the node only when it differs from the one applied
                    // before.
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when the node is first inserted, or when the
                    // remembered hash no longer matches, for example after the surrounding group
                    // moves.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // The modifier is applied after the policy and key hash, completing the node's
                    // setup before the children are emitted.
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)

                    // A null username state is displayed as `Loading`.
                    val shownState = usernameState ?: ProfileUsernameState.Loading
                    // A null username is displayed as an empty string.
                    val shownUsername = username ?: ""
                    // The field is enabled only when `fieldState` is non-null and its `enabled` is
                    // exactly true, so a null or false value both give false. The last Boolean
                    // uses the raw `usernameState`, so a null state gives false even though
                    // `Loading` is shown; an actual `Editing` or `Loading` state gives true.
                    ProfileUsernameSection.UsernameSection(
                        shownState,
                        shownUsername,
                        eighth as Function1<*, *>,
                        fieldState?.value,
                        if (fieldState != null) fieldState.enabled == true else false,
                        first as Function0<*>,
                        second as Function0<*>,
                        usernameState == ProfileUsernameState.Editing || usernameState == ProfileUsernameState.Loading,
                        null,
                        composer,
                        0
                    )
                    // The rating section sits below the username section in the same column and
                    // receives its three click callbacks from `third`, `fourth` and `fifth`.
                    ProfileRatingSection.RatingSection(
                        ratingState,
                        third as Function0<*>,
                        fourth as Function0<*>,
                        fifth as Function0<*>,
                        null,
                        composer,
                        0
                    )
                    // Closes the column node opened by `startReusableNode`. Emitting a child after
                    // this line would place it outside the column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            2 -> {
                // `detailsState` is the snapshot captured at construction; this branch does not
                // receive a newer state through `p1`.
                val detailsState = fourth as BookingDetailsState
                val scope = fifth as LaunchScope
                val resources = sixth as Resources
                // `p1` is the scaffold's inner padding. It is used whole for the loading view and
                // only at the top for loaded content.
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int

                // Only the padding is compared; the captured slots are constant for this instance.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(innerPadding)) 4 else 2
                }

                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // Loading takes priority: a spinner is shown even if `primary` or `secondary`
                    // already holds data.
                    val loading = detailsState.isLoading
                    if (loading) {
                        composer.startReplaceGroup(1532866030)
                        // The loading view applies the scaffold padding and then the standard
                        // spacing on top of it.
                        BookingDetailsContent.Loading(
                            Modifier.padding(innerPadding).padding(Spacings.standard),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else if (detailsState.primary == null && detailsState.secondary == null) {
                        composer.startReplaceGroup(269855330)
                        composer.endReplaceGroup()
                    } else {
                        // This group key differs from the other two branches, so the remembered
                        // `onOpen` callback below is dropped whenever the state leaves this
                        // branch.
                        composer.startReplaceGroup(274483630)
                        // Only the top inset of the scaffold padding is applied.
                        val modifier = Modifier.padding(top = innerPadding.calculateTopPadding())
                        // The callback must be rebuilt when either the coroutine scope or the
                        // `Resources` instance changes, because both are captured inside it.
                        // Identity is compared, not equality.
                        val changed = composer.changedInstance(scope) or composer.changedInstance(resources)
                        // `rememberedValue` returns `Composer.Empty` on the first composition,
                        // which forces the first construction below.
                        var onOpen = composer.rememberedValue()
                        if (changed || onOpen === Composer.Empty) {
                            // The action context from `tenth` is captured as well, but it is not
                            // part of the change check because it is fixed for this instance.
                            onOpen = ResourcesLambda(scope, tenth as ActionContext, resources, 8)
                            composer.updateRememberedValue(onOpen)
                        }
                        // The content receives the remembered `onOpen` in place of a raw slot. The
                        // answer callback comes from `seventh` and the back, accept and decline
                        // callbacks from `first` to `third`.
                        BookingDetailsContent.Content(
                            detailsState,
                            eighth as Function1<*, *>,
                            onOpen as Function0<*>,
                            ninth as Function1<*, *>,
                            seventh as Function2<*, *, *>,
                            first as Function0<*>,
                            second as Function0<*>,
                            third as Function0<*>,
                            modifier,
                            composer,
                            0
                        )
                        // Closes the loaded-content group opened before the remembered callback,
                        // so that callback's slot stays inside the group.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            3 -> {
                // `p1` is a Boolean loading flag. Casting any other type fails before composition.
                val isLoading = p1 as Boolean
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    // The flag is compared by equality, so a recomposition with the same value
                    // sets bit 2 and may be skipped.
                    flags = flags or if (composer.changed(isLoading)) 4 else 2
                }

                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // True shows only a full-size progress indicator; false shows the settings
                    // form. The two never appear together.
                    if (isLoading) {
                        composer.startReplaceGroup(-1312342696)
                        ComposeKit.ProgressIndicator(6, 2, 0L, composer, Modifier.fillMaxSize())
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1312340105)
                        // The form receives its state, its config, seven click callbacks from
                        // `first` to `seventh` in that order, and the caller's `Modifier` from
                        // `tenth`.
                        CalendarSettingsForm.Content(
                            eighth as CalendarFormState,
                            ninth as CalendarFormConfig,
                            first as Function0<*>,
                            second as Function0<*>,
                            third as Function0<*>,
                            fourth as Function0<*>,
                            fifth as Function0<*>,
                            sixth as Function0<*>,
                            seventh as Function0<*>,
                            tenth as Modifier,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            4 -> {
                // `p1` is the bookings state, which is one of `Loading`, `Error`, `Empty` or
                // `Result`; any other subtype throws below.
                val state = p1 as BookingsState
                val composer = p2 as Composer
                var flags = p3 as Int
                // `noChanges` is passed as the flag argument when the stored composable lambdas
                // are invoked, so those lambdas perform their own change checks.
                val noChanges: Int = 0

                if ((flags and 6) == 0) {
                    // As in branch 0, bit 8 of the flags chooses identity comparison over equality
                    // when no change information was passed for the state.
                    flags = flags or if (if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }

                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    if (state is BookingsState.Loading) {
                        composer.startReplaceGroup(-781884769)
                        // The loading state shows only a progress indicator with no modifier.
                        ComposeKit.ProgressIndicator(0, 3, 0L, composer, null)
                        composer.endReplaceGroup()
                    } else if (state is BookingsState.Error) {
                        composer.startReplaceGroup(-781881930)
                        // The title and message are `TextResource` values that must be resolved
                        // against the current context's resources during composition.
                        val titleResource: TextResource = state.title
                        val localContext = LocalContext
                        // `LocalContext` is consumed separately for the title and the message;
                        // both reads return the same context within one composition. A null result
                        // becomes an empty string.
                        val title = TextResources.resolve(composer.consume(localContext), "getResources(...)", titleResource)
                        val titleText = title ?: ""
                        val messageResource: TextResource = state.message
                        val message = TextResources.resolve(composer.consume(localContext), "getResources(...)", messageResource)
                        // The retry button wraps the `onRetry` callback from `first`, so a retry
                        // triggers the caller's reload.
                        ErrorViews.ErrorState(
                            null,
                            0,
                            titleText,
                            message ?: "",
                            ErrorRetryAction(0, first as Function0<*>, 3),
                            composer,
                            0,
                            7
                        )
                        composer.endReplaceGroup()
                    } else if (state is BookingsState.Empty) {
                        // The empty state delegates entirely to the caller-supplied `emptyContent`
                        // in `third`.
                        composer.startReplaceGroup(-781869762)
                        (third as ComposableLambda).invoke(composer, noChanges)
                        composer.endReplaceGroup()
                    } else {
                        // Reaching this point with anything other than `Result` throws, which
                        // ensures that `state.bookings` below is only read from a `Result`.
                        if (state !is BookingsState.Result) {
                            throw WhenBranches.missingBranch(composer, -781885281, false)
                        }
                        composer.startReplaceGroup(-781866448)

                        // Emits a column node holding the header and the bookings list.
                        val measurePolicy = LayoutPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        // A plain `Modifier` is materialized, so the column has no size or padding
                        // of its own.
                        val materialized = ModifierMaterializer.materialize(composer, Modifier)
                        val factory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                        NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            CompositeKeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, ComposeUiNode.SetModifier, materialized)

                        // Children are emitted in order: standard vertical spacing first, then the
                        // header, then the list. Changing the call order changes the on-screen
                        // order.
                        Spacers.VerticalSpace(ColumnScopeInstance, Spacings.standard, composer, 6)
                        (fourth as ComposableLambda).invoke(composer, noChanges)
                        // The bookings are wrapped with `ImmutableLists.of` before being passed to
                        // the list. The seven callbacks are taken from slots in the order
                        // `eighth`, `second`, `ninth`, `tenth`, `fifth`, `sixth`, `seventh`.
                        BookingsList.Content(
                            ImmutableLists.of(state.bookings),
                            eighth as Function1<*, *>,
                            second as Function0<*>,
                            ninth as Function1<*, *>,
                            tenth as Function1<*, *>,
                            fifth as Function1<*, *>,
                            sixth as Function1<*, *>,
                            seventh as Function1<*, *>,
                            null,
                            composer,
                            0
                        )
                        // `endNode` closes the column before `endReplaceGroup` closes the group
                        // that contains it; the two must stay nested in this order.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            5 -> {
                // Branch 5 renders the image screen and an optional bottom sheet. Its
                // collaborators come from the slots, and only the padding arrives through `p1`.
                val activity = second as WelreRaActivity
                val model = third as WelreRaViewModel
                val navigation = fourth as NavigationController
                val sheetVisible = fifth as MutableState<*>
                val sheetState = sixth as ModalSheetState
                val scope = tenth as LaunchScope
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var flags = p3 as Int
                val activityFlags = WelreRaActivity.stableFlags

                // Only the padding is compared. The activity, model and other slot values are
                // compared by instance later, when their callbacks are remembered.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 4 else 2
                }

                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    // The scaffold padding is applied first, so the side margins below are added
                    // inside it.
                    val padded = Modifier.padding(paddingValues)
                    val configuration = composer.consume(LocalConfiguration)
                    val contentPadding: PaddingValues
                    // Wide windows get side margins of 16% of the screen width.
                    if (AdaptiveWindows.current(composer).sizeClass.isWidthAtLeast(840)) {
                        // The margin is 16% of the configured screen width on each side. For
                        // example, a width of 1000dp gives 160dp left and right, with no vertical
                        // margin.
                        val horizontal = (configuration.screenWidthDp * 0.16f).dp
                        val vertical = 0.dp
                        contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical)
                    } else {
                        // Narrower windows get zero padding on every side, which keeps the
                        // modifier chain the same shape in both cases.
                        val none = 0.dp
                        contentPadding = PaddingValues(none, none, none, none)
                    }
                    // Order matters: scaffold padding, then the adaptive side margins, then
                    // filling the remaining space.
                    val screenModifier = padded.padding(contentPadding).fillMaxSize()
                    // Camera support is re-checked through the package manager on every run of
                    // this body.
                    val packageManager = composer.consume(LocalContext).packageManager
                    val cameraAvailable = CameraSupport.isCameraAvailable(packageManager)

                    // Each of the eight model callbacks is remembered in its own slot and rebuilt
                    // only when the model instance changes. Each `changedInstance` call and
                    // `rememberedValue` read consumes slots by position, so the calls must stay in
                    // this order and must not become conditional.
                    val cameraChanged = composer.changedInstance(model)
                    var onCameraClicked = composer.rememberedValue()
                    if (cameraChanged || onCameraClicked === Composer.Empty) {
                        onCameraClicked = model::onCameraClicked
                        composer.updateRememberedValue(onCameraClicked)
                    }
                    // This repeats the remember step of the camera callback for the gallery
                    // callback, in the next slot.
                    val galleryChanged = composer.changedInstance(model)
                    var onGalleryClicked = composer.rememberedValue()
                    if (galleryChanged || onGalleryClicked === Composer.Empty) {
                        onGalleryClicked = model::onGalleryClicked
                        composer.updateRememberedValue(onGalleryClicked)
                    }
                    // This repeats the remember step for the info callback.
                    val infoChanged = composer.changedInstance(model)
                    var onInfoClicked = composer.rememberedValue()
                    if (infoChanged || onInfoClicked === Composer.Empty) {
                        onInfoClicked = model::onInfoClicked
                        composer.updateRememberedValue(onInfoClicked)
                    }
                    // This repeats the remember step for the confirmation callback.
                    val confirmationChanged = composer.changedInstance(model)
                    var onConfirmationClicked = composer.rememberedValue()
                    if (confirmationChanged || onConfirmationClicked === Composer.Empty) {
                        onConfirmationClicked = model::onConfirmationClicked
                        composer.updateRememberedValue(onConfirmationClicked)
                    }
                    // This repeats the remember step for the back callback, which is passed to the
                    // screen alongside the separate close callback from `first`.
                    val backChanged = composer.changedInstance(model)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === Composer.Empty) {
                        onBack = model::onBack
                        composer.updateRememberedValue(onBack)
                    }
                    // This repeats the remember step for the crop callback.
                    val cropChanged = composer.changedInstance(model)
                    var onCropClicked = composer.rememberedValue()
                    if (cropChanged || onCropClicked === Composer.Empty) {
                        onCropClicked = model::onCropClicked
                        composer.updateRememberedValue(onCropClicked)
                    }
                    // This repeats the remember step for the callback that enters confirmation.
                    val enterConfirmationChanged = composer.changedInstance(model)
                    var onEnterConfirmation = composer.rememberedValue()
                    if (enterConfirmationChanged || onEnterConfirmation === Composer.Empty) {
                        onEnterConfirmation = model::onEnterConfirmation
                        composer.updateRememberedValue(onEnterConfirmation)
                    }
                    // This repeats the remember step for the callback that enters the chooser.
                    val enterChooserChanged = composer.changedInstance(model)
                    var onEnterChooser = composer.rememberedValue()
                    if (enterChooserChanged || onEnterChooser === Composer.Empty) {
                        onEnterChooser = model::onEnterChooser
                        composer.updateRememberedValue(onEnterChooser)
                    }

                    // Reading `.value` of the two flag states and the picked-image state here
                    // subscribes this body to them, so a change to any of them recomposes it. The
                    // picked image may be null.
                    val firstFlag = (seventh as State<*>).value as Boolean
                    val secondFlag = (eighth as State<*>).value as Boolean
                    val pickedImage = (ninth as State<*>).value as PickedImage?
                    val activityChanged = composer.changedInstance(activity)
                    var onActivityEvent = composer.rememberedValue()
                    if (activityChanged || onActivityEvent === Composer.Empty) {
                        onActivityEvent = ActivityCallback(15, activity)
                        composer.updateRememberedValue(onActivityEvent)
                    }
                    // The screen gets the navigation controller, the two flags, camera
                    // availability, the picked image, the close callback, the activity callback
                    // and the eight remembered model callbacks, in that order, followed by the
                    // composed modifier.
                    WelreRaScreen.Screen(
                        navigation,
                        firstFlag,
                        secondFlag,
                        cameraAvailable,
                        pickedImage,
                        first as Function0<*>,
                        onActivityEvent as Function1<*, *>,
                        onCameraClicked as Function0<*>,
                        onGalleryClicked as Function0<*>,
                        onInfoClicked as Function0<*>,
                        onConfirmationClicked as Function0<*>,
                        onBack as Function0<*>,
                        onCropClicked as Function0<*>,
                        onEnterConfirmation as Function0<*>,
                        onEnterChooser as Function0<*>,
                        screenModifier,
                        composer,
                        196608
                    )

                    // The sheet is composed only while the visibility state holds true; reading it
                    // here also recomposes this body when it flips.
                    if (sheetVisible.value as Boolean) {
                        composer.startReplaceGroup(1126850206)
                        // The dismiss callback closes over the visibility state and is rebuilt
                        // when that state object changes.
                        val visibleChanged = composer.changed(sheetVisible)
                        var onDismiss = composer.rememberedValue()
                        if (visibleChanged || onDismiss === Composer.Empty) {
                            onDismiss = StateDismissLambda(sheetVisible, 21)
                            composer.updateRememberedValue(onDismiss)
                        }
                        // The sheet content is a remembered composable lambda that captures the
                        // scope, the sheet state and the visibility state, so content inside the
                        // sheet can hide it.
                        BottomSheets.ModalSheet(
                            onDismiss as Function0<*>,
                            null,
                            sheetState,
                            null,
                            false,
                            ComposableLambdas.remember(689386686, SheetContentLambda(scope, sheetState, sheetVisible, 1), composer),
                            composer,
                            196608,
                            26
                        )
                    } else {
                        // The hidden case opens a different, empty group. Hiding the sheet
                        // therefore drops its remembered dismiss callback and content, and showing
                        // it again starts them fresh.
                        composer.startReplaceGroup(1114628115)
                    }
                    // This single `endReplaceGroup` closes whichever group the `if` opened, so
                    // both paths must open exactly one group.
                    composer.endReplaceGroup()
                } else {
                    // When skipped, both the screen and any open sheet keep their previous output.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            else -> {
                // The `else` branch serves variant 6, the only remaining constructor, and renders
                // the sheet content inside a column scope.
                val sheetState = first as ScaffoldSheetState
                val calendarState = second as CalendarScreenState
                val model = fifth as MeldeVikViewModel
                val scope = sixth as LaunchScope
                val message = seventh as String?
                val selectionMessage = eighth as String?
                val snackbar = ninth as SnackbarController
                // `p1` is the column scope supplied by the caller. It is not compared, so the
                // flags are used as passed.
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int

                // With no comparison of `p1`, the mask is 17: `shouldExecute` receives false only
                // when the flags masked with 17 equal 16, meaning bit 16 is set and bit 1 is
                // clear.
                if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                    // The model's selection-details stream is collected as composition state; its
                    // current value, possibly null, is passed on, and new emissions recompose this
                    // body.
                    val selectionDetails = LifecycleStates.collectAsState(model.selectionDetails, composer, 0)
                        .value as MeldeVikSelectionDetailsEventModel?
                    val resetChanged = composer.changedInstance(model)
                    // The reset callback is a model method reference and is rebuilt when the model
                    // instance changes.
                    var onReset = composer.rememberedValue()
                    if (resetChanged || onReset === Composer.Empty) {
                        onReset = model::resetCurrentSelection
                        composer.updateRememberedValue(onReset)
                    }
                    // The snackbar callback captures both the scope and the snackbar controller,
                    // but only the scope instance is checked, since the controller is fixed for
                    // this instance.
                    val snackbarChanged = composer.changedInstance(scope)
                    var onShowSnackbar = composer.rememberedValue()
                    if (snackbarChanged || onShowSnackbar === Composer.Empty) {
                        onShowSnackbar = ScopedSnackbarLambda(24, scope, snackbar)
                        composer.updateRememberedValue(onShowSnackbar)
                    }
                    // The message callback is also rebuilt when the message text changes by
                    // equality, because the text is captured inside it.
                    val messageChanged = composer.changedInstance(scope) or composer.changed(message)
                    var onShowMessage = composer.rememberedValue()
                    if (messageChanged || onShowMessage === Composer.Empty) {
                        onShowMessage = SnackbarMessageLambda(scope, snackbar, message, 0)
                        composer.updateRememberedValue(onShowMessage)
                    }
                    // The selection callback depends on the model, the scope and the selection
                    // message. All three are checked, so a new message text produces a new
                    // callback.
                    val selectionChanged = composer.changedInstance(model) or composer.changedInstance(scope) or
                        composer.changed(selectionMessage)
                    var onSelection = composer.rememberedValue()
                    if (selectionChanged || onSelection === Composer.Empty) {
                        // The action context from `tenth` is captured in the selection callback
                        // without a change check, because it is fixed for this instance.
                        onSelection = CalendarSelectionLambda(model, scope, tenth as ActionContext, selectionMessage)
                        composer.updateRememberedValue(onSelection)
                    }
                    // The sheet content receives the sheet and calendar states, the two sheet
                    // slots, the collected selection details and the four remembered callbacks;
                    // the null leaves its optional parameter at its default.
                    MeldeVikSheet.Content(
                        sheetState,
                        calendarState,
                        third as SheetSlot,
                        fourth as SheetSlot,
                        selectionDetails,
                        onReset as Function0<*>,
                        onShowSnackbar as Function1<*, *>,
                        onShowMessage as Function0<*>,
                        onSelection as Function1<*, *>,
                        null,
                        composer,
                        0
                    )
                } else {
                    // When skipped, the sheet content from the previous composition stays,
                    // together with its remembered callbacks.
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
