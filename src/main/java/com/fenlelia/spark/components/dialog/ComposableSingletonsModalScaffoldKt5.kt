/*
 * Holds one shared composable lambda that takes no arguments and draws nothing.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalScaffoldKt5: @Composable () -> Unit = { }
