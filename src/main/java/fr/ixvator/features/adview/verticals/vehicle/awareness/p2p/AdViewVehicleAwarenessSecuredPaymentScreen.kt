/*
 * Renders a vehicle ad-view awareness block that promotes secured payment.
 * AwarenessSecuredPaymentScreen reads the view model's state and, for the secured-payment state,
 * passes a click callback to AwarenessSecuredPaymentDisplay. That composable lays out a divider, a
 * tag, a title, a subtitle, SecurePaymentBenefitList and a link-styled label. Taps on the block go
 * back to the view model through onSecuredPaymentInfoClick, and these composables hold no state of
 * their own.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.p2p

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SecurityOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.adview.verticals.vehicle.awareness.AdViewVehicleAwarenessState
import fr.ixvator.features.adview.verticals.vehicle.awareness.AdViewVehicleAwarenessViewModel
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Entry point bound to the view model, which emits nothing unless the observed state is
 * SecuredPayment.
 */
@Composable
internal fun AwarenessSecuredPaymentScreen(
    viewModel: AdViewVehicleAwarenessViewModel,
    modifier: Modifier = Modifier
) {
    // observeAsState starts from Hidden, so nothing is drawn until the LiveData delivers a value,
    // and each later emission triggers recomposition.
    viewModel.state
        .observeAsState(AdViewVehicleAwarenessState.Hidden)
        .value
        .takeIf {
            // The equality check with SecuredPayment is what admits a state. Hidden, SerenityPack
            // or any other state makes takeIf return null, so the let block is skipped.
            it != AdViewVehicleAwarenessState.Hidden &&
                it !is AdViewVehicleAwarenessState.SerenityPack &&
                it == AdViewVehicleAwarenessState.SecuredPayment
        }?.let {
            // The view model call is wrapped in a lambda here, so the display composable depends
            // only on a plain callback and not on the view model.
            AwarenessSecuredPaymentDisplay(
                onSecuredPaymentInfoClick = { viewModel.onSecuredPaymentInfoClick() },
                modifier = modifier
            )
        }
}

/**
 * Stateless layout that draws the same content every time and only reports taps through
 * onSecuredPaymentInfoClick.
 */
@Composable
internal fun AwarenessSecuredPaymentDisplay(
    onSecuredPaymentInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first and is then extended with full width and large horizontal
    // padding, so callers add to these rather than replace them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AdViewDivider()
        // The whole inner column is the click target, not just the underlined label at its end.
        // onClickLabel reuses that label's string, so accessibility services announce the same
        // action text.
        Column(
            modifier = Modifier.clickable(
                onClickLabel = stringResource(R.string.adview_vehicle_awareness_secured_payment_faq_label),
                onClick = onSecuredPaymentInfoClick
            ),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            TagOutlined(
                text = stringResource(R.string.adview_vehicle_awareness_badge_new),
                intent = TagIntent.Main
            )
            Text(
                text = stringResource(R.string.adview_vehicle_awareness_secured_payment_title),
                style = SparkTheme.typography.headline2
            )
            Text(
                text = stringResource(R.string.adview_vehicle_awareness_subtitle_secured_payment),
                style = SparkTheme.typography.body1
            )

            // Sits inside the clickable column, so tapping a benefit row also fires the callback.
            SecurePaymentBenefitList()
            // This is only styled as a link, with highlight and underline. It has no click handler
            // of its own and relies on the parent column's clickable.
            Text(
                modifier = Modifier.padding(vertical = SpaceSize.medium),
                text = stringResource(R.string.adview_vehicle_awareness_secured_payment_faq_label),
                style = SparkTheme.typography.body1.highlight,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * Two fixed rows, each made of a small icon, a medium gap and text read as an annotated string
 * resource.
 */
@Composable
internal fun SecurePaymentBenefitList() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // This top padding adds to the large spacing the parent column already puts after the
        // subtitle, so the first row sits a medium step lower than the other items.
        Row(
            modifier = Modifier.padding(top = SpaceSize.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // contentDescription is null because the icon is decorative, so screen readers read
            // only the text beside it.
            Icon(
                sparkIcon = SparkIcons.LockOutline,
                contentDescription = null,
                size = IconSize.Small
            )
            HorizontalSpacer(SpaceSize.medium)
            Text(
                text = annotatedStringResource(R.string.adview_vehicle_awareness_secured_payment_benefits_1),
                style = SparkTheme.typography.body1
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                sparkIcon = SparkIcons.SecurityOutline,
                contentDescription = null,
                size = IconSize.Small
            )
            HorizontalSpacer(SpaceSize.medium)
            Text(
                text = annotatedStringResource(R.string.adview_vehicle_awareness_secured_payment_benefits_2),
                style = SparkTheme.typography.body1
            )
        }
    }
}
