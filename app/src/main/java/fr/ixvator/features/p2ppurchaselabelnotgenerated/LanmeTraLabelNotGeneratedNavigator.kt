/*
 * Offers two ways to show the label-not-generated screen: as an Intent built from a Context, or as
 * a composable built from a modifier and an onClose callback.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface LanmeTraLabelNotGeneratedNavigator {
    public fun newIntent(context: Context): Intent
    public fun newComposable(
        modifier: Modifier = Modifier,
        onClose: () -> Unit,
    ): (@Composable () -> Unit)
}
