package fr.ixvator.features.melvania.ui.compose.adsList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.features.melvania.R

/**
 * Bottom bar for the Ads-List screen of the `MelvaNia` feature.
 *
 * @param modifier the modifier to apply to this layout.
 * @param onManageMyBookingsButtonClick listener called when the "Manage my bookings" button is clicked.
 */
@Composable
fun HolidaysAdsListBottomBarManyAds(
    modifier: Modifier = Modifier,
    onManageMyBookingsButtonClick: () -> Unit,
) {
    // The modifier from the caller comes first in the chain, so its constraints apply before the
    // width is filled. The padding is added last, which makes it sit inside the full width.
    ButtonOutlined(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        intent = ButtonIntent.Support,
        onClick = onManageMyBookingsButtonClick,
        text = stringResource(R.string.holidays_host_booking_management_ads_list_button_manage_my_bookings),
    )
}
