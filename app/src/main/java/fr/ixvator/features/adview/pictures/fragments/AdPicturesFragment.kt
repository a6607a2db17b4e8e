/*
 * Full-screen gallery that pages through picture URIs with a ViewPager and shows a "current of
 * total" indicator. newInstance packs the list and the start index into the arguments, and
 * onCreate reads them back. onViewCreated then wires the indicator, adapter, start page and close
 * button in that order. The view binding exists only between onCreateView and onDestroyView.
 */
package fr.ixvator.features.adview.pictures.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import fr.ixvator.common.android.extensions.views.setCompoundDrawable
import fr.ixvator.design.R
import fr.ixvator.features.adview.databinding.AdviewPicturesFragmentBinding
import fr.ixvator.libraries.standardlibraryextensions.doNothing

@Suppress("DEPRECATION")
class AdPicturesFragment : Fragment() {

    private var _binding: AdviewPicturesFragmentBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding: AdviewPicturesFragmentBinding
        get() = checkNotNull(_binding)

    /**
     * Zero-based index of the page shown first. It stays 0 when the argument is absent.
     */
    private var initialPosition: Int = 0
    private lateinit var pictures: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was not built through newInstance.
        val arguments = requireNotNull(arguments)
        pictures = requireNotNull(arguments.getStringArrayList(EXTRA_PICTURES)) { "Missing $EXTRA_PICTURES" }
        initialPosition = arguments.getInt(EXTRA_INITIAL_POSITION, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdviewPicturesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.indicator.setCompoundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.design_ic_camera), null, null, null)
        // The text starts at page 1. When initialPosition is not 0, setting currentItem below
        // fires onPageSelected and corrects it.
        binding.indicator.text = getString(fr.ixvator.features.adview.R.string.adview_gallery_indicator, 1, pictures.size)
        // Registered before the adapter and currentItem are set, so the initial jump to
        // initialPosition also updates the indicator.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = doNothing()
            override fun onPageScrollStateChanged(state: Int) = doNothing()
            // Converts the zero-based position to a one-based label. For example, position 2 of 5
            // pictures passes 3 and 5.
            override fun onPageSelected(position: Int) { binding.indicator.text = getString(fr.ixvator.features.adview.R.string.adview_gallery_indicator, position + 1, pictures.size) }
        })
        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        binding.viewPager.adapter = AdPicturesFragmentAdapter(childFragmentManager, pictures)
        binding.viewPager.currentItem = initialPosition
        binding.close.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }

    companion object {

        const val TAG = "PictureGalleryFragment"

        private const val EXTRA_PICTURES = "EXTRA_PICTURES"
        private const val EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION"

        /**
         * The list is copied into an ArrayList because the Bundle stores it as a string array
         * list.
         */
        fun newInstance(pictures: List<String>, initialPosition: Int) = AdPicturesFragment().apply {
            arguments = bundleOf(
                EXTRA_PICTURES to ArrayList(pictures),
                EXTRA_INITIAL_POSITION to initialPosition
            )
        }
    }
}
