package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CtaUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CtaUIComponent.CtaShape

/**
 * All three CTA variants share this tag, so a test finds the CTA by this tag whichever shape is
 * drawn, but it cannot tell the shapes apart by tag.
 */
internal const val CTA_TEST_TAG = "SelfPromotionCta"

/**
 * Displays a self-promotion CTA using Spark Components ButtonFilled, ButtonOutlined or ButtonGhost.
 *
 * @param component CTA component UI model.
 * @param theme Self-promotion theme.
 * @param onClick Callback invoked when the CTA is clicked.
 * @param modifier Modifier to apply to the CTA.
 */
@Composable
fun SelfPromotionCta(
    component: CtaUIComponent,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The when is exhaustive over CtaShape, so adding a shape will not compile until it is mapped
    // to a button here.
    when (component.shape) {
        // The contained variant takes onClick before modifier, unlike the other two, so named
        // arguments keep each call correct whatever the parameter order.
        CtaShape.Contained -> SelfPromotionContainedCta(
            component = component,
            theme = theme,
            onClick = onClick,
            modifier = modifier
        )
        CtaShape.Outlined -> SelfPromotionOutlinedCta(
            component = component,
            theme = theme,
            onClick = onClick,
            modifier = modifier
        )
        CtaShape.Text -> SelfPromotionTextCta(
            component = component,
            theme = theme,
            onClick = onClick,
            modifier = modifier
        )
    }
}

/**
 * Displays a SelfPromotion contained CTA using Spark Components ButtonFilled.
 *
 * @param component CTA component UI model.
 * @param theme Self-promotion theme.
 * @param onClick Callback invoked when the CTA is clicked.
 * @param modifier Modifier to apply to the CTA.
 */
@Composable
fun SelfPromotionContainedCta(
    component: CtaUIComponent,
    theme: SelfPromotionTheme,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The button colour comes only from the theme's intent, so each shape with the same theme has
    // the same intent and differs only in the button style.
    ButtonFilled(
        modifier = modifier.testTag(CTA_TEST_TAG),
        onClick = onClick,
        text = component.label,
        intent = theme.toButtonIntent()
    )
}

/**
 * Displays a SelfPromotion outlined CTA using Spark Components ButtonOutlined.
 *
 * @param component CTA component UI model.
 * @param theme Self-promotion theme.
 * @param onClick Callback invoked when the CTA is clicked.
 * @param modifier Modifier to apply to the CTA.
 */
@Composable
fun SelfPromotionOutlinedCta(
    component: CtaUIComponent,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ButtonOutlined(
        modifier = modifier.testTag(CTA_TEST_TAG),
        onClick = onClick,
        text = component.label,
        intent = theme.toButtonIntent()
    )
}

/**
 * Displays a SelfPromotion text CTA using Spark Components ButtonGhost.
 *
 * @param component CTA component UI model.
 * @param theme Self-promotion theme.
 * @param onClick Callback invoked when the CTA is clicked.
 * @param modifier Modifier to apply to the CTA.
 */
@Composable
fun SelfPromotionTextCta(
    component: CtaUIComponent,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ButtonGhost(
        modifier = modifier.testTag(CTA_TEST_TAG),
        onClick = onClick,
        text = component.label,
        intent = theme.toButtonIntent()
    )
}
