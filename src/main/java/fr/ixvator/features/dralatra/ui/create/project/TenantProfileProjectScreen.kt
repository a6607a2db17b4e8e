/*
 * Draws the project step of the tenant-profile flow in Compose: a Scaffold hosts a back-arrow top
 * bar, a bottom bar with the continue button, and a content column. The screen keeps no business
 * state of its own; it renders the TenantProfileProjectState it is given and passes each user
 * action out through a callback unchanged. The content is a fixed progress bar above a scrolling
 * column holding a header, a presentation text field, an info alert, and chip groups for moving-in
 * date and lease term.
 */
package fr.ixvator.features.dralatra.ui.create.project

import alert.AlertMessage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appbar.AppBottomBar
import appbar.AppTopBar
import chips.ChipGroupLayout
import components.ChipGroup
import components.ProgressBar
import divider.Divider
import icons.InfoIcon
import intents.AlertIntent
import scroll.TopBarScrollBehavior
import spacer.VerticalSpacer
import textfield.CharacterCounter
import textfield.TextField
import theme.LocalTypography
import theme.emphasized
import topbar.rememberTopBarScrollBehavior

/**
 * The same state goes to both the bottom bar and the content, so both redraw together when it
 * changes.
 */
@Composable
internal fun TenantProfileProjectScreen(
    state: TenantProfileProjectState,
    onPresentationFieldUpdate: (String) -> Unit,
    clearPresentationField: () -> Unit,
    onMovingInDateSelected: (String) -> Unit,
    onLeaseTermSelected: (String) -> Unit,
    onContinueButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier,
) {
    // Remembered across recompositions; its nested-scroll connection, attached to the Scaffold
    // below, lets scrolling in the content drive the top bar's behaviour.
    val scrollBehavior = rememberTopBarScrollBehavior()
    // The caller's modifier lands only on the Scaffold, while the bars and content start from a
    // fresh Modifier; the content insets set here come back as innerPadding, which the content
    // applies so it clears the system bars and both app bars.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TenantProfileProjectTopBar(
                onBackPressed = onBackPressed,
                scrollBehavior = scrollBehavior,
                modifier = Modifier,
            )
        },
        bottomBar = {
            TenantProfileProjectBottomBar(
                state = state,
                onContinueButtonClicked = onContinueButtonClicked,
                modifier = Modifier,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { innerPadding ->
        TenantProfileProjectContent(
            state = state,
            onPresentationFieldUpdate = onPresentationFieldUpdate,
            clearPresentationField = clearPresentationField,
            onMovingInDateSelected = onMovingInDateSelected,
            onLeaseTermSelected = onLeaseTermSelected,
            modifier = Modifier.padding(innerPadding),
        )
    }
}

/**
 * Lays out everything between the two bars; the Scaffold's inner padding arrives through modifier.
 */
@Composable
internal fun TenantProfileProjectContent(
    state: TenantProfileProjectState,
    onPresentationFieldUpdate: (String) -> Unit,
    clearPresentationField: () -> Unit,
    onMovingInDateSelected: (String) -> Unit,
    onLeaseTermSelected: (String) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Progress is a constant quarter, not read from state, and it sits outside the scrolling
        // column so it stays in view while the fields scroll.
        ProgressBar(
            progress = { 0.25f },
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp),
        )
        // Only this inner column scrolls; its scroll state is remembered so the position is kept
        // across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            VerticalSpacer(24.dp)
            TenantProfileProjectHeader()
            VerticalSpacer(24.dp)
            PresentationSection(
                state = state,
                onPresentationFieldUpdate = onPresentationFieldUpdate,
                clearPresentationField = clearPresentationField,
            )
            VerticalSpacer(16.dp)
            TenantProfileProjectInfo(modifier = Modifier.fillMaxWidth())
            // The vertical padding puts 24 dp above and below the line, standing in for spacers
            // between the alert and the chip section.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp),
            )
            MovingInDateAndLeaseTermSection(
                state = state,
                onMovingInDateSelected = onMovingInDateSelected,
                onLeaseTermSelected = onLeaseTermSelected,
            )
            VerticalSpacer(24.dp)
        }
    }
}

/**
 * Passes the whole state, not only the button state, to BottomButton; clicks go straight to
 * onContinueButtonClicked.
 */
@Composable
internal fun TenantProfileProjectBottomBar(
    state: TenantProfileProjectState,
    onContinueButtonClicked: () -> Unit,
    modifier: Modifier,
) {
    AppBottomBar(modifier = modifier) {
        BottomButton(
            onClick = onContinueButtonClicked,
            state = state,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}

/**
 * The ColumnScope receiver means it must be called inside a Column, into which its texts, spacers
 * and chip groups are emitted directly.
 */
@Composable
internal fun ColumnScope.MovingInDateAndLeaseTermSection(
    state: TenantProfileProjectState,
    onMovingInDateSelected: (String) -> Unit,
    onLeaseTermSelected: (String) -> Unit,
) {
    Text(
        text = stringResource(2132090054),
        style = LocalTypography.current.title,
    )
    VerticalSpacer(24.dp)
    Text(
        text = stringResource(2132090049),
        style = LocalTypography.current.body.emphasized(),
    )
    VerticalSpacer(8.dp)
    // Expand layout with 16 dp spacing; the chips themselves come from MovingInDateChips.
    ChipGroup(
        layout = ChipGroupLayout.Expand,
        spacing = 16.dp,
    ) {
        // Gets the full state plus a callback that receives the chosen value as a String.
        MovingInDateChips(
            state = state,
            onMovingInDateSelected = onMovingInDateSelected,
        )
    }
    VerticalSpacer(24.dp)
    Text(
        text = stringResource(2132090048),
        style = LocalTypography.current.body.emphasized(),
    )
    VerticalSpacer(8.dp)
    // Same layout and spacing as the moving-in group, so the two chip groups match.
    ChipGroup(
        layout = ChipGroupLayout.Expand,
        spacing = 16.dp,
    ) {
        LeaseTermChips(
            state = state,
            onLeaseTermSelected = onLeaseTermSelected,
        )
    }
}

@Composable
internal fun ColumnScope.TenantProfileProjectHeader() {
    Text(
        text = stringResource(2132090085),
        style = LocalTypography.current.headline,
    )
    VerticalSpacer(8.dp)
    Text(
        text = stringResource(2132090077),
        style = LocalTypography.current.body,
    )
}

@Composable
internal fun TenantProfileProjectInfo(modifier: Modifier) {
    // A fixed informational alert with no dynamic text; the empty trailing block supplies no extra
    // content.
    AlertMessage(
        text = stringResource(2132090168),
        icon = InfoIcon,
        intent = AlertIntent.Info,
        modifier = modifier,
    ) {}
}

@Composable
internal fun ColumnScope.PresentationSection(
    state: TenantProfileProjectState,
    onPresentationFieldUpdate: (String) -> Unit,
    clearPresentationField: () -> Unit,
) {
    Text(
        text = stringResource(2132090052),
        style = LocalTypography.current.body,
    )
    VerticalSpacer(24.dp)
    // A null presentation shows as an empty field, and the counter then reads 0 of 400.
    val presentation = state.rentalProfile.presentation ?: ""
    // The field shows exactly what the state holds, so typed text appears only once
    // onPresentationFieldUpdate leads to a new state; the clear action goes to
    // clearPresentationField.
    TextField(
        value = presentation,
        onValueChange = onPresentationFieldUpdate,
        onClear = clearPresentationField,
        modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(2132090053),
        // The presentation is limited to 400 characters
        counter = CharacterCounter(presentation.length, 400),
    )
}

@Composable
internal fun TenantProfileProjectTopBar(
    onBackPressed: () -> Unit,
    scrollBehavior: TopBarScrollBehavior,
    modifier: Modifier,
) {
    // Empty title, so the bar shows only the back arrow; scrollBehavior links it to the content's
    // scroll.
    AppTopBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // With a null contentDescription, accessibility services get no label for this
                // button.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
