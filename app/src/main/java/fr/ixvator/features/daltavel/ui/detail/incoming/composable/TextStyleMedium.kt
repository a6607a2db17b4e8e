package fr.ixvator.features.daltavel.ui.detail.incoming.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** This style in medium weight, as the wallet screens set their amounts. */
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)
