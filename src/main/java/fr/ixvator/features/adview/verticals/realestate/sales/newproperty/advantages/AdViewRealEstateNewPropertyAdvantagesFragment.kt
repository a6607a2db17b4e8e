/*
 * Shows the static new-property advantages screen in a Compose host. It uses no injection and no
 * view model, so it extends Fragment directly.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.advantages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lanmetra.creation.ComposeHost

class AdViewRealEstateNewPropertyAdvantagesFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeHost(content = {
            NewPropertyAdvantagesScreen()
        })
    }
}
