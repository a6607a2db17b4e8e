/*
 * Fragment that draws its whole UI with Compose: onCreateView returns a ComposeHost view running
 * RenvaLinContent, which gets the fragment's RenvaLinViewModel and the navigator injected by Hilt.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import candidatenavigation.RealEstateRenvaLinNavigator
import app.renvalin.RenvaLinContent
import app.renvalin.RenvaLinViewModel
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt needs the generated Hilt_ base class, which injects the navigator when the fragment
 * attaches, before onCreateView reads it.
 */
@AndroidEntryPoint
class SeltaVikDashboardRenvaLinFragment : Hilt_SeltaVikDashboardRenvaLinFragment() {
    @Inject
    lateinit var navigator: RealEstateRenvaLinNavigator

    /**
     * Created lazily on first access in onCreateView and scoped to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel: RenvaLinViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeHost {
            RenvaLinContent(viewModel, navigator)
        }
    }

}
