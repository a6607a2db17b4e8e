/*
 * Renders a screen where the user ticks or unticks a list of labelled items and then submits the
 * result. The outer composable builds a scaffold with a close button in the top bar, a full-width
 * submit button in the bottom bar and a snackbar host, then emits one checkbox row per item. It
 * keeps no state of its own. Each tick comes from the item's isChecked, each tap is passed up with
 * the tapped item, and a toggle only shows once the caller supplies a new items list.
 */
package fr.ixvator.quadera.modification.checkableitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.bodyWidth
import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import fr.ixvator.libraries.quadera.R

@Composable
fun JobCheckableItemModificationScreen(
    title: String,
    items: List<FormCheckableItem>,
    submitButtonState: JobCheckableItemModificationViewModel.SubmitButtonState,
    snackBarHostState: SnackbarHostState,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
    onItemCheckChanged: (FormCheckableItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // In the content lambda, innerPadding is applied before verticalScroll so the list clears both
    // bars. The following 16.dp padding sits inside the scrolling area and moves with the items.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = title) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        // A null contentDescription gives this icon no spoken label of its own.
                        // Only the surrounding IconButton handles the tap, forwarding it to
                        // onClose.
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spinner shows only when submitButtonState equals Loading; every other state
                // shows the plain label. onSubmit is wired in either case.
                ButtonFilled(
                    onClick = onSubmit,
                    text = stringResource(R.string.job_candidate_profile_update_validation),
                    modifier = Modifier.fillMaxWidth(),
                    intent = ButtonIntent.Main,
                    isLoading = submitButtonState == JobCheckableItemModificationViewModel.SubmitButtonState.Loading
                )
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { data -> Snackbar(snackbarData = data) }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .bodyWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each callback captures the item as it was in this composition, not a flipped copy,
            // so the receiver must derive the new checked value. Rows keep the list's order.
            items.forEach { item ->
                CheckableItemModification(
                    item = item,
                    onCheckChanged = { onItemCheckChanged(item) }
                )
            }
        }
    }
}

/**
 * Shows one item as a labelled checkbox with its content on the Start side. With the default
 * onCheckChanged, a tap does nothing, so the box only mirrors isChecked.
 */
@Composable
fun CheckableItemModification(
    item: FormCheckableItem,
    modifier: Modifier = Modifier,
    onCheckChanged: () -> Unit = {}
) {
    // Only On and Off are produced; for example, isChecked false gives Off, so the indeterminate
    // state never appears.
    CheckboxLabelled(
        state = if (item.isChecked) ToggleableState.On else ToggleableState.Off,
        onClick = { onCheckChanged() },
        modifier = modifier,
        contentSide = ContentSide.Start,
        intent = ToggleIntent.Main,
        content = {
            Text(
                text = item.label,
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.body1
            )
        }
    )
}
