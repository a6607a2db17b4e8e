/*
 * Builds a full-screen Compose screen listing three awareness rows (visibility, flexibility,
 * assistance), each with an icon whose colors follow the current online payment state.
 * DefaultPaymentEnablerAwareness maps the state to icon colors with toAwarenessIconColor. It hands
 * the state, canModify and onPaymentChecked to the toolbar and validate to the bottom bar, then
 * passes a scrollable modifier into AwarenessContent. The only local state is the remembered
 * scroll position.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.adonlinepayment.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.OnlinePaymentState

@Composable
fun DefaultPaymentEnablerAwareness(
    paymentState: OnlinePaymentState,
    onPaymentChecked: (Boolean) -> Unit,
    dismiss: () -> Unit,
    modifier: Modifier = Modifier,
    canModify: Boolean = true,
    validate: () -> Unit
) {
    // Remembered so the scroll position survives recomposition, for example when paymentState
    // changes.
    val scrollState = rememberScrollState()

    // Recomputed on every recomposition, so a state change recolors all three rows at once.
    val colors = paymentState.toAwarenessIconColor()

    // In the content modifier the background is applied before any padding, so it covers the whole
    // area. The Scaffold insets come next, then the horizontal body margin, and verticalScroll
    // comes last, so only the padded inner area scrolls.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            PaymentAwarenessToolbar(
                dismiss = dismiss,
                paymentState = paymentState,
                canModify = canModify,
                onPaymentChecked = onPaymentChecked,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                title = stringResource(id = R.string.ad_online_payment_enabler_pro_title)
            )
        },
        bottomBar = {
            PaymentAwarenessBottomBar(validate, canModify)
        },
        content = { paddingValues ->
            val contentModifier = Modifier
                .fillMaxSize()
                .background(SparkTheme.colors.surface)
                .padding(paddingValues)
                .padding(
                    horizontal = Layout.bodyMargin,
                    vertical = 0.dp
                )
                .verticalScroll(scrollState)

            AwarenessContent(colors, contentModifier)
        }
    )
}

/**
 * Stacks the three rows with 16dp between them and adds 16dp of vertical padding on top of
 * whatever the caller's modifier already sets. The same colors and useIconColorForText value go to
 * every row.
 */
@Composable
internal fun AwarenessContent(
    iconColors: AwarenessIconColors,
    modifier: Modifier = Modifier,
    useIconColorForText: Boolean = true
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = 0.dp,
                vertical = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row animates its own size changes instead of jumping when its content resizes.
        Awareness(
            titleId = R.string.ad_online_payment_pro_visibility,
            iconId = SparkIcons.eyeOutline.drawableId,
            colors = iconColors,
            modifier = Modifier.animateContentSize(),
            useIconColorForText = useIconColorForText,
        )
        Awareness(
            titleId = R.string.ad_online_payment_pro_flexibility,
            iconId = SparkIcons.storeOutline.drawableId,
            colors = iconColors,
            modifier = Modifier.animateContentSize(),
            useIconColorForText = useIconColorForText,
        )
        Awareness(
            titleId = R.string.ad_online_payment_pro_assistance,
            iconId = SparkIcons.satisfiedOutline.drawableId,
            colors = iconColors,
            modifier = Modifier.animateContentSize(),
            useIconColorForText = useIconColorForText,
        )
    }
}

/**
 * The when has no else branch, so a new OnlinePaymentState value will not compile until it is
 * mapped here.
 */
internal fun OnlinePaymentState.toAwarenessIconColor(): AwarenessIconColors {
    return when (this) {
        OnlinePaymentState.Disabled -> AwarenessIconColors.Disabled
        OnlinePaymentState.Enabled -> AwarenessIconColors.Default
    }
}
