/*
 * Turns ads, search criteria, payment choices and locations into ordered label arrays and AT
 * Internet level-2 numbers. The ad and search mappers append, in this order, category, place,
 * offer or demand, and a final kind label, skipping or defaulting parts whose data is absent. The
 * payment mapper appends chapter, category, option codes, page and an optional marker.
 * getRegionIdFromLocation is the package-level entry that XitiTracker uses for region levels.
 */
package fr.ixvator.communication.xiti;

import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.util.ArrayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XitiUtils {

    /**
     * Throws, so no instance can be created even through reflection.
     */
    private XitiUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both ad and location must be non-null, since each is dereferenced directly.
     */
    public static String[] mapXitiAdDetailsParameters(Ad ad, Location location) {
        List<String> parameters = new ArrayList<>();

        // A missing category adds nothing, so the array gets shorter and the later labels move
        // forward one position.
        Category category = ad.getCategory();
        if (category != null) {
            parameters.add(category.getId());
        }

        // If the region has departments, the first two characters of the zip code are added, so
        // "75001" gives "75"; a null or one-character zip code adds nothing. A region without
        // departments, or no region at all, adds "0".
        Region region = location.getRegion();
        if (region != null) {
            Department[] departments = region.getDepartments();
            if (!ArrayUtils.isEmpty(departments)) {
                String zipCode = ad.getZipcode();
                if (zipCode != null && zipCode.length() >= 2) {
                    parameters.add(zipCode.subSequence(0, 2).toString());
                }
            } else {
                parameters.add("0");
            }
        } else {
            parameters.add("0");
        }

        OldAdType adType = ad.getAdType();
        // OFFER and LET count as "Offres"; every other ad type counts as "Demandes".
        if (adType != null) {
            parameters.add(adType.equals(OldAdType.OFFER) || adType.equals(OldAdType.LET) ?
                    "Offres" :
                    "Demandes");
        }

        parameters.add(ad.isCompanyAd() ? "detail_pro" : "detail_part");

        return parameters.toArray(new String[parameters.size()]);
    }

    public static String[] mapXitiSearchResultsParameters(SearchResults results,
                                                          SimpleSearchCriteria searchCriteria) {

        List<String> parameters = new ArrayList<>();

        // Only advanced criteria carry a category; plain criteria and a null category both add
        // "0".
        if (searchCriteria instanceof AdvancedSearchCriteria) {
            AdvancedSearchCriteria advancedSearchCriteria = (AdvancedSearchCriteria) searchCriteria;
            Category category = advancedSearchCriteria.getCategory();
            if (category != null) {
                parameters.add(category.getId());
            } else {
                parameters.add("0");
            }
        } else {
            parameters.add("0");
        }

        // A null location or null scope adds no label. A specific scope adds the department code,
        // or "aucun" when there is no department.
        Location location = searchCriteria.getLocation();
        if (location != null) {
            LocationScope locationScope = location.getLocationScope();
            if (locationScope != null) {
                switch (locationScope) {
                    case GLOBAL:
                        parameters.add("france");
                        break;
                    case NEIGHBORING:
                        parameters.add("voisines");
                        break;
                    case SPECIFIC:
                        Department department = location.getDepartment();
                        if (department != null) {
                            parameters.add(department.getDptCode());
                        } else {
                            parameters.add("aucun");
                        }
                        break;
                }
            }
        }

        OldAdType adType = searchCriteria.getAdType();
        if (adType != null) {
            parameters.add(adType.equals(OldAdType.OFFER) || adType.equals(OldAdType.LET) ?
                    "Offres" :
                    "Demandes");
        }

        boolean isPrivateAd = searchCriteria.isPrivateAd();
        boolean isCompanyAd = searchCriteria.isCompanyAd();

        // The branches are checked in order. No ads at all comes first. Next is a company-only or
        // private-only search that found no ads of that kind. Otherwise the label names the
        // requested kinds. Example: private only, 5 ads, 2 private gives "listing_part". With both
        // flags false and some ads, the result is "listing_pro".
        if (results.getNumberOfAds() < 1) {
            parameters.add("no_ads");
        } else if (isCompanyAd
                && !isPrivateAd
                && results.getNumberOfCompanyAds() < 1) {
            parameters.add("no_ads_pro");
        } else if (!isCompanyAd
                && isPrivateAd
                && results.getNumberOfPrivateAds() < 1) {
            parameters.add("no_ads_part");
        } else if (isPrivateAd && isCompanyAd) {
            parameters.add("listing_gen");
        } else if (isPrivateAd) {
            parameters.add("listing_part");
        } else {
            parameters.add("listing_pro");
        }

        return parameters.toArray(new String[parameters.size()]);
    }

    public static String[] mapXitiPaymentParameters(String chapter,
                                                    String adCategory,
                                                    Map<String, String> selectedFeatures,
                                                    String page,
                                                    int paymentCaller) {
        List<String> parameters = new ArrayList<>();

        parameters.add(chapter);
        parameters.add(adCategory);

        if (selectedFeatures != null) {
            parameters.addAll(mapXitiPaymentOptions(selectedFeatures));
        }

        parameters.add(page);
        // A caller value of 2 appends a trailing "MO" after the page.
        if (2 == paymentCaller) {
            parameters.add("MO");
        }

        return parameters.toArray(new String[parameters.size()]);
    }

    private static List<String> mapXitiPaymentOptions(Map<String, String> selectedFeatures) {
        List<String> paymentOptions = new ArrayList<>();

        // At most one code is added per group: gallery30 wins over gallery, and daily_bump30 wins
        // over sub_toplist, which wins over daily_bump.
        if (!selectedFeatures.isEmpty()) {
            if (selectedFeatures.containsKey("top_list")) {
                paymentOptions.add("TDL");
            }

            if (selectedFeatures.containsKey("gallery30")) {
                paymentOptions.add("ALU30");
            } else if (selectedFeatures.containsKey("gallery")) {
                paymentOptions.add("ALU7");
            }

            if (selectedFeatures.containsKey("daily_bump30")) {
                paymentOptions.add("DB30");
            } else if (selectedFeatures.containsKey("sub_toplist")) {
                paymentOptions.add("WB");
            } else if (selectedFeatures.containsKey("daily_bump")) {
                paymentOptions.add("DB7");
            }

            if (selectedFeatures.containsKey("urgent")) {
                paymentOptions.add("Urgent");
            }

            // An edit prefixes the first code with "MO+", so top_list with edit gives "MO+TDL",
            // and edit alone gives "MO".
            if (selectedFeatures.containsKey("edit")) {
                if (paymentOptions.isEmpty()) {
                    paymentOptions.add("MO");
                } else {
                    paymentOptions.set(0, String.format("%s+%s", "MO", paymentOptions.get(0)));
                }
            }
        }

        return paymentOptions;
    }

    /**
     * return a int that be used in level2.
     * Region ids above 22 are shifted by 5.
     *
     * @param regionId : the region id
     * @return the level for xiti
     */
    public static int getLevelFromRegionId(String regionId) {
        // The id must be a decimal integer or parseInt throws. For example, "22" stays 22 and "23"
        // becomes 28.
        int region = Integer.parseInt(regionId);
        if (region > 22) {
            region += 5;
        }
        return region;
    }

    /**
     * Returns -1 when the location, its region or the region id is null; the builder treats -1 as
     * having no level.
     */
    static int getRegionIdFromLocation(Location location) {
        if (location != null) {
            Region region = location.getRegion();
            if (region != null) {
                String regionId = region.getId();
                if (regionId != null) {
                    return getLevelFromRegionId(regionId);
                }
            }
        }

        return -1;
    }
}
