/*
 * Builds a sector-picker screen and a fee summary row. SectorsScreen stacks a caption above a lazy
 * list of categories. Each row is clickable and hands its own category to onItemSelected.
 * DetailRow shows a title above the fee price and its percentage, measuring the title during
 * layout and feeding that width back as the price's minimum width. getViewModel picks a
 * ViewModelStoreOwner, either the activity or the parent fragment, and fetches a view model scoped
 * to it.
 */
package app.ui.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.deposit.state.RealEstateVeldeDex
import app.listing.ListingCategory
import app.notificationpreferences.ui.TextComponent
import app.support.StringResources
import app.theme.Theme
import app.ui.dimens.Spacing
import app.ui.modifier.clipToShape
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.android.gms.internal.measurement.B1_2
import kotlinx.collections.immutable.ImmutableList

@Composable
fun SectorsScreen(
    activitySectors: ImmutableList<ListingCategory>,
    modifier: Modifier,
    onItemSelected: (ListingCategory) -> Unit,
) {
    Column(modifier = modifier) {
        CaptionText(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(height = 42.dp)
        SectorList(
            sectors = activitySectors,
            modifier = Modifier.fillMaxWidth(),
            onItemSelected = onItemSelected,
        )
    }
}

@Composable
fun SectorList(
    sectors: ImmutableList<ListingCategory>,
    modifier: Modifier,
    onItemSelected: (ListingCategory) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // Each row's click lambda captures its own sector, so the callback always receives the
        // category that was tapped.
        items(sectors) { sector ->
            SectorItem(
                category = sector,
                modifier = Modifier.clickable { onItemSelected(sector) },
            )
        }
    }
}

@Composable
private fun SectorItem(
    category: ListingCategory,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        // When the category has no icon, both the icon and the 24dp spacer are skipped, so the
        // text starts at the row's edge.
        category.icon?.let {
            B1_2.b(
                it,
                StringResources.getString(category.contentDescriptionId),
            )
            HorizontalSpacer(width = 24.dp)
        }
        TextComponent.Text(
            text = StringResources.getString(category.textId),
        )
    }
}

@Composable
private fun CaptionText(modifier: Modifier) {
    TextComponent.Text(
        text = StringResources.getString(R.string.onboarding_user_display_activity_sector_caption),
        modifier = modifier,
    )
}

@Composable
fun DetailRow(
    fees: RealEstateVeldeDex?,
    modifier: Modifier,
) {
    // A null fees value renders nothing at all.
    fees ?: return
    // The price is laid out at least as wide as the measured title.
    var titleWidth by remember { mutableStateOf(0.dp) }
    // The density converts the title's measured pixel width into dp.
    val density = LocalDensity.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clipToShape(Theme.shapes.medium)
            .background(Theme.colors.backgroundColor())
            .padding(Spacing.medium),
    ) {
        // After layout, onGloballyPositioned writes the title's width into state, which triggers a
        // recomposition. The first pass uses 0.dp, so the price starts unconstrained. For example,
        // a 300px title at density 2 becomes a 150.dp floor.
        TextComponent.Text(
            text = StringResources.getString(2132086054),
            textStyle = Theme.typography.body,
            color = Theme.colors.textColor(),
            modifier = Modifier.onGloballyPositioned { coordinates ->
                titleWidth = with(density) { coordinates.size.width.toDp() }
            },
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // widthIn(min) only sets a floor, so a price wider than the title still grows past it.
            TextComponent.Text(
                text = fees.feesPrice.toString(),
                textStyle = Theme.typography.title,
                color = Theme.colors.textColor(),
                modifier = Modifier.widthIn(min = titleWidth),
            )
            // weight(1f) gives the percentage text whatever width remains in the row after the
            // price and the spacing.
            TextComponent.Text(
                text = StringResources.getString(R.string.text_fees_offers_percentage, fees.feesPercentage),
                textStyle = Theme.typography.body,
                color = Theme.colors.textColor(),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * With useActivity true, the hosting activity is tried first. The parent fragment is used when
 * useActivity is false or the activity is null.
 */
fun Fragment.getViewModel(useActivity: Boolean): androidx.biometric.v_2 {
    var owner: ViewModelStoreOwner? = if (useActivity) activity else null
    if (owner == null) {
        owner = parentFragment
    }
    // If neither owner is available, for example a top-level fragment with useActivity false, an
    // IllegalStateException is thrown.
    if (owner == null) {
        throw IllegalStateException("view model not found")
    }
    // ViewModelProvider returns the instance already scoped to that owner or creates one, so calls
    // that resolve to the same activity share one view model.
    return ViewModelProvider(owner).get(androidx.biometric.v_2::class.java)
}
