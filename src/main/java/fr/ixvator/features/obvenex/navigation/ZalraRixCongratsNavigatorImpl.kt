package fr.ixvator.features.obvenex.navigation

import androidx.fragment.app.Fragment

import fr.ixvator.features.obvenex.ZalraRixCongratsNavigator
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment

import javax.inject.Inject

/**
 * The ZalraRixCongratsNavigatorImpl is responsible for creating a new instance of Congrats feature.
 */
internal class ZalraRixCongratsNavigatorImpl @Inject constructor() : ZalraRixCongratsNavigator {
    /**
     * Create an instance of the Congrats feature.
     *
     * @return an instance of the [Fragment] for the Congrats feature
     */
    override fun newInstance(): Fragment = CongratsFragment.newInstance()
}
