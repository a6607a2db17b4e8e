/*
 * Hosts the ObmeNo settings Compose screen, handing it the date converter that Hilt injects during
 * super.onCreate and a function reference that returns the view model. The view model comes from
 * the viewModels delegate, so it is created on first access and scoped to this activity, which
 * keeps it alive across configuration changes.
 */
package fr.ixvator.features.bundlediscountsettings.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.alritor.BaseComponentActivity
import app.obmeno.ObmeNoSettingsContent
import app.obmeno.ObmeNoSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import date.DateConverter
import javax.inject.Inject

@AndroidEntryPoint
class ObmeNoSettingsActivity : BaseComponentActivity(26) {

    @Inject lateinit var dateConverter: DateConverter

    private val viewModel: ObmeNoSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ObmeNoSettingsContent(
                dateConverter = dateConverter,
                getViewModel = ::getViewModel,
            )
        }
    }

    fun getViewModel(): ObmeNoSettingsViewModel {
        return viewModel
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
