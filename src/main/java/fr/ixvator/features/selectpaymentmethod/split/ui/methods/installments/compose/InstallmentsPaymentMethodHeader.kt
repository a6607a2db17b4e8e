/*
 * Draws a single header row for an installments payment option. On the left it shows a label
 * followed by either a green pill badge announcing no fees or an icon matching the installment
 * count. A fixed-size logo is pushed to the right end. The outer Row spreads its two children
 * apart with SpaceBetween, while the inner Row keeps the label and the badge or icon grouped at
 * the start.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.selectpaymentmethod.split.R
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.compose.oneyGreen

/**
 * hasNoFeesPromo defaults to false, so callers get the icon variant unless they opt into the
 * badge.
 */
@Composable
internal fun InstallmentsPaymentMethodHeader(
    paymentMethod: InstallmentsPaymentMethod,
    modifier: Modifier = Modifier,
    hasNoFeesPromo: Boolean = false
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                stringResource(R.string.select_payment_method_split_installments_label),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // The 8 dp gap is added even when the branch below ends up drawing nothing.
            HorizontalSpacer(8.dp)
            // The badge replaces the icon rather than sitting beside it, so the two never appear
            // together.
            if (hasNoFeesPromo) {
                // Clip runs before background so the fill takes the rounded shape, and padding
                // comes after background so the text sits inset inside the fill. The format
                // argument is the installment count, so a count of 3 is inserted into the message.
                Text(
                    modifier = Modifier
                        .clip(SparkTheme.shapes.extraLarge)
                        .background(oneyGreen)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    text = stringResource(
                        R.string.select_payment_method_split_installments_no_fees_promo,
                        paymentMethod.installmentsType.installmentCount
                    ),
                    style = SparkTheme.typography.caption.highlight,
                    color = Color.White
                )
            } else {
                // Only Installments3x and Installments4x get an icon; any other
                // InstallmentsPaymentMethod leaves just the label and the spacer.
                when (paymentMethod) {
                    PaymentMethod.Installments3x -> Illustration(
                        R.drawable.select_payment_method_split_oney_3x,
                        modifier = Modifier.size(24.dp),
                        contentDescription = stringResource(R.string.select_payment_method_split_oney_3x_content_description)
                    )

                    PaymentMethod.Installments4x -> Illustration(
                        R.drawable.select_payment_method_split_oney_4x,
                        modifier = Modifier.size(24.dp),
                        contentDescription = stringResource(R.string.select_payment_method_split_oney_4x_content_description)
                    )

                    else -> Unit
                }
            }
        }

        // A null contentDescription marks the logo as decorative for accessibility services.
        Illustration(
            R.drawable.select_payment_method_split_oney_logo,
            contentDescription = null,
            modifier = Modifier.size(width = 50.dp, height = 16.dp)
        )
    }
}
