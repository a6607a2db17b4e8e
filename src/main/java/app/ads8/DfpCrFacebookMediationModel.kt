/*
 * Turns either a standard native ad or a custom-format ad into one mediation model, computing
 * every display field once at construction. When a custom-format ad is present, its text and
 * images are looked up by the configuration's template keys. Otherwise they come from the standard
 * ad's headline, body, icon and images. A missing key or ad yields empty text or null.
 */
package app.ads8

import android.graphics.drawable.Drawable
import android.net.Uri
import dfp.NativeAdRequestConfig
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fd.MediationModel
import fd.MediationType
import Rd0.R

data class DfpCrFacebookMediationModel(
	val nativeAd: NativeAd? = null,
	val nativeCustomFormatAd: NativeCustomFormatAd? = null,
	private val configuration: NativeAdRequestConfig
) : MediationModel {

	override val mediationType: MediationType
		get() = MediationType.DFP_CR_FACEBOOK_MEDIATION

	/**
	 * The custom format wins whenever nativeCustomFormatAd is set, even if nativeAd is also given.
	 */
	private val isCustomFormat: Boolean = nativeCustomFormatAd != null

	override val data: String = when {
		configuration.templateContentKey != null && nativeCustomFormatAd != null -> {
			nativeCustomFormatAd.getText(configuration.templateContentKey!!)?.toString() ?: ""
		}
		else -> ""
	}

	val headline: CharSequence = if (isCustomFormat) {
		configuration.templateTitleKey?.let(nativeCustomFormatAd!!::getText) ?: ""
	} else {
		nativeAd?.headline ?: ""
	}

	val body: CharSequence = if (isCustomFormat) {
		configuration.templateDescriptionKey?.let(nativeCustomFormatAd!!::getText) ?: ""
	} else {
		nativeAd?.body ?: ""
	}

	// Custom format ads use the template image, others the native ad icon
	val mainImage: Drawable? = if (isCustomFormat) {
		configuration.templateImageKey?.let {
			nativeCustomFormatAd!!.getImage(it)
		}?.drawable
	} else {
		nativeAd?.icon?.drawable
	}

	val mainImageUri: Uri? = if (isCustomFormat) {
		configuration.templateImageKey?.let {
			nativeCustomFormatAd!!.getImage(it)
		}?.uri
	} else {
		nativeAd?.images?.R()?.uri
	}

	val iconUri: Uri? = if (isCustomFormat) null else nativeAd?.icon?.uri

	/**
	 * Read only from the standard ad, so it is empty for a custom-format-only model.
	 */
	val callToAction: String = nativeAd?.callToAction ?: ""
}
