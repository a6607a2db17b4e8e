/*
 * Shows a column of underlined text links, one per helper modal state, and opens a bottom sheet
 * with the help content for the link last tapped. Tapping a link stores its state in a remembered
 * holder. A non-null holder puts the sheet into composition, and the state's type picks which
 * helper content the sheet draws. Dismissing the sheet hides it first and then clears the holder,
 * which removes the sheet. All links share one sheet state, so only one helper sheet is shown at a
 * time.
 */
package fr.ixvator.features.obvenex.ui.views.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperModalState
import fr.ixvator.features.obvenex.ui.views.modals.clothessize.HelperModalClothesSize
import fr.ixvator.features.obvenex.ui.views.modals.energy.HelperModalEnergy
import fr.ixvator.features.obvenex.ui.views.modals.energy.HelperModalEnergyOffices
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun HelperModals(
    modals: ImmutableList<HelperModalState>,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // Created once and shared by every link, so each modal reuses the same sheet state. It starts
    // hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden,
    )
    // Holds the selected modal, and null means no sheet is shown. It is kept with remember, so it
    // survives recomposition but not a configuration change.
    val state = remember { mutableStateOf<HelperModalState?>(null) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Links appear in list order. An empty list gives an empty column and no way to open a
        // sheet.
        modals.forEach { helperModalState ->
            TextLink(
                text = buildAnnotatedString {
                    // The same linkText is used for the visible text and the content description.
                    append(helperModalState.linkText)
                },
                contentDescription = helperModalState.linkText,
                color = SparkTheme.colors.onSurface,
                textDecoration = TextDecoration.Underline,
                style = SparkTheme.typography.caption.highlight,
                onClick = { state.value = helperModalState },
            )
        }
    }

    // The sheet exists only while a state is selected. Setting the state back to null removes it
    // from composition.
    if (state.value != null) {
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    sheetState.hide()
                    // Cleared only after hide() returns, so the sheet stays composed while it
                    // closes instead of vanishing at once.
                    state.value = null
                }
            },
            sheetState = sheetState,
        ) {
            // Null types and any type not listed fall to the empty else branch, which leaves the
            // sheet blank.
            when (state.value?.type) {
                HelperModalState.Type.Basic -> {
                    // Text lines are joined with newlines, so ["a", "b"] becomes "a\nb". A null
                    // text list gives a null message.
                    HelperModalBasic(
                        title = state.value?.title,
                        message = state.value?.text?.joinToString(separator = "\n"),
                    )
                }

                HelperModalState.Type.ItemCondition -> {
                    HelperModalItemCondition()
                }

                HelperModalState.Type.ClothesSize -> {
                    HelperModalClothesSize()
                }

                HelperModalState.Type.NewItemType -> {
                    HelperModalNewItemType()
                }

                // Car and moto share one composable, and only the isCarVehicle flag differs.
                HelperModalState.Type.CritAirCar -> {
                    HelperModalCritAirInformation(isCarVehicle = true)
                }

                HelperModalState.Type.CritAirMoto -> {
                    HelperModalCritAirInformation(isCarVehicle = false)
                }

                HelperModalState.Type.EnergyRate -> {
                    HelperModalEnergy(
                        titleRes = R.string.obvenex_modal_real_estate_info_title,
                        imageRes = R.drawable.obvenex_energy_rate_simple,
                    )
                }

                HelperModalState.Type.GES -> {
                    HelperModalEnergy(
                        titleRes = R.string.obvenex_modal_real_estate_info_title_ges,
                        imageRes = R.drawable.obvenex_ges_simple,
                    )
                }

                // Uses the same title string as GES. Only the full image and the offices
                // composable differ.
                HelperModalState.Type.GESOffices -> {
                    HelperModalEnergyOffices(
                        titleRes = R.string.obvenex_modal_real_estate_info_title_ges,
                        imageRes = R.drawable.obvenex_ges_full,
                    )
                }

                // Pairs the offices title with the full energy-rate image, where EnergyRate uses
                // the simple one.
                HelperModalState.Type.EnergyRateOffices -> {
                    HelperModalEnergyOffices(
                        titleRes = R.string.obvenex_modal_real_estate_offices_info_image_title,
                        imageRes = R.drawable.obvenex_energy_rate_full,
                    )
                }

                HelperModalState.Type.WelrorenIndex -> {
                    HelperModalWelrorenIndex()
                }

                else -> {}
            }
        }
    }
}
