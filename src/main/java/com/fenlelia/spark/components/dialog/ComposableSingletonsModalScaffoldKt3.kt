/*
 * Holds one shared composable lambda that takes no arguments and emits nothing.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalScaffoldKt3: @Composable () -> Unit = { }
