/*
 * Implements the custom-click callback of native custom-format ads by ignoring every click.
 */
package ads.nativead

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class NoOpCustomClickListener : NativeCustomFormatAd.OnCustomClickListener {

    override fun onCustomClick(customFormatAd: NativeCustomFormatAd, clickName: String) {
        // No-op: custom clicks are ignored.
    }
}
