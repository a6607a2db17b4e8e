/*
 * Lays out up to two full-width buttons in a centred column at the bottom of a modal.
 * ModalVerticalButtons pads the column, then places the primary button above the secondary one,
 * each only when its ButtonType is Visible. PrimaryButton maps a Visible to a filled button and
 * SecondaryButton maps one to an outlined button. Both pass through the click handler, text,
 * enabled flag, icon, icon side and loading state, and use the Danger intent when isDanger is set.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth

/**
 * Vertically arranged buttons at the bottom of a modal.
 * @param primaryButtonType The type/content of the button which will appear in first position at the top.
 * @param secondaryButtonType The type/content of the button which will appear in second position just under `primaryButtonType`.
 * @param verticalArrangement The arrangement of `primaryButtonType` and `secondaryButtonType`.
 */
@Suppress("DEPRECATION")
@Deprecated(message = "ModalScaffold should be used instead")
@Composable
@ExperimentalSparkApi
fun ModalVerticalButtons(
    modifier: Modifier = Modifier,
    isLegacy: Boolean = true,
    primaryButtonType: ButtonType = ButtonType.Visible(),
    secondaryButtonType: ButtonType = ButtonType.Visible(),
    verticalArrangement: Arrangement.Vertical = Arrangement.SpaceEvenly
) {
    // The column fills the width, is inset by the body margin horizontally and the gutter
    // vertically, and then has bodyWidth applied to the padded result, so reordering these
    // modifiers changes which constraints the padding sees.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Layout.bodyMargin,
                vertical = Layout.gutter
            )
            .bodyWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any ButtonType other than Visible renders nothing, so if both are hidden the column is
        // empty.
        if (primaryButtonType is ButtonType.Visible) {
            // Children get a fresh fillMaxWidth modifier, so the caller's modifier only shapes the
            // column.
            PrimaryButton(
                visible = primaryButtonType,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The secondary button is emitted after the primary one, which places it below the primary
        // button on screen.
        if (secondaryButtonType is ButtonType.Visible) {
            SecondaryButton(
                visible = secondaryButtonType,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The intent is Danger when isDanger is true and Main otherwise.
 */
@Composable
@ExperimentalSparkApi
fun PrimaryButton(
    visible: ButtonType.Visible,
    modifier: Modifier = Modifier
) =
    ButtonFilled(
        onClick = visible.onClick,
        text = visible.text,
        modifier = modifier,
        intent = if (visible.isDanger) ButtonIntent.Danger else ButtonIntent.Main,
        enabled = visible.enabled,
        icon = visible.icon,
        iconSide = visible.iconSide,
        isLoading = visible.isLoading,
    )

/**
 * Uses the same mapping as PrimaryButton, but draws an outlined button and falls back to the
 * Support intent.
 */
@Composable
@ExperimentalSparkApi
fun SecondaryButton(
    visible: ButtonType.Visible,
    modifier: Modifier = Modifier
) =
    ButtonOutlined(
        onClick = visible.onClick,
        text = visible.text,
        modifier = modifier,
        intent = if (visible.isDanger) ButtonIntent.Danger else ButtonIntent.Support,
        enabled = visible.enabled,
        icon = visible.icon,
        iconSide = visible.iconSide,
        isLoading = visible.isLoading,
    )
