package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf
import com.fenlelia.spark.components.bottomsheet.SheetState
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalMaterial3Api::class)
class WeightSheetDismissHandlerTest {

    private fun openAfterHide(sheetValue: SheetValue): Boolean {
        val sheet = SheetState(
            androidx.compose.material3.SheetState(
                skipPartiallyExpanded = true,
                positionalThreshold = { 0f },
                velocityThreshold = { 0f },
                initialValue = sheetValue,
            )
        )
        val open = mutableStateOf(true)
        WeightSheetDismissHandler(sheet, open).invoke(null)
        return open.value
    }

    @Test
    fun `the sheet is marked closed once hidden and stays open while still shown`() {
        assertEquals(false, openAfterHide(SheetValue.Hidden))
        assertEquals(true, openAfterHide(SheetValue.Expanded))
    }
}
