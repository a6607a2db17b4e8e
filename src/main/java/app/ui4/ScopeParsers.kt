/*
 * Parses string values into year-months, ints and longs, logging every failed conversion as a
 * typed exception and returning null in place of a result. It also shows a lazy list of scope
 * preferences that can jump to a requested index. List parsing is all-or-nothing: one bad element
 * makes the whole result null.
 */
package app.ui4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.logging.ExceptionLogger
import app.scopes.ScopeField
import app.scopes.ScopeValue
import app.notificationpreferences.ui.ScopesUiState
import app.scopes.scopePreferenceItems
import fr.ixvator.domains.obvenex.models.utils.CastToIntException
import fr.ixvator.domains.obvenex.models.utils.CastToLongException
import fr.ixvator.domains.obvenex.models.utils.CastToYearMonthException
import kotlinx.collections.immutable.ImmutableList
import java.time.YearMonth
import java.time.format.DateTimeFormatter

object ScopeParsers {

    /**
     * Expects month/year with a two-digit month, for example "03/2024" gives March 2024. Input
     * such as "13/2024" fails, is logged with the original string and cause, and returns null.
     */
    fun String.parseYearMonth(): YearMonth? {
        return runCatching {
            YearMonth.parse(this, DateTimeFormatter.ofPattern("MM/yyyy"))
        }.onFailure { throwable ->
            ExceptionLogger.get().log(
                CastToYearMonthException(
                    value = this,
                    cause = throwable,
                )
            )
        }.getOrNull()
    }

    /**
     * An empty list returns null, not an empty list. The return null inside map leaves the whole
     * function at the first bad element: for ["1", "x", "3"], only "x" is logged, "3" is never
     * parsed, and the result is null.
     */
    fun List<String>.parseIntList(): ArrayList<Int>? {
        return if (this.isEmpty()) null else map {
            // toInt does not trim and fails on values beyond Int range, so " 1" or "3000000000"
            // each log and end the parse.
            runCatching { it.toInt() }.onFailure { throwable ->
                ExceptionLogger.get().log(CastToIntException(
                    value = it,
                    cause = throwable
                ))
            }.getOrNull() ?: return null
        }.toCollection(ArrayList())
    }

    fun List<String>.parseLongList(): ArrayList<Long>? {
        // Same rules as parseIntList. Logging of each failed element happens inside parseLong.
        return if (isEmpty()) null else map { it.parseLong() ?: return null }.toCollection(ArrayList())
    }

    fun String.parseLong(): Long? {
        return runCatching { toLong() }.onFailure { throwable ->
            ExceptionLogger.get().log(
                CastToLongException(
                    value = this,
                    cause = throwable,
                )
            )
        }.getOrNull()
    }

    @Composable
    fun ScopePreferenceList(
        scopes: ImmutableList<Any>,
        onPreferenceClick: (entry: Any) -> Unit,
        state: ScopesUiState?,
        scrollToIndex: Int?,
        modifier: Modifier,
        onScopeClicked: (ScopeField) -> Unit,
    ) {
        val listState = rememberLazyListState()
        // Keyed on scrollToIndex, so it runs again only when the index changes. Passing the same
        // index a second time does not scroll back, and null does nothing.
        LaunchedEffect(scrollToIndex) {
            // scrollToItem jumps without animation.
            scrollToIndex?.let { listState.scrollToItem(it) }
        }

        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        ) {
            scopePreferenceItems(
                scopes = scopes,
                state = state,
                onScopeClicked = onScopeClicked,
                onPreferenceClick = onPreferenceClick,
            )
        }
    }

    /**
     * True only for a null value. Any non-null value, however empty, counts as present.
     */
    fun ScopeValue.hasNoValue(): Boolean {
        return value == null
    }
}
