/*
 * These mappers turn data models into UI state. A price limit is shown only when flagged, a
 * ServiceHolder becomes a helper text block, and a Decoration becomes a question decoration state
 * whose helper modals are converted one by one.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.deposit.state.HelperModalType
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperModalState
import app.deposit.state.HelperTextState
import app.deposit.state.QuestionDecorationState
import app.alerts.Decoration
import app.feed.ServiceHolder
import fr.ixvator.p2pcore.models.PricesData
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PricesSection(data: PricesData) {
    // Returning early emits nothing, so the composable takes no space when the price is not above
    // the amount.
    if (!data.isPriceAboveAmount) return
    PriceText(data.priceLimit)
}

/**
 * Each tertiary entry becomes one line of the body, and an empty list gives an empty body.
 */
fun ServiceHolder.toTextBlock(): HelperTextState = HelperTextState(
    title = secondary,
    body = tertiary.joinToString(separator = "\n"),
    link = primary,
)

/**
 * A warning forces the question to be disabled whatever isDisabled says. Null helperModals, texts
 * or helperText stay null rather than becoming empty, and the lists are copied into immutable
 * lists.
 */
fun Decoration.toAdModel(
    isWarning: Boolean,
): QuestionDecorationState = QuestionDecorationState(
    anchor = anchor,
    badge = badge,
    chip = chip,
    helperModalStates = helperModals?.map {
        HelperModalState(
            type = when (it.type) {
                app.alerts.BasicModalType -> HelperModalType.Basic
                app.alerts.ClothesSizeModalType -> HelperModalType.ClothesSize
                app.alerts.CritAirCarModalType -> HelperModalType.CritAirCar
                app.alerts.CritAirMotoModalType -> HelperModalType.CritAirMoto
                app.alerts.EnergyRateModalType -> HelperModalType.EnergyRate
                app.alerts.EnergyRateOfficesModalType -> HelperModalType.EnergyRateOffices
                app.alerts.GesModalType -> HelperModalType.Ges
                app.alerts.GesOfficesModalType -> HelperModalType.GesOffices
                app.alerts.ItemConditionModalType -> HelperModalType.ItemCondition
                app.alerts.NewItemTypeModalType -> HelperModalType.NewItemType
                app.alerts.WelrorenIndexModalType -> HelperModalType.Welroren
            },
            linkText = it.linkText,
            accessibleLinkText = it.accessibleLinkText,
            text = it.texts?.toImmutableList(),
            title = it.title,
        )
    }?.toImmutableList(),
    helperTextState = helperText?.toTextBlock(),
    isDisabled = isDisabled || isWarning,
    isMandatory = isMandatory,
    isMaxLengthVisible = isMaxLengthVisible,
    label = label,
    maxLength = maxLength,
    placeholder = placeholder,
    accessiblePlaceholder = accessiblePlaceholder,
    unit = unit,
)
