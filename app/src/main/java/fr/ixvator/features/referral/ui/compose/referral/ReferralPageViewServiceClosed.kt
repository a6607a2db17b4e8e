/*
 * Builds the referral screen for a closed service: a scaffold whose top bar shows the header title
 * and close action, whose bottom bar holds an optional button, and whose body is a scrollable
 * column with an image, subtitle and info text. A null button leaves the bottom bar empty, and
 * button taps go to buttonCallback.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.scaffold.Scaffold

import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferralButtonUI

@Composable
fun ReferralPageViewServiceClosed(
    headerTitle: String,
    subtitle: String?,
    textInfo: String?,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {}
) {
    // The body column applies the scaffold's paddingValues after its own 16 dp padding, so the two
    // insets add up: a 56 dp top bar gives 72 dp above the content.
    Scaffold(
        topBar = {
            ReferralTopAppBar(
                headerTitle = headerTitle,
                closeCallback = closeCallback
            )
        },
        bottomBar = {
            button?.let { ReferralBottomButtonBar(button, buttonCallback = buttonCallback) }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The image is centred on its own, overriding the column's Start alignment, with 32 dp
            // above and below it.
            ReferralImage(
                Modifier
                    .padding(top = 32.dp, bottom = 32.dp)
                    .align(Alignment.CenterHorizontally),
                R.drawable.referral_img_refused,
                windowSizeClass,
                false
            )

            ReferralTitle(title = subtitle, modifier = Modifier.padding(bottom = 8.dp))

            // A null textInfo renders nothing here.
            ReferralText(text = textInfo)
        }
    }
}
