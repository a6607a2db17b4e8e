/*
 * Shows one in-stream ad inside a listing, either as a banner or as a native ad built from a Pub.
 * displayInStreamPubForPosition picks the path from layoutType; the native path fetches a Pub from
 * the view model, hides the view when there is none, and chooses a layout by ad network and layout
 * type. That layout is filled with title, description and thumbnail, then tracking is registered.
 * While attached, the view also listens on the default EventBus, and a native-ad success event for
 * the in-stream type re-runs the same native path. clear() releases the bound unified ad and the
 * view model's state.
 */
package fr.ixvator.ui.views.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import fr.ixvator.LBCApplication
import fr.ixvator.R
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.extensions.safeRegister
import fr.ixvator.extensions.safeUnregister
import fr.ixvator.pub.DefaultAdListener
import fr.ixvator.pub.GetNativeAdEvent
import fr.ixvator.pub.Pub
import fr.ixvator.pub.PubLayoutType
import fr.ixvator.pub.PubType
import fr.ixvator.pub.PubUtils
import fr.ixvator.ui.views.pub.InStreamPubNativeView
import fr.ixvator.ui.views.pub.InStreamPubViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Layout to add a InStream pub in listing
 */
class InStreamPubLayout : RelativeLayout {

  /**
   * Reused across inflations; it keeps the text and image views found in the latest layout and
   * binds the unified ad.
   */
  private val pubNativeView = InStreamPubNativeView()
  /**
   * The last unified ad bound to this view; it stays null until a unified-ad layout is filled and
   * is destroyed in clear().
   */
  private var responseUnifiedAd: UnifiedNativeAd? = null

  /**
   * Read when an ad is displayed, so it must be set before displayInStreamPubForPosition to take
   * effect.
   */
  var layoutType: PubLayoutType = PubLayoutType.LIST

  /**
   * Set by resolveDependencies in every constructor; reading it earlier throws because it is
   * lateinit.
   */
  @Inject
  lateinit var viewModel: InStreamPubViewModel

  constructor(context: Context) : super(context) {
    // Dependencies are resolved before inflation so viewModel exists before any ad method can run.
    LBCApplication.get(context).layoutComponent.resolveDependencies(this)
    View.inflate(context, R.layout.pub_layout_instream, this)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    LBCApplication.get(context).layoutComponent.resolveDependencies(this)
    View.inflate(context, R.layout.pub_layout_instream, this)
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    LBCApplication.get(context).layoutComponent.resolveDependencies(this)
    View.inflate(context, R.layout.pub_layout_instream, this)
  }

  /**
   * Shared method
   */

  @Suppress("MemberVisibilityCanPrivate")
  fun clear() {
    // Destroys the last unified ad before the view model drops its tracking and state.
    responseUnifiedAd?.destroy()
    viewModel.apply {
      unregisterTracking(this@InStreamPubLayout)
      clear()
    }
  }

  fun displayInStreamPubForPosition(position: Int) {
    // Shown first; the native path hides it again when no Pub is found for the position.
    visibility = View.VISIBLE

    // Choose default layout
    if (layoutType == PubLayoutType.PUB_BANNER) {
      inflateAndLoadPubBanner()
    } else {
      // A null result here leads inflatePubNative to hide the layout.
      val inStreamPub = viewModel.pubForPosition(position)
      inflatePubNative(inStreamPub)
    }
  }

  private fun inflatePubLayout(@LayoutRes layoutRes: Int) {
    // Earlier ad views are dropped so each inflation leaves only the new layout inside this view.
    removeAllViewsInLayout()
    LayoutInflater.from(context).inflate(layoutRes, this)
  }


  /**
   * Inflate the InStream pub banner
   */

  private fun inflateAndLoadPubBanner() {

    // Inflate layout
    inflatePubLayout(R.layout.pub_layout_instream_banner)

    val pubBannerView = findViewById<BannerAdView>(R.id.pub_banner)

    // Configure banner size
    pubBannerView.layoutParams.height = PubUtils.adaptContainerHeight(
      pubBannerView.context,
      width = pubBannerView.resources.getInteger(R.integer.pub_size_instream_width),
      height = pubBannerView.resources.getInteger(R.integer.pub_size_instream_height)
    )

    // The height was computed just above from the configured instream width and height, before the
    // banner is set up and loaded.
    pubBannerView.apply {

      // Allow video
      setAllowVideoDemand(true)

      // Set listener
      setAdListener(object : DefaultAdListener() {

        override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
          super.onAdRequestFailed(adView, resultCode)

          // Hide ad banner view when receiving no ad
          pubBannerView.post {
            pubBannerView.visibility = View.GONE
          }
        }

      })

    }

    // Load new pub banner
    viewModel.loadInstreamBannerInBannerAdView(pubBannerView)
  }

  /**
   * Inflate the InStream pub native
   */

  private fun inflatePubNative(pub: Pub?) {

    // Hide layout if there is no pub
    val visibility = if (pub != null) View.VISIBLE else View.GONE
    this.visibility = visibility
    // The view is hidden when there is no Pub, and the method stops before touching tracking.
    pub ?: return

    // Tracking for any earlier ad is dropped before the new layout replaces it.
    viewModel.unregisterTracking(this)

    // Inflate Pub layout
    this.visibility = View.VISIBLE
    val nativeAdResponse = pub.nativeAdResponse

    // From pub network identifier
    when (nativeAdResponse.networkIdentifier) {
      // Other networks inflate nothing, but tracking is still registered below.
      NativeAdResponse.Network.ADMOB -> inflateAdMobPubNative(pub)
      NativeAdResponse.Network.APPNEXUS -> inflateAppNexusPubNative(pub)
      else -> doNothing()
    }

    viewModel.registerTracking(this, nativeAdResponse)
  }

  private fun inflateAdMobPubNative(pub: Pub) {

    // Check if we have star rating to choose layout
    val starRating = pub.nativeAdResponse.adStarRating?.value ?: 0.0

    // A missing rating counts as 0.0, so only ads with a positive rating use the app-install
    // layouts.
    if (starRating > 0) {
      inflateAdmobNativeAppInstall(pub)
    } else {
      inflateAdmobNativeContent(pub)
    }

  }

  private fun inflateAppNexusPubNative(pub: Pub) {
    // Covers every layout type, and PUB_BANNER shares the list layout.
    val layoutRes = when (layoutType) {
      PubLayoutType.MOSAIC_PORTRAIT -> R.layout.pub_item_instream_appnexus_mosaic_portrait
      PubLayoutType.MOSAIC_LANDSCAPE -> R.layout.pub_item_instream_appnexus_mosaic_landscape
      PubLayoutType.LIST, PubLayoutType.PUB_BANNER -> R.layout.pub_item_instream_appnexus_list
      PubLayoutType.BIG_NATIVE -> R.layout.pub_item_instream_appnexus_big
    }
    inflateAppNexusPubNativeLayout(layoutRes, pub)
  }

  /**
   * Each view lookup is nullable, so a layout without one of these ids leaves that field null and
   * that value unset.
   */
  private fun inflateAppNexusPubNativeLayout(@LayoutRes layoutRes: Int, pub: Pub) {

    // Inflate layout
    inflatePubLayout(layoutRes)

    // Set title
    pubNativeView.title = findViewById<TextView>(R.id.instream_ad_title)?.apply {
      text = pub.title
    }

    // Set description
    pubNativeView.description = findViewById<TextView>(R.id.instream_ad_description)?.apply {
      text = pub.description
    }

    // Set thumb
    pubNativeView.thumb = findViewById<SimpleDraweeView>(R.id.instream_ad_thumb)?.apply {
      // An empty URL leaves the drawee's current image in place.
      if (pub.thumbUrl.isNotEmpty()) {
        setImageURI(pub.thumbUrl)
      }
    }

    findViewById<TextView>(R.id.instream_ad_pub_info)?.apply {
      // Only self-promotion ads change the label; other ads keep the text from the layout.
      if (pub.pubType == PubType.SELF_PROMOTION) {
        setText(R.string.search_result_ad_instreampub_self_promo_label)
      }
    }

  }

  private fun inflateAdmobNativeAppInstall(pub: Pub) {
    // When this element is null, nothing is inflated, yet the view stays visible.
    val nativeAdResponse = pub.nativeAdResponse.nativeElements["ELEMENT"] as UnifiedNativeAd?
    nativeAdResponse?.also { unifiedNativeAd ->
      val layoutRes = when (layoutType) {
        // BIG_NATIVE reuses the portrait mosaic layout in the app-install variant.
        PubLayoutType.MOSAIC_PORTRAIT, PubLayoutType.BIG_NATIVE -> R.layout.pub_item_instream_admob_appinstall_mosaic_portrait
        PubLayoutType.MOSAIC_LANDSCAPE -> R.layout.pub_item_instream_admob_appinstall_mosaic_landscape
        PubLayoutType.LIST, PubLayoutType.PUB_BANNER -> R.layout.pub_item_instream_admob_appinstall_list
      }
      // The shared text and thumbnail binding runs first, then the unified-ad container is bound.
      inflateAppNexusPubNativeLayout(layoutRes, pub)

      // Inflate native layout
      findViewById<View>(R.id.native_content_view_container).apply {
        // The container must be a UnifiedNativeAdView for this cast, and storing the ad lets
        // clear() destroy it.
        pubNativeView.setUnifiedAd(this as UnifiedNativeAdView, unifiedNativeAd)
        responseUnifiedAd = unifiedNativeAd
      }

    }
  }

  private fun inflateAdmobNativeContent(pub: Pub) {
    // Same null handling as the app-install path, with content-ad layouts instead.
    val nativeAdResponse = pub.nativeAdResponse.nativeElements["ELEMENT"] as UnifiedNativeAd?
    nativeAdResponse?.also { unifiedNativeAd ->
      val layoutRes = when (layoutType) {
        PubLayoutType.MOSAIC_PORTRAIT -> R.layout.pub_item_instream_admob_ad_mosaic_portrait
        PubLayoutType.MOSAIC_LANDSCAPE -> R.layout.pub_item_instream_admob_ad_mosaic_landscape
        PubLayoutType.PUB_BANNER, PubLayoutType.LIST -> R.layout.pub_item_instream_admob_ad_list
        PubLayoutType.BIG_NATIVE -> R.layout.pub_item_instream_admob_ad_big
      }
      inflateAppNexusPubNativeLayout(layoutRes, pub)

      // Inflate native layout
      findViewById<View>(R.id.native_content_view_container).apply {
        pubNativeView.setUnifiedAd(this as UnifiedNativeAdView, unifiedNativeAd)
        responseUnifiedAd = unifiedNativeAd
      }
    }
  }

  /**
   * Lifecycle
   */

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Registering on attach means native-ad events reach this view only while it is on screen.
    EventBus.getDefault().safeRegister(this)
  }

  @Subscribe
  fun onGetNativeAdSuccess(event: GetNativeAdEvent.Success) {
    // Events for other ad types are ignored here.
    if (event.pubType == PubType.INSTREAM) {
      inflatePubNative(event.pub)
    }
  }

  override fun onDetachedFromWindow() {
    // Unregistered before the superclass detaches, so no event lands on a detached view.
    EventBus.getDefault().safeUnregister(this)
    super.onDetachedFromWindow()
  }

}
