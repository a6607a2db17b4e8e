@file:JvmName("PracticalInfoViewKt")

package fr.ixvator.feature.dorbenex

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import fr.ixvator.R
import fr.ixvator.common.extensions.supportBrowserRedirection

// Opens the url in a custom tab, or shows a toast when no browser can handle it
internal fun launchInCustomTabs(context: Context, destinationUrl: Uri) {
	// Checked first so that launching the custom tab never happens without a browser able to take
	// the intent.
	if (context.supportBrowserRedirection()) {
		CustomTabsIntent
			.Builder()
			.setToolbarColor(ContextCompat.getColor(context, R.color.lbc_orange))
			.build()
			.launchUrl(context, destinationUrl)
	} else {
		Toast.makeText(context, R.string.common_no_browser_installed, Toast.LENGTH_SHORT).show()
	}
}
