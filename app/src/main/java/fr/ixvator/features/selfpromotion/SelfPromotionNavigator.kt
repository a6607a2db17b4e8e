/*
 * Declares how a self-promotion ad screen is opened from its AdData: as a fragment (by class, tag,
 * argument bundle or ready instance) or as a composable given the window size class.
 */
package fr.ixvator.features.selfpromotion

import android.os.Bundle
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import fr.ixvator.libraries.selfpromotioncore.AdData

interface SelfPromotionNavigator {
    companion object {
        const val ARG_AD_DATA = "arg:ad_data"
        const val ROUTE_GARLETIA = "garletia/{$ARG_AD_DATA}"
    }

    val fragmentTag: String
    val fragmentClass: Class<out Fragment>

    fun newArgs(adData: AdData): Bundle
    fun newInstance(adData: AdData): Fragment
    fun newComposable(adData: AdData, windowSizeClass: WindowSizeClass): @Composable () -> Unit
}
