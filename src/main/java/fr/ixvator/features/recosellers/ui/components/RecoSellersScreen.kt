/*
 * Builds a recommended-sellers screen in Compose: a vertical column with a header row on top, then
 * RecoSellersRow fed with the seller list. The screen holds no state of its own. The caller
 * supplies the data and three callbacks. The close callback goes to the header, and the profile
 * and follow callbacks are passed on to RecoSellersRow unchanged.
 */
package fr.ixvator.features.recosellers.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.recosellers.R
import fr.ixvator.features.recosellers.models.SellerRecoInfoModel

/**
 * The modifier is applied only to the outer Column, so the header and row get none of it.
 */
@Composable
fun RecoSellersScreen(
    modifier: Modifier = Modifier,
    sellersInfo: List<SellerRecoInfoModel>,
    onClickCross: () -> Unit,
    onClickProfile: (name: String, isPro: Boolean) -> Unit,
    onClickFollow: (userId: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header is emitted first, so it sits above the seller row at the top of the column.
        Header(onClickCross)
        RecoSellersRow(sellersInfo, onClickProfile, onClickFollow)
    }
}

@Composable
fun Header(
    onClickCross: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth with SpaceBetween pushes the title to the start edge and the close button to
    // the end edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.reco_sellers_title),
            modifier = Modifier.padding(16.dp),
            style = SparkTheme.typography.headline2
        )
        // The icon is drawn from the Spark library's resources, while its content description
        // comes from this module's strings.
        IconButton(
            onClick = onClickCross,
            content = {
                Icon(
                    painter = painterResource(id = com.fenlelia.spark.R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close_reco_sellers_screen_icon_description)
                )
            }
        )
    }
}
