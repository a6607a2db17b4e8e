/*
 * Builds UI decoration state from a domain question decoration, passing nested helper text and
 * helper modals through their own mappers. toQuestionDecorationState calls the other two
 * functions, so a change to either helper mapping affects every decoration built here.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.DecorationHelperModal
import fr.ixvator.domains.obvenex.models.definition.DecorationHelperText
import kotlinx.collections.immutable.toImmutableList

/**
 * Copies fields one to one, except toolTipState, which stays at its default null. forceDisable can
 * only add the disabled flag: a decoration flag of false with forceDisable true gives true, while
 * forceDisable false keeps the decoration's own value. A null helperModals list stays null, and an
 * empty one becomes an empty immutable list.
 */
internal fun Decoration.toQuestionDecorationState(
    forceDisable: Boolean = false
): QuestionDecorationState =
    QuestionDecorationState(
        anchor = anchor,
        badge = badge,
        chip = chip,
        helperTextState = helperText?.toHelperTextState(),
        helperModalStates = helperModals?.map { it.toHelperModalState() }?.toImmutableList(),
        isMandatory = isMandatory,
        isMaxLengthVisible = isMaxLengthVisible,
        isDisabled = this.isDisabled || forceDisable,
        label = label,
        maxLength = maxLength,
        placeholder = placeholder,
        unit = unit,
    )

/**
 * Body lines are joined with newlines, so lines "a" and "b" become one string with a line break
 * between them, and an empty body gives an empty string.
 */
internal fun DecorationHelperText.toHelperTextState(): HelperTextState =
    HelperTextState(
        title = title,
        body = body.joinToString("\n"),
        link = link,
    )

/**
 * Maps each domain modal type to the UI type of the same name; because this when expression has no
 * else branch, it must list every domain type to compile.
 */
internal fun DecorationHelperModal.toHelperModalState(): HelperModalState =
    HelperModalState(
        type = when (type) {
            DecorationHelperModal.Type.Basic -> HelperModalState.Type.Basic
            DecorationHelperModal.Type.ClothesSize -> HelperModalState.Type.ClothesSize
            DecorationHelperModal.Type.CritAirCar -> HelperModalState.Type.CritAirCar
            DecorationHelperModal.Type.CritAirMoto -> HelperModalState.Type.CritAirMoto
            DecorationHelperModal.Type.EnergyRate -> HelperModalState.Type.EnergyRate
            DecorationHelperModal.Type.EnergyRateOffices -> HelperModalState.Type.EnergyRateOffices
            DecorationHelperModal.Type.GES -> HelperModalState.Type.GES
            DecorationHelperModal.Type.GESOffices -> HelperModalState.Type.GESOffices
            DecorationHelperModal.Type.ItemCondition -> HelperModalState.Type.ItemCondition
            DecorationHelperModal.Type.NewItemType -> HelperModalState.Type.NewItemType
            DecorationHelperModal.Type.WelrorenIndex -> HelperModalState.Type.WelrorenIndex
        },
        linkText = linkText,
        text = text,
        title = title,
    )
