/*
 * Renders one application form question as a header row (label, required tag, error badge) above
 * an input chosen by the item's runtime subtype. The date-picker and resume helpers arrive as
 * lambdas and are handed on unevaluated to DateItem and FileItem. The single bottom-sheet callback
 * is shared by multi-select items and by dropdown selects. The focus manager is read once per
 * composition and given to both multi-select and inline single-select inputs.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.features.jobdirectapply.R
import fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers.IDatePickerHelper
import fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers.IResumeAttachmentHelper
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

/**
 * Renders a single job application form item based on its type.
 *
 * @param item The item to display.
 * @param isHidden Whether the item is hidden; a hidden item is still shown while it has an error.
 * @param datePickerHelper Lambda that provides the date picker helper for date items.
 * @param resumeHelper Lambda that provides the resume attachment helper for file items.
 * @param onFocusChangedForBottomSheet Callback for focus changes of select items that use a bottom sheet.
 * @param modifier Optional modifier.
 */
@Composable
fun JobApplicationFormItem(
    item: JobIxdeVanViewItem,
    isHidden: Boolean,
    datePickerHelper: () -> IDatePickerHelper? ,
    resumeHelper: () -> IResumeAttachmentHelper?,
    onFocusChangedForBottomSheet: (JobIxdeVanViewItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // A hidden item emits nothing only when it has no error; an error forces it back on screen.
    // For example, isHidden true with errorMessage null returns here, while isHidden true with any
    // error message renders the whole item.
    if (isHidden && item.errorMessage == null) return

    // Read here, in composable scope, because a CompositionLocal can only be resolved during
    // composition; the same instance is passed to the select inputs below.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with question text and required/error indicators
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Layout.bodyMargin,
                    end = Layout.bodyMargin,
                    top = 16.dp,
                    bottom = 0.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f gives the label whatever width is left after the indicator column is
            // measured. Capping it at one ellipsized line keeps a long label from pushing the
            // required and error indicators out of the row.
            Text(
                modifier = Modifier.weight(weight = 1f),
                text = item.label,
                style = SparkTheme.typography.body2.highlight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (item.isRequired) {
                    // Aligned to the end of its column so that it lines up on the right edge of
                    // the header.
                    Text(
                        modifier = Modifier.align(alignment = Alignment.End),
                        text = stringResource(id = R.string.job_direct_apply_required),
                        style = SparkTheme.typography.caption
                    )
                }
                // Only the presence of an error matters here: the message text itself is not
                // shown, and a fixed string resource is displayed instead.
                item.errorMessage?.let {
                    // Modifier order matters: the first 4dp padding sits outside the hairline
                    // border, and the second sits inside it, between the border and the text.
                    Text(
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .border(
                                width = Dp.Hairline,
                                color = SparkTheme.colors.error
                            )
                            .padding(all = 4.dp),
                        text = stringResource(id = R.string.job_direct_apply_error_on_item),
                        style = SparkTheme.typography.caption.highlight.copy(
                            color = SparkTheme.colors.error
                        )
                    )
                }
            }
        }

        // Item content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Gives each input the same horizontal body margin as the header, so labels and inputs
            // line up.
            val itemModifier = Modifier
                .padding(horizontal = Layout.bodyMargin)
                .fillMaxWidth()

            // Subtypes not matched below fall into the else branch and get no input, but their
            // header is still drawn.
            when (item) {
                is JobIxdeVanViewItem.Text -> {
                    TextItem(item, itemModifier)
                }

                is JobIxdeVanViewItem.File -> {
                    // The file selection button is shown only for the item whose id matches the
                    // resume question id; other file items render without it.
                    FileItem(
                        item = item,
                        resumeAttachmentHelper = resumeHelper,
                        modifier = itemModifier,
                        isFileSelectionButtonVisible = item.id == JobFormItem.Fields.QUESTION_ID_RESUME.value
                    )
                }

                is JobIxdeVanViewItem.Date -> {
                    DateItem(item, itemModifier, datePickerHelper)
                }

                is JobIxdeVanViewItem.MultiSelect -> {
                    MultiSelectItem(
                        item = item,
                        focusManager = focusManager,
                        onFocusChanged = onFocusChangedForBottomSheet,
                        modifier = itemModifier
                    )
                }

                is JobIxdeVanViewItem.Select -> {
                    // More than two options use a dropdown, so three options go to
                    // DropdownSelectItem, while two, one or zero options render inline.
                    if (item.options.size > 2) {
                        DropdownSelectItem(
                            item = item,
                            onExpandedChanged = onFocusChangedForBottomSheet,
                            itemModifier
                        )
                    } else {
                        InlineSingleSelectItem(item, focusManager, itemModifier)
                    }
                }

                is JobIxdeVanViewItem.LegalNoticeCheck -> {
                    // Gets full width without the body margin that the other inputs receive
                    // through itemModifier.
                    LegalNoticeItem(item, modifier = Modifier.fillMaxWidth())
                }

                else -> {
                    // Unsupported item type - render nothing
                }
            }
        }
    }
}
