/*
 * Renders the search suggestion list: section headers, keyword suggestions, saved searches and
 * recent searches, each as a row in one lazy column. SuggestionsList builds a single
 * RecentSearchFormattingTools from the formatter and the two feature lookups carried by the
 * suggestions. It then emits one row per element through SuggestionDisplayItem.Composable. That
 * extension draws headers with Title and hands container items to KeywordSearchItem.Composable,
 * which picks Suggestion, RecentSearch or SavedSearch by item type. The rows keep no state of
 * their own: every click goes back up as the KeywordSearchItem itself, through onSuggestionClick
 * or onDeleteSuggestionClick.
 */
package fr.ixvator.features.searchsuggestions.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgeIntent
import com.fenlelia.spark.components.badge.BadgeStyle
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.clockOutline
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.icons.likeOutline
import com.fenlelia.spark.icons.search
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchsuggestions.R
import fr.ixvator.features.searchsuggestions.SuggestionDisplayItem
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel
import fr.ixvator.features.recentsearches.formatter.RecentSearchFormatter
import fr.ixvator.search.model.KeywordSearchItem

/**
 * Entry point for the whole list; callers get the clicked or deleted KeywordSearchItem back, never
 * an index.
 */
@Composable
fun SuggestionsList(
    suggestions: SuggestionsViewModel.Suggestions,
    recentSearchFormatter: RecentSearchFormatter,
    onSuggestionClick: (KeywordSearchItem) -> Unit,
    onDeleteSuggestionClick: (KeywordSearchItem) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    // Built again on each recomposition of this function and passed to every row, though only
    // RecentSearch reads it, to format its two lines.
    val tools = RecentSearchFormattingTools(
        recentSearchFormatter = recentSearchFormatter,
        getFeatureById = suggestions.getFeatureById,
        getMultiFormFeatureById = suggestions.getMultiFormFeatureById
    )

    // contentPadding is applied inside the scrolling content, so the first and last rows can
    // scroll into the padded area.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {
        // Each row gets full width here; the 16/8 dp row padding is added later, in
        // KeywordSearchItem.Composable, and headers get their own padding in Title.
        items(suggestions) { item ->
            item.Composable(
                tools = tools,
                onSuggestionClick = onSuggestionClick,
                onDeleteSuggestionClick = onDeleteSuggestionClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Section header text in a dimmed onBackground colour with the highlighted body2 style.
 */
@Composable
fun Title(
    text: String,
    modifier: Modifier = Modifier
) {
    // The padding comes after the caller's modifier, so it sits inside any size or width the
    // caller sets.
    Text(
        text = text,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = SparkTheme.colors.onBackground.dim1,
        style = SparkTheme.typography.body2.highlight
    )
}

/**
 * One suggestion line with an optional category part; for text "bike" and a category labelled
 * "Sports", the line reads "bike", then the particle string in caption style, then "Sports" in
 * bold main colour.
 */
@Composable
fun Suggestion(
    text: String,
    category: Category?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Held in a local val so the null check below smart-casts it for append.
    val categoryLabel = category?.label
    // buildAnnotatedString and withStyle are inline, which is why stringResource can be called
    // inside the builder.
    val annotatedString = buildAnnotatedString {
        withStyle(
            SparkTheme.typography.body1.toSpanStyle().copy(
                color = SparkTheme.colors.onSurface
            )
        ) {
            append(text)
        }
        // With no category, or a category whose label is null, only the plain text is shown.
        if (categoryLabel != null) {
            withStyle(
                SparkTheme.typography.caption.toSpanStyle().copy(
                    color = SparkTheme.colors.onSurface
                )
            ) {
                append(stringResource(id = R.string.search_suggestions_particle))
            }
            withStyle(
                SparkTheme.typography.body1.toSpanStyle().copy(
                    color = SparkTheme.colors.main,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(categoryLabel)
            }
        }
    }

    // clickable comes before the caller's modifier, so the padding that
    // KeywordSearchItem.Composable passes in falls inside the click area and its ripple.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 32 dp circle holding a 16 dp icon; SavedSearch and RecentSearch repeat the same layout
        // with other icons.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.full
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                SparkIcons.search,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = SparkTheme.colors.onNeutralContainer
            )
        }
        HorizontalSpacer(8.dp)
        // No maxLines is set here, so a long suggestion wraps instead of being cut off.
        Text(annotatedString)
    }
}

/**
 * Saved-search row: the name on the left and an optional notification badge pushed to the right
 * edge.
 */
@Composable
fun SavedSearch(
    text: String,
    notifyCount: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets this group shrink to its content but never take more than
        // the space the badge leaves, so SpaceBetween keeps the badge at the end.
        Row(
            modifier = Modifier.weight(weight = 1f, fill = false),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.full
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    SparkIcons.likeOutline,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = SparkTheme.colors.onNeutralContainer
                )
            }
            HorizontalSpacer(8.dp)
            // A long name is cut at two lines with an ellipsis rather than pushing the badge out
            // of the row.
            Text(
                text = text,
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = false
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = SparkTheme.typography.body1.copy(
                    color = SparkTheme.colors.onSurface
                )
            )
        }
        // The badge is hidden for null, empty or blank strings and for exactly "0"; "3" shows a
        // badge, while a string such as "00" still would.
        if (!notifyCount.isNullOrBlank() && notifyCount != "0") {
            Badge(
                style = BadgeStyle.Medium,
                intent = BadgeIntent.Main
            ) {
                Text(
                    text = notifyCount,
                    color = SparkTheme.colors.onMain,
                    style = SparkTheme.typography.caption.highlight
                )
            }
        }
    }
}

/**
 * Recent-search row with two formatted lines and a close icon; long-press and the close icon are
 * separate callbacks.
 */
@Composable
fun RecentSearch(
    searchRequestModel: SearchRequestModel,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onDeleteClick: () -> Unit,
    tools: RecentSearchFormattingTools,
    modifier: Modifier = Modifier
) {
    // The tap and long-press area covers the padded row, for the same reason as in Suggestion.
    Row(
        modifier = Modifier
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            )
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fills the width so the weighted column below can push the close icon to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = SparkTheme.colors.neutralContainer,
                        shape = SparkTheme.shapes.full
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    SparkIcons.clockOutline,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = SparkTheme.colors.onNeutralContainer
                )
            }
            HorizontalSpacer(8.dp)
            // weight(1f) gives the text column all the space left after the icon, the spacers and
            // the close button.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first line comes only from the search model; the formatter decides its
                // wording.
                Text(
                    text = tools.recentSearchFormatter.getFirstLine(searchRequestModel),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = SparkTheme.typography.body2
                )
                // The second line needs a Context and both feature lookups; it is worked out again
                // on each recomposition.
                val subtitle = tools.recentSearchFormatter.getSecondLine(
                    context = LocalContext.current,
                    searchRequestModel = searchRequestModel,
                    getFeatureById = tools.getFeatureById,
                    getMultiFormFeatureById = tools.getMultiFormFeatureById
                )
                // EmphasizeDim1 dims the subtitle so it reads as secondary to the first line.
                EmphasizeDim1 {
                    Text(
                        text = subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SparkTheme.typography.caption
                    )
                }
            }
            HorizontalSpacer(8.dp)
            // The wrapper lambda is reused while onDeleteClick stays the same instance and is
            // rebuilt when a new one is passed in.
            val onIconClick = remember(onDeleteClick) { { onDeleteClick() } }
            // Order matters: a 20 dp box is clipped to the extraSmall shape and made clickable,
            // then padded by 4 dp, so the icon draws at 12 dp while the whole 20 dp area takes
            // taps.
            Icon(
                SparkIcons.close,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clip(SparkTheme.shapes.extraSmall)
                    .clickable(onClick = onIconClick)
                    .padding(4.dp),
                tint = SparkTheme.colors.neutral
            )
        }
    }
}

/**
 * Maps each display item to its composable; only ContainerItem carries a keyword item, and the
 * other three cases are header objects.
 */
@Composable
fun SuggestionDisplayItem.Composable(
    tools: RecentSearchFormattingTools,
    onSuggestionClick: (KeywordSearchItem) -> Unit,
    onDeleteSuggestionClick: (KeywordSearchItem) -> Unit,
    modifier: Modifier = Modifier
) {
    when (this) {
        is SuggestionDisplayItem.ContainerItem -> keywordSearchItem.Composable(
            tools = tools,
            onSuggestionClick = onSuggestionClick,
            onDeleteSuggestionClick = onDeleteSuggestionClick,
            modifier = modifier
        )

        // Headers pass the caller's modifier straight through; their spacing comes from Title's
        // own padding.
        SuggestionDisplayItem.RecentSearchTitleItem -> {
            Title(
                text = stringResource(R.string.keyword_recent_search_title),
                modifier = modifier
            )
        }

        SuggestionDisplayItem.SavedSearchTitleItem -> {
            Title(
                text = stringResource(R.string.keyword_saved_search_title),
                modifier = modifier
            )
        }

        SuggestionDisplayItem.SuggestionSearchTitleItem -> {
            Title(
                text = stringResource(R.string.keyword_suggestions_search_title),
                modifier = modifier
            )
        }
    }
}

/**
 * Chooses the row for each keyword item type and gives all of them the same 16/8 dp padding on top
 * of the incoming modifier.
 */
@Composable
fun KeywordSearchItem.Composable(
    tools: RecentSearchFormattingTools,
    onSuggestionClick: (KeywordSearchItem) -> Unit,
    onDeleteSuggestionClick: (KeywordSearchItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each callback captures the item itself, so the caller receives the original object.
    // DefaultKeywordItem and SuggestionKeywordItem both render as the same Suggestion row. For
    // recent searches, long-press and the close icon both lead to onDeleteSuggestionClick.
    when (this) {
        is KeywordSearchItem.DefaultKeywordItem -> Suggestion(
            text = text,
            category = category,
            onClick = { onSuggestionClick(this) },
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )

        is KeywordSearchItem.RecentSearchRequestModelItem -> RecentSearch(
            searchRequestModel = searchRequestModel,
            onClick = { onSuggestionClick(this) },
            onLongClick = { onDeleteSuggestionClick(this) },
            onDeleteClick = { onDeleteSuggestionClick(this) },
            tools = tools,
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )

        is KeywordSearchItem.SavedSearchKeywordItem -> SavedSearch(
            text = text,
            notifyCount = notifyCount,
            onClick = { onSuggestionClick(this) },
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )

        is KeywordSearchItem.SuggestionKeywordItem -> Suggestion(
            text = text,
            category = category,
            onClick = { onSuggestionClick(this) },
            modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}
