/*
 * Reads names from a FragmentManager back stack. It can count how many entries carry a given name,
 * or return the name of the topmost entry. Every method is static, and the private constructor
 * throws so the class cannot be instantiated.
 */
package fr.ixvator.ui.navigation.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class BackStackUtils {

    private BackStackUtils() {
        throw new UnsupportedOperationException();
    }

    @Nullable
    private static String getBackStackEntryName(@NonNull FragmentManager fragmentManager, int offset) {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();

        // The offset counts from the top, so 1 means the last entry: with 3 entries and offset 1,
        // the index read is 2. An empty stack fails this check and yields null.
        if (backStackEntryCount >= offset) {
            FragmentManager.BackStackEntry backStackEntry =
                    fragmentManager.getBackStackEntryAt(backStackEntryCount - offset);
            if (backStackEntry != null) {
                return backStackEntry.getName();
            }
        }

        return null;
    }

    public static int getNumberOfEntriesForTag(@NonNull FragmentManager fragmentManager,
                                               @NonNull String tag) {
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        int nbTagFound = 0;

        for (int i = 0; i < backStackEntryCount; i++) {
            String backStackEntryName =
                    fragmentManager.getBackStackEntryAt(i).getName();

            // Calling equals on the tag means entries whose name is null never match.
            if (tag.equals(backStackEntryName)) {
                nbTagFound++;
            }
        }

        return nbTagFound;
    }

    @Nullable
    public static String getLastBackStackEntryName(@NonNull FragmentManager fragmentManager) {
        return getBackStackEntryName(fragmentManager, 1);
    }

}
