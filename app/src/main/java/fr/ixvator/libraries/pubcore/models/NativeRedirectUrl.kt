/*
 * Pairs an optional URL parameter with the native custom-format ad it belongs to.
 */
package fr.ixvator.libraries.pubcore.models

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class NativeRedirectUrl(val urlParam: String?, val nativeResponse: NativeCustomFormatAd)
