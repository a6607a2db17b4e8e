/*
 * Holds one reusable composable lambda that draws a full-width Progressbar with the Main intent
 * and a constant value.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.progressbar.ProgressbarIntent

/**
 * The first argument is a lambda that returns the constant 0.7f, so every invocation passes the
 * same value.
 */
val progressbarLambda:@Composable() () -> Unit = { Progressbar({ 0.7f },Modifier.fillMaxWidth(),ProgressbarIntent.Main,false) }
