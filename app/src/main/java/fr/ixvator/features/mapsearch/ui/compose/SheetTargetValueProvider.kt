/*
 * Supplier reading the bottom sheet's target value fresh at each call, giving the state the sheet
 * is moving toward rather than its current one.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
class SheetTargetValueProvider(
    val scaffoldState: BottomSheetScaffoldState
) : () -> SheetValue {
    override fun invoke(): SheetValue {
        return scaffoldState.bottomSheetState.targetValue
    }
}
