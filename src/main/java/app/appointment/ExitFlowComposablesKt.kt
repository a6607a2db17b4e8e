/*
 * Builds the Compose screens of an appointment and exit flow. A navigation host switches between a
 * prerequisites page, an appointment form and an exit-reason page, while separate scaffolds show
 * illustration pages that each have one call-to-action button. The screens hold no form or
 * navigation state: form values, error flags and the selected exit reason come in as parameters,
 * and user actions go back up through lambdas, so the caller owns state and navigation. Most
 * screens are built in layers: a Scaffold with a top bar, then a page Column that gives its
 * scrolling content weight 1 and pins its buttons below, then small reusable pieces such as top
 * bars, text fields and option rows.
 */
package app.appointment

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.navigation.AppointmentDestination
import dorsavex.serialization.DorsaVexUiModel
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the compact illustration under the exit-flow top bar and reports that the page was shown.
 * Insets come from safeDrawingPadding on the caller's modifier, while the other scaffolds here
 * pass WindowInsets.safeDrawing as contentWindowInsets.
 */
@Composable fun exitFlowScaffold(onDashboardClicked: () -> Unit, onExitClicked: () -> Unit,
onPageDisplayed: () -> Unit, modifier: Modifier = Modifier) {
    // Keyed on Unit, so onPageDisplayed runs once when this composable enters composition and not
    // on recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { onPageDisplayed() }
    Scaffold(
        modifier = modifier.safeDrawingPadding(),
        topBar = { exitFlowTopBar(onExitClicked = onExitClicked) },
    ) { padding ->
        compactIllustrationContent(onClick = onDashboardClicked, modifier = Modifier.padding(padding))
    }
}

/**
 * Hosts three routes named after AppointmentDestination entries, so startDestination must be
 * Prerequisites, Appointment or ExitReason for the graph to have a matching start. The same
 * modifier and callbacks are handed to whichever screen is current. The host only maps routes to
 * screens and never navigates by itself, so moving between pages is up to the caller through
 * navController.
 */
@Composable fun exitFlowNavHost(navController: NavHostController, startDestination: AppointmentDestination,
appointmentState: AppointmentState, exitReason: ExitReason,
onAppointmentClicked: () -> Unit, onAppointmentPageDisplayed: () -> Unit,
onExitClicked: () -> Unit, onFirstNameChanged: (String) -> Unit,
onLegalMentionClicked: () -> Unit, onNameChanged: (String) -> Unit,
onMailChanged: (String) -> Unit, onPhoneChanged: (String) -> Unit,
onPrerequisiteContinueClicked: () -> Unit, onPrerequisiteQuitClicked: () -> Unit,
onExitValidateAndQuitClicked: () -> Unit, onExitBackClicked: () -> Unit,
onExitReasonSelected: (ExitReason) -> Unit, modifier: Modifier) {
    // All four transitions are None, so route changes, including back pops, swap screens instantly
    // with no animation.
    NavHost(
        navController = navController,
        startDestination = startDestination.name,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        composable(AppointmentDestination.Prerequisites.name) {
            // The Prerequisites route renders exitDialog, which draws the prerequisites top bar,
            // the prerequisite list and the continue and quit buttons.
            exitDialog(onExitClicked, onPrerequisiteContinueClicked, onPrerequisiteQuitClicked, modifier)
        }
        composable(AppointmentDestination.Appointment.name) {
            // Arguments are positional, so their order must match appointmentScreen's declaration;
            // swapping two (String) -> Unit callbacks such as name and mail would still compile
            // but wire the wrong field.
            appointmentScreen(
                appointmentState,
                onAppointmentClicked,
                onAppointmentPageDisplayed,
                onExitClicked,
                onFirstNameChanged,
                onLegalMentionClicked,
                onNameChanged,
                onMailChanged,
                onPhoneChanged,
                modifier,
            )
        }
        composable(AppointmentDestination.ExitReason.name) {
            // The same positional matching applies here: reason, back, selection and validate
            // callbacks follow exitReasonScreen's declared order.
            exitReasonScreen(
                exitReason,
                onExitBackClicked,
                onExitReasonSelected,
                onExitValidateAndQuitClicked,
                modifier,
            )
        }
    }
}

/**
 * Lays out the appointment form with its legal notice and pins the submit button in the scaffold's
 * bottom bar, so the button stays visible while the form area takes the remaining height.
 */
@Composable fun appointmentScreen(appointmentState: AppointmentState,
onAppointmentClicked: () -> Unit, onAppointmentPageDisplayed: () -> Unit,
onExitClicked: () -> Unit, onFirstNameChanged: (String) -> Unit,
onLegalMentionClicked: () -> Unit, onNameChanged: (String) -> Unit,
onMailChanged: (String) -> Unit, onPhoneChanged: (String) -> Unit, modifier: Modifier = Modifier) {
    // Fires the page-displayed callback once per entry into composition; returning to this route
    // from the back stack enters composition again, so the callback runs again then.
    LaunchedEffect(Unit) { onAppointmentPageDisplayed() }
    Scaffold(
        topBar = { appointmentTopBar(onExitClicked = onExitClicked) },
        bottomBar = { primaryButton(onClick = onAppointmentClicked, modifier = Modifier.fillMaxWidth()) },
    ) { padding ->
        Column(modifier.padding(padding)) {
            // Weight 1 gives the form all the height left after the legal mention, which keeps the
            // notice at the bottom of the column just above the button bar.
            appointmentScreenContent(
                appointmentState,
                onFirstNameChanged,
                onNameChanged,
                onMailChanged,
                onPhoneChanged,
                Modifier.weight(1f),
            )
            legalMention(onLegalMentionClicked, Modifier)
        }
    }
}

/**
 * The close icon in this top bar calls onBackClicked, the same callback as the Back text button,
 * so both leave the page the same way.
 */
@Composable fun exitReasonScreen(exitReason: ExitReason, onBackClicked: () -> Unit,
onExitReasonSelected: (ExitReason) -> Unit, onValidateAndQuitClicked: () -> Unit,
modifier: Modifier = Modifier) {
    Scaffold(
        topBar = { exitReasonTopBar(onExitClicked = onBackClicked) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { padding ->
        exitReasonPage(
            exitReason,
            onExitReasonSelected,
            onValidateAndQuitClicked,
            onBackClicked,
            modifier.padding(padding),
        )
    }
}

/**
 * Stacks a title and a description with Dimens.small between them; it takes no callbacks.
 */
@Composable fun appointmentHeader(modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        Text(text = stringResource(id = R.string.appointment_header), style = MaterialTheme.typography.h2)
        Text(text = stringResource(id = R.string.appointment_description), style = MaterialTheme.typography.body)
    }
}

/**
 * Card with a surface background clipped to the medium shape. Clip comes before background so the
 * fill follows the rounded corners, and padding comes last so the content sits inside the fill.
 */
@Composable fun vehicleSummary(vehicle: DorsaVexUiModel, modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.surface)
            .padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        Text(
            stringResource(id = R.string.vehicle_summary_title),
            color = MaterialTheme.colors.onSurface,
            style = emphasized(MaterialTheme.typography.body),
        )
        // The price is formatted with Locale.FRENCH whatever the device locale is, and with
        // PriceDecimals.NONE, so this text does not follow the user's regional settings.
        Text(
            formatPrice(vehicle.price, PriceDecimals.NONE, Locale.FRENCH),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.display,
        )
        vehicleAttributes(vehicle.attributes)
        // The spacer is itself a child of the spacedBy column, so the gap between the attributes
        // and the footer text is spacing, spacer and spacing: three times Dimens.small, where
        // other children are one Dimens.small apart.
        Spacer(Modifier.height(Dimens.small))
        Text(
            stringResource(id = R.string.vehicle_summary),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.overline,
        )
    }
}

/**
 * The scrollable reason content takes the weighted height, so the validate and back buttons stay
 * at the bottom of the padded column.
 */
@Composable fun exitReasonPage(exitReason: ExitReason, onExitReasonSelected: (ExitReason) -> Unit,
onValidateAndQuitClicked: () -> Unit, onBackClicked: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(Dimens.medium)) {
        exitReasonContent(
            exitReason,
            onExitReasonSelected,
            Modifier.weight(1f),
        )
        validateAndQuitButtons(onValidateAndQuitClicked, onBackClicked, Modifier.fillMaxWidth())
    }
}

/**
 * Follows the same pattern as exitReasonPage: the weighted, scrollable prerequisite list fills the
 * space above the continue and quit buttons.
 */
@Composable fun prerequisitesScreen(onContinueClicked: () -> Unit, onQuitClicked: () -> Unit,
modifier: Modifier) {
    Column(modifier.padding(Dimens.medium)) {
        prerequisitesContent(Modifier.weight(1f))
        continueQuitButtons(onContinueClicked, onQuitClicked, Modifier.fillMaxWidth())
    }
}

@Composable fun prerequisitesContent(modifier: Modifier) {
    // Scrolls on its own because the parent gives it a bounded, weighted height, and the title,
    // description and six rows can be taller than that.
    Column(modifier.verticalScroll(rememberScrollState())) {
        Text(
            stringResource(id = R.string.prereq_title),
            style = MaterialTheme.typography.h2,
        )
        Spacer(Modifier.height(Dimens.medium))
        Text(
            stringResource(id = R.string.prereq_description),
            style = MaterialTheme.typography.body,
        )
        Spacer(Modifier.height(Dimens.large))

        // Spacers sit only between rows, so six rows get five Dimens.medium gaps and nothing
        // trails the last row.
        infoRow(stringResource(id = R.string.prereq_1))
        Spacer(Modifier.height(Dimens.medium))
        infoRow(stringResource(id = R.string.prereq_2))
        Spacer(Modifier.height(Dimens.medium))
        infoRow(stringResource(id = R.string.prereq_3))
        Spacer(Modifier.height(Dimens.medium))
        infoRow(stringResource(id = R.string.prereq_4))
        Spacer(Modifier.height(Dimens.medium))
        infoRow(stringResource(id = R.string.prereq_5))
        Spacer(Modifier.height(Dimens.medium))
        infoRow(stringResource(id = R.string.prereq_6))
    }
}

/**
 * Check icon beside a line of text, centered vertically.
 */
@Composable fun infoRow(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = DrawableIcon(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colors.primary,
            size = IconSize.Small,
        )
        // Weight 1 lets long text wrap within the width left after the icon instead of pushing the
        // icon aside.
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.body)
    }
}

/**
 * Renders the prerequisites page: a scaffold with the prerequisites top bar, whose inner padding
 * is added to the modifier passed to prerequisitesScreen.
 */
@Composable fun exitDialog(onExitClicked: () -> Unit, onContinueClicked: () -> Unit,
onQuitClicked: () -> Unit, modifier: Modifier = Modifier) {
    Scaffold(
        topBar = { prerequisitesTopBar(onExitClicked = onExitClicked) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { padding ->
        prerequisitesScreen(onContinueClicked, onQuitClicked, modifier.padding(padding))
    }
}

/**
 * Renders the last name, first name, mail and phone fields from appointmentState.form, in that
 * order. Each field shows an empty string when its value is null and enters the error state from
 * its own isError flag. Edits go straight to the matching callback, so the text shown changes only
 * when the caller passes back a new state.
 */
@Composable fun appointmentScreenContent(appointmentState: AppointmentState,
onFirstNameChanged: (String) -> Unit, onNameChanged: (String) -> Unit,
onMailChanged: (String) -> Unit, onPhoneChanged: (String) -> Unit, modifier: Modifier) {
    // Read during composition so the IME action lambdas below can move or clear focus.
    val focusManager = LocalFocusManager.current
    val form = appointmentState.form
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        // On the three text fields, the Next IME action moves focus down to the following field,
        // so keyboard order follows this column's order.
        appointmentTextField(
            form.lastName.value ?: "",
            stringResource(id = R.string.name_label),
            stringResource(id = R.string.field_helper),
            form.lastName.isError,
            { focusManager.moveFocus(FocusDirection.Down) },
            onNameChanged,
        )
        appointmentTextField(
            form.firstName.value ?: "",
            stringResource(id = R.string.first_name_label),
            stringResource(id = R.string.field_helper),
            form.firstName.isError,
            { focusManager.moveFocus(FocusDirection.Down) },
            onFirstNameChanged,
        )
        appointmentTextField(
            form.mail.value ?: "",
            stringResource(id = R.string.mail_label),
            stringResource(id = R.string.field_helper),
            form.mail.isError,
            { focusManager.moveFocus(FocusDirection.Down) },
            onMailChanged,
        )
        val phone = form.phone
        // The phone field is last, so its IME action clears focus instead, ending the chain
        // because no field follows.
        phoneTextField(
            phone.value ?: "",
            phone.countryCode,
            phone.countryFlag,
            stringResource(id = R.string.phone_label),
            stringResource(id = R.string.field_helper),
            phone.isError,
            { focusManager.clearFocus() },
            onPhoneChanged,
        )
        Text(stringResource(id = R.string.form_footnote), style = MaterialTheme.typography.overline)
    }
}

/**
 * Centers its children horizontally and scrolls. The image fills the width at a 4:3 ratio, so in a
 * 360dp-wide column it is 270dp tall.
 */
@Composable fun exitReasonContent(exitReason: ExitReason, onExitReasonSelected: (ExitReason) -> Unit,
modifier: Modifier) {
    Column(
        modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = painterResource(id = R.drawable.ic_exit),
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3),
        )
        Spacer(Modifier.height(Dimens.large))
        Text(
            text = stringResource(id = R.string.exit_title),
            style = MaterialTheme.typography.h2,
        )
        Spacer(Modifier.height(Dimens.medium))
        Text(text = stringResource(id = R.string.exit_subtitle), style = MaterialTheme.typography.body)
        Spacer(Modifier.height(Dimens.medium))
        // The option list gets the current reason and reports taps; it keeps no selection of its
        // own.
        exitReasonOptions(exitReason, onExitReasonSelected, Modifier.fillMaxWidth())
    }
}

/**
 * Stacks a filled Continue button above a text Quit button, both full width, with Dimens.small
 * between them.
 */
@Composable fun continueQuitButtons(onContinueClicked: () -> Unit, onQuitClicked: () -> Unit,
modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        ContainedButton(
            onClick = onContinueClicked,
            text = stringResource(id = R.string.continue_label),
            modifier = Modifier.fillMaxWidth(),
        )
        ColoredTextButton(
            onClick = onQuitClicked,
            text = stringResource(id = R.string.quit),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The appointment form's submit button, placed in the scaffold's bottom bar.
 */
@Composable fun primaryButton(onClick: () -> Unit, modifier: Modifier) {
    ContainedButton(onClick = onClick, text = stringResource(id = R.string.appointment_button), modifier = modifier)
}

/**
 * Uses the same two-button layout as continueQuitButtons, with validate-and-quit as the filled
 * action and back as the text action.
 */
@Composable fun validateAndQuitButtons(onValidateAndQuitClicked: () -> Unit, onBackClicked: () -> Unit,
modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
        ContainedButton(
            onClick = onValidateAndQuitClicked,
            text = stringResource(id = R.string.validate_and_quit),
            modifier = Modifier.fillMaxWidth(),
        )
        ColoredTextButton(
            onClick = onBackClicked,
            text = stringResource(id = R.string.back),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The illustration fills the weighted height and scrolls. The button below gets 16.dp of
 * horizontal padding on top of the column's Dimens.medium, so it is narrower than the illustration
 * area.
 */
@Composable fun compactIllustrationContent(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.padding(Dimens.medium)) {
        compactIllustration(Modifier.weight(1f))
        compactIllustrationButton(
            onClick,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}

@Composable fun compactIllustrationButton(onClick: () -> Unit, modifier: Modifier) {
    ContainedButton(
        onClick = onClick,
        text = stringResource(id = R.string.compact_illustration_button),
        modifier = modifier,
    )
}

/**
 * The image has a fixed size of 216 by 240 dp and only it is centered horizontally, so the title
 * and description stay start-aligned.
 */
@Composable fun compactIllustration(modifier: Modifier) {
    Column(
        modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.compact_illustration),
            contentDescription = null,
            Modifier
                .size(216.dp, 240.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(Dimens.large))
        Text(
            text = stringResource(id = R.string.compact_illustration_title),
            style = MaterialTheme.typography.h1,
        )
        Spacer(Modifier.height(Dimens.small))
        Text(
            text = stringResource(id = R.string.compact_illustration_description),
            style = MaterialTheme.typography.body,
        )
    }
}

/**
 * Renders one attribute as a Tag with the Support intent; vehicleAttributes calls it once per
 * attribute.
 */
@Composable fun supportText(text: String) {
    Tag(text = text, intent = TagIntent.Support)
}

@Composable fun infoChipSection(modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Text(
            text = stringResource(id = R.string.info_chip_title),
            style = emphasized(MaterialTheme.typography.body),
        )
        // Remembered so the same interaction source survives recomposition instead of a new one
        // being made each time.
        val interactionSource = remember { MutableInteractionSource() }
        // The chips are informative only: taps are swallowed without ripple
        ChipGroup(
            listOf(
                ChipItem(stringResource(id = R.string.info_chip_1)),
                ChipItem(stringResource(id = R.string.info_chip_2)),
                ChipItem(stringResource(id = R.string.info_chip_3)),
            ).toImmutableList(),
            Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = {}),
            ChipIntent.Info,
            ChipStyle.Tinted,
            ChipSize.Small,
            false,
            4,
        )
    }
}

/**
 * The top bars in this file differ only in their title. Each uses exitIconButton as its navigation
 * icon and routes the click to the given callback.
 */
@Composable fun appointmentTopBar(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(stringResource(id = R.string.appointment_top_bar_title)) },
        modifier = modifier,
        navigationIcon = { exitIconButton(onClick = onExitClicked) },
    )
}

/**
 * Shared close button, used as the navigation icon by every top bar here.
 */
@Composable fun exitIconButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(icon = Icons.Close, contentDescription = null)
    }
}

@Composable fun illustrationTopBar(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(stringResource(id = R.string.illustration_top_bar_title)) },
        modifier = modifier,
        navigationIcon = { exitIconButton(onClick = onExitClicked) },
    )
}

@Composable fun exitReasonTopBar(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(stringResource(id = R.string.exit_reason_top_bar_title)) },
        modifier = modifier,
        navigationIcon = { exitIconButton(onClick = onExitClicked) },
    )
}

/**
 * Full-width radio row. This function applies fillMaxWidth to the modifier again, even when the
 * caller has already set it.
 */
@Composable fun exitReasonOption(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(text)
    }
}

/**
 * Options map to ExitReason by list position: tapping the option at index 2 sends
 * ExitReason.entries[2], and that row shows as selected when exitReason.index equals 2. The string
 * order here must therefore match both the order of ExitReason.entries and the values of index. If
 * entries has fewer than four items, tapping a later option throws IndexOutOfBoundsException, and
 * if exitReason.index is outside 0..3, no row appears selected.
 */
@Composable fun exitReasonOptions(exitReason: ExitReason, onExitReasonSelected: (ExitReason) -> Unit,
modifier: Modifier) {
    // Strings are resolved on each composition, so they follow the current configuration's
    // language.
    val options = listOf(
        stringResource(id = R.string.exit_reason_1),
        stringResource(id = R.string.exit_reason_2),
        stringResource(id = R.string.exit_reason_3),
        stringResource(id = R.string.exit_reason_4),
    )
    Column(modifier) {
        options.forEachIndexed { index, option ->
            exitReasonOption(
                text = option,
                selected = exitReason.index == index,
                onClick = { onExitReasonSelected(ExitReason.entries[index]) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.small),
            )
        }
    }
}

/**
 * The exit-flow top bar, used by exitFlowScaffold; only its title resource differs from the other
 * bars.
 */
@Composable fun exitFlowTopBar(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(stringResource(id = R.string.exit_flow_top_bar_title)) },
        modifier = modifier,
        navigationIcon = { exitIconButton(onClick = onExitClicked) },
    )
}

/**
 * Info icon and link text on a rounded surface card, styled like vehicleSummary; the row fills the
 * width and vertically centers its two children.
 */
@Composable fun legalMention(onLegalMentionClicked: () -> Unit, modifier: Modifier) {
    Row(
        modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.surface)
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = Icons.Info,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
            size = IconSize.Medium,
        )
        // Two resources are passed, an annotated string and a plain string, and taps are forwarded
        // to onLegalMentionClicked.
        ClickableTextLink(
            annotatedStringResource(R.string.legal_mention_link),
            stringResource(id = R.string.legal_mention),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.caption,
            onClick = { onLegalMentionClicked() },
        )
    }
}

/**
 * Unlike appointmentTextField, the phone field is optional (required = false) and uses a numeric
 * keyboard; countryCode may be null and countryFlag is passed through unchanged.
 */
@Composable fun phoneTextField(value: String, countryCode: String?, countryFlag: Int, label: String,
helper: String, isError: Boolean, onImeAction: () -> Unit, onValueChange: (String) -> Unit,
modifier: Modifier = Modifier) {
    PhoneNumberTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        countryCode = countryCode,
        countryFlag = countryFlag,
        label = label,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onImeAction() }),
        state = if (isError) FieldState.Error else null,
        helper = helper,
        required = false,
    )
}

@Composable fun prerequisitesTopBar(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = { Text(stringResource(id = R.string.prerequisites_top_bar_title)) },
        modifier = modifier,
        navigationIcon = { exitIconButton(onClick = onExitClicked) },
    )
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable fun vehicleAttributes(attributes: ImmutableList<String>, modifier: Modifier = Modifier) {
    // Tags flow onto new lines when they pass the available width, with Dimens.small between tags
    // and between lines; an empty list draws nothing.
    FlowRow(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
    ) {
        attributes.forEach { supportText(it) }
    }
}

/**
 * Required text field with a text keyboard and a Next IME action. isError maps to
 * FieldState.Error; when there is no error, state is null.
 */
@Composable fun appointmentTextField(value: String, label: String, helper: String, isError: Boolean,
onImeAction: () -> Unit, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        required = true,
        label = label,
        state = if (isError) FieldState.Error else null,
        helper = helper,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onImeAction() }),
    )
}

/**
 * Wide counterpart of compactIllustrationContent: the weighted, scrolling illustration sits above
 * a button with an extra 16.dp of horizontal padding.
 */
@Composable fun wideIllustrationContent(onClick: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(Dimens.medium)) {
        wideIllustration(Modifier.weight(1f))
        wideIllustrationButton(
            onClick,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}

@Composable fun wideIllustrationButton(onClick: () -> Unit, modifier: Modifier) {
    ContainedButton(
        onClick = onClick,
        text = stringResource(id = R.string.wide_illustration_button),
        modifier = modifier,
    )
}

/**
 * The image fills the width at a 4:3 ratio, so its height follows the available width; the text
 * below scrolls with it.
 */
@Composable fun wideIllustration(modifier: Modifier) {
    Column(modifier.verticalScroll(rememberScrollState())) {
        Image(
            painter = painterResource(id = R.drawable.wide_illustration),
            contentDescription = null,
            Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(Dimens.large))
        Text(
            text = stringResource(id = R.string.wide_illustration_text),
            style = MaterialTheme.typography.body,
        )
    }
}

/**
 * Both the close icon and the content button call onExitClicked, so either one leaves the page the
 * same way.
 */
@Composable fun wideIllustrationScreen(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    Scaffold(
        topBar = { illustrationTopBar(onExitClicked = onExitClicked) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { padding ->
        wideIllustrationContent(onClick = onExitClicked, modifier = modifier.padding(padding))
    }
}

/**
 * Same as wideIllustrationScreen but with the compact illustration. exitFlowScaffold shows the
 * same content with a separate dashboard callback and a page-displayed report.
 */
@Composable fun compactIllustrationScreen(onExitClicked: () -> Unit, modifier: Modifier = Modifier) {
    Scaffold(
        topBar = { illustrationTopBar(onExitClicked = onExitClicked) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { padding ->
        compactIllustrationContent(onClick = onExitClicked, modifier = modifier.padding(padding))
    }
}
