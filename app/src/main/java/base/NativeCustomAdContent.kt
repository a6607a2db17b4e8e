/*
 * Wraps a single Google custom format native ad as an AbstractBase content item.
 */
package base

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class NativeCustomAdContent(
    val nativeCustomFormatAd: NativeCustomFormatAd
) : AbstractBase()
