/*
 * Picks the photo limit from reference data according to the user's status and the ad's insertion
 * taxes.
 */
package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

public class ReferenceUtils {

    private ReferenceUtils() {
        throw new UnsupportedOperationException();
    }

    public static int getPhotoThreshold(@NonNull ReferenceRepository referenceRepository,
                                        @NonNull User user,
                                        @Nullable String insertionTaxes) {
        final int partPhotoSupThreshold = referenceRepository.getPartPhotoSupThreshold();
        // The pro threshold applies only when both conditions hold, so a pro user with taxes "0"
        // or null still gets the part threshold.
        return hasInsertionTaxes(insertionTaxes) && user.isPro()
                ? referenceRepository.getProPhotoSupThreshold()
                : partPhotoSupThreshold;
    }

    public static boolean hasInsertionTaxes(@Nullable String insertionTaxes) {
        // The string is parsed as an integer, so "5" gives true and "0" gives false, while a
        // non-integer value such as "1.5" makes Integer.valueOf throw NumberFormatException.
        return !StringUtils.isNullOrEmpty(insertionTaxes) && Integer.valueOf(insertionTaxes) > 0;
    }
}
