/*
 * Maintains the app's dynamic launcher shortcuts for search, deposit, dashboard and messaging
 * through ShortcutsManager. Every public method does nothing below API 25 (Nougat MR1), the level
 * checked through SystemUtils. The add methods first remove the shortcut with the same id and then
 * publish it again, so a repeated call replaces the entry with one built from the current label,
 * icon and action.
 */
package fr.ixvator.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import fr.ixvator.R;
import fr.ixvator.core.User;
import fr.ixvator.manager.ShortcutsManager;

public class ShortCutsUtils {

    private ShortCutsUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds the shortcut with createDynamicShortCut and registers it with addShortcut; the id is
     * the same string that the removeDynamicShortcut calls below match on.
     */
    public static void publishDynamicShortCut(@NonNull Context context,
                                              @NonNull String id,
                                              @NonNull String label,
                                              @DrawableRes int iconResource,
                                              @NonNull String action) {
        ShortcutsManager.addShortcut(context,
                ShortcutsManager.createDynamicShortCut(context, id, label, iconResource, action));
    }

    public static void addSearchShortCut(@NonNull Context context) {
        if (SystemUtils.hasNougatMR1AndAbove()) {
            ShortcutsManager.removeDynamicShortcut(context, "shortcut_search");
            publishDynamicShortCut(
                    context,
                    "shortcut_search",
                    context.getString(R.string.shortcut_search),
                    R.drawable.ic_shortcut_geo_search,
                    "SHORTCUT_SEARCH_ACTION");
        }
    }

    public static void addDepositShortCut(@NonNull Context context) {
        if (SystemUtils.hasNougatMR1AndAbove()) {
            ShortcutsManager.removeDynamicShortcut(context, "shortcut_deposit");
            publishDynamicShortCut(context,
                    "shortcut_deposit",
                    context.getString(R.string.shortcut_deposit),
                    R.drawable.ic_shortcut_deposit,
                    "SHORTCUT_DEPOSIT_ACTION");
        }
    }

    public static void addDashboardShortCut(@NonNull Context context) {
        if (SystemUtils.hasNougatMR1AndAbove()) {
            ShortcutsManager.removeDynamicShortcut(context, "shortcut_dashboard");
            publishDynamicShortCut(context,
                    "shortcut_dashboard",
                    context.getString(R.string.shortcut_dashboard),
                    R.drawable.ic_shortcut_dashboard,
                    "SHORTCUT_DASHBOARD_ACTION");
        }
    }

    public static void addMessagingShortcut(@NonNull Context context, @NonNull User user) {
        if (SystemUtils.hasNougatMR1AndAbove()) {
            ShortcutsManager.removeDynamicShortcut(context, "shortcut_messaging");
            // && binds tighter than ||, so this reads as not logged, or logged and part: anonymous
            // users and logged part users get the shortcut back, while a logged pro stays without
            // it after the removal above.
            if (!user.isLogged() || user.isLogged() && user.isPart()) {
                publishDynamicShortCut(context,
                        "shortcut_messaging",
                        context.getString(R.string.shortcut_messaging),
                        R.drawable.ic_shortcut_messaging,
                        "SHORTCUT_MESSAGING_ACTION");
            }
        }
    }

    /**
     * Unlike addMessagingShortcut, nothing is removed first unless the user is pro, and a logged
     * user who is neither pro nor part keeps whatever messaging shortcut already exists.
     */
    public static void handleMessagingShortcut(@NonNull Context context, @NonNull User user) {
        if (SystemUtils.hasNougatMR1AndAbove()) {
            if (user.isPro()) {
                ShortcutsManager.removeDynamicShortcut(context, "shortcut_messaging");
            } else {
                if (!user.isLogged() || (user.isLogged() && user.isPart())) {
                    publishDynamicShortCut(context,
                            "shortcut_messaging",
                            context.getString(R.string.shortcut_messaging),
                            R.drawable.ic_shortcut_messaging,
                            "SHORTCUT_MESSAGING_ACTION");
                }
            }
        }
    }

    /**
     * Delegates to removeAllDynamicsShortcuts, behind the same API 25 guard as the other methods.
     */
    public static void removeAllShortcuts(@NonNull Context context){
        if (SystemUtils.hasNougatMR1AndAbove()) {
            ShortcutsManager.removeAllDynamicsShortcuts(context);
        }
    }
}
