/*
 * Builds the cash purchase terms modal from string resources: a headline title for the top bar and
 * a scrolling column of terms text. The two functions share no state, so the modal host can place
 * them independently and passes its inner padding into body. Inside body, blocks appear top to
 * bottom in a fixed order: a highlighted first-part title, its description, three bullet groups,
 * two closing captions, then a highlighted second-part title and a list of link bullets. Every
 * string is resolved at composition time from the current configuration.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.cgu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.persistentListOf

/**
 * Top bar and scrollable content of the cash purchase terms modal.
 */
internal object CashPurchaseModalComposables {

    /**
     * Meant for the modal's title slot and shows only the headline string.
     */
    @Composable
    fun topBar() {
        Text(
            text = stringResource(R.string.vehicle_estimation_legal_appbar_title),
            style = SparkTheme.typography.headline1,
        )
    }

    /**
     * The suppression covers the literal 16.dp top offset below.
     */
    @Suppress("MagicNumber")
    @Composable
    fun body(innerPadding: PaddingValues) {
        // Padding is applied before verticalScroll, so the caller's inset and the 16 dp top gap
        // stay fixed outside the scrolling area while the text scrolls inside it, and every child
        // is centred horizontally.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_cgu_first_part_title),
                style = SparkTheme.typography.caption.highlight,
            )

            // The same large spacer separates each block, which keeps the vertical spacing even.
            VerticalSpacer(SpaceSize.large)
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_cgu_first_part_description),
                style = SparkTheme.typography.caption,
            )

            VerticalSpacer(SpaceSize.large)
            // The description is passed as a resource id, while the bullet items are resolved here
            // into an immutable persistent list. This group has two items, the next has three and
            // the third has two.
            SimpleBulletPoint(
                descriptionId = R.string.vehicle_estimation_cash_purchase_cgu_bullet1_description,
                bullets = persistentListOf(
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet1_item1),
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet1_item2)
                )
            )

            VerticalSpacer(SpaceSize.large)
            SimpleBulletPoint(
                descriptionId = R.string.vehicle_estimation_cash_purchase_cgu_bullet2_description,
                bullets = persistentListOf(
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet2_item1),
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet2_item2),
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet2_item3)
                )
            )

            VerticalSpacer(SpaceSize.large)
            SimpleBulletPoint(
                descriptionId = R.string.vehicle_estimation_cash_purchase_cgu_bullet3_description,
                bullets = persistentListOf(
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet3_item1),
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet3_item2)
                )
            )

            VerticalSpacer(SpaceSize.large)
            // These two captions have no spacer between them, so they sit directly stacked as the
            // first part's closing text.
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_cgu_first_part),
                style = SparkTheme.typography.caption,
            )
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_cgu_first_part_conclusion),
                style = SparkTheme.typography.caption,
            )

            VerticalSpacer(SpaceSize.large)
            Text(
                text = stringResource(R.string.vehicle_estimation_cash_purchase_cgu_second_part_title),
                style = SparkTheme.typography.caption.highlight,
            )

            VerticalSpacer(SpaceSize.large)
            // Each BulletHyperLink pairs a visible label with its link URL, both read from
            // resources, so changing a target means editing the string resource rather than this
            // code.
            ClickableBulletPoint(
                BulletHyperLink(
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet4_item1),
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet4_item1_link_url)
                ),
                BulletHyperLink(
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet4_item2),
                    stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet4_item2_link_url)
                ),
            )
        }
    }
}
