/*
 * Shows the referral error screen: a scaffold whose top bar gets the close callback, and a content
 * column with an error illustration, a headline title and a message. The column's items are
 * centred vertically with 16dp gaps. The window size class goes only to the illustration, which
 * uses it to choose how the image scales.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.R as CommonR
import fr.ixvator.features.referral.R

/**
 * The caller's modifier is applied to the inner column, not the scaffold, so it affects only the
 * content area. The scaffold's paddingValues keep the content clear of the top bar. closeCallback
 * defaults to doing nothing.
 */
@Composable
fun ReferralFailurePage(
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    closeCallback: () -> Unit = {},
) = Scaffold(
    topBar = {
        ReferralTopAppBar(closeCallback = closeCallback)
    },
    content = { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            // ReferralImage fills the width by default, so the column's Start alignment has no
            // visible effect on it.
            ReferralImage(
                resourceId = CommonR.drawable.commonandroid_illu_error,
                windowSizeClass = windowSizeClass,
            )
            // The column aligns items to Start, so each text overrides this to sit centred.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = stringResource(R.string.referral_errorview_title),
                style = SparkTheme.typography.headline1,
            )
            // Uses the default text style, unlike the headline1 title above.
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = stringResource(R.string.referral_errorview_message),
            )
        }
    },
)
