/*
 * Renders the summary card of a purchase or sale. The card shows a product picture with an
 * optional bundle overlay, the total price, a sale-or-purchase line naming the partner, the item
 * title and, behind a remote flag, the item's variations. Below a divider it shows a status tag
 * and the last-update date. The top-level card composable reads everything from one
 * TransactionPurchaseDetailsV2 and hands the picture, the type line and the status tag to the
 * helpers below it. No state is kept, so each recomposition re-reads the details object and the
 * remote flag.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.EmphasizeDim1
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.compose.common.BadgeOverlay
import fr.ixvator.libraries.compose.common.OverlayStyle
import fr.ixvator.p2pcore.stringer.DalbeViaStringer
import fr.ixvator.pelrotix.R
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2
import java.time.format.DateTimeFormatter

@Composable
fun TransactionDetailsCardInfos(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    onCardInfosClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Computed once so the same value drives clickable(enabled = ...). When the item is not
    // clickable, the card gets neither the ripple nor the callback.
    val isClickable = transactionDetailsV2.item.isClickable()
    Surface(
        modifier = modifier.clickable(enabled = isClickable) {
            onCardInfosClicked()
        },
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.background,
        elevation = 4.dp,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The fixed 112dp box sets the picture size, because ProductPicture's image
                    // uses fillMaxSize to fill whatever box it is placed in.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.size(112.dp)
                    ) {
                        val thumbUrl = transactionDetailsV2.item.thumbUrl

                        ProductPicture(
                            productThumbnail = if (thumbUrl.isNullOrEmpty()) "" else thumbUrl,
                            thumbnailOverlay = transactionDetailsV2.item.bundle?.thumbnailOverlay,
                            contentDescription = transactionDetailsV2.item.title
                        )
                    }
                    // weight(1f) gives this column all the row width left after the 112dp picture
                    // and the 16dp start padding. Each line below is limited to one line within
                    // that width.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically)
                    ) {
                        // Cents are always shown, and a non-breaking space keeps the currency unit
                        // on the same line as the amount.
                        Text(
                            text = transactionDetailsV2.item.prices.total.toString(
                                alwaysDisplayCents = true,
                                insertNonBreakingSpaceBeforeUnit = true
                            ),
                            style = SparkTheme.typography.headline1,
                            maxLines = 1,
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                        )
                        Text(
                            text = getTransactionTypeString(
                                transactionDetailsV2 = transactionDetailsV2
                            ),
                            style = SparkTheme.typography.body2,
                            maxLines = 1,
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                        )
                        Text(
                            text = transactionDetailsV2.item.title,
                            style = SparkTheme.typography.caption.copy(
                                color = SparkTheme.colors.neutral
                            ),
                            maxLines = 1,
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                        )
                        // The variations line needs two conditions: the remote flag must be on and
                        // displayAttributes must be non-empty. If either fails, the column ends
                        // after the title.
                        if (RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.ShowVariationInTransactionDetails)) {
                            if (transactionDetailsV2.item.displayAttributes.isNotEmpty()) {
                                Text(
                                    text = DalbeViaStringer.getPurchaseVariations(item = transactionDetailsV2.item.displayAttributes),
                                    style = SparkTheme.typography.caption,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
                Divider(
                    color = SparkTheme.colors.neutralContainer
                )
                VerticalSpacer(16.dp)
                // ShowStatusBadge may emit nothing. In that case its bottom padding takes no space
                // and the date follows the spacer directly.
                ShowStatusBadge(
                    transactionDetailsV2 = transactionDetailsV2,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // The date is composed inside the EmphasizeDim1 token scope, while the status tag
                // above it sits outside that scope.
                EmphasizeDim1 {
                    // The pattern gives a two-digit day and month and a four-digit year, separated
                    // by slashes. The formatter is rebuilt on every recomposition.
                    val updatedDateFormatted =
                        transactionDetailsV2.updatedAt.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

                    Text(
                        text = updatedDateFormatted,
                        style = SparkTheme.typography.caption,
                        maxLines = 1,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                    )
                }
                VerticalSpacer(16.dp)
            }
        }
    }
}

@Composable
fun ProductPicture(
    productThumbnail: String,
    thumbnailOverlay: String?,
    contentDescription: String
) {
    // The overlay tag is drawn over the image in the LARGE style. The image is passed as the
    // overlay's content.
    BadgeOverlay(
        imageOverlayTag = thumbnailOverlay,
        overlayStyle = OverlayStyle.LARGE,
    ) {
        // With Crop scaling, the image covers the whole box and the excess is trimmed. The blue
        // background shows only where the image does not paint.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Blue),
            url = productThumbnail,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Thin wrapper that maps a label and intent onto a TagTinted, so that ShowStatusBadge does not
 * depend on the tag component directly.
 */
@Composable
private fun StatusBadge(label: String, intent: TagIntent, modifier: Modifier = Modifier) {
    TagTinted(
        text = label,
        modifier = modifier,
        intent = intent
    )
}

@Composable
private fun getTransactionTypeString(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
): AnnotatedString {
    // isSeller picks the sale string over the purchase string. Both strings are formatted with the
    // partner's name as their only argument.
    return if (transactionDetailsV2.isSeller) {
        annotatedStringResource(
            R.string.p2p_transaction_info_sale,
            transactionDetailsV2.partner.name
        )
    } else {
        annotatedStringResource(
            R.string.p2p_transaction_info_purchase,
            transactionDetailsV2.partner.name
        )
    }
}

@Composable
private fun ShowStatusBadge(
    transactionDetailsV2: TransactionPurchaseDetailsV2,
    modifier: Modifier = Modifier,
) {
    // The step label and the status intent are read separately, because each of them may be null.
    val step = transactionDetailsV2.step?.label
    val statusColor = transactionDetailsV2.statusColors?.intent

    // A tag is shown only when both the label and the intent exist. A missing step or missing
    // colours yields no badge at all, not a placeholder.
    if (step != null && statusColor != null) {
        StatusBadge(
            label = step,
            intent = statusColor,
            modifier = modifier
        )
    }
}
