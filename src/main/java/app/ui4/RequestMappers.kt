/*
 * Holds a Compose icon button and two converters that turn UI or search models into repository
 * request types. The converters keep no state, and the order mapping is an exhaustive when, so
 * adding an OrderAction constant needs a matching branch here before the code compiles.
 */
package app.ui4

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.order.OrderAction
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotEventRequest
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import search.models.ParrotRequestDto

object RequestMappers {
    /**
     * The 16 dp padding is applied before clickable, so it sits outside the tap area and taps on
     * it do nothing; contentDescription is null, so accessibility services get no label.
     */
    @JvmStatic
    @Composable
    fun ActionButton(
        onClick: () -> Unit,
        @DrawableRes icon: Int,
        modifier: Modifier,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier
                .padding(16.dp)
                .clickable { onClick() },
        )
    }

    /**
     * exposedSuggestionsIds is sent as its toString() text rather than as separate values, and
     * each suggestion goes through toSearchEvent in list order.
     */
    @JvmStatic
    fun ParrotRequestDto.toParrotEventRequest() = ParrotEventRequest(
        source = source,
        searchEvents = suggestions.map { it.toSearchEvent() },
        exposedSuggestionsIds = exposedSuggestionsIds.toString(),
        didAddToFavorites = didAddToFavorites
    )

    @JvmStatic
    fun OrderAction.toPurchaseAction() = when(this) {
        OrderAction.CANCEL -> PurchaseAction.CANCEL
        OrderAction.CLOSE_INCIDENT -> PurchaseAction.CLOSE_INCIDENT
        OrderAction.CONFIRM_DELIVERY -> PurchaseAction.CONFIRM_DELIVERY
        OrderAction.CONFIRM_SHIPMENT -> PurchaseAction.CONFIRM_SHIPMENT
        OrderAction.VALIDATE_AVAILABILITY -> PurchaseAction.VALIDATE_AVAILABILITY
        OrderAction.VALIDATE_CONFORMITY -> PurchaseAction.VALIDATE_CONFORMITY
    }
}
