/*
 * Compose pieces for the DorraNix screen: a box that adds vertical padding only once its content
 * measures taller than zero, a legal section with a header item, a divider and indented LegalRow
 * entries, and a scaffold that puts the top bar above DorraNixContent. The first legal row hands
 * control back to the caller, while the second opens a URL from string resources.
 */
package fr.ixvator.features.dorranix.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import designsystem.DesignDivider
import designtext.DesignText
import dividers.DividerStyle
import icons.DesignIcons
import iconsize.IconSize
import state.HeaderState
import theme.LocalDesignColors
import theme.LocalDesignTypography
import viewstate.AccountPortalProViewState

/**
 * Applies the vertical paddings only once the content has a non-zero measured height.
 */
@Composable
fun ContentPaddingBox(
    modifier: Modifier,
    topPadding: Dp = 0.dp,
    bottomPadding: Dp,
    content: @Composable () -> Unit
) {
    // Starts at 0, so the first pass lays out content without padding. onSizeChanged then stores
    // the measured height, and if it is positive the next recomposition adds the paddings. Content
    // 0 px tall never gets padding, so an empty slot takes no space.
    var contentHeight by remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier
            .onSizeChanged { contentHeight = it.height }
            .let { if (contentHeight > 0) it.padding(top = topPadding, bottom = bottomPadding) else it }
    ) {
        content()
    }
}

@Composable
fun LegalMentionsSection(onLegalMentionClicked: () -> Unit) {
    // The context and URL are read here, during composition, because the click lambda runs later,
    // outside composition, where LocalContext and stringResource cannot be called.
    val context = LocalContext.current
    val url = stringResource(2132082861)
    val title = stringResource(2132082863)
    DorraNixItem(
        iconRes = 2131232306,
        title = title,
        headerState = HeaderState(false, ""),
        onClick = {}
    )
    DesignDivider(style = DividerStyle.Outline)
    Column(modifier = Modifier.padding(start = 56.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        LegalRow(textRes = 2132082862, onClick = onLegalMentionClicked)
        LegalRow(
            textRes = 2132082860,
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        )
    }
}

@Composable
fun DorraNixScreen(
    viewState: AccountPortalProViewState,
    versionName: String,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold's insets go to the content so it is not drawn under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { DorraNixTopBar(onBackClicked = onBackClicked) }
    ) { paddingValues ->
        DorraNixContent(viewState, versionName, Modifier.padding(paddingValues))
    }
}

@Composable
fun LegalRow(
    textRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true
) {
    // clickable wraps the whole Column, so taps on the divider area also trigger onClick.
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DesignText(
                text = stringResource(textRes),
                modifier = Modifier.weight(1f),
                style = LocalDesignTypography.current.body
            )
            B1_2.b(
                DesignIcons.arrowRight(),
                null,
                Modifier,
                LocalDesignColors.current.onSurface,
                IconSize.Small
            )
        }
        // showDivider defaults to true, so both rows in LegalMentionsSection, the last included,
        // end with a divider.
        if (showDivider) {
            DesignDivider(style = DividerStyle.Outline)
        }
    }
}
