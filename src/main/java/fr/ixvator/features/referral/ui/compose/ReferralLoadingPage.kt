/*
 * Draws the referral screen's skeleton while its content loads. A Scaffold holds a top bar with an
 * empty title and a back icon. Below it, a column shows a title, the image, a subtitle, three info
 * rows and a referrer code block. Every element gets the same padded placeholder modifier.
 * Different fillMaxWidth fractions give the rows varied lengths.
 */
package fr.ixvator.features.referral.ui.compose

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.compose.utils.defaultPlaceholder
import fr.ixvator.features.referral.R

@Composable
fun ReferralLoadingPage() {
    // Shared placeholder modifier applied to every loading element
    val modifier = Modifier
        .padding(bottom = 16.dp)
        .defaultPlaceholder(isVisible = true)

    Scaffold(topBar = {
        BrikkeTopAppBarNative(
            title = {},
            navigationIcon = {
                IconButton(
                    onClick = {}
                ) { Icon(painter = painterResource(id = R.drawable.ic_back), null) }
            }
        )
    }) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ReferralTitle(
                modifier = modifier.fillMaxWidth(),
                text = "Profitez d\u0027un crédit de 5€ à valoir sur votre premier achat"
            )
            // No width is added here because ReferralImage applies fillMaxWidth itself: its
            // fillMaxWidth parameter defaults to true.
            ReferralImage(
                modifier = modifier,
                resourceId = R.drawable.referral_referrer_main_screen
            )
            // Adds 8dp on top of the 16dp bottom padding already carried by the image's modifier.
            VerticalSpace(space = 8.dp)

            //region SubTitle
            ReferralTitle(
                modifier = modifier.fillMaxWidth(0.4f),
                text = "subtitle"
            )
            //endregion

            //region Info
            ReferralInfo(
                modifier = modifier.fillMaxWidth(0.9f),
                info = "info"
            )
            // The second and third info rows repeat the first, so the skeleton shows three lines
            // at the same 90% width.
            ReferralInfo(
                modifier = modifier.fillMaxWidth(0.9f),
                info = "info"
            )
            ReferralInfo(
                modifier = modifier.fillMaxWidth(0.9f),
                info = "info"
            )
            //endregion

            //region Button
            VerticalSpace(space = 32.dp)
            // The code block takes 70% of the width and is the only element centred horizontally.
            // The column otherwise aligns its children to the start.
            ReferrerCode(
                modifier = modifier
                    .fillMaxWidth(0.7f)
                    .align(alignment = Alignment.CenterHorizontally),
                referralCode = "code",
                rewardValueDisplay = "codelink",
                imageDisplay = Uri.EMPTY,
                null
            )
            //endregion
        }
    }
}

@Composable
@Preview
fun ReferralLoadingPagePreview() {
    // Renders the page without a BrikkeTheme wrapper, unlike ReferralImagePreview.
    ReferralLoadingPage()
}
