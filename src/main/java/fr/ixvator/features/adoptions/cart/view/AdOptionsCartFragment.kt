/*
 * Shows the AdOptionsCart composable inside IxvatorTheme as the fragment's whole view. Hilt
 * injects the navigator field when the fragment attaches, so the field is set before onCreateView
 * runs.
 */
package fr.ixvator.features.adoptions.cart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lanmetra.creation.composeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.AdOptionsNavigator

@AndroidEntryPoint
class AdOptionsCartFragment : Hilt_AdOptionsCartFragment() {

    @Inject
    lateinit var navigator: AdOptionsNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        IxvatorTheme {
            AdOptionsCart()
        }
    }
}
