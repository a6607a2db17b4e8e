/*
 * Shows a modal bottom sheet where the user picks one of three package sizes (small, medium or
 * large) from a list of radio rows. ShippingSizeListModalScreen owns the sheet and the back
 * handling and passes the sizes and callback down. SizeListModalContent works out each row's
 * selected and predicted flags by comparing the given sizes with that row's fixed size, and
 * SizeRow draws one row. A tap anywhere in a row reports that row's size through onSizeSelected.
 * Nothing in this file hides the sheet after a pick, and nothing stores the choice.
 */
package fr.ixvator.features.obvenex.ui.views.sizeselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.BottomSheetDefaults
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.config.entity.CgFunnelsRemoteFeatureFlags
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.launch

@Composable
fun ShippingSizeListModalScreen(
    sheetState: SheetState,
    selectedSize: PackageSizeUiModel?,
    predictedSize: PackageSizeUiModel?,
    onSizeSelected: (PackageSizeUiModel) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // hide() is a suspend function but the BackHandler callback is not, so a scope bound to this
    // composition is needed to launch it.
    val scope = rememberCoroutineScope()
    // While this composable is in composition, a back press animates the sheet closed rather than
    // going to the enclosing handlers.
    BackHandler { scope.launch { sheetState.hide() } }

    val containerColor = SparkTheme.colors.surface
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        modifier = modifier.fillMaxWidth(),
        containerColor = containerColor,
        shape = BottomSheetDefaults.expandedShape
    ) {
        // The content only displays the chosen size. A radio changes only after the caller
        // recomposes this screen with a new selectedSize.
        SizeListModalContent(
            preselectedSize = selectedSize,
            predictedSize = predictedSize,
            onSizeSelected = onSizeSelected
        )
    }
}

@Composable
private fun SizeListModalContent(
    preselectedSize: PackageSizeUiModel?,
    predictedSize: PackageSizeUiModel?,
    onSizeSelected: (PackageSizeUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scrolling keeps the title and all three rows reachable when the sheet is shorter than the
    // content. The bottom padding (24dp) is larger than the top and side padding (16dp).
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.obvenex_shipping_size_list_title),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1,
        )
        // The flag is read on each composition and shared by all three rows, so every hint uses
        // the same text variant.
        val hideHermes = CgFunnelsRemoteFeatureFlags.CgFnHideHermesInPackageSize.isEnabled
        // The selected and predicted flags are independent. A null size matches no row, so a null
        // predictedSize shows no tag and a null selectedSize leaves every radio off. If both are
        // MEDIUM, the medium row shows a checked radio and the tag.
        SizeRow(
            title = stringResource(R.string.obvenex_shipping_size_list_small),
            hint = annotatedStringResource(if (hideHermes) R.string.obvenex_shipping_size_list_small_hint_without_hermes else R.string.obvenex_shipping_size_list_small_hint),
            selected = preselectedSize == PackageSizeUiModel.SMALL,
            predicted = predictedSize == PackageSizeUiModel.SMALL,
            onClick = remember(onSizeSelected) { { onSizeSelected(PackageSizeUiModel.SMALL) } }
        )
        // Keying remember on onSizeSelected keeps the same click lambda across recompositions
        // until the caller passes a different callback.
        SizeRow(
            title = stringResource(R.string.obvenex_shipping_size_list_medium),
            hint = annotatedStringResource(if (hideHermes) R.string.obvenex_shipping_size_list_medium_hint_without_hermes else R.string.obvenex_shipping_size_list_medium_hint),
            selected = preselectedSize == PackageSizeUiModel.MEDIUM,
            predicted = predictedSize == PackageSizeUiModel.MEDIUM,
            onClick = remember(onSizeSelected) { { onSizeSelected(PackageSizeUiModel.MEDIUM) } }
        )
        SizeRow(
            title = stringResource(R.string.obvenex_shipping_size_list_large),
            hint = annotatedStringResource(if (hideHermes) R.string.obvenex_shipping_size_list_large_hint_without_hermes else R.string.obvenex_shipping_size_list_large_hint),
            selected = preselectedSize == PackageSizeUiModel.LARGE,
            predicted = predictedSize == PackageSizeUiModel.LARGE,
            onClick = remember(onSizeSelected) { { onSizeSelected(PackageSizeUiModel.LARGE) } }
        )
    }
}

@Composable
private fun SizeRow(
    title: String,
    hint: AnnotatedString,
    selected: Boolean,
    predicted: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before the end padding in the chain, so the tap area includes that 14dp
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .ignoreParentHorizontalPadding(14.dp)
            .clickable(onClick = onClick)
            .padding(end = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The radio receives the same onClick as the row, so tapping either one reports the same
        // size.
        RadioButton(selected = selected, onClick = onClick)
        // The 12dp top padding offsets the texts downward from the radio, which the row aligns to
        // the top.
        Column(
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, style = SparkTheme.typography.subhead)
                // Only the row matching predictedSize gets the spacer and the recommended tag, so
                // at most one row shows it.
                if (predicted) {
                    HorizontalSpacer(SpaceSize.large)
                    TagTinted(
                        intent = TagIntent.Support,
                        text = stringResource(R.string.obvenex_shipping_size_list_recommended_tag)
                    )
                }
            }
            // The hint is an AnnotatedString, so any styling from the resource is kept, while the
            // caption style and dimmed colour apply to the rest.
            Text(
                text = hint,
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onSurface.dim1
            )
        }
    }
}
