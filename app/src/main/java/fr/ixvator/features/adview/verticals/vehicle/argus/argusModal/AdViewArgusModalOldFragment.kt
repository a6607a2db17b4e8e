/*
 * Older Argus modal. Once the base modal has created its view, the content layout is inflated into
 * customContainer and its controls are then wired up.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus.argusModal

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.design.modal.ClosableModalFragment
import fr.ixvator.design.shapes.Shape
import fr.ixvator.libraries.adviewverticals.vehicle.databinding.AdviewVehicleArgusModalFragmentBinding

internal class AdViewArgusModalOldFragment : ClosableModalFragment() {

    private val binding: AdviewVehicleArgusModalFragmentBinding by viewBinding(
        AdviewVehicleArgusModalFragmentBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned binding is discarded. Attaching the content to customContainer places its
        // views in the fragment's hierarchy, where the binding delegate finds them, so this must
        // run before setupView.
        AdviewVehicleArgusModalFragmentBinding.inflate(
            LayoutInflater.from(view.context),
            customContainer,
            true
        )
        setupView()
    }

    private fun setupView() {
        with(binding) {
            backButton.setOnClickListener { dismiss() }
            // LinkMovementMethod lets links in this text respond to taps.
            adViewVehicleBrandDefinition.movementMethod = LinkMovementMethod.getInstance()
            adViewArgusNotInCharge.setShape(Shape.EXTRASMALL)
            adViewArgusInCharge.setShape(Shape.EXTRASMALL)
        }
    }
}
