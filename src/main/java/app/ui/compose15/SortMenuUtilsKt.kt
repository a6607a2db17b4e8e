/*
 * Builds the sort-selection bottom sheet and supplies integer helpers for lists, range-checked
 * conversion, byte packing, search and decimal parsing. A click flows from SortOptionItem up
 * through SortOptions and SortSheetContent to SortBottomSheet, which hides the sheet before the
 * caller learns of the choice. The helpers are stateless. toIntArray has a direct copy path for
 * IntArrayView lists, such as those intListOf returns.
 */
package app.ui.compose15

import android.media.ImageReader
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text3.StringUtils
import checks.Checks
import com.google.android.gms.internal.measurement.ImageReaderHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import primitives.DigitTable
import primitives.IntArrayView
import sheet.BottomSheet
import sorting.SortOption
import sortui.SortRadioItem
import sortui.SortSheetTitle
import com.fenlelia.spark.components.spacer.VerticalSpacer
import java.util.Arrays
import java.util.Collections

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortBottomSheet(
    sort: SortOption,
    onSortSelected: (SortOption) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
    ) {
        SortSheetContent(
            sort = sort,
            onSortSelected = { selectedSort ->
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    onDismissRequest()
                    onSortSelected(selectedSort)
                }
            },
        )
    }
}

@Composable
fun SortSheetContent(sort: SortOption, onSortSelected: (SortOption) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        SortSheetTitle(modifier = Modifier.padding(horizontal = 16.dp))
        VerticalSpacer(16.dp)
        SortOptions(sort, onSortSelected)
    }
}

@Composable
fun SortOptionItem(sort: SortOption, selected: Boolean, onSortSelected: (SortOption) -> Unit, modifier: Modifier) {
    // Both labels come from string resources and are capitalized through StringUtils.
    val text = when (sort) {
        SortOption.SORT_BY_MODIFICATION_DATE -> StringUtils.capitalize(stringResource(2132084600))
        SortOption.SORT_BY_NEW_RESULTS -> StringUtils.capitalize(stringResource(2132084601))
    }
    SortRadioItem(
        text = text,
        selected = selected,
        onClick = { onSortSelected(sort) },
        modifier = modifier,
    )
}

@Composable
fun SortOptions(sort: SortOption, onSortSelected: (SortOption) -> Unit) {
    // New results is listed first. Each item shows as selected only when it equals the current
    // sort.
    val sortOption = SortOption.SORT_BY_NEW_RESULTS
    SortOptionItem(
        sortOption,
        sort == sortOption,
        onSortSelected,
        Modifier.padding(horizontal = 8.dp)
    )
    val sortOption2 = SortOption.SORT_BY_MODIFICATION_DATE
    SortOptionItem(
        sortOption2,
        sort == sortOption2,
        onSortSelected,
        Modifier.padding(horizontal = 8.dp)
    )
}

/**
 * An empty call returns the shared empty list instead of an IntArrayView; otherwise the view
 * covers values from 0 to values.size.
 */
fun intListOf(vararg values: Int): List<Int> {
    if (values.isEmpty()) {
        return Collections.emptyList()
    }
    return IntArrayView(0, values, values.size)
}

/**
 * toInt keeps only the low 32 bits, so the round trip matches only for values within Int range.
 * For example, 2147483648 becomes -2147483648 and fails the check.
 */
fun checkedToInt(value: Long): Int {
    val result = value.toInt()
    Checks.checkArgument(value, "Out of range: %s", result.toLong() == value)
    return result
}

fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderHolder {
    val reader = ImageReader.newInstance(width, height, format, maxImages)
    return ImageReaderHolder(reader)
}

// Combines four bytes, most significant first.
fun intFromBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
    // Only b1 is left unmasked because its sign-extended bits shift out. The others are masked
    // with 0xff to drop sign extension, so bytes 1, 2, 3, -1 give 0x010203FF.
    return (b1.toInt() shl 24) or ((b2.toInt() and 0xff) shl 16) or ((b3.toInt() and 0xff) shl 8) or (b4.toInt() and 0xff)
}

/**
 * Scans [start, end) in order and returns the first match. It returns -1 when nothing matches or
 * the range is empty.
 */
fun indexOfValue(array: IntArray, target: Int, start: Int, end: Int): Int {
    for (index in start until end) {
        if (array[index] == target) {
            return index
        }
    }
    return -1
}

/**
 * Saturates rather than truncating, so 3000000000 gives Int.MAX_VALUE.
 */
fun clampToInt(value: Long): Int {
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

/**
 * An IntArrayView is copied directly between its start and end. Any other collection is
 * snapshotted and each element cast to Number, so a non-numeric element throws ClassCastException
 * and longs are truncated by toInt.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    if (collection is IntArrayView) {
        return Arrays.copyOfRange(collection.array, collection.start, collection.end)
    }
    val values = collection.toTypedArray()
    val length = values.size
    val result = IntArray(length)
    for (index in 0 until length) {
        result[index] = (values[index] as Number).toInt()
    }
    return result
}

/**
 * Accepts an optional leading minus followed by decimal digits only. A plus sign, blanks, an empty
 * string or a lone minus give null, as does any value outside Int range.
 */
fun parseIntOrNull(s: String): Int? {
    val parsed: Long? = run {
        if (s.isEmpty()) {
            return@run null
        }
        val start = if (s[0] == '-') 1 else 0
        if (start == s.length) {
            return@run null
        }
        var index = start
        val firstChar = s[index++]
        // Characters at or above 0x80 are rejected before the table lookup, and table values
        // outside 0..9 are rejected after it.
        val firstDigit = if (firstChar < '\u0080') DigitTable.digitValues[firstChar.code].toInt() else -1
        if (firstDigit < 0 || firstDigit >= 10) {
            return@run null
        }
        // Accumulates as a negative number so that Long.MIN_VALUE can be represented.
        var accumulator = -firstDigit.toLong()
        val radix = 10L
        // Before multiplying, an accumulator below limit would overflow. After multiplying, the
        // second check makes sure subtracting the digit stays at or above Long.MIN_VALUE.
        val limit = Long.MIN_VALUE / radix
        while (index < s.length) {
            val c = s[index++]
            val digit = if (c < '\u0080') DigitTable.digitValues[c.code].toInt() else -1
            if (digit < 0 || digit >= 10 || accumulator < limit) {
                return@run null
            }
            accumulator *= radix
            if (accumulator < digit + Long.MIN_VALUE) {
                return@run null
            }
            accumulator -= digit
        }
        // A negative input keeps the accumulator as it is. A positive input is negated, except
        // Long.MIN_VALUE, whose negation does not fit. So "-2147483648" stays -2147483648 and fits
        // an Int, while "2147483648" parses to a Long that the final check rejects.
        if (start != 0) {
            accumulator
        } else if (accumulator == Long.MIN_VALUE) {
            null
        } else {
            -accumulator
        }
    }
    if (parsed != null && parsed == parsed.toInt().toLong()) {
        return parsed.toInt()
    }
    return null
}
