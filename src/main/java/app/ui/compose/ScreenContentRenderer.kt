/*
 * Draws many unrelated Compose screen pieces from one class: each instance holds four untyped
 * captured values and a case number, and `invoke` picks the drawing code for that case. The
 * secondary constructors reorder their arguments into the captured slots so that each case finds
 * its values in the slot it reads. The argument passed to `invoke` is the slot value the host
 * composable supplies, such as padding, a layout scope or a state value, and each case casts it to
 * the type it expects. Cases 14 to 28 hand off to private render methods. Case 5 builds a nested
 * instance with case 6 for each crossfade target.
 */
package app.ui.compose

import app.compose2.CallbackInvoker
import actions.ClickHandler
import actions.OptionsController
import actions.StateUpdater
import android.os.Parcelable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bookmarkbar.BookmarkTabBar
import bookmarktabs.BookmarkTabsState
import bundle.BundleContent
import bundle.BundleLoading
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.FilledButton
import calendar.CalendarState
import carriers.CarrierOption
import carriers.trackingNumberErrorMessage
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor
import com.fenlelia.libraries.dac7.form.v2.FiscalCountry
import com.google.android.gms.internal.ads.Oc
import components.AppText
import components.LoadingIndicator
import consent.ConsentInfoBox
import consent.ConsentSheetState
import consent.closeIconContent
import datepicker.DateSelector
import datepicker.DateSummary
import designsystem.ErrorContent
import designsystem.Spacing
import editprofile.EditProfileForm
import editprofile.EditProfileViewModel
import editprofile.ProfileEventForwarder
import editprofile.ProfilePictureSheet
import editprofile.ProfileUpdateSuccess
import eventsheet.EventSheetState
import fr.ixvator.core.Price
import fr.ixvator.core.search.SortType
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel
import fr.ixvator.features.bookmarks.ui.renvelio.DradeVioState
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.lanmetra.conformityvalidation.entities.IncidentReason
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import fr.ixvator.features.zalrevik.ui.ProfileInfoSection
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState
import fr.ixvator.features.realestate.leadform.state.RealEstateLeadFormState
import fr.ixvator.usecases.profilepicture.ProfilePicture
import iconbuttons.IconButton
import icons.linkIcon
import initializers.InitialStateFactory
import keyboardactions.ImeDoneAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import labels.ItemLabel
import layoutscale.SpacingScale
import lazycontent.LazyContentBuilder
import leadform.LeadFormContent
import listitems.IncidentReasonClick
import listitems.SortOptionLabel
import locationactions.LocationRemoveAction
import locationchips.AllLocationsChip
import locationchips.LocationChip
import locationrow.DisabledTapHandler
import locationrow.LocationChipsRow
import locations.LocationsSelected
import locations.LocationsState
import locations.LocationsViewModel
import locations.NoLocationSelected
import locations.SingleLocationSelected
import menus.MenuItem
import menus.MenuOption
import menuscope.DropdownMenuScope
import optionsheet.OptionsSheetContent
import parcelsteps.ParcelStepsActions
import parcelsteps.ParcelStepsLayout
import picturesource.PictureSource
import pricing.PriceBreakdown
import profileactions.PictureUpdateAction
import profilepicture.ProfilePictureEditor
import tortenia.TorteNiaLiteContent
import tortenia.TorteNiaLiteLoading
import screenmode.FullScreenMode
import screenmode.ScreenMode
import searchform.SearchFormUiState
import selection.SelectionClickHandler
import selectioncontrols.ContentSide
import semanticsbuilders.TitleSemantics
import sheetdimens.sheetContentPadding
import sheetevents.EventSheetContent
import sheetevents.SheetEventHandler
import sheets.ContentKeySelector
import sheets.SheetVisibilityAction
import sort.SortOption
import sort.SortSectionTitle
import sortactions.SortHeaderClick
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import stepflow.FlowStep
import stepflow.FlowViewModel
import textfields.CarrierClickAction
import textfields.ClearButtonContent
import textfields.SearchFieldDecoration
import textinputs.FieldState
import textinputs.FormTextField
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.dimmed
import transitions.AnimatedStepContent
import transitionspecs.StepTransitionSpec
import widgets.AppIcon
import widgets.RadioOption
import widgets.SectionDivider
import widgets.resolveText
import java.time.LocalDate

/**
 * Holds four values of any type plus `caseId`; the values carry no type, so every read is an
 * unchecked cast. If a slot holds the wrong type for the chosen case, `invoke` throws
 * `ClassCastException` during composition. The class annotation suppresses the compiler warnings
 * from the generic casts, such as `ImmutableList<SortOption>` or `MutableState<Boolean>`. Anyone
 * adding a case must keep the order of values at the construction site in line with the slot each
 * value is read from.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class ScreenContentRenderer(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val caseId: Int
) {
    /**
     * Swaps the first two arguments and fixes the case to 23: the scroll state goes to `captured0`
     * and the modifier to `captured1`, which is the layout `renderSplitColumn` reads.
     */
    constructor(
        modifier: Modifier,
        scrollState: ScrollState,
        topContent: @Composable ColumnScope.() -> Unit,
        bottomContent: @Composable ColumnScope.() -> Unit
    ) : this(scrollState, modifier, topContent, bottomContent, 23)

    /**
     * Moves `other` to `captured1` and the two callbacks to `captured2` and `captured3`. For
     * example, `(p, f, g, o, 9)` stores `p, o, f, g`, so case 9 reads `o` as its back action and
     * `f`, `g` as its two actions.
     */
    constructor(
        parcelable: Parcelable,
        firstCallback: (Any?) -> Unit,
        secondCallback: (Any?) -> Unit,
        other: Any?,
        caseId: Int
    ) : this(parcelable, other, firstCallback, secondCallback, caseId)

    /**
     * Swaps the second and third arguments, so the callback ends up in `captured2` and `second` in
     * `captured1`. Many cases read their callback from `captured2`.
     */
    constructor(
        first: Any?,
        callback: (Any?) -> Unit,
        second: Any?,
        third: Any?,
        caseId: Int
    ) : this(first, second, callback, third, caseId)

    /**
     * Places the trailing callback in `captured2` and `third` in `captured3`, so this constructor
     * also puts the function in the slot the cases read it from.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        callback: (Any?) -> Unit,
        caseId: Int
    ) : this(first, second, callback, third, caseId)

    /**
     * Draws a full-width lazy list whose content comes from `LazyContentBuilder`, built from the
     * query string, the autocomplete state and two callbacks. It runs for case 14 with the host's
     * padding.
     */
    @Composable
    private fun renderSubmitButton(paddingValues: PaddingValues) {
        val query = captured0 as String
        val onFirstAction = captured2 as (Any?) -> Unit
        val autocompleteState = captured1 as RealEstateAutocompleteState
        val onSecondAction = captured3 as (Any?) -> Unit
        // Keyed on all four inputs, so the content lambda is rebuilt only when one of them
        // changes, and the `LazyColumn` is not handed a new content object on every recomposition.
        val listContent = remember(query, onFirstAction, autocompleteState, onSecondAction) {
            LazyContentBuilder(autocompleteState, query, onFirstAction, onSecondAction, 4)
        }
        // The host padding is applied first and a further 16dp is added on each side, so the list
        // items sit 16dp in from the padded edges.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            content = listContent,
        )
    }

    /**
     * Lays out a centred consent sheet for case 15: a close button, headline, dimmed body text,
     * info box, then a main and an info button. It reads the close action, the consent state and
     * the two button actions from slots 0 to 3.
     */
    @Composable
    private fun renderBottomSheetActions(scope: ColumnScope) {
        val onClose = captured0 as () -> Unit
        val consentState = captured1 as ConsentSheetState
        val onPrimaryClick = captured2 as () -> Unit
        val onSecondaryClick = captured3 as () -> Unit
        IconButton(
            onClick = onClose,
            modifier = with(scope) { Modifier.align(Alignment.End) },
            content = closeIconContent,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(sheetContentPadding()),
        ) {
            val typography = LocalAppTypography.current
            AppText(
                text = stringResource(2132082745),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = typography.headline,
            )
            VerticalSpacer(Spacing.medium)
            AppText(
                text = stringResource(2132082744),
                modifier = Modifier.fillMaxWidth(),
                color = dimmed(LocalAppColors.current.onSurface),
                textAlign = TextAlign.Center,
                style = typography.body,
            )
            VerticalSpacer(Spacing.medium)
            // The info box content is produced by `ItemLabel` with the consent state; the `()` at
            // the end calls the composable it returns.
            ConsentInfoBox(content = { ItemLabel(9, consentState)() })
            VerticalSpacer(Spacing.medium)
            FilledButton(
                onClick = onPrimaryClick,
                text = stringResource(2132082746),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main,
                isLoading = consentState.isLoading,
            )
            VerticalSpacer(Spacing.medium)
            FilledButton(
                onClick = onSecondaryClick,
                text = stringResource(2132082747),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Info,
                icon = linkIcon(),
            )
        }
    }

    /**
     * Shows the lead form for case 16: a full-size loading indicator while the form loads, or the
     * scrollable form once it has loaded. Slot 0 is the whole screen state, and the other slots
     * hold the field-change, submit and secondary callbacks.
     */
    @Composable
    private fun renderFormState(paddingValues: PaddingValues) {
        val state = captured0 as RealEstateLeadFormState
        val formState = state.formState
        val onFieldChange = captured1 as (Any?, Any?) -> Unit
        val onSubmit = captured2 as () -> Unit
        val onSecondaryAction = captured3 as () -> Unit
        // Only the `Loading` and `Loaded` form states are handled. The submitting flag given to
        // `LeadFormContent` comes from the separate `submitEvent`: a `SubmitEvent.Loading` gives
        // `true`, and any other submit event gives `false`.
        when (formState) {
            is RealEstateLeadFormState.FormState.Loading -> LoadingIndicator(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                true,
            )
            is RealEstateLeadFormState.FormState.Loaded -> LeadFormContent(
                formState,
                state.submitEvent is RealEstateLeadFormState.SubmitEvent.Loading,
                onFieldChange,
                onSubmit,
                onSecondaryAction,
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
            )
        }
    }

    /**
     * Wraps the inner text field in a search-field decoration for case 17, with a trailing clear
     * button and 10dp vertical content padding. The decoration shares the text field's interaction
     * source from slot 1.
     */
    @Composable
    private fun renderOutlinedTextField(innerTextField: @Composable () -> Unit) {
        val value = captured0 as String
        val interactionSource = captured1 as MutableInteractionSource
        val onValueChange = captured2 as (Any?) -> Unit
        val onClear = captured3 as () -> Unit
        SearchFieldDecoration(
            value = value,
            innerTextField = innerTextField,
            trailingContent = { ClearButtonContent(onClear, onValueChange, value)() },
            interactionSource = interactionSource,
            contentPadding = PaddingValues(vertical = 10.dp),
        )
    }

    /**
     * Draws one filled button for case 18 whose label depends on the preparation's shipping
     * method, using the modifier passed to `invoke`.
     */
    @Composable
    private fun renderShippingMethod(it: Modifier) {
        val preparation = captured0 as ParcelPreparationViewModelUiState.ParcelPreparation
        val onFirstAction = captured2 as (Any?) -> Unit
        val onSecondAction = captured3 as (Any?) -> Unit
        val onDone = captured1 as () -> Unit
        // Only an exact match with "custom_shipping" picks the first string resource; any other
        // shipping method string gets the second.
        val text = if (preparation.shippingMethod == "custom_shipping") {
            stringResource(2132088328)
        } else {
            stringResource(2132088323)
        }
        // The click handler is remembered against the preparation and the three callbacks, so a
        // changed preparation gives a handler that sees the new value.
        val onClick = remember(preparation, onFirstAction, onSecondAction, onDone) {
            ClickHandler(preparation, onFirstAction, onSecondAction, onDone, 7)
        }
        FilledButton(onClick = onClick, text = text, modifier = it)
    }

    /**
     * Fills a sort dropdown for case 19: options with no sort type become clickable header rows,
     * and the rest become radio rows. Choosing a radio row goes through `SelectionClickHandler`,
     * which also receives the `expanded` state.
     */
    @Composable
    private fun renderSortMenuItems(scope: DropdownMenuScope) {
        val sortOptions = captured0 as ImmutableList<SortOption>
        val onSortSelected = captured2 as (Any?) -> Unit
        val currentSortType = captured1 as SortType
        val expanded = captured3 as MutableState<Boolean>
        // Options are drawn in list order, so a header sits directly above the options that follow
        // it in `sortOptions`.
        for (option in sortOptions) {
            if (option.sortType == null) {
                // Options without a sort type are shown as section titles
                val onClick = remember(onSortSelected, option) { SortHeaderClick(2, onSortSelected, option) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .height(44.dp)
                        .clickable(role = Role.Button, onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title may be a resource reference, so it is resolved with the current
                    // context's resources.
                    val resources = LocalContext.current.resources
                    val title = resolveText(option.title, resources)
                    // When the title resolves to null, the 44dp row is still drawn and still
                    // clickable, but it is empty.
                    if (title != null) {
                        SortSectionTitle(title)
                    }
                }
                // Skips the radio row, so a header option is never also drawn as a selectable
                // option.
                continue
            }
            val onClick = remember(onSortSelected, option) {
                SelectionClickHandler(onSortSelected, option, expanded, 9)
            }
            // Selection is a plain equality check: if `currentSortType` equals an option's
            // `sortType`, that option is shown as checked. Exactly one option is checked only if
            // no two options share a sort type.
            RadioOption(
                selected = option.sortType == currentSortType,
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                enabled = true,
                contentSide = ContentSide.Start,
                label = { SortOptionLabel(26, option)() },
            )
        }
    }

    /**
     * Shows either a loading placeholder or the bundle content for case 20, depending on
     * `uiState.isLoading`.
     */
    @Composable
    private fun renderBundleContent(paddingValues: PaddingValues) {
        val uiState = captured0 as SellerAcceptsBundleUiState
        val onEvent = captured2 as (Any?) -> Unit
        val onFirstAction = captured1 as () -> Unit
        val onSecondAction = captured3 as () -> Unit
        if (uiState.isLoading) {
            BundleLoading(Modifier.padding(paddingValues))
        } else {
            // The padding is applied before `fillMaxSize` and `verticalScroll`, so the scrolling
            // area lies inside the host padding instead of under it.
            BundleContent(
                uiState,
                onEvent,
                onFirstAction,
                onSecondAction,
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            )
        }
    }

    /**
     * Stacks the date selector above a summary of the selected date for case 21, centred
     * horizontally inside the host padding.
     */
    @Composable
    private fun renderDateRange(innerPadding: PaddingValues) {
        val selectedDate = captured0 as LocalDate
        val dates = captured1 as ImmutableList<*>
        val onDateSelected = captured2 as (Any?) -> Unit
        val calendarState = captured3 as CalendarState
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(Spacing.small)
            DateSelector(selectedDate, dates, onDateSelected)
            VerticalSpacer(Spacing.medium)
            DateSummary(selectedDate, calendarState, Modifier.padding(horizontal = Spacing.medium))
        }
    }

    /**
     * Adds one menu item per date for case 22. Each item's click handler is built from the date,
     * the selection callback and two mutable states.
     */
    @Composable
    private fun renderDateDropdownItems(scope: ColumnScope) {
        val dates = captured0 as ImmutableList<LocalDate>
        val onDateSelected = captured2 as (Any?) -> Unit
        val expanded = captured1 as MutableState<*>
        val otherState = captured3 as MutableState<*>
        for (date in dates) {
            // Keyed on the date and the callback, but not on the two states, so each handler keeps
            // the state objects it saw when first built.
            val onClick = remember(date, onDateSelected) {
                ClickHandler(date, onDateSelected, expanded, otherState, 8)
            }
            MenuItem(text = { ItemLabel(25, date)() }, onClick = onClick)
        }
    }

    /**
     * Draws the top and bottom content in one full-size vertical scroll for case 23; slot 0 holds
     * the scroll state and slot 1 the caller's modifier.
     */
    @Composable
    private fun renderSplitColumn(paddings: PaddingValues) {
        val modifier = captured1 as Modifier
        val scrollState = captured0 as ScrollState
        val topContent = captured2 as @Composable ColumnScope.() -> Unit
        val bottomContent = captured3 as @Composable ColumnScope.() -> Unit
        // The caller's modifier comes first. `animateContentSize` sits before `verticalScroll`,
        // and the scroll state from slot 0 lets the caller control or observe the scroll position.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddings)
                .animateContentSize()
                .verticalScroll(scrollState),
        ) {
            // `topContent` runs before `bottomContent`, so it is always drawn above it in the
            // column.
            topContent()
            bottomContent()
        }
    }

    /**
     * Draws the bookmark tab bar at full width for case 24. The row scope passed in is not used.
     */
    @Composable
    private fun renderBookmarkTopBar(scope: RowScope) {
        val tabsState = captured0 as BookmarkTabsState
        val renveLioState = captured1 as DradeVioState
        val onFirstAction = captured2 as (Any?) -> Unit
        val onSecondAction = captured3 as (Any?) -> Unit
        BookmarkTabBar(tabsState, renveLioState, onFirstAction, onSecondAction, Modifier.fillMaxWidth())
    }

    /**
     * Lists the carrier choices in a scrollable column for case 25 in a fixed order: "not received
     * yet", a divider, each known carrier, then "other".
     */
    @Composable
    private fun renderCarrierSelection(scope: ColumnScope) {
        val selectedCarrier = captured0 as CarrierItem
        val onCarrierSelected = captured2 as (Any?) -> Unit
        val onDismiss = captured1 as () -> Unit
        val knownCarriers = captured3 as ImmutableList<CarrierItem.Known>
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.medium)
                .padding(top = Spacing.medium, bottom = Spacing.large),
        ) {
            val notReceivedText = stringResource(2132088367)
            val onNotReceivedClick = remember(onCarrierSelected, onDismiss) {
                CarrierClickAction(onCarrierSelected, onDismiss, 1)
            }
            CarrierOption(
                text = notReceivedText,
                selected = selectedCarrier == CarrierItem.DoNotHaveItYet,
                onClick = onNotReceivedClick,
            )
            HorizontalDivider(Modifier.fillMaxWidth())
            // Known carriers show their `name` as given, and a row is checked when it equals
            // `selectedCarrier`.
            for (known in knownCarriers) {
                // Each known carrier gets its own handler, keyed on that carrier, so clicking the
                // row reports that carrier along with the dismiss action.
                val onClick = remember(onCarrierSelected, known, onDismiss) {
                    SelectionClickHandler(onCarrierSelected, known, onDismiss, 11)
                }
                CarrierOption(text = known.name, selected = known == selectedCarrier, onClick = onClick)
            }
            val otherText = stringResource(2132088371)
            val onOtherClick = remember(onCarrierSelected, onDismiss) {
                CarrierClickAction(onCarrierSelected, onDismiss, 2)
            }
            CarrierOption(
                text = otherText,
                selected = selectedCarrier == CarrierItem.Other,
                onClick = onOtherClick,
            )
        }
    }

    /**
     * Draws the tracking-number text field for case 26, showing an error state and message
     * whenever the error type is not `NONE`.
     */
    @Composable
    private fun renderTrackingNumberField(scope: AnimatedVisibilityScope) {
        // The tracking number may be null; a null value is shown as an empty field.
        val trackingNumber = captured0 as String?
        val errorType = captured1 as TrackingNumberErrorType
        val onDone = captured3 as () -> Unit
        val onValueChange = captured2 as (Any?) -> Unit
        val label = stringResource(2132088386)
        val placeholder = stringResource(2132088387)
        val modifier = Modifier.fillMaxWidth()
        val errorMessage = trackingNumberErrorMessage(errorType)
        // `null` means the field has no special state, so an error style appears only when an
        // error type is set.
        val fieldState = if (errorType != TrackingNumberErrorType.NONE) FieldState.Error else null
        val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        // Pressing the keyboard's Done key calls `onDone` through `ImeDoneAction`; the handler is
        // rebuilt only when `onDone` changes.
        val onImeDone = remember(onDone) { ImeDoneAction(19, onDone) }
        FormTextField(
            value = trackingNumber ?: "",
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            placeholder = placeholder,
            state = fieldState,
            stateMessage = errorMessage,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = onImeDone),
        )
    }

    /**
     * Draws the location chips row and a divider below it for case 27. When the search form is
     * disabled, row clicks are turned off and taps are sent to a separate handler that holds the
     * tooltip state.
     */
    @Composable
    private fun renderLocationItem(scope: LazyItemScope) {
        val locationsState = captured0 as LocationsState
        val formState = captured1 as SearchFormUiState
        val viewModel = captured2 as LocationsViewModel
        val tooltipState = captured3 as MutableState<*>
        // Turns the location state into chips. `LocationsSelected` uses its own list,
        // `NoLocationSelected` gives one `AllLocationsChip`, and `SingleLocationSelected` gives
        // one `LocationChip`. For example, a single selected location always becomes a list of one
        // chip.
        val chips = when (locationsState) {
            is LocationsSelected -> locationsState.locations
            is NoLocationSelected -> listOf(AllLocationsChip)
            is SingleLocationSelected -> listOf(LocationChip(locationsState.location))
        }.toImmutableList()
        val enabled = formState.isEnabled
        // The chip-row callback and the whole-row click below both call the same view model
        // function, so tapping a chip area or the row has the same effect.
        val onLocationsClicked = remember(viewModel) { viewModel::onLocationsClicked }
        val onRemoveLocation = remember(viewModel) { LocationRemoveAction(21, viewModel) }
        val onRowClick = remember(viewModel) { viewModel::onLocationsClicked }
        // The row's `clickable` follows `formState.isEnabled`, so clicks are ignored while the
        // form is disabled.
        var rowModifier: Modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = formState.isEnabled, role = Role.Button, onClick = onRowClick)
        if (!formState.isEnabled) {
            // Taps on the disabled row are still handled separately
            val tapHandler = remember { DisabledTapHandler(0, tooltipState) }
            // The key is `Unit`, so the pointer handler is not restarted when the row recomposes.
            rowModifier = rowModifier.pointerInput(Unit, tapHandler)
        }
        LocationChipsRow(
            chips,
            rowModifier
                .padding(horizontal = Spacing.medium)
                .padding(top = Spacing.medium, bottom = Spacing.large),
            onLocationsClicked,
            onRemoveLocation,
            enabled,
        )
        SectionDivider()
    }

    /**
     * Draws the main scaffold content for case 28: an outer column inside the scaffold padding,
     * and inside it a scrolling column with a top spacer and the caller's content.
     */
    @Composable
    private fun renderScaffoldContent(scaffoldPadding: PaddingValues) {
        val modifier = captured0 as Modifier
        val screenMode = captured1 as ScreenMode
        val scaleHolder = captured2 as Oc
        val content = captured3 as @Composable ColumnScope.() -> Unit
        // Only in `FullScreenMode` does the outer column fill the whole size; in any other mode it
        // takes the size of its content. In both modes 16dp is added on each side.
        Column(
            modifier = modifier
                .padding(scaffoldPadding)
                .then(if (screenMode == FullScreenMode) Modifier.fillMaxSize() else Modifier)
                .padding(horizontal = 16.dp),
        ) {
            // `weight(1f)` gives the scrolling column whatever height is left in the outer column.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            ) {
                // The spacer height is the scale factor times 8, cut down to a whole number of dp.
                // A factor of 1.5 gives 12dp, and 1.3 gives 10.4, which becomes 10dp.
                VerticalSpacer(((scaleHolder.b_4 as SpacingScale).factor() * 8).toInt().dp)
                content()
            }
        }
    }

    /**
     * Draws the content for `caseId`, reading its inputs from the captured slots and from `p1`.
     * `p1` must have the type the chosen case casts it to, for example `PaddingValues` for case 0.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        // Cases 0 to 13 are drawn inline, and 14 to 28 call one private method each. Any other
        // `caseId`, including negative values, falls through to the incident-reason list at the
        // end.
        when (caseId) {
            // Draws a scrollable item list. Only the top and bottom of the host padding are used;
            // the left and right sides are replaced by `Spacing.medium`.
            0 -> {
                val scrollState = captured0 as ScrollState
                val items = captured1 as List<*>
                val onFirstAction = captured2 as (Any?) -> Unit
                val onSecondAction = captured3 as (Any?) -> Unit
                val innerPadding = p1 as PaddingValues
                Column(
                    modifier = Modifier
                        .padding(
                            start = Spacing.medium,
                            top = innerPadding.calculateTopPadding(),
                            end = Spacing.medium,
                            bottom = innerPadding.calculateBottomPadding(),
                        )
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
                ) {
                    ItemList(items, onFirstAction, onSecondAction, scrollState)
                }
            }
            // Adds one dropdown option per string, drawn with the given `DropdownMenuScope` as
            // receiver.
            1 -> {
                val options = captured0 as ImmutableList<String>
                val controller = captured1 as OptionsController
                val focusManager = captured2 as FocusManager
                val expanded = captured3 as MutableState<Boolean>
                val scope = p1 as DropdownMenuScope
                for (option in options) {
                    // Keyed on the controller, the option and the focus manager; `expanded` is
                    // captured when the handler is first built.
                    val onClick = remember(controller, option, focusManager) {
                        ClickHandler(controller, option, focusManager, expanded, 0)
                    }
                    with(scope) {
                        MenuOption(text = { OptionLabel(option, 2)() }, onClick = onClick)
                    }
                }
            }
            // Animates between flow steps. The step in `stepState` is the target, and each step is
            // drawn by `AnimatedStepContent` with the view model and another state.
            2 -> {
                val modifier = captured0 as Modifier
                val stepState = captured1 as State<FlowStep>
                val viewModel = captured2 as FlowViewModel
                val otherState = captured3 as State<*>
                val innerPadding = p1 as PaddingValues
                // The transition spec is remembered per step state, so the same spec object is
                // reused across recompositions.
                val transitionSpec = remember(stepState) { StepTransitionSpec(stepState, 0) }
                AnimatedContent(
                    targetState = stepState.value,
                    modifier = modifier
                        .fillMaxSize()
                        .background(LocalAppColors.current.background, RectangleShape)
                        .padding(innerPadding),
                    transitionSpec = transitionSpec,
                    label = "",
                ) { targetStep ->
                    AnimatedStepContent(1, viewModel, otherState)(this, targetStep)
                }
            }
            // Fills an options sheet: one dismiss action and three option callbacks, all built on
            // the same `onOptionSelected`.
            3 -> {
                val coroutineScope = captured0 as CoroutineScope
                val sheetState = captured1 as SheetState
                val showSheet = captured3 as MutableState<Boolean>
                val onOptionSelected = captured2 as (Any?) -> Unit
                // Built from the coroutine scope, the sheet state and the show flag, so dismissing
                // can change both the sheet and the flag.
                val onDismiss = remember(coroutineScope, sheetState, showSheet) {
                    SheetVisibilityAction(coroutineScope, sheetState, showSheet, 0)
                }
                // The three option callbacks wrap the same function and differ only in the
                // selector passed to `CallbackInvoker`.
                val onFirstOption = remember(onOptionSelected) { CallbackInvoker(onOptionSelected, 6) }
                val onSecondOption = remember(onOptionSelected) { CallbackInvoker(onOptionSelected, 7) }
                val onThirdOption = remember(onOptionSelected) { CallbackInvoker(onOptionSelected, 8) }
                OptionsSheetContent(onDismiss, onFirstOption, onSecondOption, onThirdOption)
            }
            // Shows the profile picture editor's sheet content, at most 90% of the available
            // height.
            4 -> {
                val modifier = captured0 as Modifier
                val pictureEditor = captured1 as ProfilePictureEditor
                val onUpdateSuccess = captured2 as () -> Unit
                val picture = captured3 as ProfilePicture
                pictureEditor.BottomSheetContent(
                    source = PictureSource.PROFILE,
                    profilePicture = picture,
                    onUpdateSuccess = onUpdateSuccess,
                    modifier = modifier.fillMaxHeight(0.9f),
                )
            }
            // Draws the edit-profile screen: content that crossfades between profile states, plus
            // a picture sheet that is shown only when the profile has loaded and the sheet flag is
            // set.
            5 -> {
                val viewModel = captured0 as EditProfileViewModel
                val onPictureUpdated = captured1 as () -> Unit
                val pictureEditor = captured2 as ProfilePictureEditor
                val profileInfoState = captured3 as State<EditProfileInfoState>
                val paddingValues = p1 as PaddingValues
                val density = LocalDensity.current
                // Remembered once with no keys, so the same sheet state lives across
                // recompositions. It skips the half-open state, starts hidden and accepts every
                // value change.
                val sheetState = remember {
                    SheetState(
                        skipPartiallyExpanded = true,
                        density = density,
                        initialValue = SheetValue.Hidden,
                        confirmValueChange = { true },
                        skipHiddenState = false,
                    )
                }
                val coroutineScope = rememberCoroutineScope()
                val stateFactory = remember { InitialStateFactory(10) }
                // `rememberSaveable` keeps the sheet flag across configuration changes; its
                // initial value comes from `InitialStateFactory`.
                val showPictureSheet = rememberSaveable(init = stateFactory) as MutableState<Boolean>
                // The transition targets the current profile state, so each new state value starts
                // a crossfade from the previous one.
                val transition = updateTransition(targetState = profileInfoState.value, label = "Crossfade")
                val contentKey = remember { ContentKeySelector(26) }
                // Each crossfade target is drawn by a nested renderer. These four values fit no
                // function-typed constructor, so the main constructor stores them in order, which
                // is where case 6 reads its view model, scope, flag and sheet state.
                transition.Crossfade(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentKey = contentKey,
                ) { targetState ->
                    ScreenContentRenderer(viewModel, coroutineScope, showPictureSheet, sheetState, 6)(targetState)
                }
                // Both conditions are needed: the picture data below is read from `Loaded`, so the
                // sheet is not shown in any other state even if the flag is set.
                if (profileInfoState.value is EditProfileInfoState.Loaded && showPictureSheet.value) {
                    val sheetModifier = Modifier.padding(bottom = 16.dp)
                    val loadedState = profileInfoState.value as EditProfileInfoState.Loaded
                    val savedInfo: EditProfileInfo = loadedState.savedProfileInfo
                    val pictureUrl = savedInfo.pictureUrl
                    // The same saved picture URL fills all four URL positions. The validation flag
                    // comes from the saved profile info, not from the form being edited.
                    val picture = ProfilePicture(
                        savedInfo.isPictureValidated,
                        "",
                        pictureUrl,
                        pictureUrl,
                        pictureUrl,
                        pictureUrl,
                    )
                    // `sheetState` is not a key because it is remembered once above and never
                    // changes identity.
                    val onConfirm = remember(viewModel, onPictureUpdated, coroutineScope, showPictureSheet) {
                        PictureUpdateAction(viewModel, onPictureUpdated, coroutineScope, sheetState, showPictureSheet, 1)
                    }
                    val onDismiss = remember(coroutineScope, showPictureSheet) {
                        SheetVisibilityAction(coroutineScope, sheetState, showPictureSheet, 3)
                    }
                    ProfilePictureSheet(picture, onConfirm, onDismiss, pictureEditor, sheetState, sheetModifier)
                }
            }
            // Draws one profile state, called through the crossfade in case 5 with the target
            // state as `p1`.
            6 -> {
                val viewModel = captured0 as EditProfileViewModel
                val coroutineScope = captured1 as CoroutineScope
                val showPictureSheet = captured2 as MutableState<Boolean>
                val sheetState = captured3 as SheetState
                // Loading shows a spinner, Error shows a retry that reloads the profile, Loaded
                // shows the form, and UpdateSuccess shows the success view.
                when (val state = p1 as EditProfileInfoState) {
                    EditProfileInfoState.Loading -> LoadingIndicator(Modifier.fillMaxSize(), true)
                    EditProfileInfoState.Error -> {
                        val onRetry = remember(viewModel) { viewModel::loadProfileInfo }
                        ErrorContent(onRetry = onRetry)
                    }
                    is EditProfileInfoState.Loaded -> {
                        val onUserNameChange = remember(viewModel) { viewModel::onUserNameChange }
                        val onBiographyNameChange = remember(viewModel) { viewModel::onBiographyNameChange }
                        // Editing the picture goes through the same sheet state and flag that case
                        // 5 uses to decide whether to show the picture sheet.
                        val onEditPicture = remember(coroutineScope, showPictureSheet) {
                            SheetVisibilityAction(coroutineScope, sheetState, showPictureSheet, 4)
                        }
                        EditProfileForm(
                            state.profileInfo,
                            onEditPicture,
                            onUserNameChange,
                            onBiographyNameChange,
                            Modifier.fillMaxSize(),
                        )
                    }
                    EditProfileInfoState.UpdateSuccess -> ProfileUpdateSuccess(Modifier.fillMaxSize())
                }
            }
            // Draws the profile info section. Edit and change events go to `onEvent`, and close
            // updates the visibility state in slot 1.
            7 -> {
                val state = captured0 as ProfileInfoState
                val onEvent = captured2 as (Any?) -> Unit
                val onSecondaryEvent = captured3 as (Any?) -> Unit
                val visibility = captured1 as MutableState<*>
                val onEdit = remember(onEvent) { CallbackInvoker(onEvent, 18) }
                val onChange = remember(onEvent) { ProfileEventForwarder(onEvent, 1) }
                // Remembered with no keys, so the close action always updates the visibility state
                // from the first composition.
                val onClose = remember { StateUpdater(visibility, 10) }
                ProfileInfoSection(state, onEdit, onChange, onClose, onSecondaryEvent)
            }
            // Adds exposed-dropdown items, one per string option, using the standard item content
            // padding.
            8 -> {
                val options = captured0 as ImmutableList<String>
                val focusManager = captured1 as FocusManager
                val onOptionSelected = captured2 as (Any?, Any?) -> Unit
                val expanded = captured3 as MutableState<Boolean>
                for (option in options) {
                    val onClick = remember(focusManager, onOptionSelected, option) {
                        // Built from the focus manager, the callback, the option and `expanded`,
                        // so a click has access to all four.
                        ClickHandler(focusManager, onOptionSelected, option, expanded, 3)
                    }
                    MenuItem(
                        text = { OptionLabel(option, 9)() },
                        onClick = onClick,
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
                    )
                }
            }
            // Draws the labeless parcel preparation screen: a title, then the parcel status and
            // action rows laid out by `ParcelStepsLayout`.
            9 -> {
                val success = captured0 as PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success
                val onFirstAction = captured2 as (Any?) -> Unit
                val onSecondAction = captured3 as (Any?) -> Unit
                val onBack = captured1 as () -> Unit
                val paddingValues = p1 as PaddingValues
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(paddingValues)
                        .imePadding(),
                ) {
                    VerticalSpacer(16.dp)
                    // The semantics properties come from a remembered `TitleSemantics`.
                    // `mergeDescendants = false` leaves the text's own semantics separate.
                    val titleSemantics = remember { TitleSemantics(9) }
                    AppText(
                        text = stringResource(2132088345),
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics(mergeDescendants = false, properties = titleSemantics),
                        color = LocalAppColors.current.onSurface,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.title,
                    )
                    VerticalSpacer(24.dp)
                    // The same 32dp value sets both the layout's spacing and the spacing inside
                    // the actions block, so the two stay matched.
                    val spacing = 32.dp
                    ParcelStepsLayout(
                        spacing,
                        { ParcelStatusContent(24, success)() },
                        { ParcelStepsActions(success, onFirstAction, onSecondAction, onBack, spacing)() },
                    )
                }
            }
            // Shows the profile-lite section; `p1` must be the current state, and slot 0 holds the
            // ads count state shown with it.
            10 -> {
                val adsCountState = captured0 as AdViewProfileTorteNiaLiteViewModel.AdsCountState
                val onFirstAction = captured1 as () -> Unit
                val onEvent = captured2 as (Any?) -> Unit
                val onSecondAction = captured3 as () -> Unit
                // Case 10: the NoTorteNia state draws nothing.
                when (val state = p1 as AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState) {
                    is AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.HasTorteNia ->
                        TorteNiaLiteContent(state, adsCountState, onFirstAction, onEvent, onSecondAction)
                    AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.Loading -> TorteNiaLiteLoading()
                    AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState.NoTorteNia -> Unit
                }
            }
            // Draws the price breakdown with three action callbacks, padded sideways and above the
            // navigation bar.
            11 -> {
                val price = captured0 as Price
                val onFirstAction = captured1 as () -> Unit
                val onSecondAction = captured2 as () -> Unit
                val onThirdAction = captured3 as () -> Unit
                val modifier = Modifier.fillMaxWidth()
                PriceBreakdown(
                    price,
                    true,
                    true,
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    modifier
                        .padding(horizontal = Spacing.medium)
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState()),
                )
            }
            // Adds one menu item per fiscal country, each on the surface-variant background.
            12 -> {
                val countries = captured0 as ImmutableList<FiscalCountry>
                val onCountrySelected = captured1 as (Any?, Any?) -> Unit
                val velneTor = captured2 as CountryVelneTor
                val expanded = captured3 as MutableState<Boolean>
                for (country in countries) {
                    // Each country gets its own handler, built with the callback, the shared value
                    // from slot 2 and `expanded`.
                    val onClick = remember(onCountrySelected, velneTor, country) {
                        ClickHandler(onCountrySelected, velneTor, country, expanded, 4)
                    }
                    MenuItem(
                        text = { ItemLabel(4, country)() },
                        onClick = onClick,
                        modifier = Modifier.background(LocalAppColors.current.surfaceVariant, RectangleShape),
                    )
                }
            }
            // Shows the event sheet content. Events from the sheet go through a handler that also
            // holds the coroutine scope and the sheet state.
            13 -> {
                val sheetUiState = captured0 as EventSheetState
                val coroutineScope = captured1 as CoroutineScope
                val sheetState = captured3 as SheetState
                val onEvent = captured2 as (Any?) -> Unit
                val onSheetEvent = remember(coroutineScope, sheetState, onEvent) {
                    SheetEventHandler(coroutineScope, sheetState, onEvent, 1)
                }
                EventSheetContent(sheetUiState, onSheetEvent)
            }
            // Cases 14 to 28 only cast `p1` and hand it to the matching render method, which reads
            // the captured slots itself.
            14 -> renderSubmitButton(p1 as PaddingValues)
            15 -> renderBottomSheetActions(p1 as ColumnScope)
            16 -> renderFormState(p1 as PaddingValues)
            17 -> renderOutlinedTextField(p1 as @Composable () -> Unit)
            18 -> renderShippingMethod(p1 as Modifier)
            19 -> renderSortMenuItems(p1 as DropdownMenuScope)
            20 -> renderBundleContent(p1 as PaddingValues)
            21 -> renderDateRange(p1 as PaddingValues)
            22 -> renderDateDropdownItems(p1 as ColumnScope)
            23 -> renderSplitColumn(p1 as PaddingValues)
            24 -> renderBookmarkTopBar(p1 as RowScope)
            25 -> renderCarrierSelection(p1 as ColumnScope)
            26 -> renderTrackingNumberField(p1 as AnimatedVisibilityScope)
            27 -> renderLocationItem(p1 as LazyItemScope)
            28 -> renderScaffoldContent(p1 as PaddingValues)
            else -> {
                // Any case number not handled above lands here: a titled list of incident reasons,
                // each row showing the reason's icon and label.
                val modifier = captured0 as Modifier
                val information = captured1 as ConformityIncidentInformation
                val onReasonSelected = captured2 as (Any?) -> Unit
                val sheetState = captured3 as SheetState
                Column(modifier = modifier) {
                    // Remembered inside the column so the reason handlers can use a coroutine
                    // scope tied to this content, alongside the sheet state.
                    val coroutineScope = rememberCoroutineScope()
                    val spacing = 16.dp
                    AppText(
                        text = stringResource(2132088414),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(spacing),
                        color = LocalAppColors.current.onBackground,
                        style = LocalAppTypography.current.subtitle,
                    )
                    // The click reports the reason's index in `information.reasons`, not the
                    // reason object, so the receiver must read from the same list. For example,
                    // the second row reports 1.
                    information.reasons.forEachIndexed { index, reason: IncidentReason ->
                        val onClick = remember(onReasonSelected, index, coroutineScope, sheetState) {
                            IncidentReasonClick(onReasonSelected, index, coroutineScope, sheetState, 2)
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = onClick)
                                .padding(spacing),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AppIcon(icon = reason.icon, contentDescription = null)
                            HorizontalSpacer(8.dp)
                            AppText(text = reason.label)
                        }
                    }
                    // Leaves 16dp of space below the last reason row.
                    VerticalSpacer(spacing)
                }
            }
        }
    }
}
