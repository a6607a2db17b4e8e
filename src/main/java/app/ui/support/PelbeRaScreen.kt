/*
 * Hosts the parcel-reception navigation graph in a NavHost and adds two Android helpers. One
 * resolves a fixed theme attribute to a color int, and the other fills a Bundle with Google ID
 * sign-in options. The composable only forwards its arguments to pelbeRaGraph, while back-stack
 * state lives in the caller's NavHostController.
 */
package app.ui.support

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.handlers.pelbeRaGraph

// Theme attribute that holds the color resolved by resolveThemeColor.
private const val THEME_COLOR_ATTR = 2130968927

/**
 * The default start destination is a route pattern with {purchaseId} and {isPro} placeholders. It
 * has to match a route registered by pelbeRaGraph, or NavHost cannot find its start.
 */
@Composable
fun PelbeRaConfirmation(
    code: String,
    flag: Boolean,
    onClose: () -> Unit,
    onParcelDeliveredSuccessfully: (String, String, String) -> Unit,
    onRenteMexLinkClicked: (String) -> Unit,
    onMoreSolutionsUrlClicked: () -> Unit,
    onIncidentSubmitted: () -> Unit,
    onSeeMap: (String, String, String) -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    startDestination: String = "parcel_reception_confirmation/{purchaseId}/{isPro}"
) {
    // The callbacks are passed in a different order from this function's parameter list, so
    // pelbeRaGraph's positional parameters decide which callback is which.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        pelbeRaGraph(
            code,
            flag,
            onClose,
            onRenteMexLinkClicked,
            onSeeMap,
            navController,
            onIncidentSubmitted,
            onParcelDeliveredSuccessfully,
            onMoreSolutionsUrlClicked
        )
    }
}

/**
 * The attribute is resolved with resolveRefs set to true, so references are followed to the final
 * value. An inline color type returns data directly. A string under res/color/ names a color
 * resource file, which is loaded through getColor(resourceId). Any other type throws
 * IllegalArgumentException, and an attribute the theme cannot resolve throws
 * Resources.NotFoundException.
 */
fun Context.resolveThemeColor(): Int = TypedValue().run {
    if (theme.resolveAttribute(THEME_COLOR_ATTR, this, true)) {
        when (type) {
            in (TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) ->
                data
            TypedValue.TYPE_STRING -> {
                when {
                    string.startsWith("res/color/") && type in (TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) ->
                        data
                    string.startsWith("res/color/") ->
                        getColor(resourceId)
                    else ->
                        throw IllegalArgumentException("Expected color theme attribute but got type 0x${type.toString(radix = 16)} (see what it corresponds to in android.util.TypedValue constants)")
                }
            }
            else ->
                throw IllegalArgumentException("Expected color theme attribute but got type 0x${type.toString(radix = 16)} (see what it corresponds to in android.util.TypedValue constants)")
        }
    } else throw Resources.NotFoundException(
        "Couldn't resolve attribute resource #0x${Integer.toHexString(THEME_COLOR_ATTR)} from the theme of this Context."
    )
}

/**
 * The nonce may be null and is stored as given. The hosted-domain filter is explicitly null and
 * auto-select is enabled. The token subtype marks the bundle as a Sign in with Google credential
 * request.
 */
fun buildSignInBundle(nonce: String?): Bundle {
    return Bundle().apply {
        putString(
            "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
            "YOUR_SERVER_CLIENT_ID"
        )
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
        putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
        putString(
            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
        )
    }
}
