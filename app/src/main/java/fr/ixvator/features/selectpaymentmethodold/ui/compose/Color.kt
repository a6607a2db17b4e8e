/*
 * Defines a fully opaque green color for this feature's Compose screens.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.compose

import androidx.compose.ui.graphics.Color

internal val OneyGreen = Color(0xFF81BC00)
