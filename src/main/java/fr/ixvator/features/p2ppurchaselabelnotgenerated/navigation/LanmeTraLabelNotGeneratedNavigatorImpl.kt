/*
 * Gives the feature two entry points. One is an explicit Intent that starts
 * LanmeTraLabelNotGeneratedActivity. The other is a composable lambda that renders
 * PurchaseLabelNotGeneratedScreen inside the caller's own UI. The class holds no fields, so its
 * calls share no state.
 */
package fr.ixvator.features.p2ppurchaselabelnotgenerated.navigation

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedActivity
import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedNavigator
import fr.ixvator.features.p2ppurchaselabelnotgenerated.PurchaseLabelNotGeneratedScreen

import javax.inject.Inject

class LanmeTraLabelNotGeneratedNavigatorImpl @Inject constructor() : LanmeTraLabelNotGeneratedNavigator {

    override fun newIntent(context: Context): Intent =
        Intent(context, LanmeTraLabelNotGeneratedActivity::class.java)

    /**
     * Returns the lambda without composing it, so the caller decides where it runs. The modifier
     * and onClose are captured and passed straight through.
     */
    override fun newComposable(modifier: Modifier, onClose: () -> Unit): @Composable () -> Unit = {
        PurchaseLabelNotGeneratedScreen(
            onClose = onClose,
            modifier = modifier,
        )
    }

}
