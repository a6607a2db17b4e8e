/*
 * Contract for opening the report flow as a dialog fragment or as a composable, each fed a
 * ReportParameter.
 */
package com.fenlelia.profilereport

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Navigator in charge of opening the Report process.
 */
interface ProfileReportNavigator {
    companion object {
        const val TAG = "ReportDialogFragment"
    }

    /**
     * Returns the dialog unshown; resultAction, a no-op by default, runs when a fragment result
     * arrives under the request key.
     */
    fun newFragmentInstance(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        params: ReportParameter,
        resultAction: () -> Unit = {},
    ): DialogFragment

    fun newComposable(
        modifier: Modifier,
        params: ReportParameter,
        onClose: () -> Unit,
    ): @Composable () -> Unit
}
