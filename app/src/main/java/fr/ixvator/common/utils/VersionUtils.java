package fr.ixvator.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

/**
 * Static helpers for reading the installed version name and comparing dotted version strings.
 */
public final class VersionUtils {

    /**
     * Get the application version.
     *
     * @param context The context.
     * @return The version.
     */
    public static String getApplicationVersion(final Context context) {
        // Stays null when the package lookup fails, so callers must handle a null result.
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LBCLogger.e(e, "An error occurred during getLbcApplicationCurrentVersion()");
        }
        return version;
    }

    /**
     * Compares two string formatted versions;
     *
     * @param currentVersion The current version you want to compare
     * @param newVersion     the new version you want to compare
     * @return true if the newVersion is greater than currentVersion. Else false. If currentVersion
     * == newVersion, then it will return false.
     */
    public static boolean isVersionGreaterThan(@NonNull final String currentVersion, @NonNull final String newVersion) {
        // split takes a regex, so the dot is escaped; an unescaped "." would match every character
        // and leave no segments.
        String[] currentVersionSplit = currentVersion.split("\\.");
        String[] newVersionSplit = newVersion.split("\\.");

        // Walks the longer of the two lists; a missing segment counts as 0, so "1.2" and "1.2.0"
        // compare equal.
        int numberOfLoops = currentVersionSplit.length > newVersionSplit.length ? currentVersionSplit.length : newVersionSplit.length;

        for (int i = 0; i < numberOfLoops; i++) {
            int currentVersionSplitInt = 0;
            if (currentVersionSplit.length > i) {
                try {
                    currentVersionSplitInt = Integer.valueOf(currentVersionSplit[i]);
                } catch (NumberFormatException e) {
                    // An unparsable segment is logged and counted as 0 instead of aborting the
                    // comparison.
                    LBCLogger.w(e, "Can't format '" + currentVersionSplit[i] + "' to an integer value");
                }
            }
            int newVersionSplitInt = 0;
            if (newVersionSplit.length > i) {
                try {
                    newVersionSplitInt = Integer.valueOf(newVersionSplit[i]);
                } catch (NumberFormatException e) {
                    LBCLogger.w(e, "Can't format '" + newVersionSplit[i] + "' to an integer value");
                }
            }

            // Separate more than 2 versions label
            if (currentVersionSplitInt > 100 && newVersionSplitInt < 100) {
                newVersionSplitInt *= 100;
            }
            if (currentVersionSplitInt < 100 && newVersionSplitInt > 100) {
                currentVersionSplitInt *= 100;
            }

            // The first differing segment decides; later segments are never read.
            if (currentVersionSplitInt != newVersionSplitInt) {
                return currentVersionSplitInt < newVersionSplitInt;
            }
        }
        // Equal versions, including ones equal only after zero padding, give false.
        return false;
    }

    /**
     * Compares two string formatted versions;
     *
     * @param currentVersion The current version you want to compare.
     * @param newVersion     The new version you want to compare.
     * @return -1 if the currentVersion is inferior to newVersion, 1 if it is superior. If currentVersion
     * == newVersion, then it will return 0.
     * @throws NumberFormatException format exception from the version
     */
    public static int compare(@NonNull final String currentVersion, @NonNull final String newVersion) throws NumberFormatException {
        // Unlike isVersionGreaterThan, this method rethrows parse failures to the caller.
        String[] currentVersionSplit = currentVersion.split("\\.");
        String[] newVersionSplit = newVersion.split("\\.");

        // Identical non-empty strings short-circuit to 0 before any segment is parsed, so even
        // non-numeric equal strings return 0.
        if (!StringUtils.isNullOrEmpty(currentVersion) && !StringUtils.isNullOrEmpty(newVersion)
                && currentVersion.equals(newVersion)) {
            return 0;
        }
        int numberOfLoops = currentVersionSplit.length > newVersionSplit.length ? currentVersionSplit.length : newVersionSplit.length;

        for (int i = 0; i < numberOfLoops; i++) {
            int currentVersionSplitInt = 0;
            if (currentVersionSplit.length > i) {
                try {
                    currentVersionSplitInt = Integer.valueOf(currentVersionSplit[i]);
                } catch (NumberFormatException e) {
                    LBCLogger.w(e, "Can't format '" + currentVersionSplit[i] + "' to an integer value");
                    // The failure is logged first, then passed up unchanged.
                    throw e;
                }
            }
            int newVersionSplitInt = 0;
            if (newVersionSplit.length > i) {
                try {
                    newVersionSplitInt = Integer.valueOf(newVersionSplit[i]);
                } catch (NumberFormatException e) {
                    LBCLogger.w(e, "Can't format '" + newVersionSplit[i] + "' to an integer value");
                    throw e;
                }
            }

            // Separate more than 2 versions label
            if (currentVersionSplitInt > 100 && newVersionSplitInt < 100) {
                newVersionSplitInt *= 100;
            }
            if (currentVersionSplitInt < 100 && newVersionSplitInt > 100) {
                currentVersionSplitInt *= 100;
            }

            if (currentVersionSplitInt != newVersionSplitInt) {
                return currentVersionSplitInt < newVersionSplitInt ? -1 : 1;
            }
        }
        // Reached when every segment matches after zero padding and scaling.
        return 0;
    }
}
