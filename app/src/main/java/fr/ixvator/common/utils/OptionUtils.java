package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.OldAdOption;

import java.util.List;

/**
 * Static helpers that trim a list of ad options in place; the constructor throws so the class is
 * never instantiated.
 */
public class OptionUtils {

    private static final String OPTION_NAME_GALLERY = "gallery";
    private static final String OPTION_NAME_GALLERY30 = "gallery30";
    private static final String OPTION_NAME_BUMP = "urgent";
    private static final String OPTION_NAME_DAILY_BUMP = "daily_bump";
    private static final String OPTION_NAME_DAILY_BUMP30 = "daily_bump30";
    private static final String OPTION_NAME_HIGHLIGHT = "sub_toplist";

    private OptionUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Utility method to disable categorie's unsupported ad features, based on adState expiration time
     *
     * @param adCaracteristicsOptions listOfOptions
     * @param ad                      thisAd
     * @param categoryId1             category Id
     */
    public static void removeUnsupportedOptions(@Nullable List<OldAdOption> adCaracteristicsOptions,
                                                @NonNull Ad ad, int categoryId1,
                                                @NonNull Boolean isNeurodonCategoryEnabled) {
        // A null or empty list is left untouched, so the later clear and removals never see null.
        if (CollectionUtils.isEmpty(adCaracteristicsOptions)) {
            return;
        }

        // When the flag is false every option is dropped, and the category rules below then run on
        // an empty list.
        if (!isNeurodonCategoryEnabled) {
            adCaracteristicsOptions.clear();
        }

        final int adStateExpirationDelay = ad.getAdState().getExpirationDelay();

        // first, disable also not available features, based on the ad Expiration date
        switch (categoryId1) {
            case 1:
            case 2:
            case 4:
                disableNotAvailableFeatures(adCaracteristicsOptions, adStateExpirationDelay);
                break;
            default:
                break;
        }
    }

    /**
     * Removes at most one entry, the last with a matching name; earlier duplicates stay in the
     * list.
     */
    private static void removeOptionByName(@NonNull List<OldAdOption> adCaracteristicsOptions,
                                       @NonNull String optionName) {
        final int size = adCaracteristicsOptions.size();
        // Removes only the last option with this name
        for (int i = size - 1; i >= 0; i--) {
            if (optionName.equals(adCaracteristicsOptions.get(i).getName())) {
                adCaracteristicsOptions.remove(i);
                break;
            }
        }
    }

    /**
     * The two checks are not exclusive: a delay of zero or less passes both, and the second
     * removal pass then finds nothing left for those names. A delay of 3 passes only the second.
     */
    private static void disableNotAvailableFeatures(
            @NonNull List<OldAdOption> adCaracteristicsOptions, int adExpirationDelay) {

        // the annonce is less than one day long, no bump neither gallery
        if (adExpirationDelay <= 0) {
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_GALLERY);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_GALLERY30);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_BUMP);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_DAILY_BUMP);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_DAILY_BUMP30);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_HIGHLIGHT);
        }

        // the annonce is less than one week long, no bump neither gallery 30 days
        if (adExpirationDelay < 7) {
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_GALLERY30);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_DAILY_BUMP30);
            removeOptionByName(adCaracteristicsOptions, OPTION_NAME_HIGHLIGHT);
        }
    }
}
