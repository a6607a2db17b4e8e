/*
 * Builds the ISBN step of a scan flow in Jetpack Compose. ScanFlowScaffold owns the typed ISBN
 * text and passes it down to IsbnScanScreen, which shows a title, a scan button, an illustration
 * and the text field; each edit flows back up through onTextChanged. Next hands the current text
 * to the caller, and its enabled flag comes from the caller rather than from the text. Tapping the
 * help row sets a local flag and animates a bottom sheet open, and dismissing the sheet clears
 * that flag again.
 */
package app.obvenex.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.carousel.Dimens
import ui.icon.AppIcon
import ui.icon.HelpIcon
import com.fenlelia.spark.components.icons.IconSize
import ui.illustration.BarcodeIllustration
import ui.sheet.AppBottomSheet
import ui.surface.AppSurface
import ui.textfield.AppTextField
import ui.theme.LocalAppColors
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography
import ui.theme.emphasized

/**
 * Keeps no ISBN state of its own: the text arrives from the caller and every edit is reported
 * through onTextChanged. Only the help sheet's visibility and animation state live here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IsbnScanScreen(
    text: String,
    onIsbnScanClicked: () -> Unit,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Never switched on here, so the back handler stays inactive.
    val backHandlerEnabled by remember { mutableStateOf(false) }
    // Decides whether the sheet is composed at all, while sheetState drives its animation, so
    // opening sets this flag and then calls show().
    var showHelpSheet by remember { mutableStateOf(false) }
    // SheetState.show() and hide() are suspend functions, so click lambdas must launch them in a
    // scope tied to this composition.
    val scope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet opens straight to full height with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    BackHandler(enabled = backHandlerEnabled) {
        scope.launch { sheetState.hide() }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
    ) {
        Text(
            text = stringResource(id = R.string.isbn_screen_title),
            style = LocalAppTypography.current.title,
        )

        ScanIsbnButton(
            onClick = onIsbnScanClicked,
            modifier = Modifier.fillMaxWidth(),
            )

        IsbnIllustration()

        // The flag is set before show() is launched so that the sheet is in the composition when
        // its animation starts.
        IsbnTextField(
            text = text,
            onHelpClicked = {
                showHelpSheet = true
                scope.launch { sheetState.show() }
            },
            onValueChange = onTextChanged,
        )
    }

    // Placed after the Column so the sheet is not laid out as a column child; it leaves the
    // composition once onDismissRequest clears the flag.
    if (showHelpSheet) {
        IsbnHelpBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { showHelpSheet = false },
        )
    }

}

/**
 * Uses a clickable surface instead of a Button, and the click label gives accessibility services
 * the same wording as the visible text.
 */
@Composable
private fun ScanIsbnButton(
    onClick: () -> Unit,modifier: Modifier,
) {
    AppSurface(
        modifier = modifier.clickable(
            onClickLabel = stringResource(id = R.string.isbn_scan_title),
            onClick = onClick,
        ),
        shape = LocalAppShapes.current.medium,
        elevation = 4.dp,
    ) {
        Text(text = stringResource(
            id = R.string.isbn_scan_title
        ),)
    }
}

/**
 * Holds the text field state for the step and wires the top bar's up and close icons and the
 * bottom bar's Skip and Next buttons to the caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScanFlowScaffold(
    enabled: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    onNextClicked: (String) -> Unit,
    onSkipClicked: () -> Unit,
    onIsbnScanClicked: () -> Unit,
    modifier: Modifier = Modifier) {
    // remember keeps the text only while this scaffold stays in the composition; when it leaves
    // and returns, the field starts empty again.
    var text by remember { mutableStateOf("") }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(title = {},
                navigationIcon = {
                    IconButton(onClick = onUpClicked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = null,
                        )
                    }
                },
                actions = {
                    IconButton(onClick = onQuitClicked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                        )
                    }
                },)
        },
        bottomBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Skip reports no text, so whatever was typed is not handed to the caller.
                OutlinedButton(onClick = onSkipClicked) {
                    Text(text = stringResource(id = R.string.skip))
                }
                // Sends the text exactly as typed, including an empty string; whether Next can be
                // pressed depends only on the caller's enabled value.
                Button(onClick = { onNextClicked(text) }, enabled = enabled) {
                    Text(text = stringResource(id = R.string.next))
                }
            }
        },
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // The Box applies the scaffold's inner padding so the screen is not drawn under
                // the top or bottom bar.
                IsbnScanScreen(
                    text = text,
                    onIsbnScanClicked = onIsbnScanClicked,
                    onTextChanged = { text = it },
                )
            }
        }
    )
}

/**
 * Forwards each field change unchanged and makes the whole help row, both icon and label, the
 * touch target for opening help.
 */
@Composable
private fun IsbnTextField(
    text: String,
    onHelpClicked: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        AppTextField(
            value = text,
            onValueChange = {
                onValueChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.isbn_input_label),
            placeholder = stringResource(id = R.string.isbn_input_hint),
            )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClickLabel = stringResource(id = R.string.isbn_help_label),
                    onClick = onHelpClicked,
                ),
            horizontalArrangement = Arrangement.spacedBy(Dimens.iconTextSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The description is null because the label beside it already says what the row does.
            AppIcon(
                imageVector = HelpIcon,
                contentDescription = null,
                tint = LocalAppColors.current.accent,
                size = IconSize.Medium,
            )
            Text(text = stringResource(id = R.string.isbn_help_label),
                style = emphasized(LocalAppTypography.current.body),)
        }
    }
}

/**
 * A thin wrapper that passes the caller's sheetState and dismiss callback to AppBottomSheet and
 * shows the help text inside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IsbnHelpBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        Text(text = stringResource(id = R.string.isbn_help_text))
    }
}

@Composable
private fun IsbnIllustration(
    modifier: Modifier = Modifier,
) {
    // Box stacks its children in order, so the badge surface with the search icon is drawn
    // centered on top of the barcode illustration.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        BarcodeIllustration()
        AppSurface(color = LocalAppColors.current.badgeBackground) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search_24px),
                contentDescription = null,
            )
        }
    }
}
