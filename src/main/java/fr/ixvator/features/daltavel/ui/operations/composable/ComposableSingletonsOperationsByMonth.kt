/*
 * Keeps composable content as top-level lambda values: one fills a lazy list with month sections
 * that hold no operations, the other supplies a spacer for a lazy list item.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.Spacer

import fr.ixvator.features.daltavel.model.toMonthYear

import java.time.LocalDate

// Preview content: three empty sections for the current month.
internal val lambda1: @Composable ColumnScope.() -> Unit = {
    val year = LocalDate.now().toMonthYear()
    LazyColumn {
        // This runs in the list-building block of LazyColumn, so OperationsByMonth adds list items
        // instead of drawing directly.
        OperationsByMonth(
            monthYear = year,
            operations = emptyList()
        )
        // The same month value is reused, so every section shows the current month.
        OperationsByMonth(
            monthYear = year,
            operations = emptyList()
        )
        OperationsByMonth(
            monthYear = year,
            operations = emptyList()
        )
    }
}

/**
 * The LazyItemScope receiver makes this item content, a 16dp gap.
 */
internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}
