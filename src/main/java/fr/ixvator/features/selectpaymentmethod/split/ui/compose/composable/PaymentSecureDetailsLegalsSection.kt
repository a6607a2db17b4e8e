/*
 * Lays out a centered column: a row with a security icon and a caption title, then a security
 * message, then a legal text with a link. The legal text comes from PaymentLegalsText, which takes
 * its own modifier and can also be used alone. Tapping that text reads a URL from string resources
 * and opens it through the context's openUrlInTab extension.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.compose.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.securityOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim2
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.selectpaymentmethod.split.R

@Composable
fun PaymentSecureDetailsLegalsSection(
    modifier: Modifier = Modifier
) {
    // Only this outer Column gets the caller's modifier; the children build theirs from a fresh
    // Modifier, so caller padding or size frames the whole section.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative, so with a null contentDescription, screen readers announce
            // only the title beside it.
            Icon(
                modifier = Modifier.align(Alignment.CenterVertically),
                sparkIcon = SparkIcons.securityOutline,
                contentDescription = null,
                tint = SparkTheme.colors.onSurface.dim2,
                size = IconSize.Small
            )
            HorizontalSpacer(6.dp)
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption,
                text = stringResource(id = R.string.select_payment_method_split_installments_webview_title)
            )
        }
        // The 56.dp gap separates the title row from the message, while the smaller 16.dp gap
        // below keeps the message and legal text grouped.
        VerticalSpacer(56.dp)

        Text(
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption,
            text = stringResource(id = R.string.select_payment_method_split_security_message),
        )

        VerticalSpacer(16.dp)

        PaymentLegalsText(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun PaymentLegalsText(modifier: Modifier = Modifier) {

    // Context is read during composition because onClick runs later, outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current

    TextLink(
        text = annotatedStringResource(id = R.string.select_payment_method_split_legal_text),
        contentDescription = stringResource(id = R.string.select_payment_method_split_legal_text),
        modifier = modifier,
        onClick = {
            val url = context.getString(R.string.select_payment_method_split_legals_know_more_url)
            context.openUrlInTab(url = url)
        },
        style = SparkTheme.typography.caption,
        color = SparkTheme.colors.onBackground.dim1
    )
}
