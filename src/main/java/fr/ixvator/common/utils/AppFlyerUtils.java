/*
 * Builds maps of analytics parameters from a search request, an ad or an ad deposit. Each public
 * method creates a fresh map and passes it to private overloads, chosen by argument type, that
 * write the "category", "sub-category" and "region" keys. The category overloads differ in how
 * they find the parent. The search path asks the repository for it, while the older category type
 * carries the parent id itself. Missing inputs simply leave keys out, so the map can be empty.
 */
package fr.ixvator.common.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utils for AppFlyer
 */
public final class AppFlyerUtils {

    private AppFlyerUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Get the appFlyer Parameters based on the search request
     * @param searchRequestModel searchRequestModel
     * @param referenceRepository referenceRepository
     * @return A simple map of the appFlyer Parameters based on the search request
     */
    public static Map<String, Object> getAppFlyerParameters(@NonNull final SearchRequestModel searchRequestModel, @NonNull final ReferenceRepository referenceRepository) {
        Map<String, Object> appFlyerParams = new HashMap<>();

        // The repository argument picks the overload that looks up the parent category.
        getAppFlyerParameters(searchRequestModel.getCategory(), appFlyerParams, referenceRepository);
        // The region list overload reads only the first region.
        getAppFlyerParameters(searchRequestModel.getRegions(), appFlyerParams);

        return appFlyerParams;
    }

    /**
     * Get the appFlyer Parameters based on the ad
     * @return A simple map of the appFlyer Parameters based on the ad
     */
    public static Map<String, Object> getAppFlyerParameters(@NonNull final Ad ad) {
        Map<String, Object> appFlyerParams = new HashMap<>();
        getAppFlyerParameters(ad.getCategory(), appFlyerParams);
        getAppFlyerParameters(ad.getLocation(), appFlyerParams);

        return appFlyerParams;
    }

    /**
     * Get the appFlyer Parameters based on the ad deposit
     * @return A simple map of the appFlyer Parameters based on the ad deposit
     */
    public static Map<String, Object> getAppFlyerParameters(@NonNull final AdDeposit adDeposit) {
        Map<String, Object> appFlyerParams = new HashMap<>();

        getAppFlyerParameters(adDeposit.getCategory(), appFlyerParams);
        getAppFlyerParameters(adDeposit.getLocation(), appFlyerParams);

        return appFlyerParams;
    }


    /**
     * Puts the region id from the location's region; a null location or region adds nothing.
     */
    private static void getAppFlyerParameters(@Nullable final Location location, @NonNull final Map<String, Object> appFlyerParams) {
        if (location != null) {
            Region region = location.getRegion();
            if (region != null) {
                appFlyerParams.put("region", region.getId());
            }
        }
    }

    /**
     * An empty list or a null first element adds no region key; later regions are ignored.
     */
    private static void getAppFlyerParameters(@NonNull final List<Region> regionList, @NonNull final Map<String, Object> appFlyerParams) {
        if (!CollectionUtils.isEmpty(regionList)) {
            Region region = regionList.get(0);
            if (region != null) {
                appFlyerParams.put("region", region.getId());
            }
        }
    }

    /**
     * An empty or null parent id means the category is top level, e.g. id "5" alone gives category
     * "5". Parent "2" with id "5" gives category "2" and sub-category "5".
     */
    private static void getAppFlyerParameters(@Nullable final OldCategory category, @NonNull final Map<String, Object> appFlyerParams) {
        if (category != null) {
            String categoryId = category.getCategoryParentId();
            if(StringUtils.isNullOrEmpty(categoryId)) {
                appFlyerParams.put("category", category.getId());
            } else {
                appFlyerParams.put("category", categoryId);
                appFlyerParams.put("sub-category", category.getId());
            }
        }
    }

    /**
     * With a parent found, the parent's id goes under "category" and this one's under
     * "sub-category". Without one, this id alone goes under "category".
     */
    private static void getAppFlyerParameters(@Nullable final Category category,
                                              @NonNull final Map<String, Object> appFlyerParams, @NonNull final ReferenceRepository referenceRepository) {
        if (category != null) {
            Category parentCategory = referenceRepository.getSearchParentCategory(category);
            if(parentCategory != null) {
                appFlyerParams.put("category", parentCategory.getCategoryId());
                appFlyerParams.put("sub-category", category.getCategoryId());
            } else {
                appFlyerParams.put("category", category.getCategoryId());
            }
        }
    }
}
