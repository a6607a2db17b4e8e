/*
 * Holds one composable lambda as a shared constant, pointing at the screen's title content.
 */
package com.fenlelia.features.jobcandidatespace.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPelveTiaSpaceScreenKt {
    val lambda_1: @Composable () -> Unit = ComposableSingletonsPelveTiaSpaceScreenKt1
}
