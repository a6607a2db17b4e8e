package com.fenlelia.profilereport.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlelia.profilereport.R
import composehost.composeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that hosts the reason selection bottom sheet for reporting user profiles.
 *
 * This fragment is a simple container for the ReportDialogContent composable.
 */
@AndroidEntryPoint
internal class ReportDialogFragment : Hilt_ReportDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole UI is the ReportDialogContent composable; this fragment adds no views of its
        // own.
        return composeView(composableContent = {
            ReportDialogContent()
        })
    }

    /**
     * Overriding the theme is what applies the bottom-sheet styling to this dialog.
     */
    override fun getTheme(): Int = R.style.P2PSSReport_ReasonBottomSheet
}
