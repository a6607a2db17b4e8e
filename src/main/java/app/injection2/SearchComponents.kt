/*
 * Provides three stateless Compose pieces: a tinted button with an icon and a label, a snackbar
 * host whose snackbars all carry a retry action, and a horizontally scrolling row of filter chips.
 * The caller supplies all state, and every click is passed back through its lambdas rather than
 * handled here.
 */
package app.injection2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.banner2.AppButton
import app.banner2.AppChip
import app.banner2.ButtonType
import app.carousel.Dimens
import app.snackbar.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ChipActionButton(
    text: String,
    icon: Int,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        buttonType = ButtonType.Tinted,
        enabled = enabled,
    ) {
        // The tint follows selection, using onPrimary when selected and primary otherwise. The
        // label text also serves as the icon's content description.
        Icon(
            painter = painterResource(icon),
            contentDescription = text,
            tint = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = text)
    }
}

@Composable
fun SnackbarWithRetry(
    snackbarHostState: SnackbarHostState,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is passed to the host here.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
    ) { data ->
        Snackbar(
            snackbarData = data,
            action = {
                TextButton(
                    onClick = onRetryClicked,
                ) {
                    // Every snackbar shown through this host gets this same action, whatever its
                    // message, and tapping it only calls onRetryClicked.
                    Text(text = "Try again")
                }
            },
        )
    }
}

@Composable
fun FilterChips(
    filters: ImmutableList<String>,
    onFilterClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown when there are no filters
    if (filters.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // These spacers sit above and below the row, so they appear only when there are filters,
        // because the early return skips them too.
        Spacer(modifier = Modifier.height(Dimens.SM_IND))

        // The row has a fixed 32dp height, and its edge padding and chip spacing both use
        // Dimens.MD_PAD, so the outer insets match the gaps between chips.
        LazyRow(
            modifier = Modifier.height(32.dp),
            contentPadding = PaddingValues(horizontal = Dimens.MD_PAD),
            horizontalArrangement = Arrangement.spacedBy(Dimens.MD_PAD),
        ) {
            // Each filter string is its own key, so the list must not hold duplicate strings,
            // since LazyRow rejects two items with the same key.
            items(items = filters, key = { it }) { filter ->
                AppChip(
                    label = filter,
                    onClick = { onFilterClick(filter) },
                    isSelected = false,
                )
            }
        }

        Spacer(modifier = Modifier.height(Dimens.SM_IND))
    }
}
