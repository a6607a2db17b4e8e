/*
 * Renders the company terms of sales and use as clickable HTML text from a string resource,
 * passing the caller a Uri for each tapped link.
 */
package fr.ixvator.features.galnemex.termsofsalesanduse

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.galnemex.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText

@Composable
fun GalneMexCompanyTermsOfSalesAndUse(
    modifier: Modifier = Modifier,
    style: TextStyle = SparkTheme.typography.caption,
    onClick: (Uri) -> Unit,
) {
    // The first callback argument is dropped; only the link's URL string is parsed into a Uri
    // before reaching onClick.
    ClickableHtmlText(
        htmlStringId = R.string.account_pro_creation_company_terms_of_sales_and_use,
        modifier = modifier,
        style = style,
        onClick = { _, url -> onClick(Uri.parse(url)) },
    )
}
