/*
 * Draws a skeleton of the referral screen: a scaffold with an empty top bar holds a column with a
 * title, an image, a subtitle, three info rows and a referrer code. Each item shows dummy text
 * under a visible placeholder. Rows get different widths, so the placeholder blocks differ in
 * length.
 */
package fr.ixvator.features.referral.ui.compose.referral

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.ui.compose.referrer.ReferrerCode

@Composable
fun ReferralLoadingPage(windowSizeClass: WindowSizeClass) {
    // Padding comes before the placeholder, so the 16dp bottom gap stays uncovered. Every child
    // reuses this chain and appends its own width.
    val modifier = Modifier
        .padding(bottom = 16.dp)
        .defaultPlaceholder(visible = true)
    Scaffold(
        topBar = { }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The placeholder covers this text, which only gives the block content to size
            // against.
            ReferralTitle(
                title = "Profitez d'un crédit de 5€ à valoir sur votre premier achat",
                modifier = modifier
                    .fillMaxWidth()
            )
            ReferralImage(
                modifier = modifier,
                resourceId = R.drawable.referral_referrer_main_screen,
                windowSizeClass = windowSizeClass
            )
            VerticalSpacer(8.dp)
            ReferralTitle(
                title = "subtitle",
                modifier = modifier
                    .fillMaxWidth(0.4f)
            )
            ReferralInfo( "info", modifier = modifier
                .fillMaxWidth(0.9f))
            ReferralInfo( "info", modifier = modifier
                .fillMaxWidth(0.9f))
            ReferralInfo( "info", modifier = modifier
                .fillMaxWidth(0.9f))
            VerticalSpacer(32.dp)
            // Uri.EMPTY fills the link argument. Align centres this block, unlike the
            // start-aligned rows above.
            ReferrerCode("code", "codelink", Uri.EMPTY, modifier = modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterHorizontally))
        }
    }
}
