/*
 * Shows one sponsored button-text ad. populateWithPubButtonTextModel fills the icon and
 * description, makes the view visible, hands the model to a PubButtonTextContainerViewModel and
 * records display tracking. A tap goes to the view model, which either emits a redirection event
 * or forwards the click to the model. The observer here turns that event into an activity launch
 * built by the injected navigator. The container stays hidden from construction until populate is
 * called, and onDestroy detaches the observer that populate registered.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.EntryPoints
import fr.ixvator.common.utils.animations.AnimationUtils
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.pubbuttontext.R
import fr.ixvator.libraries.pubbuttontext.databinding.PubButtontextLayoutContainerBinding
import fr.ixvator.libraries.pubcore.models.PubButtonTextModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.logger.logger
import fr.ixvator.navigation.pub.ValraRenNavigator

/**
 * Displays a sponsored button-text ad and opens the sponsored article (or forwards the native click) when tapped.
 */
class PubButtonTextContainer : FrameLayout {
    /**
     * Passed to AnimationUtils.collapseVertically when hide is asked to animate.
     */
    private val COLLAPSE_ANIMATION_DURATION = 400
    private val viewModel = PubButtonTextContainerViewModel()
    /**
     * Looked up from the application's singleton Hilt component when the view is created, since
     * this view class is not itself a Hilt entry point and gets no field injection.
     */
    private val valraRenNavigator = (
        EntryPoints.get(
            context.applicationContext,
            PubButtonTextContainerEntryPoint::class.java
        ) as PubButtonTextContainerEntryPoint
        ).valraRenNavigator
    /**
     * Inflated and attached to this frame during property initialisation, so the child views exist
     * before any constructor body runs.
     */
    val binding: PubButtontextLayoutContainerBinding =
        PubButtontextLayoutContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Registered with observeForever, so it fires without a lifecycle owner until onDestroy
     * removes it. The one event type launches the sponsored article with ButtonText as its origin.
     */
    private val redirectionEventObserver = Observer<PubButtonTextContainerViewModel.RedirectionEvent> { event ->
        when (event) {
            is PubButtonTextContainerViewModel.RedirectionEvent.OpenValraRen -> {
                context.startActivity(
                    valraRenNavigator.newIntent(
                        context = context,
                        model = event.valraRenModel,
                        activityOrigin = ValraRenActivityOrigin.ButtonText
                    )
                )
            }
        }
    }

    /**
     * Every constructor starts the view hidden; only populateWithPubButtonTextModel makes it
     * visible.
     */
    constructor(context: Context) : super(context) {
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = GONE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        visibility = GONE
    }

    /**
     * Requests the image as a square of pub_buttontext_image_size pixels per side and sets it only
     * on success. Start and error leave the ImageView's current drawable unchanged.
     */
    private fun setImage(url: String, container: ImageView) {
        val context = container.context
        val dimension = context.resources.getDimensionPixelSize(R.dimen.pub_buttontext_image_size)
        val request = ImageRequest.Builder(context)
            .data(url)
            .size(dimension, dimension)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                }

                override fun onSuccess(result: Drawable) {
                    container.setImageDrawable(result)
                }

                override fun onError(error: Drawable?) {
                }
            })
            .build()
        ImageLoader.Builder(context).build().enqueue(request)
    }

    fun populateWithPubButtonTextModel(pubButtonTextModel: PubButtonTextModel) {
        if (pubButtonTextModel.imageUri != null) {
            binding.buttonTextIcon.visibility = View.VISIBLE
            // The cast relies on the null check just above.
            setImage(pubButtonTextModel.imageUri as String, binding.buttonTextIcon)
        } else {
            binding.buttonTextIcon.visibility = View.GONE
        }
        binding.buttonTextDescription.text = pubButtonTextModel.description

        visibility = View.VISIBLE
        // Must run before startDisplayOpenMeasurement and recordImpressionIfNecessary, since both
        // reach the model through currentPubButtonTextModel and do nothing while it is null.
        initViewModel(pubButtonTextModel)

        // Open measurement runs only when the remote config flag allows it. A NullPointerException
        // from the nativeSource chain is logged through logger.r and does not stop the impression
        // from being recorded below.
        if (RemoteConfig.repository.get(PubRemoteConfigs.PubAllowOpenMeasurement)) {
            try {
                pubButtonTextModel.nativeSource.displayOpenMeasurement.setView(this)
                viewModel.startDisplayOpenMeasurement()
            } catch (exception: NullPointerException) {
                val throwable = PubButtonTextContainerException(
                    "Error while DisplayOpenMeasurement ",
                    exception
                )
                logger.r(throwable)
            }
        }
        // The view model records at most one impression per instance, so populating this container
        // again with another model records nothing more.
        viewModel.recordImpressionIfNecessary()
    }
    /**
     * Without animation the view is simply set to GONE; with animation the end state depends on
     * the animation AnimationUtils returns.
     */
    fun hide(withAnimation: Boolean) {
        if (withAnimation) {
            startAnimation(AnimationUtils.collapseVertically(this, COLLAPSE_ANIMATION_DURATION))
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Removes the redirection observer and clears the current model to avoid leaking this view.
     */
    fun onDestroy() {
        viewModel.redirectionEvent.removeObserver(redirectionEventObserver)
        viewModel.currentPubButtonTextModel = null
    }

    /**
     * LiveData ignores a second observeForever with the same observer, so repeated populate calls
     * keep a single registration. The click listener is replaced on each call.
     */
    private fun initViewModel(pubButtonTextModel: PubButtonTextModel) {
        viewModel.currentPubButtonTextModel = pubButtonTextModel
        viewModel.redirectionEvent
            .observeForever(redirectionEventObserver)
        setOnClickListener { viewModel.onClick() }
    }

    private class PubButtonTextContainerException(
        message: String,
        cause: Throwable
    ) : Throwable(message, cause)
}
