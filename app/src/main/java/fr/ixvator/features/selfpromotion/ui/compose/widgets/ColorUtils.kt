/*
 * Maps each SelfPromotionTheme value to Spark design tokens: a button intent and three color
 * lookups for a container background, the text drawn on that container, and a stronger highlight
 * color. The color functions read SparkTheme.colors, so they are Composable and follow whichever
 * Spark theme is current in composition. Each when is an expression with no else branch, so a new
 * SelfPromotionTheme value will not compile until every function maps it.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme

/**
 * ERROR is the only theme whose Spark counterpart has a different name: it maps to the Danger
 * intent.
 */
internal fun SelfPromotionTheme.toButtonIntent() = when (this) {
    SelfPromotionTheme.MAIN -> ButtonIntent.Main
    SelfPromotionTheme.SUPPORT -> ButtonIntent.Support
    SelfPromotionTheme.NEUTRAL -> ButtonIntent.Neutral
    SelfPromotionTheme.ALERT -> ButtonIntent.Alert
    SelfPromotionTheme.ERROR -> ButtonIntent.Danger
    SelfPromotionTheme.SUCCESS -> ButtonIntent.Success
    SelfPromotionTheme.ACCENT -> ButtonIntent.Accent
    SelfPromotionTheme.BASIC -> ButtonIntent.Basic
}

/**
 * Returns the container variant of each theme color, meant to sit behind text colored by
 * toTextColor for the same theme.
 */
@Composable
internal fun SelfPromotionTheme.toBackgroundColor() = when (this) {
    SelfPromotionTheme.MAIN -> SparkTheme.colors.mainContainer
    SelfPromotionTheme.SUPPORT -> SparkTheme.colors.supportContainer
    SelfPromotionTheme.NEUTRAL -> SparkTheme.colors.neutralContainer
    SelfPromotionTheme.ALERT -> SparkTheme.colors.alertContainer
    SelfPromotionTheme.ERROR -> SparkTheme.colors.errorContainer
    SelfPromotionTheme.SUCCESS -> SparkTheme.colors.successContainer
    SelfPromotionTheme.ACCENT -> SparkTheme.colors.accentContainer
    SelfPromotionTheme.BASIC -> SparkTheme.colors.basicContainer
}

/**
 * Each result is the matching "on" container color, so text stays readable over the background
 * from toBackgroundColor.
 */
@Composable
internal fun SelfPromotionTheme.toTextColor() = when (this) {
    SelfPromotionTheme.MAIN -> SparkTheme.colors.onMainContainer
    SelfPromotionTheme.SUPPORT -> SparkTheme.colors.onSupportContainer
    SelfPromotionTheme.NEUTRAL -> SparkTheme.colors.onNeutralContainer
    SelfPromotionTheme.ALERT -> SparkTheme.colors.onAlertContainer
    SelfPromotionTheme.ERROR -> SparkTheme.colors.onErrorContainer
    SelfPromotionTheme.SUCCESS -> SparkTheme.colors.onSuccessContainer
    SelfPromotionTheme.ACCENT -> SparkTheme.colors.onAccentContainer
    SelfPromotionTheme.BASIC -> SparkTheme.colors.onBasicContainer
}

/**
 * Uses the base theme color instead of its container or "on" variant, giving highlighted text a
 * stronger tone than toTextColor.
 */
@Composable
internal fun SelfPromotionTheme.toHighlightedTextColor() = when (this) {
    SelfPromotionTheme.MAIN -> SparkTheme.colors.main
    SelfPromotionTheme.SUPPORT -> SparkTheme.colors.support
    SelfPromotionTheme.NEUTRAL -> SparkTheme.colors.neutral
    SelfPromotionTheme.ALERT -> SparkTheme.colors.alert
    SelfPromotionTheme.ERROR -> SparkTheme.colors.error
    SelfPromotionTheme.SUCCESS -> SparkTheme.colors.success
    SelfPromotionTheme.ACCENT -> SparkTheme.colors.accent
    SelfPromotionTheme.BASIC -> SparkTheme.colors.basic
}
