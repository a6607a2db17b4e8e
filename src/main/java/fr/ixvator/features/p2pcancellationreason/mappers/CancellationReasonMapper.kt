/*
 * Maps domain cancellation reasons to UI models and works out new list states when a reason is
 * picked or its text is edited. A list starts with nothing selected. setSelectedReason marks one
 * entry by id, and updateReasonDescription puts typed text on that entry. Each update rebuilds
 * every element, so callers must keep the returned list.
 */
package fr.ixvator.features.p2pcancellationreason.mappers

import fr.ixvator.domains.purchase.models.CancellationReason
import fr.ixvator.domains.purchase.models.CancellationReasonsData
import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonItemTypeUI
import fr.ixvator.features.p2pcancellationreason.models.CancellationReasonUI
import fr.ixvator.p2pcore.models.CancellationReasonItemType

/**
 * Id checked by setSelectedReason and isOtherReasonSelected. Only the reason with this id gets an
 * empty, editable description when selected.
 */
const val reasonOtherId = "other"

/**
 * Returns null when the data holds no item. Otherwise the raw type string is converted with
 * fromValue.
 */
internal fun CancellationReasonsData.getCancellationReasonItemTypeUI(): CancellationReasonItemTypeUI? {
    val item = item ?: return null
    return CancellationReasonItemTypeUI(
        id = item.id,
        type = CancellationReasonItemType.fromValue(item.type)
    )
}

internal fun List<CancellationReasonUI>.updateReasonDescription(
    reasonUpdated: CancellationReasonUI
): List<CancellationReasonUI> {
    // Selection follows reasonUpdated's id, and every other entry's description is cleared. For
    // example, [a, other] updated with other("x") gives a(unselected, null) and other(selected,
    // "x").
    return map {
        CancellationReasonUI(
            id = it.id,
            label = it.label,
            isSelected = it.id == reasonUpdated.id,
            description = if (it.id == reasonUpdated.id){
                reasonUpdated.description
            } else null,
            nextModal = it.nextModal
        )
    }
}

/**
 * Selecting "other" again resets its description to "", and any other selection sets every
 * description to null.
 */
internal fun List<CancellationReasonUI>.setSelectedReason(
    reasonSelected: CancellationReasonUI
): List<CancellationReasonUI> {
    return map {
        CancellationReasonUI(
            id = it.id,
            label = it.label,
            isSelected = it.id == reasonSelected.id,
            description = if (it.id == reasonOtherId && it.id == reasonSelected.id) {
                ""
            } else null,
            nextModal = it.nextModal
        )
    }
}

internal fun List<CancellationReason>.toCancellationReasonsListUI(): List<CancellationReasonUI> {
    return map {
        CancellationReasonUI(
            id = it.slug,
            label = it.label,
            isSelected = false,
            nextModal = it.nextModal
        )
    }
}

internal fun List<CancellationReasonUI>.getSelectedReason(): CancellationReasonUI? {
    // When several entries are selected, the first one wins. Returns null when none is selected or
    // the list is empty.
    return firstOrNull { it.isSelected }
}

internal fun List<CancellationReasonUI>.isOtherReasonSelected(): Boolean {
    // Returns false when nothing is selected, because null never equals "other".
    return getSelectedReason()?.id == reasonOtherId
}
