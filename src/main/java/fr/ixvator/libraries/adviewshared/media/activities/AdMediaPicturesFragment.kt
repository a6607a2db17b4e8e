/*
 * Shows an ad's pictures as one page of the media screen, either through a Compose AdMediaPictures
 * screen or through a RecyclerView, depending on a feature flag. newInstance packs the pictures,
 * an optional visit URL and a start position into arguments, and both paths read them back.
 * Picture taps go to the host AdMediaActivity, which also gets a tracking call on each resume.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.libraries.adviewshared.databinding.AlriTorPicturesFragmentBinding
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.toImmutableList

class AdMediaPicturesFragment : Fragment() {
    /**
     * Set only in the RecyclerView path, between onCreateView and onDestroyView. The binding
     * getter below throws whenever this is null.
     */
    private var _binding: AlriTorPicturesFragmentBinding? = null
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The same flag is read again in onViewCreated and onDestroyView, which only touch binding
        // when it is off. It must therefore stay constant for the life of a view.
        if (AdViewFeatureFlags.AdMediaCompose.isEnabled) {
            return ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the fragment's view lifecycle rather than to
                // the fragment itself.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                        viewLifecycleOwner
                    )
                )
                setContent {
                    // A missing pictures array throws here. The ?: 0 below covers absent
                    // arguments, and getInt already yields 0 for a missing key.
                    val pictures = requireNotNull(arguments?.getStringArrayList(PICTURES_KEY))
                    val virtualVisitUrl = arguments?.getString(VIRTUAL_VISIT_URL_KEY)

                    val position = arguments?.getInt(POSITION_KEY) ?: 0

                    LighthouseTheme {
                        AdMediaPictures(
                            pictures = pictures.toImmutableList(),
                            virtualVisitUrl = virtualVisitUrl,
                            position = position,
                            onPictureClick = ::onPictureClick
                        )
                    }
                }
            }
        }

        _binding = AlriTorPicturesFragmentBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Taps are dropped if the host is not an AdMediaActivity.
     */
    private fun onPictureClick(pictures: List<String>, position: Int) {
        val activity = this.activity as? AdMediaActivity
        activity?.onPictureClick(pictures, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (AdViewFeatureFlags.AdMediaCompose.isEnabled) {
            return
        }

        val pictures = requireNotNull(arguments?.getStringArrayList(PICTURES_KEY))
        val virtualVisitUrl = arguments?.getString(VIRTUAL_VISIT_URL_KEY)

        val position = arguments?.getInt(POSITION_KEY) ?: 0

        binding.recyclerView.apply {
            val picturesActivityAdapter = AdPicturesActivityAdapter(pictures)
            (activity as? AdMediaActivity)?.let {
                picturesActivityAdapter.setListener(it)
            }
            adapter = picturesActivityAdapter
            // Opens at the requested index, so newInstance(listOf("a", "b"), null, 1) starts on
            // "b".
            scrollToPosition(position)
        }

        // If only one picture, directly open full screen
        if (savedInstanceState == null && pictures.size == 1 && virtualVisitUrl == null) {
            (activity as? AdMediaActivity)?.onPictureClick(
                pictures = pictures,
                position = 0
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Unlike the safe casts above, this cast throws if the host is not an AdMediaActivity.
        val activity = requireActivity() as AdMediaActivity
        activity.trackPicturesTab()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (AdViewFeatureFlags.AdMediaCompose.isEnabled) {
            return
        }

        // The fragment can outlive its view, so the adapter and binding are released here to avoid
        // holding the destroyed views.
        binding.recyclerView.adapter = null
        _binding = null
    }

    companion object {
        private const val TAG = "AdMediaPicturesFragment"
        private const val PICTURES_KEY = "pictures_key"
        private const val VIRTUAL_VISIT_URL_KEY = "virtual_tour_key"
        private const val POSITION_KEY = "position_key"

        fun newInstance(
            pictures: List<String>,
            virtualVisitUrl: String?,
            position: Int
        ) = AdMediaPicturesFragment().apply {
            // The list is copied into an ArrayList so it can be stored as a string array list and
            // read back with getStringArrayList.
            arguments = bundleOf(
                PICTURES_KEY to ArrayList(pictures),
                VIRTUAL_VISIT_URL_KEY to virtualVisitUrl,
                POSITION_KEY to position
            )
        }
    }
}
