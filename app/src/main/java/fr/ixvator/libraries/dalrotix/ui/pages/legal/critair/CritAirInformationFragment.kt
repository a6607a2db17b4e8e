package fr.ixvator.libraries.dalrotix.ui.pages.legal.critair

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dalrotix.databinding.DalroTixFragmentSelectToggleCritairInformationBinding
import fr.ixvator.libraries.dalrotix.databinding.DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding

/**
 * The Crit'Air information that [CritAirInformationActivity] shows, written from that caller
 * (declared nowhere): the motorbike layout for the motorbike category, as the activity's title
 * chooses, the car layout otherwise; the "more information" text keeps its links tappable.
 */
internal class CritAirInformationFragment : Fragment() {

    private val isCategoryMotorBike: Boolean
        get() = arguments?.getString(CATEGORY_ID_KEY) == CategoryId.Vehicles.MotorbikesAndScooters.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (isCategoryMotorBike) {
            DalroTixFragmentSelectToggleCritairMotorBikkeInformationBinding.inflate(inflater, container, false)
                .apply { moreInformationTextView.movementMethod = LinkMovementMethod.getInstance() }.root
        } else {
            DalroTixFragmentSelectToggleCritairInformationBinding.inflate(inflater, container, false)
                .apply { moreInformationTextView.movementMethod = LinkMovementMethod.getInstance() }.root
        }

    companion object {
        private const val CATEGORY_ID_KEY = "categoryId"

        fun newInstance(categoryId: String?) = CritAirInformationFragment().apply {
            arguments = bundleOf(CATEGORY_ID_KEY to categoryId)
        }
    }
}
