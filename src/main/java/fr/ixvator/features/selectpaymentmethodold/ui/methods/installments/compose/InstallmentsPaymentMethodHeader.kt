/*
 * Draws the header row of an installments payment option: a label, then either a green promo pill
 * showing the installment count or a 3x/4x badge image, with a brand logo on the far right.
 * hasNoFeesPromo chooses between pill and badge, and paymentMethod supplies both the pill's count
 * and the badge choice.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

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
import fr.ixvator.features.selectpaymentmethodold.R
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsPaymentMethod
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.ui.compose.oneyGreen

@Composable
fun InstallmentsPaymentMethodHeader(
    paymentMethod: InstallmentsPaymentMethod,
    modifier: Modifier = Modifier,
    hasNoFeesPromo: Boolean = false,
) {
    // SpaceBetween over the full width puts the label group at the start and the logo at the end,
    // with any leftover width between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The nested row keeps the label and its pill or badge together as one start-aligned
        // block.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.select_payment_method_old_installments_label),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )

            // This gap is emitted in every case, even when the when below draws nothing.
            HorizontalSpacer(8.dp)

            if (hasNoFeesPromo) {
                // Modifier order matters: clipping before background keeps the green fill inside
                // the rounded shape, and padding after background puts the space inside the pill.
                Text(
                    modifier = Modifier
                        .clip(shape = SparkTheme.shapes.extraLarge)
                        .background(color = oneyGreen)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = Color.White,
                    text = stringResource(
                        R.string.select_payment_method_old_installments_no_fees_promo,
                        paymentMethod.installmentsType.installmentCount
                    ),
                    style = SparkTheme.typography.caption.highlight
                )
            } else {
                // Only the two listed methods get a 24dp badge; any other installments method
                // falls to else and shows nothing.
                when (paymentMethod) {
                    PaymentMethod.Installments3x -> Illustration(
                        R.drawable.select_payment_method_old_oney_3x,
                        null,
                        modifier = Modifier.size(24.dp)
                    )

                    PaymentMethod.Installments4x -> Illustration(
                        R.drawable.select_payment_method_old_oney_4x,
                        null,
                        modifier = Modifier.size(24.dp)
                    )

                    else -> Unit
                }
            }
        }

        Illustration(
            R.drawable.select_payment_method_old_oney_logo,
            null,
            modifier = Modifier.size(width = 50.dp, height = 16.dp),
        )
    }
}
