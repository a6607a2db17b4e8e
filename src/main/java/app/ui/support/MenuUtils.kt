/*
 * Composables that show one menu entry inside a dialog and a host of profile actions, plus a
 * parser that rebuilds an auth management request from its JSON form. parseRequest selects the
 * request type from the action string. "authorization" goes to AuthRequests.fromJson,
 * "end_session" builds a LogoutRequest from the nested configuration and optional fields, and any
 * other action throws.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import app.galnemex.company.ScreenContentLambda
import androidx.compose.ui.Modifier
import auth.AuthManagementRequest
import auth.AuthRequests
import auth.LogoutRequest
import authconfig.ServiceConfigurations
import menu.MenuEntry
import org.json.JSONException
import org.json.JSONObject
import profileactions.ProfileActions

object MenuUtils {

    @JvmStatic
    @Composable
    fun showClickableItem(item: MenuEntry?, onClick: () -> Unit, modifier: Modifier) {

        // The entry may be null and is handed as-is, with onClick, to the dialog's content.
        showDialog(modifier) {

            SupportHelpers.MenuItemContent(item, onClick)

        }

    }

    @JvmStatic
    @Composable
    fun showMenuOptions(menuOptions: List<ProfileActions>, onMenuOptionSelected: (ProfileActions) -> Unit, modifier: Modifier) {

        // The passed modifier is not applied; the host always gets the plain modifier.
        ClickableItemsHost(
            Modifier.Companion,
            content = ScreenContentLambda(
                5,
                menuOptions,
                onMenuOptionSelected,
            ),
        )

    }

    /**
     * Invalid JSON, or an end_session payload without a "configuration" object, raises
     * JSONException, which is declared for Java callers.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseRequest(request: String, action: String): AuthManagementRequest {
        val json = JSONObject(request)
        if ("authorization" == action) {
            return AuthRequests.fromJson(json)
        } else if ("end_session" == action) {
            return LogoutRequest(
                ServiceConfigurations.fromJson(json.getJSONObject("configuration")),
                SupportHelpers.optString("id_token_hint", json),
                SupportHelpers.optUri("post_logout_redirect_uri", json),
                SupportHelpers.optString("state", json),
                SupportHelpers.optString("ui_locales", json),
                SupportHelpers.optStringMap("additionalParameters", json)
            )
        } else {
            // Action matching is exact and case-sensitive, so a value such as "Authorization" also
            // ends here.
            throw IllegalArgumentException("No AuthorizationManagementRequest found matching to this json schema")
        }
    }

}
