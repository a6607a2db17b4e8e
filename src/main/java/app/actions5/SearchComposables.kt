/*
 * Renders the search suggestion screen with Jetpack Compose: a lazy list of sections, a row that
 * toggles searching within the title or opens category selection, and a confirmation dialog.
 * showRecentSearches builds one SuggestionFormatters from the suggestions' feature lookups. It
 * passes that bundle down through showSearchState to showSuggestion, which picks a row layout from
 * the item's runtime type. Nothing here keeps list or selection state: suggestion rows hand the
 * clicked SuggestionItem back through onSuggestionClick or onDeleteSuggestionClick. The toggle and
 * category rows likewise take their value and callbacks from the caller.
 */
package app.actions5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import apptheme.AppTheme
import badge.Badge
import badge.BadgeIntent
import badge.BadgeSize
import com.google.android.gms.internal.measurement.B1_2
import com.fenlelia.spark.components.text.Text
import dialog.AlertDialog
import app.search.format.SearchRangeFormatter
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import icons.AppIcons
import layouts.SecondaryContent
import separator.SectionSeparator
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.search.model.DefaultKeywordItem
import app.search.model.RecentSearchRequestModelItem
import app.search.model.SavedSearchKeywordItem
import suggestionitems.SuggestionItem
import app.search.model.SuggestionKeywordItem
import suggestionstate.SearchSuggestions
import app.search4.SearchTitleState
import app.search4.SearchUiState
import suggestionstate.SearchWithinTitleSwitch
import suggestionstate.SelectCategory
import app.search4.TitleSwitchState
import theme.emphasized
import theme.themedColor
import widgets.Checkbox

/**
 * Maps one section to its view. Error, Empty and Loading each show a fixed string resource as a
 * caption message, and a SearchTitleState shows its single item as a suggestion row with the
 * shared formatters and callbacks.
 */
@Composable
fun showSearchState(
		state: SearchUiState,
		formatters: SuggestionFormatters,
		onSuggestionClick: (SuggestionItem) -> Unit,
		onDeleteSuggestionClick: (SuggestionItem) -> Unit,
		modifier: Modifier,
) {
	when (state) {
		SearchUiState.Error -> showMessage(stringResource(2132087150), modifier)
		SearchUiState.Empty -> showMessage(stringResource(2132087151), modifier)
		SearchUiState.Loading -> showMessage(stringResource(2132087155), modifier)
		is SearchTitleState -> showSuggestion(
				item = state.item,
				formatters = formatters,
				onSuggestionClick = onSuggestionClick,
				onDeleteSuggestionClick = onDeleteSuggestionClick,
				modifier = modifier
		)
	}
}

/**
 * The heading semantics let screen readers move between the section messages as headings. The 16
 * dp by 8 dp padding matches the padding showSuggestion gives its rows.
 */
@Composable
fun showMessage(text: String, modifier: Modifier) {
	Text(
			text = text,
			modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp).semantics { heading() },
			color = themedColor(AppTheme.colors.textHeader),
			style = AppTheme.typography.caption.emphasized(),
	)
}

/**
 * The formatter bundle is rebuilt on every recomposition and shared by all rows. items is called
 * without a key, so the lazy list tracks rows by their position in sections.
 */
@Composable
fun showRecentSearches(
		suggestions: SearchSuggestions,
		recentSearchFormatter: SearchRangeFormatter,
		onSuggestionClick: (SuggestionItem) -> Unit,
		onDeleteSuggestionClick: (SuggestionItem) -> Unit,
		modifier: Modifier,
		contentPadding: PaddingValues,
) {
	val formatters = SuggestionFormatters(
			recentSearchFormatter,
			suggestions.getFeatureById,
			suggestions.getMultiFormFeatureById,
	)
	LazyColumn(
			modifier = modifier,
			contentPadding = contentPadding,
	) {
		// Each section gets a plain Modifier, so the caller's modifier styles only the LazyColumn
		// and never the individual rows.
		items(suggestions.sections) { section ->
			showSearchState(
					state = section,
					formatters = formatters,
					onSuggestionClick = onSuggestionClick,
					onDeleteSuggestionClick = onDeleteSuggestionClick,
					modifier = Modifier,
			)
		}
	}
}

/**
 * Default keyword items show their keywords with no category, and suggestion keyword items add
 * their category. Saved searches show a title with an optional badge, and recent searches show a
 * formatted summary with a delete control. Only the recent-search branch wires
 * onDeleteSuggestionClick. Every lambda passes the whole item, not its fields, so the caller gets
 * back the instance it supplied.
 */
@Composable
fun showSuggestion(
		item: SuggestionItem,
		formatters: SuggestionFormatters,
		onSuggestionClick: (SuggestionItem) -> Unit,
		onDeleteSuggestionClick: (SuggestionItem) -> Unit,
		modifier: Modifier,
) {
	// Appended to the caller's modifier, so each row sits 16 dp from the sides and 8 dp from its
	// neighbours.
	val itemModifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)
	when (item) {
		is DefaultKeywordItem -> showCategoryRow(
				keywords = item.keywords,
				item = null,
				onClick = { onSuggestionClick.invoke(item) },
				modifier = itemModifier,
		)
		is SuggestionKeywordItem -> showCategoryRow(
				keywords = item.keywords,
				item = item.category,
				onClick = { onSuggestionClick.invoke(item) },
				modifier = itemModifier,
		)
		is SavedSearchKeywordItem -> showTitledText(
				item.title,
				item.model,
				{ onSuggestionClick.invoke(item) },
				itemModifier,
		)
		is RecentSearchRequestModelItem -> showRequestSummary(
				searchRequestModel = item.searchRequestModel,
				onClick = { onSuggestionClick.invoke(item) },
				// A long press deletes the recent search as well
				onLongClick = { onDeleteSuggestionClick.invoke(item) },
				onDeleteClick = { onDeleteSuggestionClick.invoke(item) },
				formatters = formatters,
				modifier = itemModifier,
		)
	}
}

@Composable
fun showRequestSummary(
		searchRequestModel: SearchRequestModel,
		onClick: () -> Unit,
		onLongClick: () -> Unit,
		onDeleteClick: () -> Unit,
		formatters: SuggestionFormatters,
		modifier: Modifier,
) {
	// combinedClickable comes before the passed modifier, so the 16/8 dp padding from
	// showSuggestion lies inside the touch and ripple area. Click and long press therefore work
	// anywhere in the padded row.
	Row(
			modifier = Modifier
					.combinedClickable(
							onClickLabel = stringResource(2132090520),
							onLongClick = onLongClick,
							onClick = onClick,
					)
					.then(modifier),
			verticalAlignment = Alignment.Top,
	) {
		Row(
				modifier = Modifier.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically,
		) {
			Box(
					modifier = Modifier
							.size(32.dp)
							.background(AppTheme.colors.iconContainer, AppTheme.shapes.iconContainer),
					contentAlignment = Alignment.Center,
			) {
				B1_2.b(AppIcons.RecentSearch, null, Modifier.size(16.dp), AppTheme.colors.onIconContainer)
			}
			HorizontalSpacer(8.dp)
			// Weight 1 with fill lets the text column take all the width left after the 32 dp box,
			// the two 8 dp spacers and the 20 dp trailing element. This keeps the trailing element
			// at the right edge.
			Column(modifier = Modifier.weight(1f, fill = true)) {
				// The title is cut to one line with an ellipsis; the details text below it has no
				// line limit.
				Text(
						text = formatters.recentSearchFormatter.formatTitle(searchRequestModel),
						overflow = TextOverflow.Ellipsis,
						maxLines = 1,
						style = AppTheme.typography.caption,
				)
				// formatDetails needs a Context, so it is read from composition here. The two
				// feature lookups come unchanged from the formatter bundle.
				val context = LocalContext.current
				val details = formatters.recentSearchFormatter.formatDetails(
						context,
						searchRequestModel,
						formatters.getFeatureById,
						formatters.getMultiFormFeatureById,
				)
				SecondaryContent {
					Text(text = details)
				}
			}
			HorizontalSpacer(8.dp)
			// clip is applied before clickable, so the ripple follows the button shape. The 4 dp
			// padding comes after clickable, so the whole 20 dp square is tappable while its
			// content is inset to 12 dp (20 − 2 × 4).
			B1_2.b(
					AppIcons.Delete,
					stringResource(2132090516),
					Modifier
							.size(20.dp)
							.clip(AppTheme.shapes.button)
							.clickable(
									onClickLabel = stringResource(2132090517),
									role = Role.Button,
									onClick = { onDeleteClick() },
							)
							.padding(4.dp),
					AppTheme.colors.iconSecondary,
			)
		}
	}
}

/**
 * The row's description joins the non-null parts with a comma. A title "Trips" with model "3"
 * reads "Trips, 3", and with a null model it reads "Trips". A model of "0" is still spoken even
 * though no badge is drawn.
 */
@Composable
fun showTitledText(
		item: String,
		model: String?,
		onClick: () -> Unit,
		modifier: Modifier,
) {
	Row(
			modifier = Modifier
					.clickable(onClickLabel = stringResource(2132090520), onClick = onClick)
					.semantics { contentDescription = listOfNotNull(item, model).joinToString(", ") }
					.then(modifier),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically,
	) {
		// Weight without fill lets the icon and title shrink when space is short, so the badge
		// keeps its width. SpaceBetween pushes the badge to the far end.
		Row(
				modifier = Modifier.weight(1f, fill = false),
				verticalAlignment = Alignment.CenterVertically,
		) {
			Box(
					modifier = Modifier
							.size(32.dp)
							.background(AppTheme.colors.iconContainer, AppTheme.shapes.iconContainer),
					contentAlignment = Alignment.Center,
			) {
				B1_2.b(AppIcons.SavedSearch, null, Modifier.size(16.dp), AppTheme.colors.onIconContainer)
			}
			HorizontalSpacer(8.dp)
			// The row itself carries the description, so the title is hidden from accessibility
			Text(
					text = item,
					modifier = Modifier.weight(1f, fill = false).clearAndSetSemantics {},
					overflow = TextOverflow.Ellipsis,
					maxLines = 2,
					style = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary),
			)
		}
		// No badge for a missing, blank or zero value
		if (model != null && !model.isBlank() && model != "0") {
			Badge(size = BadgeSize.Medium, intent = BadgeIntent.Main) {
				Text(text = model)
			}
		}
	}
}

/**
 * The keywords are always shown in primary body style. When the category has a label, an
 * emphasized resource string follows, and then the label in secondary colour at normal weight. A
 * null category, as for default keyword items, gives the keywords alone.
 */
@Composable
fun showCategoryRow(
		keywords: String,
		item: Category?,
		onClick: () -> Unit,
		modifier: Modifier,
) {
	val label = item?.label
	val text = buildAnnotatedString {
		withStyle(AppTheme.typography.body.toSpanStyle().copy(color = AppTheme.colors.textPrimary)) {
			append(keywords)
		}
		if (label != null) {
			withStyle(AppTheme.typography.bodyEmphasis.toSpanStyle().copy(color = AppTheme.colors.textPrimary)) {
				append(stringResource(2132090521))
			}
			withStyle(
					AppTheme.typography.body.toSpanStyle()
							.copy(color = AppTheme.colors.textSecondary, fontWeight = FontWeight.Normal)
			) {
				append(label)
			}
		}
	}
	// The click modifier comes before the caller's padding, so the padded area is part of the
	// touch target.
	Row(
			modifier = Modifier
					.clickable(onClickLabel = stringResource(2132090520), onClick = onClick)
					.then(modifier),
			verticalAlignment = Alignment.CenterVertically,
	) {
		Box(
				modifier = Modifier
						.size(32.dp)
						.background(AppTheme.colors.iconContainer, AppTheme.shapes.iconContainer),
				contentAlignment = Alignment.Center,
		) {
			B1_2.b(AppIcons.Search, null, Modifier.size(16.dp), AppTheme.colors.onIconContainer)
		}
		HorizontalSpacer(8.dp)
		Text(text = text)
	}
}

/**
 * Neither the row nor the checkbox stores the value: both call onCheckedChange with the negation
 * of checked. The checkbox therefore flips only when the caller recomposes with the new value.
 */
@Composable
fun showSwitchRow(
		checked: Boolean,
		onCheckedChange: (Boolean) -> Unit,
		modifier: Modifier,
) {
	// Shared so that a click on the row shows on the checkbox too
	val interactionSource = remember { MutableInteractionSource() }
	// indication is null here, so the only visual feedback is what the checkbox draws from the
	// shared interaction source. This avoids a second ripple over the whole row.
	Row(
			modifier = modifier.clickable(
					interactionSource = interactionSource,
					indication = null,
					role = Role.Checkbox,
					onClick = { onCheckedChange(!checked) },
			),
			verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
				text = stringResource(2132090519),
				modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
				style = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary),
		)
		HorizontalSpacer(8.dp)
		Checkbox(
				state = ToggleableState(checked),
				onClick = { onCheckedChange(!checked) },
				interactionSource = interactionSource,
		)
	}
}

/**
 * A null state draws nothing. Both variants end with a 16 dp inset separator. For the switch
 * variant, searchInAllCategories is passed as the checked value.
 */
@Composable
fun showSearchWithinSection(
		state: TitleSwitchState?,
		onSearchWithinTitleSwitchChanged: (Boolean) -> Unit,
		onSelectCategoryClick: () -> Unit,
) {
	when (state) {
		is SearchWithinTitleSwitch -> {
			showSwitchRow(
				checked = state.searchInAllCategories,
				onCheckedChange = onSearchWithinTitleSwitchChanged,
				modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
			)
			SectionSeparator(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth())
		}
		SelectCategory -> {
			// The click sits on the outer Box, outside both paddings, so the whole 16 dp padded
			// strip opens category selection. Weight 1 on the text pushes the trailing element to
			// the right edge.
			Box(modifier = Modifier.clickable(role = Role.Button, onClick = { onSelectCategoryClick() })) {
				Row(
						modifier = Modifier.padding(vertical = 16.dp).padding(horizontal = 16.dp),
						verticalAlignment = Alignment.CenterVertically,
				) {
					Text(
							text = stringResource(2132090522),
							modifier = Modifier.weight(1f),
							style = AppTheme.typography.body.copy(color = AppTheme.colors.textPrimary),
					)
					B1_2.b(AppIcons.Chevron, null, Modifier, AppTheme.colors.iconSecondary)
				}
			}
			SectionSeparator(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth())
		}
		null -> Unit
	}
}

/**
 * The button texts and title come from the platform's own string resources. Tapping outside the
 * dialog, pressing back and tapping cancel all call onDismissButtonClick, so the caller cannot
 * tell them apart.
 */
@Composable
fun ConfirmDialog(onConfirmButtonClick: () -> Unit, onDismissButtonClick: () -> Unit) {
	AlertDialog(
			onDismissRequest = onDismissButtonClick,
			confirmButton = {
				Text(
						text = stringResource(android.R.string.ok),
						modifier = Modifier.clickable(role = Role.Button, onClick = onConfirmButtonClick),
				)
			},
			dismissButton = {
				Text(
						text = stringResource(android.R.string.cancel),
						modifier = Modifier.clickable(role = Role.Button, onClick = onDismissButtonClick),
				)
			},
			title = {
				Text(text = stringResource(android.R.string.dialog_alert_title))
			},
	)
}
