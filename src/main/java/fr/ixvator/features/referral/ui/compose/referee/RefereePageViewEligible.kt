/*
 * Renders the full-page view for a referee who is eligible for referral. A Scaffold holds a top
 * bar with the header title and close action, and a bottom button bar that is shown only when a
 * button model is supplied. The body is a vertically scrolling column that stacks the image,
 * subtitle, info text, bullet list and terms link from top to bottom.
 */
package fr.ixvator.features.referral.ui.compose.referee

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralBottomButtonBar
import fr.ixvator.features.referral.ui.compose.referral.ReferralBulletPoints
import fr.ixvator.features.referral.ui.compose.referral.ReferralImage
import fr.ixvator.features.referral.ui.compose.referral.ReferralText
import fr.ixvator.features.referral.ui.compose.referral.ReferralTitle
import fr.ixvator.features.referral.ui.compose.referral.ReferralTopAppBar

/**
 * This function is the full page View for the Infos step of the referral / referee
 *
 * @param windowSizeClass Expecting the Given WindowSizeClass for the app, use this to adapt for large screen
 */
@Suppress("LongParameterList")
@Composable
internal fun RefereePageViewEligible(
    headerTitle: String,
    subtitle: String?,
    textInfo: String?,
    listInfos: List<String>,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {},
    onClickLink: (Uri) -> Unit = {},
) {
    // The Scaffold supplies contentPadding to the body lambda, and the Column below applies it so
    // that its content accounts for the bars.
    Scaffold(
        topBar = {
            ReferralTopAppBar(
                text = headerTitle,
                closeCallback = closeCallback
            )
        },
        bottomBar = {
            if (button != null) {
                // Nothing is emitted in the bottom slot when button is null, so buttonCallback can
                // only fire while a button is present.
                ReferralBottomButtonBar(
                    button = button,
                    buttonCallback = buttonCallback
                )
            }
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The window size class is passed through so the image can adapt to large screens; the
            // extra 8dp bottom padding adds to the column's 16dp spacing.
            ReferralImage(
                modifier = Modifier.padding(bottom = 8.dp),
                image_resource = R.drawable.referral_referrer_main_screen,
                windowSizeClass = windowSizeClass
            )
            // subtitle and textInfo are passed through as nullable values, unchanged.
            ReferralTitle(text = subtitle)
            ReferralText(
                text = textInfo,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // listInfos is passed as-is, so its item order sets the bullet order.
            ReferralBulletPoints(listInfos)
            // The terms component reports a Uri through its closeCallback, and that Uri is
            // forwarded to onClickLink without change.
            RefereeCGU(
                closeCallback = { onClickLink(it) }
            )
        }
    }
}
