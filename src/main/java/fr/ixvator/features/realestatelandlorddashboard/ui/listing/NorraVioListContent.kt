/*
 * Fills a LazyListScope with a landlord's listing: a counted header, the ad card, a filter and
 * sort bar, one row per prospective tenant, and a message when there are none. The class is itself
 * a function of the scope, so it can be passed wherever lazy column content is expected. Every
 * callback is forwarded unchanged to the child composables. Whether the filter bar or the empty
 * message appears is decided by whether norraVio is empty, so exactly one of the two is shown.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.realestatelandlorddashboard.R
import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio.AdInfo
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVio.ProspectiveTenant

/**
 * All inputs are read-only properties read on each invoke, so showing different data means
 * building a new instance.
 */
internal class NorraVioListContent(
    private val landlordNorraVio: LandlordNorraVio,
    private val displayAd: (Long) -> Unit,
    private val filters: List<ProspectiveTenantFilter>,
    private val sortingCriteria: SortingCriteria,
    private val onFilteringChipClicked: () -> Unit,
    private val onSortingChipClicked: () -> Unit,
    private val displayTenantProfile: (ad: AdInfo, tenant: ProspectiveTenant) -> Unit,
    private val addToFavorite: (tenantId: String) -> Unit,
    private val removeFromFavorite: (tenantId: String) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Items appear top to bottom in the order they are added here, so moving a call reorders the
     * screen.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // The count is passed twice: first it picks the plural form, then it fills the
            // placeholder; it comes from norraVioCount, not from the list's size.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("listing:prospective_tenants:header_title"),
                text = pluralStringResource(
                    R.plurals.real_estate_landlord_dashboard_listing_title,
                    landlordNorraVio.norraVioCount,
                    landlordNorraVio.norraVioCount
                ),
                style = SparkTheme.typography.body1.highlight,
            )
        }
        // Info of the associated ad
        lazyColumn.item {
            AdCard(
                adInfo = landlordNorraVio.adInfo,
                displayAd = displayAd,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )
        }
        // The chips are only offered when there are tenants to filter or sort.
        if (landlordNorraVio.norraVio.isNotEmpty()) {
            lazyColumn.item {
                DisplayFilters(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    filters = filters,
                    sortingCriteria = sortingCriteria,
                    onFilteringChipClicked = onFilteringChipClicked,
                    onSortingChipClicked = onSortingChipClicked,
                )
            }
        }

        // No key is given, so rows are tracked by position, and the index is ignored; each row
        // also gets the shared adInfo so opening a profile carries both ad and tenant.
        lazyColumn.itemsIndexed(
            items = landlordNorraVio.norraVio,
        ) { _, tenant ->
            ProspectiveTenantItem(
                tenant,
                landlordNorraVio.adInfo,
                displayTenantProfile,
                addToFavorite,
                removeFromFavorite,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )
        }

        // Added after the rows, so with an empty list the message sits right under the ad card.
        if (landlordNorraVio.norraVio.isEmpty()) {
            lazyColumn.item {
                NoTenantMessage()
            }
        }
    }
}
