package fr.ixvator.features.referral.ui.compose.referrer

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralBottomButtonBar
import fr.ixvator.features.referral.ui.compose.referral.ReferralBulletPoints
import fr.ixvator.features.referral.ui.compose.referral.ReferralImage
import fr.ixvator.features.referral.ui.compose.referral.ReferralInformationsModal
import fr.ixvator.features.referral.ui.compose.referral.ReferralTitle
import fr.ixvator.features.referral.ui.compose.referral.ReferralTopAppBar

/**
 * Displays the user's eligible screen for the referral
 *
 * Displays an illustration, the title, the text allowing to share the link, a way to copy the link,
 * a mention of the general terms of use and a button to share the referral link.
 *
 * @param headerTitle the title of the top app bar
 * @param title the title of the screen
 * @param subtitle the sub-part of the screen
 * @param listInfos the bullets points
 * @param codeText the text with code details
 * @param codeLink the text of the link
 * @param codeLinkFull the full URL
 * @param button the ui model of the button
 * @param windowSizeClass the size of our window
 * @param modifier the [Modifier] of the compose view
 * @param closeCallback the callback when use click on 'x'
 * @param buttonCallback the callback when user click on the button
 * @param copyLinkCallback the callback when user click on the copy link
 * @param onClickLink the callback when user click on the General Terms of Use (CGU) link
 */
@Composable
fun ReferrerPageViewEligible(
    headerTitle: String,
    title: String?,
    subtitle: String?,
    listInfos: List<String>,
    codeText: String?,
    codeLink: String,
    codeLinkFull: Uri,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    closeCallback: () -> Unit = {},
    buttonCallback: (buttonActionType: ButtonAction) -> Unit = {},
    copyLinkCallback: (fullCodeLink: String) -> Unit = {},
    onClickLink: (Uri) -> Unit = {}
) {
    var needKnowMoreDialogState by remember {
        mutableStateOf(false)
    }

    Scaffold(
        topBar = {
            ReferralTopAppBar(
                headerTitle = headerTitle,
                callback = closeCallback,
            )
        },
        bottomBar = {
            button?.let {
                ReferralBottomButtonBar(
                    button = button,
                    buttonCallback = buttonCallback,
                    link = codeLinkFull.toString()
                )
            }
        },
        content = { innerPadding ->
            Column(
                modifier = modifier
                    .verticalScroll(state = rememberScrollState())
                    .padding(all = 16.dp)
                    .fillMaxWidth()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,

                ) {
                ReferralTitle(title = title)

                ReferralImage(
                    modifier = Modifier.padding(bottom = 8.dp),
                    id = R.drawable.referral_referrer_main_screen,
                    windowSizeClass = windowSizeClass,
                )

                ReferralTitle(
                    title = subtitle,
                )

                ReferralBulletPoints(
                    listText = listInfos,
                )

                ReferrerCode(
                    title = codeText,
                    link = codeLink,
                    fullLink = codeLinkFull,
                    copyCallback = copyLinkCallback,
                )

                ReferrerCGU(
                    // A null link opens the "know more" dialog, any other link is forwarded
                    cguclickListener = remember(needKnowMoreDialogState, onClickLink) {
                        { uri: Uri? ->
                            if (uri != null) {
                                onClickLink(uri)
                            } else {
                                needKnowMoreDialogState = true
                            }
                        }
                    },
                )
            }

            if (needKnowMoreDialogState) {
                ReferralInformationsModal(
                    dismissCallback = remember(needKnowMoreDialogState) {
                        { needKnowMoreDialogState = false }
                    },
                    onClickLink = onClickLink,
                )
            }
        }
    )
}
