/*
 * Static helpers that build and manage Android launcher dynamic shortcuts. createDynamicShortCut
 * makes a ShortcutInfo whose intent opens SplashScreenActivity and carries one of the action
 * strings. addShortcut publishes a shortcut, and the remove methods withdraw one shortcut by id or
 * all of them. Every method does nothing when no ShortcutManager service is available.
 */
package fr.ixvator.manager;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import fr.ixvator.LBCApplication;
import fr.ixvator.feature.splashscreen.ui.activities.SplashScreenActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

public class ShortcutsManager {

    /**
     * Ids identify shortcuts to the system. Adding a shortcut whose id is already present updates
     * that shortcut instead of creating a second one.
     */
    @StringDef(value = {SHORTCUT_DEPOSIT_ID, SHORTCUT_MESSAGING_ID, SHORTCUT_SEARCH_ID, SHORTCUT_DASHBOARD_ID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShortcutsIds {
    }

    public static final String SHORTCUT_DEPOSIT_ID = "shortcut_deposit";
    public static final String SHORTCUT_MESSAGING_ID = "shortcut_messaging";
    public static final String SHORTCUT_SEARCH_ID = "shortcut_search";
    public static final String SHORTCUT_DASHBOARD_ID = "shortcut_dashboard";

    /**
     * Actions travel in the launch intent, separate from the ids, so the opened activity routes on
     * the action and not on the shortcut id.
     */
    @StringDef(value = {SHORTCUT_DEPOSIT_ACTION, SHORTCUT_MESSAGING_ACTION, SHORTCUT_SEARCH_ACTION, SHORTCUT_DASHBOARD_ACTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShortcutsActions {
    }

    public static final String SHORTCUT_DEPOSIT_ACTION = "SHORTCUT_DEPOSIT_ACTION";
    public static final String SHORTCUT_MESSAGING_ACTION = "SHORTCUT_MESSAGING_ACTION";
    public static final String SHORTCUT_SEARCH_ACTION = "SHORTCUT_SEARCH_ACTION";
    public static final String SHORTCUT_DASHBOARD_ACTION = "SHORTCUT_DASHBOARD_ACTION";

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static ShortcutInfo createDynamicShortCut(@NonNull Context context,
                                                     @NonNull @ShortcutsIds String shortcutIds,
                                                     @NonNull String shortcutLabel,
                                                     @DrawableRes int iconRes,
                                                     @NonNull @ShortcutsActions String action) {
        Intent changePlacesIntent = new Intent(context, SplashScreenActivity.class);
        changePlacesIntent.setAction(action);
        // The constructor already names the activity; setting the package as well keeps the intent
        // tied to this application's package.
        changePlacesIntent.setPackage(LBCApplication.get(context).getPackageName());
        // The same label is used for both the short and long forms, so the launcher shows
        // identical text whichever form it picks.
        return new ShortcutInfo.Builder(context, shortcutIds)
                .setShortLabel(shortcutLabel)
                .setLongLabel(shortcutLabel)
                .setIcon(Icon.createWithResource(context, iconRes))
                .setIntent(changePlacesIntent)
                .build();
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void addShortcut(@NonNull Context context, @NonNull ShortcutInfo dynamicShortCut) {
        // getSystemService can return null, and every method here treats that case as nothing to
        // do.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            // Arrays.asList wraps the single shortcut in a one-element list, which is the form the
            // API takes.
            shortcutManager.addDynamicShortcuts(Arrays.asList(dynamicShortCut));
        }
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void removeDynamicShortcut(@NonNull Context context, @NonNull @ShortcutsIds String shortcutId) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            shortcutManager.removeDynamicShortcuts(Arrays.asList(shortcutId));
        }
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public static void removeAllDynamicsShortcuts(@NonNull Context context) {
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            shortcutManager.removeAllDynamicShortcuts();
        }
    }

}
