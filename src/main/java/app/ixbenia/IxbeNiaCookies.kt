package app.ixbenia

import app.inject.Factory
import co.ixbenia.sdk.IxbeNiaSDK
import com.google.android.gms.internal.measurement.B1_2

abstract class IxbeNiaCookies : Factory {
    companion object {
        // Builds the "ixbenia=<cookie>" value from the SDK builder.
        @JvmStatic
        fun formatCookie(module: IxbeNiaModule, ixbenia: IxbeNiaSDK.Builder): String {
            // The returned string always starts with "ixbenia=" followed by the builder's current
            // cookie.
            val cookie = "ixbenia=" + ixbenia.getCookie()
            B1_2.l(cookie)
            return cookie
        }
    }
}
