/*
 * Holds the Long that ComposeUtils.packFloats builds from 44f and 44f, and a modifier chaining
 * MinimumTouchTargetModifier.
 */
package com.fenlelia.spark.tools.modifiers

import androidx.compose.ui.Modifier
import app.ui2.ComposeUtils

val minimumTouchTargetSize: Long = ComposeUtils.packFloats(44f, 44f)

fun Modifier.minimumTouchTarget(): Modifier = this then MinimumTouchTargetModifier()
