/*
 * Builds ACTION_VIEW intents whose data URI is the app's navigation scheme plus a screen-specific
 * host or path from string resources. The target screen is therefore resolved by URI matching
 * rather than by class. Arguments travel as extras under the key constants declared here, and
 * receiving screens must read them with the same keys.
 */
package fr.ixvator.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget

const val AD_ID_KEY = "ad_id"
const val SOURCE_KEY = "source"
const val TITLE_EXTRA_KEY = "title_extra_key"
const val URL_EXTRA_KEY = "url_extra_key"
const val KEY_NAVIGATION_TARGET = "navigation_target"
const val AD_REFERRER_KEY = "ad_referrer"

fun createAdViewIntent(context: Context, adId: String, source: Int, adReferrerInfo: AdReferrerInfo): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(
            context.getString(R.string.navigation_scheme)
                + "://"
                + context.getString(R.string.navigation_display_ad_activity_host)
        )
        putExtra(AD_ID_KEY, adId)
        putExtra(SOURCE_KEY, source)
        // adReferrerInfo goes in as an extra, so its type must be Parcelable or Serializable for
        // this putExtra overload to compile.
        putExtra(AD_REFERRER_KEY, adReferrerInfo)
    }
}

fun createMainIntent(context: Context): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(
            context.getString(R.string.navigation_scheme)
                + "://" + context.getString(R.string.navigation_main_activity_path)
        )
    }
}

@JvmOverloads
fun createSplashScreenIntent(context: Context, navigationTarget: NavigationTarget? = null): Intent =
    Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(
            context.getString(R.string.navigation_scheme) +
                "://" + context.getString(R.string.navigation_splashscreen_path)
        )
        // A null target adds no extra, so the receiver finds the key absent rather than mapped to
        // null.
        navigationTarget?.let { putExtra(KEY_NAVIGATION_TARGET, it) }
    }

fun createWebViewIntent(context: Context, title: String? = null, url: String): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(
            context.getString(R.string.navigation_scheme) +
                "://" + context.getString(R.string.navigation_display_web_view_host)
        )
        // title may be null, and putExtra then stores null under the key.
        putExtra(TITLE_EXTRA_KEY, title)
        putExtra(URL_EXTRA_KEY, url)
    }
}

fun createSearchIntent(
    context: Context,
    callerKey: SearchCaller,
    target: SearchTarget
) = Intent(Intent.ACTION_VIEW).apply {
    data = Uri.parse(context.getString(R.string.navigation_scheme) + "://" + context.getString(R.string.navigation_search_path))
    // The casts select the Parcelable overload of putExtra. search_caller_key and search_kind_key
    // are literal keys, not constants above.
    putExtra("search_caller_key", callerKey as Parcelable)
    putExtra("search_kind_key", target as Parcelable)
}
