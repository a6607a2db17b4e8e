/*
 * Shows a store presentation's company pictures, a media section (image, title, link) and team
 * members, using either a Compose screen or inflated views depending on a feature flag.
 * newInstance puts the presentation in the arguments bundle, and it is read lazily on first use.
 * onCreateView picks the UI. In the view path, onViewCreated calls a setup method for each section
 * that has data. Each setup method reveals its views and wires adapters and listeners. Taps open
 * the picture gallery through the injected navigator, or open the media link in a tab.
 */
package fr.ixvator.features.tortenia.ui.pictures

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.ui.recyclerviews.SpacesItemDecoration
import fr.ixvator.config.entity.ProFeatureFlags
import fr.ixvator.design.R
import fr.ixvator.features.picturegallery.PictureGalleryItem
import fr.ixvator.features.picturegallery.PictureGalleryNavigator
import fr.ixvator.features.picturegallery.toGalleryPictureItems
import fr.ixvator.features.tortenia.databinding.TorteNiaPicturesFragmentBinding
import fr.ixvator.features.tortenia.ui.pictures.entities.TeamMemberUIModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import javax.inject.Inject

/**
 * The pictures fragment in the pro shop feature.
 */
@AndroidEntryPoint
public class PicturesFragment : Hilt_PicturesFragment() {

    /**
     * Injected by Hilt and used by both UI paths to build the gallery intent.
     */
    @Inject
    internal lateinit var galleryNavigator: PictureGalleryNavigator

    /**
     * Set only when the view path inflates the layout, and cleared in onDestroyView. It stays null
     * in the Compose path.
     */
    private var _binding: TorteNiaPicturesFragmentBinding? = null
    /**
     * Throws if read while no layout is inflated, for example in the Compose path or after
     * onDestroyView.
     */
    private val binding: TorteNiaPicturesFragmentBinding
        get() = requireNotNull(_binding)

    /**
     * The pro shop Presentation.
     */
    private val presentation: OnlineStore.Presentation by lazy {
        // Reads the parcelable that newInstance stored under PRESENTATION_KEY. It throws if the
        // arguments or that entry are absent. Being lazy, it is only read once arguments are
        // attached and the view is being built.
        requireNotNull(arguments?.getParcelable<OnlineStore.Presentation>(PRESENTATION_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // onViewCreated checks the same flag to decide whether the view-based sections need
        // filling.
        return if (ProFeatureFlags.TorteNiaPicturesCompose.isEnabled) {
            ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the destruction of the fragment's view
                // lifecycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    LighthouseTheme {
                        PicturesScreen(
                            presentation = presentation,
                            onItemTapListener = {
                                val pictureItems = presentation.pictures.mapNotNull {
                                    // Pictures without a large URL are left out of the gallery
                                    // list. The tapped position from PicturesScreen is passed as
                                    // the gallery's opening index.
                                    it.large?.let {
                                        PictureGalleryItem.Picture(
                                            path = it
                                        )
                                    }
                                }
                                startActivity(
                                    galleryNavigator.newIntent(
                                        context = requireContext(),
                                        images = pictureItems,
                                        openPicturePosition = it
                                    )
                                )
                            }
                        )
                    }
                }
            }
        } else {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            _binding = TorteNiaPicturesFragmentBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose screen renders everything itself, and binding is null there, so the setup
        // methods below would throw.
        if (ProFeatureFlags.TorteNiaPicturesCompose.isEnabled) return

        // Setup all sections.
        presentation.pictures
            .mapNotNull { it.large }
            .takeIf { it.isNotEmpty() }
            ?.run(::setupCompanyPictures)
        // Each media part is shown only when its own value is present, so a title can appear
        // without an image or a link.
        presentation.media?.title?.let(::setupMediaTitle)
        presentation.mediaImageUrl?.large?.let(::setupMediaPicture)
        presentation.media?.linkUrl?.let(::setupMedialLink)
        // An empty member list yields an empty result, so takeIf skips the section and it stays
        // hidden.
        presentation.teamMembers
            .mapIndexed { index, member ->
                // Portraits are matched to team members by position.
                TeamMemberUIModel(
                    name = member.name,
                    presentation.teamMemberPortraits[index]?.thumbnail,
                    position = member.position
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.run(::setupTeamMembers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // destroyed views.
        _binding = null
    }

    /**
     * Show the first section about the company pictures. When clicked on a picture, open it in
     * the picture gallery.
     *
     * @param pictureUrls the list of urls of each pictures to show.
     */
    private fun setupCompanyPictures(pictureUrls: List<String>) {
        // Only reached with a non-empty URL list, so the title never appears above an empty
        // carousel.
        binding.content.companyPicturesTitle.visibility = View.VISIBLE
        binding.content.companyPictures
            .apply {
                visibility = View.VISIBLE
                // The callback receives the tapped adapter position. The whole URL list is
                // converted, in order, so that position points at the same picture in the gallery.
                adapter = PicturesAdapter(pictureUrls) {
                    startActivity(
                        galleryNavigator.newIntent(
                            context = requireContext(),
                            images = pictureUrls.toGalleryPictureItems(),
                            openPicturePosition = it
                        )
                    )
                }
                // Spacing between items, taken from the shared design dimension.
                addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.design_spacing_margin_medium)))
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        if (e.action == MotionEvent.ACTION_DOWN) {
                            // On touch-down the parent is told not to intercept, so an enclosing
                            // scrolling container does not take over gestures that start on the
                            // list.
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        // Returning false leaves the event with the RecyclerView, so its own
                        // scrolling and item clicks still work.
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
            }
    }

    /**
     * Show the media section: image.
     */
    private fun setupMediaPicture(pictureUrl: String) {
        // Progressive rendering lets the image appear in stages while it downloads instead of
        // staying blank until complete.
        val image = ImageRequestBuilder.newBuilderWithSource(Uri.parse(pictureUrl))
            .setProgressiveRenderingEnabled(true)
            .build()

        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(image)
            .setOldController(binding.content.mediaPicture.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    // Nothing is known about the image size without ImageInfo, so the layout is
                    // left as declared.
                    imageInfo ?: return

                    // For example, a 1200x800 image passes this check, so its max height cap is
                    // removed and it takes the ratio 1.5. A 600x900 portrait keeps the cap and
                    // gets a ratio of about 0.67, so its height stays limited by the layout.
                    if (imageInfo.width >= imageInfo.height) {
                        // Landscape or square picture: remove the max height constraint.
                        val mediaPicture = binding.content.mediaPicture
                        val params = mediaPicture.layoutParams as ConstraintLayout.LayoutParams
                        // In ConstraintLayout, a matchConstraintMaxHeight of 0 means no maximum
                        // height.
                        params.matchConstraintMaxHeight = 0
                        // Reassigning the params triggers a new layout pass with the changed
                        // constraint.
                        mediaPicture.layoutParams = params
                    }

                    // The ratio is width over height, so the view's height follows its width in
                    // the image's proportions.
                    binding.content.mediaPicture
                        .setAspectRatio(imageInfo.width.toFloat() / imageInfo.height)
                }
            })
            .build()

        binding.content.mediaPicture.apply {
            visibility = View.VISIBLE
            // The image request starts once the controller is attached to the view.
            this.controller = controller
        }
    }

    /**
     * Show the media section: title.
     */
    private fun setupMediaTitle(title: String) {
        binding.content.mediaTitle.apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * Show the media section: link.
     */
    private fun setupMedialLink(linkUrl: String) {
        // One lambda is shared by the link, the picture and the title, so all three open the same
        // URL.
        val openLinkUrl = {
            requireContext().openUrlInTab(linkUrl)
        }

        binding.content.mediaLink.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                openLinkUrl()
            }
        }

        // The picture gets a click listener here even if setupMediaPicture never made it visible.
        binding.content.mediaPicture.apply {
            setOnClickListener {
                openLinkUrl()
            }
        }

        binding.content.mediaTitle.apply {
            setOnClickListener {
                openLinkUrl()
            }
        }
    }

    /**
     * Show the third section about the team members.
     *
     * @param teamMembers the list of team members to show.
     */
    private fun setupTeamMembers(teamMembers: List<TeamMemberUIModel>) {
        binding.content.teamMembersTitle.visibility = View.VISIBLE
        binding.content.teamMembers
            .apply {
                visibility = View.VISIBLE
                // Unlike the pictures adapter, this adapter is given no tap callback.
                adapter = TeamMembersAdapter(teamMembers)
                // Three separate dimensions are passed here, whereas the pictures list uses a
                // single medium spacing.
                addItemDecoration(
                    SpacesItemDecoration(
                        this@PicturesFragment.resources.getDimensionPixelSize(R.dimen.design_spacing_margin_large),
                        this@PicturesFragment.resources.getDimensionPixelSize(R.dimen.design_spacing_margin_medium),
                        this@PicturesFragment.resources.getDimensionPixelSize(R.dimen.design_spacing_margin_medium)
                    )
                )

                // Same touch handling as the pictures carousel: on touch-down the parent is asked
                // not to intercept, and the event is not consumed.
                addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        if (e.action == MotionEvent.ACTION_DOWN) {
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                })
            }
    }

    public companion object {

        /**
         * The tag of this Fragment
         */
        public const val TAG: String = "PicturesFragment"

        /**
         * The argument key of the presentation as [OnlineStore.Presentation].
         */
        public const val PRESENTATION_KEY: String = "presentation"

        /**
         * Create a new instance of [PicturesFragment].
         *
         * @param presentation The presentation as [OnlineStore.Presentation] to show. Must not be null.
         *
         * @return A new instance of [PicturesFragment].
         */
        public fun newInstance(
            presentation: OnlineStore.Presentation
        ): PicturesFragment = PicturesFragment().apply {
            // Stores the presentation under PRESENTATION_KEY, the same key the lazy presentation
            // property reads.
            arguments = bundleOf(PRESENTATION_KEY to presentation)
        }
    }
}
