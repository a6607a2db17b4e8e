/*
 * Return-form state for click and collect purchases that carries the incidents, whether several
 * items are involved, the limit date and the return details model.
 */
package app.state4

import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel.IncidentUIModel
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel.ReturnDetailsUIModel

import kotlinx.collections.immutable.ImmutableList

import java.time.ZonedDateTime

/**
 * Built only when the shipping type is click and collect and return details exist.
 */
internal data class ClickAndCollect(
    val incidents: ImmutableList<IncidentUIModel>,
    val containsMultipleItems: Boolean,
    val limitDate: ZonedDateTime,
    val model: ReturnDetailsUIModel
) : StateBase()
