package app.ui.support

import adcontent.NativeAdContent
import adsource.AdSource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.nativead.NativeAd
import nativead.LoadedNativeAd

/**
 * Whether [current] equals [other], also when [current] is wrapped in one outer pair of parentheses.
 */
fun equalsIgnoringOuterParentheses(current: String, other: String?): Boolean {
    if (current == other) {
        return true
    }
    if (current.isEmpty()) {
        return false
    }
    var openParentheses = 0
    for ((index, char) in current.withIndex()) {
        // Anything not starting with '(' cannot be wrapped, so it fails once the plain comparison
        // above has failed.
        if (index == 0 && char != '(') {
            return false
        }
        if (char == '(') {
            openParentheses++
        } else if (char == ')') {
            openParentheses--
            // The first opening parenthesis must only be closed by the last character
            if (openParentheses == 0 && index != current.length - 1) {
                return false
            }
        }
    }
    // Unbalanced input such as "((a)" ends with depth 1 and fails here.
    if (openParentheses != 0) {
        return false
    }
    // Only the inner text is trimmed, so "( abc )" matches "abc" but not " abc".
    return current.substring(1, current.length - 1).trim() == other
}

/**
 * Walks up the parent chain, checking each fragment and then its manager's primary navigation
 * fragment, before falling back to the views. Throws if no controller is found.
 */
fun findNavController(fragment: Fragment): NavController {
    var current: Fragment? = fragment
    while (current != null) {
        if (current is NavHostFragment) {
            return current.navController
        }

        val primaryNavFragment = current.parentFragmentManager.primaryNavigationFragment
        if (primaryNavFragment is NavHostFragment) {
            return primaryNavFragment.navController
        }

        current = current.parentFragment
    }

    // Try looking for one off of the view
    fragment.view?.let { view ->
        return view.findNavController()
    }

    // Try to find the navigation controller assigned to the decor view of a dialog fragment's window
    (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { view ->
        return view.findNavController()
    }

    throw IllegalStateException("Fragment $fragment does not have a NavController set")
}

/**
 * Joins the entries one per line and closes the block with a brace.
 */
fun formatBlockEntries(collection: Collection<*>): String {
    if (collection.isNotEmpty()) {
        // For entries a and b the joined text is "\na,\nb\n" before it is passed on. An empty
        // collection gives " }" with no trailing comma.
        return Df0.p_2.b(collection.joinToString(",\n", "\n", "\n")) + "},"
    }
    return " }"
}

/**
 * A missing image, icon or advertiser becomes an empty string, while the star rating stays null.
 */
fun toNativeAdContent(ad: LoadedNativeAd): NativeAdContent {
    val nativeAd: NativeAd? = ad.nativeAd
    return NativeAdContent(
        AdSource.UNIFIED_AUCTION,
        ad.imageUri?.toString() ?: "",
        ad.iconUri?.toString() ?: "",
        ad.headline.toString(),
        ad.body.toString(),
        nativeAd?.advertiser ?: "",
        ad.callToAction.toString(),
        nativeAd?.starRating,
        nativeAd = ad.nativeAd,
    )
}
