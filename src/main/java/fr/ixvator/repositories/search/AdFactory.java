/*
 * Builds the core Ad model from two response types: a dashboard ad and a search API ad. Both
 * public from overloads start from an empty Ad and run the same extraction chain on their shared
 * AbstractApiAd base: identity and category, ad type, price, owner, location, images and
 * attributes. Each overload then adds its own parts. Dashboard ads get options, stats and a
 * remaining-days label. API ads get options, a deposit-date label and the featured flag. Most
 * extractors skip their section when the source part is null, which leaves Ad at its defaults.
 * Reference data comes from ReferenceRepository, localized text from Context, and the two shared
 * date formats are used only while locked.
 */
package fr.ixvator.repositories.search;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.ui.AdPriceFormatter;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AdDetailFeature;
import fr.ixvator.core.ad.GeoProvider;
import fr.ixvator.core.ad.GeoSource;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.core.search.OwnerResponse;
import fr.ixvator.repositories.R;
import fr.ixvator.repositories.common.models.AbstractApiAd;
import fr.ixvator.repositories.dashboardads.models.DashboardAd;
import fr.ixvator.repositories.dashboardads.models.DashboardOptions;
import fr.ixvator.repositories.dashboardads.models.Stats;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.models.response.ApiAd;
import fr.ixvator.repositories.search.models.response.ApiLocation;
import fr.ixvator.repositories.search.models.response.Attribute;
import fr.ixvator.repositories.search.models.response.Images;
import fr.ixvator.repositories.search.models.response.Options;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static fr.ixvator.libraries.standardlibraryextensions.StringUtils.isNullOrEmpty;

/**
 * Factory to perform the conversion between {@link ApiAd} to {@link Ad}.
 */
public class AdFactory {

    /**
     * SimpleDateFormat is not thread-safe, so these shared static instances are only used while
     * synchronized on them. The received format has no time zone in its pattern, so it reads dates in
     * the device's default zone.
     */
    private static final SimpleDateFormat RECEIVED_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
    private static final SimpleDateFormat NEEDED_DATE_FORMAT = new SimpleDateFormat("dd MMMM", Locale.FRANCE);

    /**
     * The constructor throws, so even a reflective call cannot create an instance and every use
     * goes through the static methods.
     */
    private AdFactory() {
        throw new UnsupportedOperationException();
    }

    /**
     * Creates a new ad from a dashboard ad
     *
     * @param context The activity context
     * @param referenceRepository The reference repository
     * @param dashboardAd The model to convert
     *
     * @return A new ad model
     */
    @NonNull
    public static Ad from(@NonNull Context context, @NonNull ReferenceRepository referenceRepository, @NonNull DashboardAd dashboardAd) {
        Ad ad = new Ad();
        // Both paths write the formatted date field, but with different meanings: here it becomes
        // a remaining-days label, while the API path stores a deposit time. The featured flag is
        // set by the dashboard extractOptions overload.
        extractCommonInformation(ad, dashboardAd, referenceRepository);
        extractOptions(ad, dashboardAd);
        extractStats(ad, dashboardAd);
        extractExpirationDate(context, ad, dashboardAd);
        return ad;
    }

    /**
     * Creates a new ad from an api ad
     *
     * @param context The activity context
     * @param referenceRepository The reference repository
     * @param apiAd The model to convert
     *
     * @return A new ad model
     */
    @NonNull
    public static Ad from(@NonNull Context context, @NonNull ReferenceRepository referenceRepository, @NonNull ApiAd apiAd) {
        Ad ad = new Ad();
        extractCommonInformation(ad, apiAd, referenceRepository);
        extractOptions(ad, apiAd);
        // Unlike the dashboard path, featured comes from the ad itself rather than from its
        // options, so it is set separately after options are applied.
        extractDepositDate(context, ad, apiAd);
        ad.setFeatured(apiAd.isFeatured());
        return ad;
    }

    /**
     * Every step writes different Ad fields, except that extractAdType can override its first
     * choice using a lease_type attribute inside the same call.
     */
    private static void extractCommonInformation(@NonNull Ad ad, @NonNull AbstractApiAd apiAd, @NonNull ReferenceRepository referenceRepository) {
        extractPrimaryInformation(ad, apiAd, referenceRepository);
        extractAdType(ad, apiAd);
        extractPrice(ad, apiAd);
        extractOwner(ad, apiAd);
        extractLocalisation(ad, apiAd, referenceRepository);
        extractImages(ad, apiAd);
        extractAttributes(ad, apiAd);
    }

    private static void extractPrimaryInformation(@NonNull Ad ad, @NonNull AbstractApiAd apiAd, @NonNull ReferenceRepository referenceRepository) {
        // The id is set before the category lookup so that the error logged for a missing category
        // can include it.
        ad.setId(apiAd.getListId());
        extractAdCategory(ad, apiAd, referenceRepository);
        ad.setSubject(apiAd.getSubject());
        ad.setHasPhone(apiAd.hasPhone());
        ad.setBody(apiAd.getBody());
        ad.setUrl(apiAd.getUrl());
    }

    private static void extractAdCategory(@NonNull Ad ad, @NonNull AbstractApiAd apiAd, @NonNull ReferenceRepository referenceRepository) {
        String categoryId = apiAd.getCategoryId();
        OldCategory category = referenceRepository.getCategoryById(categoryId);
        // A missing category is only logged. Conversion continues, and the null category is still
        // stored on the ad.
        if (category == null) {
            LBCLogger.r(new IllegalArgumentException("Retrieved Category for id " + categoryId + " is null, something is wrong ! The ad id is " + ad.getId()));
        }
        ad.setCategory(category);
    }

    /**
     * The ad type maps "demand" to APPLICATION and "offer" to OFFER, and any other value leaves
     * the default. A lease_type attribute then overrides it, so an "offer" with lease_type "rent"
     * ends as RENT. Only the first matching attribute counts, even when its value is empty or
     * unknown, because the loop breaks after it.
     */
    private static void extractAdType(@NonNull Ad ad, @NonNull AbstractApiAd apiAd) {
        if (!isNullOrEmpty(apiAd.getAdType())) {
            switch (apiAd.getAdType()) {
                case "demand":
                    ad.setAdType(OldAdType.APPLICATION);
                    break;
                case "offer":
                    ad.setAdType(OldAdType.OFFER);
                    break;
                default:
                    break;
            }
        }
        List<Attribute> attributes = apiAd.getAttributes();
        if (CollectionUtils.isEmpty(attributes)) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute.getKey().equalsIgnoreCase("lease_type")) {
                String value = attribute.getValue();
                if (!isNullOrEmpty(value)) {
                    switch (value) {
                        case "rent":
                            ad.setAdType(OldAdType.RENT);
                            break;
                        case "let":
                            ad.setAdType(OldAdType.LET);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
        }
    }

    @VisibleForTesting
    static void extractPrice(@NonNull Ad ad, @NonNull AbstractApiAd apiAd) {
        // Only arrays of length 1 or 2 set anything. {100} becomes a single price formatted with
        // the two-argument call, and {100, 200} becomes format(100) + " - " + format(200) stored
        // as a range. Empty arrays and arrays with three or more values leave both fields unset.
        int[] price = apiAd.getPrice();
        if (price == null) {
            return;
        }
        if (price.length == 1) {
            ad.setPrice(AdPriceFormatter.format(price[0], false));
        } else if (price.length == 2) {
            ad.setPriceRangeFormatted(AdPriceFormatter.format(price[0]) + " - " + AdPriceFormatter.format(price[1]));
        }
    }

    private static void extractOwner(@NonNull Ad ad, @NonNull AbstractApiAd apiAd) {
        OwnerResponse ownerResponseAd = apiAd.getOwner();
        // Without an owner, the company flag, store, user, salesman refusal, name and siren fields
        // all keep their defaults.
        if (ownerResponseAd != null) {
            ad.setCompanyAd(ownerResponseAd.isProAd());
            ad.setStoreId(ownerResponseAd.getStoreId());
            ad.setUserId(ownerResponseAd.getUserId());
            ad.setSalesmanNotAllowed(ownerResponseAd.refuseSalesmen());
            ad.setName(ownerResponseAd.getName());
            ad.setSiren(ownerResponseAd.getSiren());
        }
    }

    private static void extractLocalisation(@NonNull Ad ad, @NonNull AbstractApiAd apiAd, @NonNull ReferenceRepository referenceRepository) {
        ApiLocation apiLocation = apiAd.getLocation();
        if (apiLocation == null) {
            return;
        }
        ad.setCity(apiLocation.getCityLabel());
        ad.setLatitude(apiLocation.getLat());
        ad.setLongitude(apiLocation.getLon());

        // Region, department and zip code are written into the Location returned by the ad, so
        // that object must already exist.
        Location location = ad.getLocation();
        String regionId = apiLocation.getRegionId();
        // The region lookup runs only for a non-empty id. A null result is still stored as the
        // region, and the department is looked up only inside a region that was found.
        if(!isNullOrEmpty(regionId)) {
            Region region = referenceRepository.getRegionById(regionId);
            location.setRegion(region);
            if (region != null) {
                location.setDepartment(region.getDepartmentById(apiLocation.getDepartmentId()));
            }
        }

        final String zipCode = apiLocation.getZipcode();
        // The zip code is kept in two places, on the nested Location and directly on the ad, and
        // both receive the same value, possibly null.
        location.setZipCode(zipCode);
        ad.setZipcode(zipCode);

        String source = apiLocation.getSource();
        // Source and provider strings are converted to their enums only when present, so absent
        // values never reach fromValue.
        if (!isNullOrEmpty(source)) {
            ad.setGeoSource(GeoSource.fromValue(source));
        }

        String provider = apiLocation.getProvider();
        if (!isNullOrEmpty(provider)) {
            ad.setGeoProvider(GeoProvider.fromValue(provider));
        }

        ad.setShape(apiLocation.isShape());
    }

    private static void extractImages(@NonNull Ad ad, @NonNull AbstractApiAd apiAd) {
        Images images = apiAd.getImages();
        if (images != null) {
            ad.setImageCount(images.getImageCount());
            ad.setThumbUrl(images.getThumbUrl());
            // When images are present, null URL lists are replaced by empty lists, so these
            // setters never receive null. Without images, none of the image fields are touched.
            ad.setImagesUrls(images.getUrls() != null ? images.getUrls() : new ArrayList<>());
            ad.setHighQualityImagesUrls(images.getGalleryUrls() != null ? images.getGalleryUrls() : new ArrayList<>());
        }
    }

    private static void extractAttributes(@NonNull Ad ad, @NonNull AbstractApiAd apiAd) {
        List<Attribute> attrs = apiAd.getAttributes();
        if (!CollectionUtils.isEmpty(attrs)) {
            // Every attribute becomes a feature, with the fifth constructor argument always null.
            // The two special keys also copy their value label to dedicated fields, and if a key
            // repeats, the last occurrence wins. An empty or null attribute list leaves the
            // parameters unset.
            List<AdDetailFeature> parameters = new ArrayList<>();
            for (Attribute attr : attrs) {
                parameters.add(new AdDetailFeature(attr.getKey(), attr.getValue(), attr.getKeyLabel(), attr.getValueLabel(), null, attr.isGeneric()));
                if (TextUtils.equals(attr.getKey(), "pro_rates_link")) {
                    ad.setAgencyRatesLink(attr.getValueLabel());
                }
                if (TextUtils.equals(attr.getKey(), "zalroren_redirect")) {
                    ad.setZalroRenRedirect(attr.getValueLabel());
                }
            }
            ad.setParameters(parameters);
        }
    }

    private static void extractOptions(@NonNull Ad ad, @NonNull ApiAd apiAd) {
        Options options = apiAd.getOptions();
        if (options != null) {
            ad.setUrgent(options.isUrgent());
            ad.setHasPhotosup(options.isPhotosup());
            ad.setPackBooster(options.isBooster());
            ad.setTopList(options.isTopList());
        }
    }

    private static void extractDepositDate(@NonNull Context context, @NonNull Ad ad, @NonNull ApiAd apiAd) {
        // Today and yesterday come from the device clock. Subtracting one day of the year lets
        // Calendar roll back across a year boundary.
        Calendar currentCalendar = Calendar.getInstance();
        Calendar yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);

        Calendar adCalendar = Calendar.getInstance();
        try {
            synchronized (RECEIVED_DATE_FORMAT) {
                // If parsing fails, the method logs the error and returns, so the ad keeps no
                // formatted date.
                adCalendar.setTime(RECEIVED_DATE_FORMAT.parse(apiAd.getIndexDate()));
            }
        } catch (ParseException e) {
            LBCLogger.d(e, "There's an error on date parsing");
            return;
        }

        String datePart;
        // The label is "today" or "yesterday" from resources. Anything older falls back to the day
        // number and full French month name from NEEDED_DATE_FORMAT.
        if (isSameDay(currentCalendar, adCalendar)) {
            datePart = context.getString(R.string.common_today_first_letter_capitalize);
        } else if (isSameDay(yesterdayCalendar, adCalendar)) {
            datePart = context.getString(R.string.common_yesterday_first_letter_capitalize);
        } else {
            synchronized (NEEDED_DATE_FORMAT) {
                datePart = NEEDED_DATE_FORMAT.format(adCalendar.getTime());
            }
        }

        // The hour is not padded but the minute is: 9 hours and 5 minutes gives "<label> 9:05".
        ad.setFormattedDate(String.format(Locale.FRANCE, "%s %d:%02d", datePart,
                adCalendar.get(Calendar.HOUR_OF_DAY), adCalendar.get(Calendar.MINUTE)));
    }

    /**
     * Comparing the year and day of year is enough because every Calendar here comes from
     * Calendar.getInstance() and so shares the default zone.
     */
    private static boolean isSameDay(@NonNull Calendar first, @NonNull Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    private static void extractExpirationDate(@NonNull Context context, @NonNull Ad ad, @NonNull DashboardAd dashboardAd) {
        String expirationDate = dashboardAd.getExpirationDate();
        // A missing or empty expiration date leaves the formatted date unset, as does a parse
        // failure below.
        if (isNullOrEmpty(expirationDate)) {
            return;
        }

        Calendar expirationCalendar = Calendar.getInstance();
        try {
            synchronized (RECEIVED_DATE_FORMAT) {
                expirationCalendar.setTime(RECEIVED_DATE_FORMAT.parse(expirationDate));
            }
        } catch (ParseException e) {
            LBCLogger.d(e, "There's an error on date parsing");
            return;
        }

        long remainingMs = expirationCalendar.getTimeInMillis() - System.currentTimeMillis();
        // The remaining time is rounded to the nearest whole day: 36 hours left gives 2, and 11
        // hours left gives 0. Time already past gives zero or a negative count, and that count
        // also picks the plural form.
        int daysCount = Math.round(remainingMs / (1000f * 60 * 60 * 24));

        // daysCount serves both to pick the plural form and as the number inserted into the text.
        ad.setFormattedDate(context.getResources().getQuantityString(R.plurals.common_ad_remaining_days, daysCount,
                daysCount));
    }

    private static void extractOptions(@NonNull Ad ad, @NonNull DashboardAd dashboardAd) {
        // Field names differ between the two models: bump sets the top list, more photos sets
        // photosup, and featured eligibility sets the Alu option. Null options leave every one of
        // these flags at the Ad defaults.
        DashboardOptions options = dashboardAd.getDashboardOptions();
        if (options != null) {
            ad.setUrgent(options.getHasUrgent());
            ad.setFeatured(options.getHasFeatured());
            ad.setHasPhotosup(options.getHasMorePhotos());
            ad.setPackBooster(options.getHasBooster());
            ad.setTopList(options.getHasBump());
            ad.setEligibleToUrgentOption(options.getEligibleToUrgent());
            ad.setEligibleToBumpOption(options.getEligibleToBump());
            ad.setEligibleToPhotoSupOption(options.getEligibleToMorePhotos());
            ad.setEligibleToAluOption(options.getEligibleToFeatured());
        }
    }

    private static void extractStats(@NonNull Ad ad, @NonNull DashboardAd dashboardAd) {
        Stats stats = dashboardAd.getStats();
        // Message, call, view and redirect counts are copied only when stats exist. Otherwise, the
        // ad's stat fields keep their defaults.
        if (stats != null) {
            ad.setMailStat(stats.getMessagesCount());
            ad.setPhoneStat(stats.getCallsCount());
            ad.setViewStat(stats.getViewsCount());
            ad.setProRedirectionStat(stats.getRedirectsCount());
        }
    }
}
