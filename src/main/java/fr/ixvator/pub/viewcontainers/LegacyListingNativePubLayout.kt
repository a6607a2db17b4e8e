/*
 * Shows one native ad slot in a listing and swaps its content to match whatever ad model arrives.
 * The caller sets the position and layout type with displayListingNativePubForPosition, which also
 * starts observing the view model's LiveData. Models arrive either from an event bus handled by
 * the view model or from a model the caller already holds. The observer then picks a path for
 * classic, carousel or custom natives. Each path replaces the child views, so the view getters
 * always read from the layout inflated last.
 */
package fr.ixvator.pub.viewcontainers

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenActivityOrigin
import fr.ixvator.logger.LBCLogger
import fr.ixvator.navigation.pub.ValraRenNavigator
import fr.ixvator.pub.PubListingNativeLayoutType
import fr.ixvator.pub.PubType
import fr.ixvator.pub.R
import fr.ixvator.pub.injection.PubInjectionProvider
import fr.ixvator.pub.models.PubListingNativeModel
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

import javax.inject.Inject

/**
 * This class allows you to display a Pub.
 */
class LegacyListingNativePubLayout : FrameLayout {

    /**
     * Expected to be filled by the resolveDependencies call that every constructor makes. It is
     * read only when a custom native that has a redirection model is clicked.
     */
    @Inject
    internal lateinit var valraRenNavigator: ValraRenNavigator

    /**
     * Each layout has its own view model, which holds the listing position and the LiveData this
     * view observes.
     */
    private val viewModel = LegacyListingNativePubViewModel()

    /**
     * Kept only so clear() can release the carousel. It is replaced on each carousel inflate and
     * is not reset when another kind of native replaces it.
     */
    private var savedListingCarousel: PubListingCarousel? = null

    /**
     * Read when a model is observed, not when it is set, so it must be assigned before any model
     * is posted.
     */
    var layoutType = PubListingNativeLayoutType.SMALL_NATIVE_LIST

    /**
     * Dependencies are resolved before inflating so the injected navigator is ready. The inflated
     * root is only a placeholder and is removed by the first model that is shown.
     */
    constructor(context: Context) : super(context) {
        PubInjectionProvider.resolveDependencies(this)
        inflate(context, R.layout.pub_listing_native_root, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        PubInjectionProvider.resolveDependencies(this)
        inflate(context, R.layout.pub_listing_native_root, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        PubInjectionProvider.resolveDependencies(this)
        inflate(context, R.layout.pub_listing_native_root, this)
    }

    private val titleView: TextView
        get() = findViewById(R.id.listing_native_title)

    private val descriptionView: TextView
        get() = findViewById(R.id.listing_native_description)

    /**
     * This and the other nullable getters cover views that only some layouts contain, such as the
     * app-install rating and button. Title and description are typed non-null, so every layout
     * used here must contain them.
     */
    private val imageView: SimpleDraweeView?
        get() = findViewById(R.id.listing_native_thumb)

    private val selfPromoTextView: TextView?
        get() = findViewById(R.id.listing_native_pub_info)

    private val callToAction: Button?
        get() = findViewById(R.id.listing_native_call_to_action)

    private val ratingBar: RatingBar?
        get() = findViewById(R.id.listing_native_stars)

    /**
     * Looked up on every access, so after a layout swap this always returns the current ad view.
     */
    private val unifiedAdView: NativeAdView
        get() = findViewById(R.id.pub_unified_native_container)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events for this slot are received only while the view is attached.
        viewModel.registerOnEventBus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.unregisterFromEventBus()
        // The observer was added with observeForever, so it is never removed automatically. After
        // a re-attach, displayListingNativePubForPosition must be called again to resume
        // observing.
        viewModel.pubListingNativeModel.removeObserver(pubListingNativeModelObserver)
    }

    fun displayListingNativePubForPosition(
        position: Int,
        listingNativeLayoutType: PubListingNativeLayoutType,
        existingNativePub: PubListingNativeModel?
    ) {
        // The slot stays hidden until a valid model arrives. If no ad ever arrives, the listing
        // shows no gap.
        visibility = View.GONE
        layoutType = listingNativeLayoutType
        // Only GetNativeAdEvent.Success events carrying this same position reach the LiveData, for
        // example position 5 accepts only events for position 5.
        viewModel.positionInListing = position
        viewModel.pubListingNativeModel.observeForever(pubListingNativeModelObserver)
        existingNativePub?.let {
            // A cached model is re-posted so a recycled slot can show its ad without waiting for a
            // new event.
            viewModel.pubListingNativeModel.postValue(it)
        }
    }

    private val pubListingNativeModelObserver = Observer<PubListingNativeModel> {
        when (it) {
            is PubListingNativeModel.ClassicNative -> {
                if (it.isValidResponse) {
                    inflateClassicNative(it)
                } else {
                    // An invalid classic response hides the slot instead of showing empty views.
                    visibility = View.GONE
                }
            }
            is PubListingNativeModel.CarouselNative -> {
                inflateCarouselNative(it)
            }
            is PubListingNativeModel.CustomNative -> {
                inflateCustomNative(it)
            }
        }.exhaustive
    }

    /**
     * Stops observing and releases view-model and carousel resources. The event-bus registration
     * is left to onDetachedFromWindow.
     */
    fun clear() {
        viewModel.pubListingNativeModel.removeObserver(pubListingNativeModelObserver)
        viewModel.clear()
        savedListingCarousel?.clear()
    }

    private fun inflateClassicNative(classicNativeModel: PubListingNativeModel.ClassicNative) {
        // Other ad types are logged and skipped, so the slot keeps its previous visibility, which
        // is GONE after displayListingNativePubForPosition.
        if (classicNativeModel.pubType != PubType.NATIVE && classicNativeModel.pubType != PubType.SELF_PROMOTION) {
            LBCLogger.getLBCLogger()
                .r(ListingNativePubLayoutError("We enter inflateClassicNative with a pubType = ${classicNativeModel.pubType}"))
            return
        }
        visibility = View.VISIBLE
        // The layout must be inflated first, because initUnifiedAd and populateClassicNativeView
        // look up their views in it.
        inflatePubLayout(getNativeLayoutResource(classicNativeModel.isAppInstallAd, layoutType))
        initUnifiedAd(unifiedAdView, classicNativeModel.nativeResponse)
        populateClassicNativeView(classicNativeModel)
    }

    /**
     * Crosses the app-install flag with the layout type, for example true with BIG_NATIVE gives
     * pub_listing_native_appinstall_big_list, and false with BIG_NATIVE gives
     * pub_listing_native_big_list.
     */
    @LayoutRes
    private fun getNativeLayoutResource(
        isAppInstall: Boolean,
        listingNativeLayoutType: PubListingNativeLayoutType
    ): Int =
        if (isAppInstall) {
            when (listingNativeLayoutType) {
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT ->
                    R.layout.pub_listing_native_appinstall_mosaic_portrait
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE ->
                    R.layout.pub_listing_native_appinstall_mosaic_landscape
                PubListingNativeLayoutType.BIG_NATIVE -> {
                    R.layout.pub_listing_native_appinstall_big_list
                }
                PubListingNativeLayoutType.SMALL_NATIVE_LIST -> {
                    R.layout.pub_listing_native_appinstall_list
                }
            }
        } else {
            when (listingNativeLayoutType) {
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT ->
                    R.layout.pub_listing_native_mosaic_portrait_legacy
                PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE ->
                    R.layout.pub_listing_native_mosaic_landscape_legacy
                PubListingNativeLayoutType.BIG_NATIVE -> {
                    R.layout.pub_listing_native_big_list
                }
                PubListingNativeLayoutType.SMALL_NATIVE_LIST -> {
                    R.layout.pub_listing_native_list
                }
            }
        }

    private fun populateClassicNativeView(classicNativeModel: PubListingNativeModel.ClassicNative) {
        titleView.text = classicNativeModel.title
        descriptionView.text = classicNativeModel.description
        // With a null or empty URL, the image view is left as it was inflated.
        if (!classicNativeModel.imageUrl.isNullOrEmpty()) {
            imageView?.setImageURI(classicNativeModel.imageUrl)
        }
        if (classicNativeModel.pubType == PubType.SELF_PROMOTION) {
            selfPromoTextView?.setText(R.string.pub_listing_native_self_promo_label)
        }
        if (classicNativeModel.isAppInstallAd) {
            populateNativeAppInstall(classicNativeModel)
        }
        classicNativeModel.nativeResponse
    }

    private fun populateNativeAppInstall(classicNativeModel: PubListingNativeModel.ClassicNative) {
        // With no store rating, the bar is made invisible rather than gone, so the layout keeps
        // its space.
        classicNativeModel.appStarRating?.let {
            ratingBar?.rating = it.toFloat()
            ratingBar?.isVisible = true
            tintRatingBar()
        } ?: run {
            ratingBar?.isInvisible = true
        }
        callToAction?.text = classicNativeModel.appCallToActionText
    }

    /**
     * Tints layer 2 of the progress drawable. If the rating bar is missing or its drawable is not
     * a LayerDrawable, the chain yields null and an error is logged instead.
     */
    private fun tintRatingBar() {
        (ratingBar?.progressDrawable as? LayerDrawable)?.getDrawable(2)?.setColorFilter(
            ContextCompat.getColor(context, fr.ixvator.design.R.color.design_internal_yellow),
            PorterDuff.Mode.SRC_ATOP
        ) ?: LBCLogger.getLBCLogger().r(ListingNativePubLayoutError("No drawable found at getDrawable(2)"))
    }

    /**
     * Registers the inflated views as the ad's asset views. nativeAd is assigned last so the ad is
     * bound after all its views are set.
     */
    private fun initUnifiedAd(adView: NativeAdView, ad: NativeAd) {
        adView.headlineView = titleView
        adView.bodyView = descriptionView
        imageView?.let { adView.imageView = it }
        callToAction?.let { adView.callToActionView = it }
        ratingBar?.let { adView.starRatingView = it }
        // Stays null when the current layout has no store button.
        adView.storeView = adView.findViewById(R.id.listing_native_store_button)
        adView.nativeAd = ad
    }

    private fun inflatePubLayout(@LayoutRes pubLayout: Int) {
        // Children are removed without requesting a layout pass. The inflate below adds the new
        // children to this view.
        removeAllViewsInLayout()
        LayoutInflater.from(context).inflate(pubLayout, this)
    }

    private fun inflateCarouselNative(carouselNativeModel: PubListingNativeModel.CarouselNative) {
        // The carousel replaces all current children, including any classic or custom layout shown
        // before.
        removeAllViewsInLayout()
        savedListingCarousel = PubListingCarousel(context).also {
            it.populate(carouselNativeModel)
            addView(it)
        }
        visibility = View.VISIBLE
    }

    private fun inflateCustomNative(customNative: PubListingNativeModel.CustomNative) {
        // Custom natives always use the non-app-install layout for the current layoutType.
        inflatePubLayout(getNativeLayoutResource(false, layoutType))
        titleView.text = customNative.title
        descriptionView.text = customNative.description
        imageView?.setImageURI(customNative.imageUrl.toString())
        findViewById<ViewGroup>(R.id.pub_native_container).setOnClickListener {
            // A redirection model opens the in-app screen through the navigator. Without one, the
            // click is handed to the model's own onNativeClick.
            customNative.redirectionValraRenModel?.let {
                context.startActivity(
                    valraRenNavigator.newIntent(
                        context,
                        it,
                        ValraRenActivityOrigin.ListingNative
                    )
                )
            } ?: customNative.onNativeClick()
        }

        visibility = View.VISIBLE
    }

    /**
     * Used only to report unexpected states through the logger, never thrown.
     */
    private class ListingNativePubLayoutError(message: String) : Exception(message)
}
