/*
 * Renders the editing step of a job application form as one scrolling column: job header, form
 * title, one row per form item, a submit button and legal information. A modal bottom sheet is
 * drawn on top only while the caller passes a non-null focused item whose sheet type is a
 * single-select radio list or multi-select checkboxes. The sheet state is created here and shared
 * with BottomSheetContent. Both ways of closing the sheet first animate it hidden, then report
 * null upward so the caller clears the focused item.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.core.job.JobAdInfo
import fr.ixvator.features.jobdirectapply.R
import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.BottomSheetType
import fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers.IDatePickerHelper
import fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers.IResumeAttachmentHelper
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import fr.ixvator.features.jobdirectapply.ui.model.getBottomSheetType
import kotlinx.coroutines.launch

/**
 * The editing state of the application form.
 *
 * @param viewState The view state of the form
 * @param jobInfo The job info to display
 * @param datePickerHelper The date picker helper
 * @param onClickLegalInfo On click legal info callback
 * @param resumeHelper The resume attachment helper
 * @param onFocusChangedForBottomSheet Callback when a field gains focus for bottom sheet display
 * @param item The currently focused item that should trigger a bottom sheet
 * @param modifier The modifier to apply
 */
@Composable
fun EditingState(
    viewState: JobIxdeVanViewState.Editing,
    jobInfo: JobAdInfo,
    datePickerHelper: () -> IDatePickerHelper,
    onClickLegalInfo: () -> Unit,
    resumeHelper: () -> IResumeAttachmentHelper,
    onFocusChangedForBottomSheet: (JobIxdeVanViewItem?) -> Unit,
    item: JobIxdeVanViewItem?,
    modifier: Modifier = Modifier
) {
    // Tied to this composition, so a hide animation still running is cancelled when EditingState
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val skipPartiallyExpanded = true
    val bottomSheetValue = SheetValue.Hidden
    // Starts hidden with the half-open stop skipped, so the sheet moves only between hidden and
    // fully expanded; remembered across recompositions so both close callbacks act on the same
    // sheet.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        bottomSheetValue
    )

    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title falls back to a default string resource, and a null subtitle becomes an
        // empty company name.
        JobHeaderBar(
            jobTitle = jobInfo.title ?: stringResource(R.string.job_direct_apply_default_title),
            companyName = jobInfo.subtitle.orEmpty(),
            imageUrl = jobInfo.imageUrl,
            modifier = modifier
        )

        Divider(modifier = Modifier.padding(vertical = 12.dp))
        Text(
            text = stringResource(R.string.job_direct_apply_application_form_title),
            modifier = Modifier.padding(horizontal = Layout.bodyMargin),
            style = SparkTheme.typography.headline1
        )
        Spacer(
            modifier = Modifier
                .padding(horizontal = Layout.bodyMargin)
                .size(24.dp)
        )

        // Items are drawn in viewState order; items hidden by a parent filter are still passed
        // along with their flag rather than skipped here.
        viewState.items.forEach { formItem ->
            val isHiddenByParentFilter = formItem.isHiddenByParentFilter
            JobApplicationFormItem(
                viewItem = formItem,
                isHiddenByParentFilter = isHiddenByParentFilter,
                datePickerHelper = datePickerHelper,
                resumeHelper = resumeHelper,
                onFocusChanged = onFocusChangedForBottomSheet,
                modifier = modifier
            )
        }
        val focusManager = LocalFocusManager.current
        // Focus is cleared before the submit action runs, so the focused field is no longer
        // focused when the form is submitted.
        SubmitButton(
            enabled = true,
            onClick = {
                focusManager.clearFocus()
                viewState.onSubmitAction.invoke(Unit)
            },
            modifier = Modifier
                .padding(horizontal = Layout.bodyMargin)
                .fillMaxWidth()
        )
        LegalInfoBlock(
            onClickLegalInfo = onClickLegalInfo,
            modifier = Modifier.padding(horizontal = Layout.bodyMargin)
        )
    }

    // Bottom sheet
    item?.let {
        // Both callbacks follow the same sequence: launch hide(), then act when that job
        // completes, whether it finished or was cancelled.
        BottomSheetContent(
            item = it,
            state = bottomSheetState,
            onFocusChangedForBottomSheet = { _ ->
                coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    // Null is reported only if the sheet really ended up hidden; if the hide job
                    // was cancelled while the sheet was still visible, the focused item is kept.
                    if (!bottomSheetState.isVisible) {
                        onFocusChangedForBottomSheet(null)
                    }
                }
            },
            onBottomSheetClosedWithoutSelection = {
                coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                    if (!bottomSheetState.isVisible) {
                        onFocusChangedForBottomSheet(null)
                    }
                }
            }
        )
    }
}

/**
 * Draws a modal sheet only for SingleSelectRadioList or MultiSelectCheckboxes; a null item or any
 * other sheet type composes nothing, for example a text field item whose type matches neither.
 */
@Composable
fun BottomSheetContent(
    item: JobIxdeVanViewItem?,
    state: SheetState,
    onFocusChangedForBottomSheet: (JobIxdeVanViewItem?) -> Unit,
    onBottomSheetClosedWithoutSelection: () -> Unit
) {
    val bottomSheetType = item?.getBottomSheetType()
    if (bottomSheetType is BottomSheetType.SingleSelectRadioList ||
        bottomSheetType is BottomSheetType.MultiSelectCheckboxes
    ) {
        // A swipe down or outside tap ends up in onBottomSheetClosedWithoutSelection, which hides
        // the sheet and then clears the item.
        ModalBottomSheet(
            onDismissRequest = onBottomSheetClosedWithoutSelection,
            sheetState = state
        ) {
            // The selection callback is passed through unchanged; EditingState's version ignores
            // its argument and only hides and clears.
            SheetContent(item, onFocusChangedForBottomSheet)
        }
    }
}
