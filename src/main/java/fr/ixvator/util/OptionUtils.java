/*
 * Filters a list of purchasable ad options in place, dropping those the feature map disallows or
 * that the ad already owns as active services. removeUnsupportedOptions may first clear the whole
 * list. In modes 1, 2 and 4 it then writes false entries into the caller's feature map according
 * to the ad's expiration delay. Only after that does it run the top-list, bump, gallery and urgent
 * filters, so they see the tightened map, and the caller keeps the modified map. A feature that is
 * absent from the map counts as neither supported nor unsupported: parent boxes must be explicitly
 * true, while sub-options are removed only on an explicit false.
 */
package fr.ixvator.util;

import android.text.TextUtils;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.enumeration.SupportedFeature;

import java.util.List;
import java.util.Map;

public class OptionUtils {

    private OptionUtils() {

        throw new UnsupportedOperationException();
    }

    public static void removeUnsupportedOptions(List<Option> options, Ad ad, Map<SupportedFeature, Boolean> supportedFeatures, int adFeaturesMode) {

        // A null or empty list is left untouched; for a non-empty list the ad and its state must
        // be non-null.
        if (!CollectionUtils.isEmpty((options))) {

            // An explicit false for PREMIUM_OPTION empties the list. The later steps still run,
            // and the feature map is still updated.
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION)) {
                options.clear();
            }

            int expirationDelay = ad.getAdState().getExpirationDelay();
            // Modes 0 and 3, and any other value, skip the expiration-based restrictions.
            switch (adFeaturesMode) {
                case 1:
                case 2:
                case 4:
                    disableNotAvailableFeatures(supportedFeatures, expirationDelay);
                    break;
            }


            // For example, in mode 1 with expirationDelay 3, gallery30, daily_bump30 and
            // sub_toplist are now explicitly false. The filters below then remove them, provided
            // the parent boxes are enabled and the ad has no matching services.
            removeUnsupportedTopListOption(options, ad, supportedFeatures, adFeaturesMode);
            removeUnsupportedBumpOption(options, ad, supportedFeatures);
            removeUnsupportedGalleryOption(options, ad, supportedFeatures);
            removeUnsupportedUrgentOption(options, ad, supportedFeatures);

        }
    }

    private static void removeUnsupportedTopListOption(List<Option> options, Ad ad, Map<SupportedFeature, Boolean> supportedFeatures,
                                                       int adFeaturesMode) {

        List<String> services = ad.getAdState().getServices();

        // Modes 0, 2 and 3 never offer top_list. Modes 1 and 4 keep it only when the listbox is
        // explicitly true, the ad has no top_list service, and the sub-feature is not explicitly
        // false. Other modes leave it untouched.
        switch (adFeaturesMode) {
            case 0:
            case 2:
            case 3:
                removeOptionByName(options, "top_list");
                break;
            case 1:
            case 4:
                if (!isFeatureSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_TOP_LISTBOX) || CollectionUtils
                        .contains(services, "top_list")) {
                    removeOptionByName(options, "top_list");
                } else if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_TOP_LISTBOX_TOP_LIST)) {
                    removeOptionByName(options, "top_list");
                }
                break;
        }
    }

    private static void removeUnsupportedBumpOption(List<Option> options, Ad ad, Map<SupportedFeature, Boolean> supportedFeatures) {

        // Here services is dereferenced directly, so it must be non-null, unlike in the top-list
        // check.
        List<String> services = ad.getAdState().getServices();

        // Si la BumpOption n'est pas une des premimum option ou
        if (!isFeatureSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_BUMPBOX)
                // si des options de bump existe deja
                || services.contains("sub_toplist") || services.contains("daily_bump") || services.contains("daily_bump30")
                || services.contains("ldv")) {
            // A listbox that is not explicitly enabled, or any existing bump-type service
            // including ldv, removes all three bump variants together.
            removeOptionByName(options, "daily_bump");
            removeOptionByName(options, "daily_bump30");
            removeOptionByName(options, "sub_toplist");
        } else {
            // On retire les types de bump non suportees
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_BUMPBOX_DAILY_BUMP)) {
                removeOptionByName(options, "daily_bump");
            }
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_BUMPBOX_DAILY_BUMP30)) {
                removeOptionByName(options, "daily_bump30");
            }
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_BUMPBOX_SUB_TOPLIST)) {
                removeOptionByName(options, "sub_toplist");
            }
        }
    }

    private static void removeUnsupportedGalleryOption(List<Option> options, Ad ad, Map<SupportedFeature, Boolean> supportedFeatures) {

        List<String> services = ad.getAdState().getServices();
        List<String> imagesUrls = ad.getImagesUrls();
        List<String> imagesIdsFromServer = ad.getImagesIdsFromServer();
        String thumbUrl = ad.getThumbUrl();

        // Si la GalleryOption n'est pas une des premimum option ou
        if (!isFeatureSupported(supportedFeatures,
                SupportedFeature.PREMIUM_OPTION_GALLERYBOX) || (CollectionUtils
                .isEmpty(imagesUrls) && (CollectionUtils.isEmpty(imagesIdsFromServer) &&
                (TextUtils.isEmpty(thumbUrl)))) || services.contains("gallery") || services.contains("gallery30")) {
            // Both gallery options go when the box is not explicitly enabled, or when the ad has
            // no picture at all (no image URLs, no server image ids and no thumbnail), or when
            // either gallery service is already active.
            removeOptionByName(options, "gallery");
            removeOptionByName(options, "gallery30");
        } else // On retire les types de galerie non suportees
        {
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_GALLERYBOX_GALLERY)) {
                removeOptionByName(options, "gallery");
            }
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_GALLERYBOX_GALLERY30)) {
                removeOptionByName(options, "gallery30");
            }
        }
    }

    private static void removeUnsupportedUrgentOption(List<Option> options, Ad ad, Map<SupportedFeature, Boolean> supportedFeatures) {

        List<String> services = ad.getAdState().getServices();

        // Si la UrgentOption n'est pas une des premimum option OU
        if (!isFeatureSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_URGENTBOX) || services.contains("urgent")) {
            // Removed when the box is not explicitly true or an urgent service exists; otherwise
            // only an explicit false on the sub-feature removes it.
            removeOptionByName(options, "urgent");
        } else // On la retire si elle n'est pas suportee
        {
            if (isFeatureNotSupported(supportedFeatures, SupportedFeature.PREMIUM_OPTION_URGENTBOX_URGENT)) {
                removeOptionByName(options, "urgent");
            }
        }
    }

    /**
     * Removes at most one entry: the last option whose name equals the given name, found by
     * scanning from the end, so earlier duplicates stay. A null option name never matches because
     * equals is called on the argument.
     */
    private static void removeOptionByName(List<Option> options, String name) {

        int optionSize = options.size();
        for (int i = optionSize - 1; i >= 0; i--) {
            Option option = options.get(i);
            if (name.equals(option.getName())) {
                options.remove(i);
                break;
            }
        }
    }

    /**
     * True only for a key present with value true; a key mapped to null would throw when the
     * Boolean is unboxed.
     */
    private static boolean isFeatureSupported(Map<SupportedFeature, Boolean> supportedFeatures, SupportedFeature supportedFeature) {

        return supportedFeatures.containsKey(
                supportedFeature) && supportedFeatures.get(supportedFeature);
    }

    /**
     * True only for an explicit false, so an absent key also yields false here and the sub-option
     * checks then keep the option.
     */
    private static boolean isFeatureNotSupported(Map<SupportedFeature, Boolean> supportedFeatures, SupportedFeature supportedFeature) {

        return supportedFeatures.containsKey(
                supportedFeature) && !supportedFeatures.get(supportedFeature);
    }

    private static void disableNotAvailableFeatures(Map<SupportedFeature, Boolean> supportedFeatures, int expirationDelay) {

        // A delay of zero or below disables all three boxes, which removes gallery, urgent and
        // every bump option downstream. A delay of 0 also falls into the check below.
        if (expirationDelay <= 0) {
            supportedFeatures.put(SupportedFeature.PREMIUM_OPTION_GALLERYBOX, false);
            supportedFeatures.put(SupportedFeature.PREMIUM_OPTION_URGENTBOX, false);
            supportedFeatures.put(SupportedFeature.PREMIUM_OPTION_BUMPBOX, false);
        }

        // En dessous de 7 jours, on nas plus le droit optenir de 30 jours.
        if (expirationDelay < 7) {
            // Below 7, for example 6, the 30-day variants and sub_toplist are disabled while
            // daily_bump and gallery stay allowed; a delay of 7 or more changes nothing.
            supportedFeatures.put(SupportedFeature.PREMIUM_OPTION_GALLERYBOX_GALLERY30, false);
            supportedFeatures.put(SupportedFeature.PREMIUM_OPTION_BUMPBOX_DAILY_BUMP30, false);
            supportedFeatures.put(SupportedFeature.PREMIUM_OPTION_BUMPBOX_SUB_TOPLIST, false);
        }
    }
}
