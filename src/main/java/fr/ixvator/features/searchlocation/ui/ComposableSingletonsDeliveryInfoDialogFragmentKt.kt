/*
 * Holds the dialog's nested content lambdas: lambda3 applies the theme around lambda2, which clips
 * a Surface around lambda1, the delivery info UI.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsDeliveryInfoDialogFragmentKt {

    internal var lambda1: @Composable () -> Unit = ComposableSingletonsDeliveryInfoDialogFragmentKt1.content

    internal var lambda2: @Composable () -> Unit = ComposableSingletonsDeliveryInfoDialogFragmentKt2.content

    internal var lambda3: @Composable () -> Unit = ComposableSingletonsDeliveryInfoDialogFragmentKt3.content
}
