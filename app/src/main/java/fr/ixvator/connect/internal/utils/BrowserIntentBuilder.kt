package fr.ixvator.connect.internal.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.RestrictTo
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.browser.trusted.TrustedWebActivityIntent
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Builder for `Intent`s used to launch a specific interaction with the browser.
 *
 * Instances of this class will build intents that open the authorization URI and carry the
 * referrer URI as `Intent.EXTRA_REFERRER`.
 *
 * This builds either a `TrustedWebActivityIntent` or a `CustomTabsIntent` depending on the build
 * method called.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
internal class BrowserIntentBuilder @AssistedInject constructor(
    @Assisted private val args: BrowserZenraDex,
) : TrustedWebActivityIntentBuilder(
    args.authUri,
) {

    /**
     * The referrer is added after the parent builds the intent, so it applies to the final Trusted
     * Web Activity intent.
     */
    override fun build(session: CustomTabsSession): TrustedWebActivityIntent {
        return super.build(session).also { tabsIntent ->
            tabsIntent.intent.setReferrer(args.referrerUri)
        }
    }

    /**
     * The Custom Tab path gets the same referrer, so both launch modes carry
     * Intent.EXTRA_REFERRER.
     */
    override fun buildCustomTabsIntent(): CustomTabsIntent {
        return super.buildCustomTabsIntent().also { tabsIntent ->
            tabsIntent.intent.setReferrer(args.referrerUri)
        }
    }

    /**
     * Existing extras are merged and not replaced, so extras set by the parent builder are kept.
     */
    fun Intent.setReferrer(referrer: Uri) {
        val extras = this.extras ?: Bundle()
        extras.putParcelable(Intent.EXTRA_REFERRER, referrer)
        putExtras(extras)
    }

    /**
     * Dagger generates this factory so the arguments can be passed at runtime while other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted args: BrowserZenraDex): BrowserIntentBuilder
    }
}
