/*
 * Builds a selectable filter list in Compose: a header row with an open or closed icon, a lazy
 * column of section titles and tappable value rows, a search field and a text line.
 * buildFilterModels turns a SearchOption and the values already chosen into the
 * SelectFilterUiModel array that FilterValues shows. Each row reports taps through callbacks that
 * carry the value id. A row's selected look comes only from its model's selected flag.
 */
package app.composables2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import app.compose.ui.Badge
import app.compose.ui.BodyText
import app.compose.ui.SearchTextField
import app.notificationpreferences.ui.TextComponent
import app.filter.model.SearchOption
import app.filter.model.SearchOptionGroups
import app.filter.model.SearchOptionList
import app.ui.support.ContactActions
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.toSemiBold
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.libraries.searchfilters.filters.CircleComponent
import fr.ixvator.libraries.searchfilterscompose.filters.Color
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelHeader
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import fr.ixvator.libraries.searchfilters.filters.toColor
import kotlinx.collections.immutable.ImmutableList

/**
 * Puts the title at the start and an icon at the end. The icon is picked from isOpened on each
 * recomposition, so the caller owns the open state.
 */
@Composable
internal fun Header(
    title: String,
    isOpened: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TitleText(
            title = title,
        )
        B1_2.b(
            if (isOpened) {
                ContactActions.openedIcon()
            } else {
                ContactActions.closedIcon()
            },
            contentDescription = null,
            size = ButtonSize.Medium,
        )
    }
}

/**
 * Shared by Header and by the section titles in FilterValues, so both use overline1 from the
 * current typography.
 */
@Composable
internal fun TitleText(
    title: String,
    modifier: Modifier = Modifier,
) {
    TextComponent(
        text = title,
        modifier = modifier,
        style = LocalAppTypography.current.overline1,
    )
}

/**
 * Emits one lazy item per model, in list order. A select tap removes the id from unselectedIds and
 * adds it to selectedIds before calling onFilterSelected. An unselect tap does the reverse before
 * calling onFilterUnselected.
 */
@Composable
internal fun FilterValues(
    filterValues: ImmutableList<SelectFilterUiModel>,
    onFilterSelected: (String) -> Unit,
    onFilterUnselected: (String) -> Unit,
    modifier: Modifier,
) {
    // Both lists go through rememberFilterState, so their contents survive saved-state
    // restoration.
    val selectedIds = rememberFilterState {
        mutableStateListOf<String>()
    }
    val unselectedIds = rememberFilterState {
        mutableStateListOf<String>()
    }
    LazyColumn(
        modifier = modifier
            .padding(
                horizontal = 16.dp
            ),
    ) {
        // index counts headers too, so a value row can tell whether it ends the whole list. For
        // example, in [Header, A, B], B has index 2, which is lastIndex, and draws no divider; A
        // has index 1 and draws one.
        filterValues.forEachIndexed { index, filterValue ->
            when (filterValue) {
                is SelectFilterUiModelHeader -> item {
                    TitleText(
                        title = filterValue.title,
                        modifier = Modifier.padding(vertical = 12.dp),
                    )
                }

                is SelectFilterUiModelValue -> item {
                    SelectFilterValueItem(
                        value = filterValue,
                        onSelected = { id ->
                            unselectedIds.remove(id)
                            selectedIds.add(id)
                            onFilterSelected(id)
                        },
                        onUnselected = { id ->
                            selectedIds.remove(id)
                            unselectedIds.add(id)
                            onFilterUnselected(id)
                        },
                        index = index,
                        filterValues = filterValues,
                    )
                }
            }
        }
    }
}

/**
 * The whole row is one tap target. It calls onFilterUnselected when selected is true and
 * onFilterSelected otherwise. The flag is not changed here, so the row only flips once the caller
 * passes a new selected value.
 */
@Composable
internal fun SelectFilterItem(
    label: String,
    count: Long?,
    selected: Boolean,
    color: Color,
    onFilterSelected: () -> Unit,
    onFilterUnselected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row always starts from a fresh modifier; the parameter is not applied.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (selected) {
                    onFilterUnselected()
                } else {
                    onFilterSelected()
                }
            }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row and its text use non-filling weights. This keeps room for the trailing
        // icon and lets a long label wrap to two lines.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            color.CircleComponent()
            val textModifier = Modifier.weight(1f, fill = false)
            TextComponent(
                modifier = if (color !is Color.NoColor) {
                    textModifier.padding(start = 8.dp)
                } else {
                    textModifier
                },
                text = label,
                maxLines = 2,
                color = LocalThemeColors.current.textColorPrimary,
                style = if (selected) {
                    LocalAppTypography.current.body1.toSemiBold()
                } else {
                    LocalAppTypography.current.body1
                },
            )
            // The badge is skipped for a null count, which buildFilterModels always passes.
            if (count != null) {
                Badge(
                    count = count,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
        // Only selected rows get the small trailing icon, tinted with the theme icon tint.
        if (selected) {
            B1_2.b(
                ContactActions.selectedIcon(),
                contentDescription = null,
                tint = LocalThemeColors.current.iconTint,
                size = ButtonSize.Small,
            )
        }
    }
}

@Composable
internal fun LoadingIndicator(modifier: Modifier) {
    BodyText(
        text = stringResource(2132090597),
        modifier = modifier,
    )
}

/**
 * The field is controlled: query comes from the caller, and edits, the search action and clearing
 * all go through onQueryChanged. The search action re-sends the current query unchanged.
 */
@Composable
internal fun SearchField(
    query: String,
    onQueryChanged: (String) -> Unit,
    modifier: Modifier,
) {
    // The requester is remembered so the same one is given to the text field across
    // recompositions. This lets the clear action put focus back on the field.
    val focusRequester = remember { FocusRequester() }
    SearchTextField(
        value = query,
        onValueChanged = onQueryChanged,
        onSearch = { onQueryChanged(query) },
        placeholder = {
            LoadingIndicator(Modifier)
        },
        leadingIcon = {
            B1_2.b(
                ContactActions.searchIcon(),
                contentDescription = null,
            )
        },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // The clear control appears only while query is non-empty. It empties the query
                // and then requests focus.
                B1_2.b(
                    ContactActions.selectedIcon(),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        onQueryChanged("")
                        focusRequester.requestFocus()
                    },
                )
            }
        },
        modifier = modifier.fillMaxWidth(),
        focusRequester = focusRequester,
        singleLine = true,
    )
}

/**
 * Looks up the chosen values for the group by group.id, and a missing entry means none are chosen.
 * Each model takes data.value as its id. Its label and its selection check use data.name, and a
 * null name gives an empty label. For example, with enumFilters = {size: [M]}, a list option with
 * names S and M gives two models, and only M is selected. Any other option type adds nothing.
 */
internal fun buildFilterModels(
    group: SearchOption,
    enumFilters: Map<String, List<String>>,
): Map<String, Array<SelectFilterUiModel>> {
    val selectedValues = enumFilters[group.id] ?: emptyList()
    val models = mutableListOf<SelectFilterUiModel>()
    when (val options = group.options) {
        is SearchOptionList -> {
            models.addAll(
                options.values.map { data ->
                    SelectFilterUiModelValue(
                        id = data.value,
                        value = data.name ?: "",
                        color = data.color.toColor(),
                        selected = selectedValues.contains(data.name),
                        count = null,
                    )
                }
            )
        }
        is SearchOptionGroups -> {
            // Groups are flattened in order, and a titled group first adds a header. Inside this
            // loop, group is the inner group, not the parameter.
            options.groups.forEach { group ->
                val title = group.title
                if (title != null) {
                    models.add(
                        SelectFilterUiModelHeader(title)
                    )
                }
                models.addAll(
                    group.values.map { data ->
                        SelectFilterUiModelValue(
                            id = data.value,
                            value = data.name ?: "",
                            color = data.color.toColor(),
                            selected = selectedValues.contains(data.name),
                            count = null,
                        )
                    }
                )
            }
        }

        else -> {
        }
    }
    // With no models, the group gets no key at all instead of an empty array.
    return if (models.isEmpty()) {
        emptyMap()
    } else {
        mapOf(group.id to models.toTypedArray())
    }
}

/**
 * Saves the list as a plain ArrayList copy and rebuilds a state list from it on restore. init runs
 * only when there is nothing to restore.
 */
@Composable
internal fun rememberFilterState(init: () -> SnapshotStateList<String>): SnapshotStateList<String> {
    return rememberSaveable(
        saver = Saver<SnapshotStateList<String>, ArrayList<String>>(
            save = { ArrayList(it) },
            restore = { it.toMutableStateList() },
        ),
        init = init,
    )
}
