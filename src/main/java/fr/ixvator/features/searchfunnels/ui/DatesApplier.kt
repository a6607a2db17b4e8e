/*
 * Sets a check-in and check-out pair as one date range on a search request model, mutating and
 * returning that same instance.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.common.utils.toIntDate
import fr.ixvator.core.extensions.setDates
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.Calendar

private class DatesApplier(
    private val checkIn: Calendar?,
    private val checkOut: Calendar?
) : suspend (SearchRequestModel) -> SearchRequestModel
{
    override suspend fun invoke(model: SearchRequestModel): SearchRequestModel {
        // A null calendar skips toIntDate and leaves that end of the range null.
        model.setDates(
            RangeItem(
                checkIn?.toIntDate(),
                checkOut?.toIntDate()
            )
        )
        return model
    }
}
