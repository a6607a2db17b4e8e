/*
 * A horizontally scrolling image carousel view with an optional title and subtitle. The layout is
 * inflated into the carousel itself, and each constructor sets up the RecyclerView with a snap
 * helper, a horizontal LinearLayoutManager and one shared ImageCarouselAdapter. Callers hand data
 * in through populate, which updates the header texts and background and replaces every adapter
 * item. setImageClickListener forwards to the adapter, which reads the callback only when a row is
 * bound, so rows bound before the listener is set keep no callback until they are bound again.
 */
package fr.ixvator.libraries.landingdesign.imagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import fr.ixvator.common.android.ui.recyclerviews.StartLinearSnapHelper
import fr.ixvator.libraries.landingdesign.databinding.LandingImageCarouselBinding
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.ImageModel

/**
 * Creates a image carousel.
 *
 * Defines properties using [populate] method using [ImageCarouselModel] description.
 */
public class ImageCarousel : ConstraintLayout {

    /**
     * Passing this as parent places the layout's views inside the carousel. Property initialisers
     * run before any secondary constructor body, so binding is ready when the constructors
     * configure the RecyclerView.
     */
    private val binding: LandingImageCarouselBinding = LandingImageCarouselBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * Single adapter for the view's lifetime; populate and the click listener both act on this
     * instance.
     */
    private val carouselAdapter: ImageCarouselAdapter = ImageCarouselAdapter()

    public constructor(context: Context) : super(context) {

        // The same setup is repeated in all three constructors, so a change here must be copied to
        // the other two.
        with(binding.carouselRecyclerView) {
            StartLinearSnapHelper().attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselAdapter
        }
    }

    public constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Same RecyclerView setup as the single-argument constructor.
        with(binding.carouselRecyclerView) {
            StartLinearSnapHelper().attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselAdapter
        }
    }

    public constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Same RecyclerView setup again, for the constructor that takes a style attribute.
        with(binding.carouselRecyclerView) {
            StartLinearSnapHelper().attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselAdapter
        }
    }

    /**
     * Applies click listener on adapter.
     *
     * @param imageClickListener called when clicking on an image.
     */
    public fun setImageClickListener(imageClickListener: (ImageModel) -> Unit) {
        carouselAdapter.setImageClickListener(imageClickListener)
    }

    /**
     * Populate image carousel.
     *
     * @param model Model describing all images and associated text.
     */
    public fun populate(model: ImageCarouselModel) {
        with(binding.carouselTitle) {
            // A null title hides the view with GONE, so it takes no space; any non-null title,
            // even a blank one, makes it visible.
            model.title?.let { title ->
                isVisible = true
                text = title
            } ?: run {
                isGone = true
            }
        }
        with(binding.carouselSubtitle) {
            // Subtitle follows the same rule: hidden when null, shown otherwise.
            model.subtitle?.let { subtitle ->
                isVisible = true
                text = subtitle
            } ?: run {
                isGone = true
            }
        }
        binding.root.setBackgroundColor(model.backgroundColor)
        // Replaces all current images with the model's list instead of appending to it.
        carouselAdapter.update(model.images)
    }
}
