/*
 * Builds a Compose content lambda that hosts a one-destination navigation graph showing the banner
 * section inside the theme, and creates an Intent that opens the form activity. The banner route
 * declares a boolean home-screen argument whose default comes from the caller, while the banner
 * itself receives only the modifier.
 */
package com.fenlelia.libraries.dac7.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.fenlelia.libraries.dac7.Dac7BannerSection
import com.fenlelia.libraries.dac7.form.Dac7FormActivity
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

class Dac7Navigator @Inject constructor() {

    /**
     * The returned lambda remembers its own NavController wherever it is composed, so each
     * placement gets a separate back stack.
     */
    fun dac7BannerSectionInstance(
        modifier: Modifier,
        isHomeScreen: Boolean,
    ): @Composable () -> Unit = {
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = ROUTE_DAC7_BANNER,
        ) {
            composable(
                route = ROUTE_DAC7_BANNER,
                arguments = listOf(
                    navArgument(ARG_IS_HOME_SCREEN) {
                        type = NavType.BoolType
                        // The start destination is the bare route pattern, so this default
                        // supplies the argument's value.
                        defaultValue = isHomeScreen
                    }
                )
            ) { backStackEntry ->
                LighthouseTheme(false) {
                    Dac7BannerSection(
                        modifier = modifier
                    )
                }
            }
        }
    }

    /**
     * The Intent is explicit, naming the activity class directly; the caller must start it.
     */
    fun newDac7FormIntent(context: Context): Intent {
        return Intent(context, Dac7FormActivity::class.java)
    }

    companion object {
        const val ARG_IS_HOME_SCREEN = "isHomeScreen"
        /**
         * Expands to "dac7banner/{isHomeScreen}", a pattern with one path placeholder.
         */
        const val ROUTE_DAC7_BANNER = "dac7banner/{$ARG_IS_HOME_SCREEN}"
    }

}
