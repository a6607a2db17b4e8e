package fr.ixvator.features.immopartacquisition.ui.congratulation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.immopartacquisition.R
import fr.ixvator.features.immopartacquisition.ui.view.RealEstateZensaTixTopBar

/**
 * Displays the congratulation screen of the real estate partner acquisition flow.
 *
 * @param onShowCurrentAdClick Emits an event when the user clicks on the button showing the current ad.
 * @param onBackClick Emits an event when the user clicks on the back button of the top bar and
 * when he clicks on the button going back to the other ads.
 * @param modifier The [Modifier] to fit this view.
 */
@Composable
fun RealEstateCongratulationView(
    onShowCurrentAdClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold content lambda applies the scaffold padding values, so the content is inset
    // by the top and bottom bars.
    Scaffold(
        modifier = modifier,
        topBar = {
            RealEstateZensaTixTopBar(
                title = stringResource(R.string.immopartacquisition_congratulation_toolbar_title),
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            RealEstateCongratulationBottomButtons(
                onShowCurrentAdClick = onShowCurrentAdClick,
                onGoBackToDashboardClick = onBackClick,
                modifier = Modifier.padding(16.dp)
            )
        }
    ) { innerPadding -> RealEstateCongratulationContent(modifier = Modifier.padding(innerPadding)) }
}

/**
 * Arrangement.Center only has an effect when the content is shorter than the viewport; inside
 * verticalScroll the height is unbounded, so longer content starts at the top and scrolls instead.
 */
@Composable
fun RealEstateCongratulationContent(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The extra 24.dp horizontal padding stacks on the column's 16.dp, so the header text is inset
    // 40.dp from each screen edge.
    Text(
        text = stringResource(R.string.immopartacquisition_congratulation_header_title),
        modifier = Modifier.padding(horizontal = 24.dp),
        style = SparkTheme.typography.headline1,
        textAlign = TextAlign.Center
    )
    // Fixed 238.dp size, so on short screens the column overflows and relies on verticalScroll in
    // the parent Column to reach the closing text.
    Illustration(
        drawableRes = R.drawable.immopartacquisition_relation,
        contentDescription = stringResource(R.string.immopartacquisition_congratulation_content_desc),
        modifier = Modifier.size(238.dp)
    )
    Text(
        text = stringResource(R.string.immopartacquisition_congratulation_text),
        modifier = Modifier.padding(horizontal = 24.dp),
        style = SparkTheme.typography.body1.highlight,
        textAlign = TextAlign.Center
    )
}

/**
 * Buttons stack vertically with 8.dp between them, the filled primary action first and the
 * outlined secondary action second.
 */
@Composable
@Suppress("LongMethod")
fun RealEstateCongratulationBottomButtons(
    onShowCurrentAdClick: () -> Unit,
    onGoBackToDashboardClick: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
) {
    // fillMaxWidth makes both buttons the same width, so Alignment.Start on the column has no
    // visible effect on them.
    ButtonFilled(
        onClick = onShowCurrentAdClick,
        text = stringResource(R.string.immopartacquisition_congratulation_ad_button),
        modifier = Modifier.fillMaxWidth()
    )
    // Reuses onBackClick from RealEstateCongratulationView, so this button and the top bar back
    // arrow always trigger the same action.
    ButtonOutlined(
        onClick = onGoBackToDashboardClick,
        text = stringResource(R.string.immopartacquisition_congratulation_ads_button),
        modifier = Modifier.fillMaxWidth()
    )
}
