/*
 * Collects a book's ISBN for a deposit step, either through a scan action handled by the caller or
 * by typing it into a text field, and passes the typed text to the caller when the submit button
 * is pressed. IsbnScreen holds the typed text as remembered state and passes it to IsbnContent,
 * which sends edits back through a callback. The submit button in the bottom bar reads that same
 * state. IsbnContent also owns the help sheet: a flag decides whether InfoBottomSheet is composed,
 * and a separate sheet state drives its animation. The scan button, divider and manual field hold
 * no state; they only render and report clicks.
 */
package fr.ixvator.features.obvenex.ui.views.isbn

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.QuestionFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.views.common.DepositTopBar
import fr.ixvator.features.obvenex.ui.views.common.SubmitButton
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.launch

/**
 * Isbn Screen
 *
 * This screen is used for the isbn flow
 *
 * @param isLoading Whether the screen is loading something or not
 * @param onUpClicked Action to perform when the user clicks on the up button
 * @param onQuitClicked Action to perform when the user clicks on the quit button
 * @param onNextClicked Action to perform when the user clicks on the next button
 * @param onSkipClicked Action to perform when the user clicks on the skip button
 * @param onIsbnScanClicked Action to perform when the user clicks on the isbn scan
 * @param modifier The modifier for styling.
 */
@Suppress("LongMethod")
@Composable
fun IsbnScreen(
    isLoading: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    onNextClicked: (String) -> Unit,
    onSkipClicked: () -> Unit,
    onIsbnScanClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The typed ISBN is kept here, above both the bottom bar and the content, so the field and the
    // submit button share one value. It starts empty and is held with remember, so it survives
    // recomposition but not recreation of the activity.
    var isbnValue by remember { mutableStateOf("") }
    Scaffold(
        modifier = modifier,
        topBar = {
            DepositTopBar(
                title = stringResource(id = R.string.obvenex_isbn_toolbar_category_title),
                onUpClicked = onUpClicked,
                onQuitClicked = onQuitClicked,
                showDivider = true,
                progress = 0.1f
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The click lambda reads isbnValue at click time, so the latest text is sent
                // unchanged. If nothing was typed, that is an empty string; no trimming or format
                // check happens here.
                SubmitButton(
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = isLoading,
                    onClick = {
                        onNextClicked(isbnValue)
                    }
                )

                VerticalSpacer(SpaceSize.large)

                // The skip callback takes no argument, so any text typed in the field is not
                // passed on along this path.
                ButtonOutlined(
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Support,
                    onClick = onSkipClicked,
                    text = stringResource(
                        id = R.string.obvenex_book_information_error_book_not_found_positive_action
                    )
                )
            }
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // IsbnContent is a ColumnScope extension, so it can only be called inside a Column
            // like this one. Its change callback writes into isbnValue, which recomposes the field
            // with the new text.
            IsbnContent(
                isbnValue = isbnValue,
                onIsbnScanClicked = onIsbnScanClicked,
                onIsbnManualValueChanged = { isbnValue = it }
            )
        }
    }
}

/**
 * Isbn Content
 *
 * A view to display all the components needed for the Isbn screen
 *
 * @param onIsbnScanClicked Action to trigger when the isbn scan is clicked
 * @param onIsbnManualValueChanged Action to perform when the manual value changes
 * @param modifier The modifier for styling.
 */
@Composable
private fun ColumnScope.IsbnContent(
    isbnValue: String,
    onIsbnScanClicked: () -> Unit,
    onIsbnManualValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only read here, it enables the back handler below
    val isBottomSheetOpen by remember { mutableStateOf(false) }
    // This flag controls whether InfoBottomSheet is in the composition at all. bottomSheetState
    // separately tracks where the sheet is, starting from Hidden.
    var showInfoBottomSheet by remember { mutableStateOf(false) }
    // Coroutines launched from this scope are tied to IsbnContent and are cancelled when it leaves
    // the composition, including a sheet animation still in progress.
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetState = rememberModalBottomSheetState(
        skipHalfExpanded = true,
        initialValue = SheetValue.Hidden
    )

    BackHandler(enabled = isBottomSheetOpen) {
        coroutineScope.launch { bottomSheetState.hide() }
    }

    // Receives the caller's modifier and spaces the title, scan button, divider and manual field
    // evenly by xxlarge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xxlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.obvenex_isbn_title),
            style = SparkTheme.typography.headline1
        )

        // Only reports the click upward; the scanning itself happens wherever the caller sends it.
        IsbnScanButton(
            modifier = Modifier.fillMaxWidth(),
            onIsbnScanClicked = onIsbnScanClicked
        )

        IsbnDivider()

        ManualIsbnField(
            value = isbnValue,
            onValueChange = onIsbnManualValueChanged,
            onHelperClick = {
                coroutineScope.launch {
                    // The flag is set first so that InfoBottomSheet is composed with this same
                    // state object. expand() then suspends while the sheet moves out of Hidden.
                    // Both steps run in one launched coroutine, so a single tap does both.
                    showInfoBottomSheet = true
                    bottomSheetState.expand()
                }
            }
        )
    }

    // Dismissing the sheet clears the flag and removes it from the composition. The next helper
    // tap sets the flag again and calls expand() on the same remembered state.
    if (showInfoBottomSheet) {
        InfoBottomSheet(
            bottomSheetState = bottomSheetState,
            onBottomSheetDismissed = { showInfoBottomSheet = false }
        )
    }
}

@Composable
private fun IsbnScanButton(
    onIsbnScanClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole surface is the click target. Its click label reuses the visible scanning text, so
    // accessibility services announce the same words the user sees.
    Surface(
        modifier = modifier.clickable(
            onClick = onIsbnScanClicked,
            onClickLabel = stringResource(R.string.obvenex_isbn_scanning_text)
        ),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.padding(SpaceSize.large),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.obvenex_isbn_scanning_text),
                style = SparkTheme.typography.headline4
            )
        }
    }
}

@Composable
private fun IsbnDivider(
    modifier: Modifier = Modifier
) {
    // Box draws its children in order. The full-width Divider is drawn first, then a centered
    // Surface in the surface color is drawn on top, covering the line under the label and its
    // horizontal padding. The result is a line broken by the text.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Divider()

        Surface(
            color = SparkTheme.colors.surface
        ) {
            Text(
                text = stringResource(R.string.obvenex_isbn_divider),
                style = SparkTheme.typography.overline,
                modifier = Modifier.padding(horizontal = SpaceSize.large)
            )
        }
    }
}

@Composable
private fun ManualIsbnField(
    value: String,
    onHelperClick: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        // The field is controlled: it shows only the value passed in. Typed characters appear only
        // after the parent's state is updated through onValueChange and this composable
        // recomposes.
        TextField(
            label = stringResource(R.string.obvenex_isbn_input_label),
            placeholder = stringResource(R.string.obvenex_isbn_input_hint),
            modifier = Modifier.fillMaxWidth(),
            value = value,
            onValueChange = { newValue -> onValueChange(newValue) }
        )

        // The entire row, both icon and text, opens the help sheet. The icon's contentDescription
        // is null because the text next to it already gives the label, and the same string is used
        // as the click label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = onHelperClick,
                    onClickLabel = stringResource(R.string.obvenex_isbn_info)
                ),
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                sparkIcon = SparkIcons.QuestionFill,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Medium
            )

            Text(
                text = stringResource(R.string.obvenex_isbn_info),
                style = SparkTheme.typography.body1.highlight
            )
        }
    }
}

/**
 * ModalBottomSheet to show information
 *
 * @param bottomSheetState The State [SheetState] to use for the Bottom sheet
 * @param onBottomSheetDismissed
 * Block to execute when the bottom sheet is triggered to dismissed itself
 * by the user
 */
@Composable
private fun InfoBottomSheet(
    bottomSheetState: SheetState,
    onBottomSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onDismiss is the only path here that tells the caller the sheet closed. It is what resets
    // the caller's flag and removes this composable.
    ModalBottomSheet(
        onDismiss = onBottomSheetDismissed,
        modifier = modifier,
        sheetState = bottomSheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpaceSize.large)
        ) {
            // Only the title is aligned to End; the other children of this Column use the default
            // start alignment.
            Text(
                modifier = Modifier.align(Alignment.End),
                text = stringResource(id = R.string.obvenex_isbn_info_bubble_edu_title),
                style = SparkTheme.typography.headline3
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(SpaceSize.medium)
            ) {
                Divider()
                // The Spacer sits inside a spacedBy(medium) column, so the gap between the divider
                // and the description is medium + xxsmall + medium, not medium alone.
                Spacer(modifier = Modifier.height(SpaceSize.xxsmall))
                Text(
                    text = stringResource(id = R.string.obvenex_isbn_info_bubble_edu_description),
                    style = SparkTheme.typography.body1
                )
            }
        }
    }
}
