package fr.ixvator.common.android.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import fr.ixvator.logger.LBCLogger

/**
 * Opens [url] in a custom tab. When no app can show a custom tab and [fallbackToBrowser] is set, it is opened
 * with a plain view intent instead. Returns whether the url could be opened.
 */
fun Context.openUrlInTab(url: String, fallbackToBrowser: Boolean = false): Boolean {
    val uri = Uri.parse(url)
    return try {
        CustomTabsIntent.Builder().build().launchUrl(this, uri)
        true
    } catch (e: ActivityNotFoundException) {
        fallbackToBrowser && try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}

/**
 * Opens [uri] with a plain view intent, in the browser or the app that handles it.
 */
fun Context.openUrlInBrowser(uri: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}

/**
 * Opens this application's page in the Play Store app, else its Play Store web page; a failure there is dropped.
 */
fun Context.openApplicationInPlayStore() {
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }.onFailure {
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

/**
 * Opens the PDF at [url] in a viewer app, kept out of the back stack; without one, [notSupportErrorMsg] is shown.
 */
fun Context.openPdf(url: String, notSupportErrorMsg: String?) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(Uri.parse(url), "application/pdf")
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    }
    try {
        startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        LBCLogger.getLBCLogger().r(ex)
        Toast.makeText(this, notSupportErrorMsg, Toast.LENGTH_LONG).show()
    }
}
