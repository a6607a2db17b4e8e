/*
 * Renders one month's section of an operations list inside an existing LazyColumn. The section has
 * a heading, one OperationItem per operation with gaps between them, and a closing spacer. The
 * preview groups sample operations by invoicing month and shows the first group under a fixed
 * January 2020 heading. MonthYear.toText builds that heading in the device's default locale.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.ui.utils.getOperationUiType
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
@Preview(showBackground = true)
fun OperationsByMonthPreview(
    @PreviewParameter(SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) = PreviewTheme(param) {
    LazyColumn {
        // groupBy keeps keys in first-seen order, so keys.first() is the month of the first sample
        // operation.
        val previewOperations = previewOperations.groupBy { operation ->
            MonthYear(
                month = operation.invoicingDate.month,
                year = operation.invoicingDate.year
            )
        }
        // The !! holds because the key comes from the map itself, but keys.first() requires at
        // least one sample operation.
        val operations = previewOperations[previewOperations.keys.first()]!!

        OperationsByMonth(
            monthYear = MonthYear(
                month = Month.JANUARY,
                year = 2020
            ),
            operations = operations
        )
    }
}

/**
 * As a LazyListScope extension it adds items to the caller's list, so a caller can invoke it once
 * per month in one LazyColumn.
 */
internal fun LazyListScope.OperationsByMonth(
    monthYear: MonthYear,
    operations: List<EWalletHistory.EWalletOperation>
) {
    // The title and its spacers form a single lazy item, so they scroll as one unit.
    item {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = monthYear.toText(),
            modifier = Modifier
                .padding(horizontal = Layout.bodyMargin)
                .testTag("TitleLabel"),
            style = SparkTheme.typography.headline2.copy(
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    itemsIndexed(
        items = operations
    ) { index, operation ->
        OperationItem(
            item = operation,
            uiType = getOperationUiType(operation),
            modifier = Modifier.padding(horizontal = Layout.bodyMargin)
        )
        // Gaps go only between items. With 3 operations, indices 0 and 1 get 23dp below them and
        // index 2 gets none.
        if (index < operations.lastIndex) {
            Spacer(modifier = Modifier.height(23.dp))
        }
    }
    // A trailing 24dp item separates this section from whatever follows.
    item {
        Spacer(modifier = Modifier.height(24.dp))
    }
}

fun MonthYear.toText(): String {
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
    // Day 1 is only there to build a valid date, since the pattern prints just month and year.
    val text = formatter.format(
        LocalDate.of(
            year,
            month,
            1
        )
    )
    // The first letter is uppercased so locales with lowercase month names still get a capitalised
    // title, e.g. "janvier 2020" becomes "Janvier 2020".
    return text.replaceFirstChar { it.uppercaseChar() }
}
