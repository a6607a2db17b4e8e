/*
 * Lists recent searches for one category, letting each be reopened or deleted after confirmation.
 * The screen asks the view model to observe searches for the category, collects its state and
 * renders nothing while the list is empty. Each saved search becomes a styled title and a
 * description. The title holds optional keywords, a separator and the category in bold. The
 * description holds location text followed by category-specific criteria appended by the
 * formatter. The list reports only row positions, which the screen resolves against the
 * recentSearches it mapped, so the mapped list keeps the same order and length.
 */
package app.payment.steps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ad.viewmodel.flow.CallbackAdapter
import app.references.SearchCriteriaFormatter
import category.CategoryWrapper
import criteria.SearchField
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.AreaLocationModel
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import logcat.LogPriority
import logcat.logcat
import ui.theme.LocalColors
import ui.theme.LocalTypography
import ui.theme.emphasized

/**
 * Stateless list: emptyState is drawn first whatever the list size, then one padded row per item,
 * each callback receiving the row's position rather than the item itself.
 */
@Composable
fun RecentSearchesList(
    recentSearchesUI: ImmutableList<RecentSearchUI>,
    onClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    onDeleteClick: (Int) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        emptyState(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
        )
        recentSearchesUI.forEachIndexed { index, item ->
            RecentSearchItem(
                item = item,
                onClick = { onClick(index) },
                onLongClick = { onLongClick(index) },
                onDeleteClick = { onDeleteClick(index) },
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
            )
        }
    }
}

@Composable
fun RecentSearchesScreen(
    category: CategoryWrapper,
    formatter: SearchCriteriaFormatter,
    callbacks: CallbackAdapter,
    modifier: Modifier,
    viewModel: RecentSearchesViewModel = hiltViewModel()
) {
    // Keyed on category, so the effect reruns only when a different category is passed, not on
    // every recomposition.
    LaunchedEffect(category) {
        viewModel.observeAndSetRecentSearchesList(category)
    }
    val recentSearchesViewState by viewModel.state.collectAsStateWithLifecycle()
    // Search awaiting delete confirmation; null means no dialog is shown. Plain remember keeps it
    // across recompositions only.
    val confirmationDialogRecentSearch = remember { mutableStateOf<SearchRequestModel?>(null) }
    val recentSearchesList = recentSearchesViewState.recentSearches
    // Returning early also skips the confirmation dialog below, so a pending selection is not
    // shown while the list is empty.
    if (recentSearchesList.isEmpty()) return
    RecentSearchesList(
        recentSearchesUI = recentSearchesList
            .map { recentSearch ->
                // Keywords (if any), a separator, then the category name in one styled text
                val title = buildAnnotatedString {
                    // With null or empty keywords neither the keywords nor the separator are
                    // added, and the title is the category alone.
                    if (!recentSearch.keywords.isNullOrEmpty()) {
                        withStyle(
                            LocalTypography.current.body.emphasized().toSpanStyle()
                                .copy(color = LocalColors.current.onSurfaceVariant)
                        ) {
                            append(recentSearch.keywords ?: "")
                        }
                        withStyle(
                            LocalTypography.current.body.toSpanStyle()
                                .copy(color = LocalColors.current.onSurfaceVariant)
                        ) {
                            append(stringResource(id = R.string.recent_searches_keywords_separator))
                        }
                    }
                    // The category name is replaced by a fixed string when it is missing or the id
                    // parses to the All category's number; an id that is not numeric parses to
                    // null and keeps its name.
                    var categoryValue = recentSearch.category?.name
                    if (categoryValue == null ||
                        recentSearch.category?.id?.toIntOrNull() == CategoryId.All.toInt()
                    ) {
                        categoryValue = stringResource(
                            id = R.string.delete_account_etapes_title25
                        )
                    }
                    withStyle(
                        LocalTypography.current.body.toSpanStyle().copy(
                            color = LocalColors.current.onSurface,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(categoryValue)
                    }
                }
                val context = LocalContext.current
                val locationText = StringBuilder()
                val description = StringBuilder()
                // Without locations the text depends only on radiusKm: a non-zero radius gives the
                // nearby label, null or zero gives the empty-location label.
                if (recentSearch.locations.isEmpty()) {
                    val radiusKm = recentSearch.radiusKm
                    if (radiusKm != null && radiusKm != 0) {
                        locationText.append(
                            context.getString(
                                R.string.recent_searches_item_location_nearby
                            )
                        )
                    } else {
                        locationText.append(
                            context.getString(
                                R.string.recent_searches_all_france_location_empty
                            )
                        )
                    }
                } else {
                    // Only the first location is labelled; any others are only counted.
                    val location = recentSearch.locations[0]
                    locationText.append(location.locationLabel())
                    // With one area location the radius is shown in whole kilometres by integer
                    // division, e.g. 15500 gives " - 15 " followed by the unit; a radius under
                    // 1000 shows 0.
                    if (recentSearch.locations.size == 1) {
                        val radius = (location as? AreaLocationModel)?.area?.radius
                        if (radius != null && radius != 0) {
                            locationText.append(" - " + radius / 1000 + " ")
                            locationText.append(
                                context.getString(
                                    R.string.lbc_unit_kilometers
                                )
                            )
                        }
                    } else {
                        // Several locations ignore the radius and add the remaining count, e.g.
                        // three locations give "<first label> + 2".
                        locationText.append(
                            " + ${recentSearch.locations.size - 1}"
                        )
                    }
                }
                description.append(locationText.toString())
                // The categoryFields feature must be a map keyed by ad kind; if it is not, an
                // error is logged and the empty map leaves the description as location text only.
                val resources = recentSearchesViewState
                    .getMultiFormFeatureById("categoryFields") as? Map<String, *>
                    ?: run {
                        formatter.logcat(LogPriority.ERROR) {
                            "getMultiFormFeatureById cannot be correctly casted"
                        }
                        emptyMap<String, Any?>()
                    }

                // OFFER and SHOP share the offer field set, DEMAND and COMPANY share the demand
                // set; other ad types, or a missing entry, add no criteria.
                val fieldsToInclude = when (recentSearch.adType) {
                    OldAdType.OFFER, OldAdType.SHOP ->
                        resources["offer"] as Map<String, *>?

                    OldAdType.DEMAND,
                    OldAdType.COMPANY -> resources["demand"] as Map<String, *>?

                    else -> null
                } ?: emptyMap<String, Any?>()

                // Fields are looked up by the search's categoryId, or by the All category's id
                // when it has none; an unknown category yields no fields.
                val fieldsForCategory =
                    (fieldsToInclude[recentSearch.categoryId ?: CategoryId.All.toString()] as List<SearchField>?)
                        ?: emptyList()

                // Fetched once per search and handed to every appendCriterion call below.
                val separator = context.getString(R.string.search_props_separator)

                // Criteria are appended in the order of fieldsForCategory. A field with a direct
                // feature is appended at once; otherwise it is treated as a multi-form feature
                // whose sub-fields depend on the values chosen in the search.
                fieldsForCategory.forEach { featureForAll ->
                    val feature = recentSearchesViewState.getFeatureById(featureForAll.id)
                    if (feature != null) {
                        formatter.appendCriterion(
                            context,
                            recentSearch,
                            description,
                            separator,
                            feature
                        )
                    } else {
                        val featureMultiForms =
                            recentSearchesViewState.getMultiFormFeatureById(featureForAll.id) as? Map<String, *>
                        if (featureMultiForms != null) {
                            // Only conditionals present in the search's enumFilters count; each
                            // selected form id found in the multi-form map contributes its list of
                            // fields, and fields without a feature are skipped silently.
                            featureForAll.conditionals.forEach { conditional ->
                                if (recentSearch.enumFilters
                                        .containsKey(conditional.id)
                                ) {
                                    // The containsKey check just above is what allows the non-null
                                    // assertion here.
                                    recentSearch.enumFilters[conditional.id]!!.forEach { formId ->
                                        if (featureMultiForms
                                                .containsKey(formId)
                                        ) {
                                            (featureMultiForms[formId] as List<SearchField>?)
                                                ?.forEach { featureId ->
                                                    val featureForForm = recentSearchesViewState
                                                        .getFeatureById(featureId.id)
                                                    if (featureForForm != null) {
                                                        formatter.appendCriterion(
                                                            context,
                                                            recentSearch,
                                                            description,
                                                            separator,
                                                            featureForForm
                                                        )
                                                    }
                                                }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // One UI model per search, in the same order as recentSearches.
                RecentSearchUI(
                    title = title,
                    description = description.toString()
                )
            }
            .toImmutableList(),
        onClick = { index ->
            callbacks.onRecentSearchesClick.invoke(
                recentSearchesViewState.recentSearches[index]
            )
        },
        modifier = modifier,
        onLongClick = { index ->
            confirmationDialogRecentSearch.value =
                recentSearchesViewState.recentSearches[index]
        },
        onDeleteClick = { index ->
            confirmationDialogRecentSearch.value =
                recentSearchesViewState.recentSearches[index]
        }
    )

    // Confirming deletes through the view model and clears the selection; dismissing clears it
    // without deleting.
    confirmationDialogRecentSearch.value?.let { selectedRecentSearch ->
        RecentSearchDeletionConfirmationDialog(
            onConfirmDelete = {
                viewModel.deleteRecentSearch(selectedRecentSearch)
                confirmationDialogRecentSearch.value = null
            },
            onDismiss = {
                confirmationDialogRecentSearch.value = null
            }
        )
    }
}
