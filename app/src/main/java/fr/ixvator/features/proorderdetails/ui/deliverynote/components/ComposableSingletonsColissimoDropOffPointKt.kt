/*
 * Keeps the two drop-off point composables as lambdas stored once in an object, so each access
 * returns the same instance; lambda2 needs a ColumnScope receiver.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsColissimoDropOffPointKt {
    val lambda1: @Composable () -> Unit = { ColissimoDropOffPointLambda1() }

    val lambda2: @Composable ColumnScope.() -> Unit = { ColissimoDropOffPointLambda2() }
}
