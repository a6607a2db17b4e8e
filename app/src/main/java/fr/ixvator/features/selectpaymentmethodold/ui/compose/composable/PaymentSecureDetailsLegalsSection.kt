/*
 * Renders a security and legal section: a centered column stacks an icon with a caption, a
 * security message, and a legal text whose tap opens a web page. PaymentSecureDetailsLegalsSection
 * lays out the first parts and hands the last to PaymentLegalsText. PaymentLegalsText captures the
 * Android context during composition so its click handler can later resolve the URL and open it.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose.composable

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
import fr.ixvator.features.selectpaymentmethodold.R

@Composable
internal fun PaymentSecureDetailsLegalsSection(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each child aligns itself to the vertical center, so the icon and the caption line up
        // whatever their heights.
        Row {
            // With a null contentDescription the icon has no label of its own, so the caption
            // beside it carries the meaning.
            Icon(
                SparkIcons.securityOutline,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = SparkTheme.colors.onSurface.dim2,
                size = IconSize.Small
            )
            HorizontalSpacer(6.dp)
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.select_payment_method_old_installments_webview_title),
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.caption
            )
        }

        VerticalSpacer(56.dp)

        // The column centers its children, so fillMaxWidth is needed for this text to span the
        // full width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.select_payment_method_old_security_message),
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption
        )

        VerticalSpacer(16.dp)

        PaymentLegalsText(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
internal fun PaymentLegalsText(modifier: Modifier = Modifier) {
    // The context is read here because onClick is not composable and cannot access composition
    // locals itself.
    val context = LocalContext.current
    // One resource supplies both the displayed annotated text and, as a plain string, the
    // accessibility description.
    TextLink(
        modifier = modifier,
        text = annotatedStringResource(R.string.select_payment_method_old_legal_text),
        contentDescription = stringResource(R.string.select_payment_method_old_legal_text),
        color = SparkTheme.colors.onBackground.dim1,
        style = SparkTheme.typography.caption,
        onClick = {
            val knowMoreUrl = context.getString(R.string.select_payment_method_old_legal_text_know_more_url)
            context.openUrlInTab(knowMoreUrl)
        }
    )
}
