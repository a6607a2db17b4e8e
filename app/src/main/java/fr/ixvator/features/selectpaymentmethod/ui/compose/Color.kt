/*
 * Holds one top-level Compose Color constant for use elsewhere.
 */
package fr.ixvator.features.selectpaymentmethod.ui.compose

import androidx.compose.ui.graphics.Color

val OneyGreen = Color(0xFF81BC00)
