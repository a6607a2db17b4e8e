/*
 * Replaces TwaLauncher's launch so that it skips its own logic and hands the launch straight to
 * the given fallback strategy. The provider comes from the browsers installed on the device, as
 * chosen by TwaProviderPicker.
 */
package fr.ixvator.connect.internal

import android.content.Context

import androidx.annotation.RestrictTo
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.trusted.TrustedWebActivityIntentBuilder

import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.TwaProviderPicker
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
class CCTLauncher(val context: Context) : TwaLauncher(context) {
    override fun launch(
        twaBuilder: TrustedWebActivityIntentBuilder?,
        customTabsCallback: CustomTabsCallback?,
        splashScreenStrategy: SplashScreenStrategy?,
        completionCallback: Runnable?,
        fallbackStrategy: FallbackStrategy
    ) {
        // Only the builder, the picked provider and the completion callback reach the fallback;
        // the custom tabs callback and splash screen strategy are dropped.
        fallbackStrategy.launch(
            context,
            twaBuilder,
            TwaProviderPicker.pickProvider(context.packageManager).provider,
            completionCallback
        )
    }
}
