package fr.ixvator.common.extensions

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.annotation.StringRes

import fr.ixvator.common.R
import fr.ixvator.libraries.standardlibraryextensions.startsWith

import java.util.Locale

import timber.log.Timber

/**
 * Creates and shows a [Toast] with the given [stringRes] resource text.
 */
fun Context.toast(@StringRes stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, stringRes, duration).show()
}

/**
 * Creates and shows a [Toast] with the given [text].
 */
fun Context.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

/**
 * Check whether the device has a browser installed or not
 */
fun Context.supportBrowserRedirection(): Boolean {
    // Only the http scheme matters for resolving a browser. The host just has to be well formed.
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example"))
    return browserIntent.resolveActivity(packageManager) != null
}

/**
 * Opens the URL
 */
fun Context.openUrl(url: String) {
    // A URL without an http or https prefix gets http prepended, so the VIEW intent can resolve to
    // a browser.
    var formattedUrl = url
    if (!url.lowercase(Locale.ROOT).startsWith(arrayOf("http://", "https://"))) {
        formattedUrl = "http://$formattedUrl"
    }
    val webPage = Uri.parse(formattedUrl).normalizeScheme()
    val intent = Intent(Intent.ACTION_VIEW, webPage)
    // Checking resolution first avoids ActivityNotFoundException from startActivity when no app
    // handles the URL.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        toast(R.string.common_no_browser_installed)
    }
}

const val PHONE_INTENT_URI_PREFIX = "tel:"
/**
 * Opens the phone dialer
 */
fun Context.openPhoneApp(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$phoneNumber")
    }
    // A chooser with a null title asks the user each time instead of using a saved default app.
    startActivity(Intent.createChooser(intent, null))
}

const val SMS_INTENT_URI_PREFIX = "smsto:"
/**
 * Opens the SMS text application
 */
fun Context.openSMSApp(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("$SMS_INTENT_URI_PREFIX$phoneNumber")
    }
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Shares ad on facebook
 */
fun Context.shareLinkViaFacebook(url: String) {
    val shareIntent = newShareLinkViaFacebookIntent(url)
    if (shareIntent != null) {
        startActivity(shareIntent)
    } else {
        // FB not found
        toast(R.string.common_share_facebook_not_installed)
        Timber.d("Cannot share url with Facebook : Facebook is not installed")
    }
}

/**
 * Copy plain [text] to the clipboard.
 */
fun Context.copyToClipboard(text: CharSequence) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
        setPrimaryClip(ClipData.newPlainText("label", text))
    }
}

/**
 * Is FB app installed?
 */
fun Context.isFacebookInstalled(): Boolean {
    // Check if facebook is installed
    val packageName = getString(R.string.common_facebook_application_package_name)
    return isPackageInstalled(packageName)
}

/**
 * Check if package is installed
 */
fun Context.isPackageInstalled(packageName: String): Boolean {
    val pm = packageManager

    // Flags are 0 because only existence matters. NameNotFoundException means the package is not
    // installed.
    val installed = try {
        pm.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    return installed
}

/**
 * Checks for every app that can handle the share [Intent] if it is Facebook, in which case
 * this [Intent] is returned.
 */
private fun Context.newShareLinkViaFacebookIntent(url: String): Intent? {
    Intent()
        .apply {
            type = "text/plain"
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            // Returns at the first resolved activity whose package matches the Facebook package
            // name, pinning the intent to that package. Returns null if none matches.
            packageManager.queryIntentActivities(this, 0).forEach { resolveInfo ->
                if (resolveInfo.activityInfo.packageName
                    .startsWith(arrayOf(getString(R.string.common_facebook_application_package_name)))
                ) {
                    setPackage(resolveInfo.activityInfo.packageName)
                    return this
                }
            }
        }
    return null
}

/**
 * Kills and restarts the application.
 */
fun Context.restartProcess() {
    // Only an Activity restarts. A Context of any type not listed below, such as an Application,
    // returns without doing anything.
    if (this is Activity) {
        val packageName = packageName
        // NEW_TASK together with CLEAR_TASK drops the current task, so the launch activity starts
        // fresh.
        val intent = packageManager.getLaunchIntentForPackage(packageName)!!.apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        startActivity(intent)
        finish()
        // Ends the process after the restart intent is sent, so all in-memory state starts empty.
        Runtime.getRuntime().exit(0)
    } else if (this is BroadcastReceiver ||
        this is Service ||
        this is ContentProvider
    ) { // TODO finish implementation
        throw Exception("not yet tested / implemented")
    }
}
