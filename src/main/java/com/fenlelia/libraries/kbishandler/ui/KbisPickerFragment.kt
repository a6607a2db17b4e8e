/*
 * Hilt-injected fragment whose whole view is a Compose hierarchy from setContent, drawn by the
 * injected factory's Content; Hilt fills the field before onCreateView runs.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class KbisPickerFragment : Hilt_KbisPickerFragment() {

    @Inject
    lateinit var viewModelFactory: KbisPickerContentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setContent {
        viewModelFactory.Content()
    }
}
