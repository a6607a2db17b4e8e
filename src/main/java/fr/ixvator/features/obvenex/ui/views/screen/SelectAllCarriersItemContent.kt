/*
 * Renders the select-all carriers row and forwards its checkbox changes to the supplied callback.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.RennoLinViewModel

class SelectAllCarriersItemContent(
    private val state: RennoLinViewModel.RennoLinState,
    private val onSelectUnselectedAllCarriersCheckedChange: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        SelectAllCarriers(
            isChecked = state.areAllCarriersDisabled,
            onCheckedChange = SelectAllCarriersCheckedLambda(
                onSelectUnselectedAllCarriersCheckedChange
            )
        )
    }
}
