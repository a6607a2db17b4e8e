/*
 * Declares factories that take a list of area codes plus dismiss and selection callbacks and
 * return a composable content block; the two overloads differ only in whether the caller supplies
 * a SheetState.
 */
package fr.ixvator.libraries.areacodeselector

import androidx.compose.runtime.Composable
import areacode2.AreaCode
import com.fenlelia.spark.components.bottomsheet.SheetState
import kotlinx.collections.immutable.ImmutableList

interface AreaCodeSelectorNavigator {
    /**
     * Takes the caller's SheetState in addition to the inputs the other overload takes.
     */
    fun newComposable(
        sheetState: SheetState,
        areaCodes: ImmutableList<AreaCode>,
        onDismissRequest: () -> Unit,
        onAreaCodeSelected: (selectedAreaCode: AreaCode) -> Unit
    ): @Composable () -> Unit

    fun newComposable(
        areaCodes: ImmutableList<AreaCode>,
        onDismissRequest: () -> Unit,
        onAreaCodeSelected: (selectedAreaCode: AreaCode) -> Unit
    ): @Composable () -> Unit
}
