/*
 * Shows the argus block of a vehicle ad by observing two LiveData values from the view model: a
 * state and a list of criteria tags. Only the Range state draws AdViewArgus, with min and max run
 * through PriceFormatter. Every other state draws nothing.
 */
package com.fenlelia.features.adview.verticals.vehicle.argus

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgus
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusState
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun AdViewArgusScreen(
    viewModelFactory: ViewModelProvider.Factory? = null,
    viewModel: AdViewArgusViewModel = viewModel(factory = viewModelFactory),
) {
    // None is the starting value until LiveData emits, so nothing is drawn before the first state
    // arrives.
    val state by viewModel.state.observeAsState(AdViewArgusState.None)
    // Starts from an empty immutable list, so criteria is never null.
    val tags by viewModel.tagsCriteriaArgus.observeAsState(listOf<String>().toImmutableList())
    // Binding state to a local val allows the smart cast to Range, which a delegated property does
    // not allow.
    when (val state = state) {
        is AdViewArgusState.Range -> AdViewArgus(
            criteria = tags,
            min = PriceFormatter(state.min),
            max = PriceFormatter(state.max),
            onInfoClicked = viewModel::onInfoClicked,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        else -> Unit
    }
}
