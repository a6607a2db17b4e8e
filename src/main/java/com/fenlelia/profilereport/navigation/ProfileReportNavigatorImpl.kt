/*
 * Builds the report flow either as a ReportDialogFragment or as a composable showing ReportScreen
 * in a one-destination NavHost, passing the ReportParameter under the same key in both.
 */
package com.fenlelia.profilereport.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.fenlelia.profilereport.ProfileReportNavigator
import com.fenlelia.profilereport.ReportParameter
import com.fenlelia.profilereport.ui.ReportDialogFragment
import com.fenlelia.profilereport.ui.ReportScreen
import javax.inject.Inject

internal class ProfileReportNavigatorImpl @Inject constructor() : ProfileReportNavigator {
    companion object {
        /**
         * The route is fixed text with no argument placeholder, so the screen's argument takes the
         * default value set to params.
         */
        const val ROUTE = "report_route/$REPORT_PARAM_KEY"
        const val REPORT_PARAM_KEY = "report_param_key"
        const val FRAGMENT_REQUEST_KEY = "user_report_request"
    }

    override fun newFragmentInstance(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        params: ReportParameter,
        resultAction: () -> Unit,
    ): DialogFragment {
        // The listener is registered on the caller's FragmentManager and tied to lifecycleOwner,
        // so it is dropped when that owner is destroyed; the result bundle is ignored and only
        // resultAction runs.
        return ReportDialogFragment().apply {
            // Params go into the fragment arguments under REPORT_PARAM_KEY, the same key the
            // composable path uses.
            arguments = bundleOf(REPORT_PARAM_KEY to params)
        }.also { dialogFragment ->

            fragmentManager.setFragmentResultListener(
                FRAGMENT_REQUEST_KEY,
                lifecycleOwner
            ) { _, _ ->
                resultAction()
            }
        }
    }

    override fun newComposable(
        modifier: Modifier,
        params: ReportParameter,
        onClose: () -> Unit
    ): @Composable () -> Unit {
        return {
            // rememberNavController keeps one controller across recompositions of the returned
            // lambda.
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = ROUTE,
                builder = {
                    composable(
                        route = ROUTE,
                        arguments = listOf(navArgument(REPORT_PARAM_KEY) {
                            type = ReportParameter.NavigationType
                            defaultValue = params
                        })
                    ) {
                        ReportScreen(modifier = modifier, onClose = onClose)
                    }
                }
            )
        }
    }
}
