/*
 * Turns ad JSON into Ad entities, either as a full ad-detail record from a JSON string or as a
 * shorter list entry from a JSON object. Both process overloads fill the same Ad fields through
 * the inherited JSON helpers. Category, region and department are resolved against the reference
 * repository and service given to the constructor. Both overloads finish with mapValdeRia for the
 * view, mail, phone and redirect counters. setRenveLioIds must be called before any mapping,
 * because both paths check each ad id against that collection to set the saved flag;
 * PriceParamsMapper separately reads a category's price label from a price-parameters object.
 */
package fr.ixvator.mappers;

import android.text.TextUtils;
import android.text.format.DateUtils;

import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.AdDetailFeature;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Department;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.entities.ShopInfo;
import fr.ixvator.entities.calendar.Availability;
import fr.ixvator.entities.calendar.AvailabilityCalendar;
import fr.ixvator.entities.carto.GeoProvider;
import fr.ixvator.entities.carto.GeoSource;
import fr.ixvator.entities.carto.MapMode;
import fr.ixvator.entities.enumeration.AdCurrentState;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.ExcludedFeatureFromAdDetail;
import fr.ixvator.entities.utils.comparator.AdDetailFeatureComparator;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.LBCLogger;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mapping object between json and Ad objects graph.
 */
public class AdEntityMapper extends AbstractEntityMapper<Ad> {

    /**
     * TAG for logs.
     */
    private static final String TAG = AdEntityMapper.class.getCanonicalName();

    /**
     * Allow to check if an ad is favorite.
     */
    private Collection<String> mRenveLioIds;

    /**
     * Repository to retrieve objects from reference.
     */
    private ReferenceRepository mReferenceRepository;

    /**
     * Service to retrieve objects from reference.
     */
    private ReferenceService mReferenceService;

    /**
     * Constructor.
     *
     * @param referenceRepository the repository used to retrieve some data about reference.
     * @param referenceService Service used to retrieve reference data (location)
     */
    public AdEntityMapper(final ReferenceRepository referenceRepository, final ReferenceService referenceService) {
        // The repository resolves categories and feature parameters; the service resolves regions
        // by id.
        mReferenceRepository = referenceRepository;
        mReferenceService = referenceService;
    }

    /**
     * Builds a detail Ad from a JSON string. A "not a valid category or type of ad" status yields
     * a disabled Ad with no other fields; otherwise fields are read key by key, parameters are
     * split into listed features or ad fields, and the location is completed from city and
     * zipcode.
     */
    @Override
    protected Ad process(final String jsonString) throws LBCException {
        // Every LBCException or NullPointerException raised below is caught at the end and
        // rethrown as an ERROR_WITH_MESSAGE LBCException carrying the caught exception's message,
        // so the ERROR_PROTOCOL types used inside never reach the caller.
        try {
            JSONObject jsonObject = getJsonObject(jsonString);
            Ad ad = new Ad();

            String status = jsonObject.optString("status");
            // A disabled ad is still returned normally, but only when the response also carries a
            // non-empty "total".
            if ((status != null) && (status.contains("NOT A VALID CATEGORY OR TYPE OF AD"))) {
                String total = jsonObject.optString("total");
                if (total.equals("")) {
                    throw new LBCException(ErrorType.ERROR_PROTOCOL, "");
                }
                ad.getAdState().setCurrentState(AdCurrentState.DISABLED);
            } else {

                ad.setId(convertHtml(getJsonStringForKey(jsonObject, "list_id")));
                ad.setSubject(convertHtml(getJsonStringForKey(jsonObject, "subject")));
                ad.setBody(convertHtml(getJsonStringForKey(jsonObject, "body")));

                // setRenveLioIds must be called before mapping, or this line throws a
                // NullPointerException that is rethrown as an LBCException.
                ad.setSaved(mRenveLioIds.contains(ad.getId()));

                if (!jsonObject.isNull("phone")) {
                    ad.setPhone(getJsonStringForKey(jsonObject, "phone"));
                }

                // A missing or non-boolean "has_phone" counts as false.
                ad.setHasPhone(jsonObject.optBoolean("has_phone", false));
                ad.setFormattedDate(convertHtml(getJsonStringForKey(jsonObject, "formatted_date")));
                // Only the exact string "1" marks a company ad; "true" or "0" do not.
                ad.setCompanyAd(convertHtml(getJsonStringForKey(jsonObject, "company_ad")).equals("1"));
                ad.setStoreId(convertHtml(getJsonStringForKey(jsonObject, "store_id")));

                // Coordinates are set only when their key exists; a present but non-numeric value
                // becomes 0.
                if (jsonObject.has("latitude")) {
                    ad.setLatitude(jsonObject.optDouble("latitude", 0d));
                }

                if (jsonObject.has("longitude")) {
                    ad.setLongitude(jsonObject.optDouble("longitude", 0d));
                }

                // An absent, JSON-null or empty "geo_source" leaves the geo source unset, which
                // then selects POLYGON below.
                if (jsonObject.has("geo_source") && !jsonObject.isNull("geo_source")) {
                    String geoSourceValue = getJsonStringForKey(jsonObject, "geo_source");
                    if (!geoSourceValue.equals("")) {
                        ad.setGeoSource(GeoSource.getGeoSourceByValue(geoSourceValue));
                    }
                }
                if (jsonObject.has("geo_provider")) {
                    ad.setGeoProvider(GeoProvider.getGeoProviderByValue(getJsonStringForKey(jsonObject, "geo_provider")));
                }

                // ADDRESS, USER and DEVICE sources show a PIN; every other source, or none, shows
                // a POLYGON.
                GeoSource geoSource = ad.getGeoSource();
                if (geoSource != null) {
                    switch (geoSource) {
                        case ADDRESS:
                        case USER:
                        case DEVICE:
                            ad.setMapMode(MapMode.PIN);
                            break;
                        default:
                            ad.setMapMode(MapMode.POLYGON);
                    }
                } else {
                    ad.setMapMode(MapMode.POLYGON);
                }

                // A category id unknown to the repository aborts the mapping, since later steps
                // such as getPriceUnit read the category.
                String categoryId = getJsonStringForKey(jsonObject, "category_id");
                Category category = mReferenceRepository.getCategoryById(categoryId);
                if (category == null) {
                    throw new LBCException(ErrorType.ERROR_PROTOCOL, ("Category with id: " + categoryId + " not found"));
                }
                ad.setCategory(category);

                ad.setName(convertHtml(getJsonStringForKey(jsonObject, "name")));

                if (!jsonObject.isNull("zipcode")) {
                    ad.setZipcode(getJsonStringForKey(jsonObject, "zipcode"));
                }

                // An unrecognised "type" value aborts the mapping in the same way as an unknown
                // category.
                String adTypeValue = getJsonStringForKey(jsonObject, "type");

                OldAdType adType = OldAdType.getAdTypeByValue(adTypeValue);
                if (adType == null) {
                    throw new LBCException(ErrorType.ERROR_PROTOCOL, ("No ad type matching value:" + adTypeValue));
                }
                ad.setAdType(adType);

                // Each flag is written only when its key exists; matching "1" ignores case, and
                // any other value sets it to false.
                if (jsonObject.has("urgent")) {
                    ad.setUrgent(getJsonStringForKey(jsonObject, "urgent").equalsIgnoreCase("1"));
                }

                if (jsonObject.has("booster")) {
                    ad.setPackBooster(getJsonStringForKey(jsonObject, "booster").equalsIgnoreCase("1"));
                }
                if (jsonObject.has("sub_toplist")) {
                    ad.setSubTopList(getJsonStringForKey(jsonObject, "sub_toplist").equalsIgnoreCase("1"));
                }

                if (jsonObject.has("gallery")) {
                    ad.setGallery(getJsonStringForKey(jsonObject, "gallery").equalsIgnoreCase("1"));
                }

                // An absent "imported" key means not imported.
                ad.setImported(jsonObject.has("imported") && getJsonStringForKey(jsonObject, "imported").equalsIgnoreCase("1"));
                // org.json isNull is true for a missing key as well as JSON null, so an ad without
                // "no_salesmen" is treated as refusing salesmen.
                ad.setSalesmanNotAllowed(jsonObject.isNull("no_salesmen") || getJsonStringForKey(jsonObject, "no_salesmen").equalsIgnoreCase("1"));

                if (!jsonObject.isNull("price")) {
                    ad.setPrice(getJsonStringForKey(jsonObject, "price"));
                }

                if (!jsonObject.isNull("price_range_formatted")) {
                    ad.setPriceRangeFormatted(convertHtml(getJsonStringForKey(jsonObject, "price_range_formatted")));
                }

                // Image URLs keep their array order; null or empty entries are dropped, so the
                // list can be shorter than the JSON array.
                if (jsonObject.has("images")) {

                    List<String> urls = new ArrayList<>();

                    JSONArray adPictures = getJsonArrayForKey(jsonObject, "images");

                    int size = adPictures.length();

                    for (int i = 0; i < size; i++) {
                        String imgUrl = (String) adPictures.opt(i);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            urls.add(imgUrl);
                        }
                    }

                    ad.setImagesUrls(urls);
                }

                // The location is created only from "region"; without it the ad has no Location,
                // and neither the department nor the city completion below is applied.
                if (jsonObject.has("region")) {

                    Region region = mReferenceService.findById(Region.class, getJsonStringForKey(jsonObject, "region"));
                    Location location = new Location();
                    location.setRegion(region);

                    // If insertion has a department, we set it. Else no department is set.
                    if (jsonObject.has("department")) {
                        // The department is looked up inside the resolved region by its
                        // ad-insertion id.
                        Department department = region.getDepartmentByAdInsertionId((getJsonStringForKey(jsonObject, "department")));
                        location.setDepartment(department);
                    }
                    ad.setLocation(location);
                }

                // Set shop informations.
                if (jsonObject.has("in_boutique") && "1".equals(getJsonStringForKey(jsonObject, "in_boutique"))) {
                    ad.setInShop(true);
                    ShopInfo shopInfo = new ShopInfo();
                    // The shop's region id comes from the location built above, so an
                    // "in_boutique" ad without "region" throws a NullPointerException that ends as
                    // an LBCException.
                    shopInfo.setRegionId(ad.getLocation().getRegion().getId());
                    shopInfo.setStoreId(ad.getStoreId());

                    if (jsonObject.has("boutique_id")) {
                        shopInfo.setId(getJsonStringForKey(jsonObject, "boutique_id"));
                    }

                    if (jsonObject.has("boutique_thumb_url")) {
                        shopInfo.setThumbUrl(getJsonStringForKey(jsonObject, "boutique_thumb_url"));
                    }
                    // If "boutique_date_end" cannot be parsed, the stack trace is printed and the
                    // shop keeps no expiration date; the shop info is still attached.
                    try {
                        String myDate = getJsonStringForKey(jsonObject, "boutique_date_end");

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
                        Date date = format.parse(myDate);

                        shopInfo.setExpirationDate(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    ad.setShopInfo(shopInfo);
                }

                if (jsonObject.has("zalroren_redirect")) {
                    ad.setZalroRenRedirect(getJsonStringForKey(jsonObject, "zalroren_redirect"));
                }

                // Each parameter goes either to the parameter list or, for features listed in
                // ExcludedFeatureFromAdDetail, into dedicated Ad fields.
                if (jsonObject.has("parameters")) {

                    List<AdDetailFeature> adDetailFeatures = new ArrayList<>();

                    JSONArray adParams = getJsonArrayForKey(jsonObject, "parameters");

                    int adParamsCount = adParams.length();

                    for (int j = 0; j < adParamsCount; j++) {
                        // A fresh AdDetailFeatureMapper is built per entry; entries it maps to
                        // null are skipped.
                        AdDetailFeature adDetailFeature = new AdDetailFeatureMapper(mReferenceRepository).map(getJsonStringForPosition(adParams, j));

                        if (adDetailFeature != null) {

                            LBCLogger.d(TAG, "adDetailFeature id : " + adDetailFeature.getId());

                            // Excluded features are mapped onto the ad instead of being listed as parameters
                            ExcludedFeatureFromAdDetail excludedFeature = ExcludedFeatureFromAdDetail.getExcludedFeaturesFromFeaturesById(adDetailFeature.getId());
                            if (excludedFeature == null) {
                                adDetailFeatures.add(adDetailFeature);
                            } else {
                                switch (excludedFeature) {
                                    // The city label always replaces the formatted location label,
                                    // whatever order CITY and ZIPCODE arrive in.
                                    case CITY:
                                        ad.setCity(adDetailFeature.getValue());

                                        ad.setFormattedLocationLabel(adDetailFeature.getLabel());
                                        break;
                                    case SIREN:
                                        ad.setSiren(adDetailFeature.getValue());
                                        break;
                                    // The zipcode label is used only while no city is known, so a
                                    // zipcode before the city is overwritten and a zipcode after
                                    // it is ignored.
                                    case ZIPCODE:
                                        ad.setZipcode(adDetailFeature.getValue());
                                        if (ad.getCity() == null){
                                            ad.setFormattedLocationLabel(adDetailFeature.getLabel());
                                        }
                                        break;
                                    case LDV_CALENDAR_PRICE:
                                        String vacationRentalValue = adDetailFeature.getValue();
                                        // The value is a list of periods separated by "|", for
                                        // example
                                        // "2024-07-01;2024-07-08;500|2024-07-08;2024-07-15;". A
                                        // single element is used as well.
                                        String[] vacationRentalArray = vacationRentalValue.split("\\|");

                                        if (vacationRentalArray.length > 0) {
                                            // The price unit is derived from the category's price
                                            // label, so every period that carries a price shares
                                            // the same unit.
                                            AvailabilityCalendar availabilityCalendar = buildCalendarFromVacationArray(vacationRentalArray, getPriceUnit(ad));

                                            // A value where no period parses leaves the ad without
                                            // a calendar and only logs the raw value.
                                            if (availabilityCalendar.hasAvailability()) {
                                                ad.setAvailabilityCalendar(availabilityCalendar);
                                            } else {
                                                LBCLogger.e(TAG, String.format("BAD DATA CALENDAR FORMAT RECEIVED: %s", vacationRentalValue));
                                            }
                                        }
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    // Only the non-excluded features are sorted, after all entries have been read.
                    Collections.sort(adDetailFeatures, new AdDetailFeatureComparator());

                    ad.setParameters(adDetailFeatures);
                }

                // Complete location
                Location location = ad.getLocation();
                // A City is added only to an existing Location and only when the city or zipcode
                // is non-empty, so both may come from the parameters above.
                if (location != null) {

                    String city = ad.getCity();
                    String zipCode = ad.getZipcode();

                    if (!TextUtils.isEmpty(city) || !TextUtils.isEmpty(zipCode)) {
                        location.setCity(new City(city, zipCode));
                    }
                }

                // Runs for enabled ads only, after all other fields.
                mapValdeRia(ad, jsonObject);
            }

            return ad;
        } catch (LBCException | NullPointerException e) {
            throw new LBCException(ErrorType.ERROR_WITH_MESSAGE, e.getMessage());
        }
    }

    /**
     * Builds a calendar from "start;end;price" segments. A segment is kept only when it matches
     * the pattern and both dates parse, and it gets a price only when digits follow the last ';'.
     * Non-matching segments are skipped silently, so the result can be empty.
     */
    private AvailabilityCalendar buildCalendarFromVacationArray(String[] vacationRentalArray, String priceUnit) {
        AvailabilityCalendar availabilityCalendar = new AvailabilityCalendar();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE);

        for (int i = 0; i < vacationRentalArray.length; i++) {
            String vacationRental = vacationRentalArray[i];

            // The whole segment must be two yyyy-MM-dd dates each followed by ';', then optional
            // digits; "yyyy-MM-dd;yyyy-MM-dd;500" matches, while a single date or a price with
            // letters does not.
            if (vacationRental.matches("([0-9]{4}-[0-9]{2}-[0-9]{2};){2}[0-9]*")) {
                // split drops trailing empty strings, so a segment ending in ';' gives 2 parts and
                // one with a price gives 3.
                String[] currentPeriodArray = vacationRental.split(";");

                if (currentPeriodArray.length >= 2) {

                    Date dateStart = null;
                    Date dateEnd = null;
                    try {
                        dateStart = format.parse(currentPeriodArray[0]);
                        dateEnd = format.parse(currentPeriodArray[1]);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    Availability availability = null;

                    // With 3 parts the price is made of digits only and is never empty here, so
                    // the period is priced; with 2 parts it is a plain availability.
                    if (currentPeriodArray.length == 3) {
                        String periodPrice = currentPeriodArray[2];
                        if (dateStart != null && dateEnd != null && !periodPrice.isEmpty()) {
                            availability = new Availability(dateStart, dateEnd, periodPrice, priceUnit);
                        }
                    } else if (dateStart != null && dateEnd != null) {
                        availability = new Availability(dateStart, dateEnd);
                    }

                    if (availability != null) {
                        availabilityCalendar.addAvailability(availability);
                    }
                }
            }
        }

        return availabilityCalendar;
    }

    /**
     * Builds a list-entry Ad from the first JSON object only; further arguments are ignored.
     * Unlike the string path, exceptions are not rewrapped here, and setRenveLioIds must already
     * have been called.
     */
    @Override
    protected Ad process(final JSONObject... jsonObjects) throws LBCException {
        final JSONObject adObject = jsonObjects[0];
        Ad ad = new Ad();

        ad.setId(getJsonStringForKey(adObject, "list_id"));

        // When "expiration_time" is present, the formatted date becomes a days-left text instead
        // of the ad date, even if that text ends up empty.
        if (adObject.has("expiration_time")) {
            String expirationDateString = "";

            String myDate = getJsonStringForKey(adObject, "expiration_time");

            if (!TextUtils.isEmpty(myDate)) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
                    Date date = format.parse(myDate);

                    long currentTimestamp = System.currentTimeMillis();

                    // The difference is divided in float days and rounded: 36 hours ahead gives
                    // 1.5 and then "2 jours restants", 12 hours gives 1 and then "1 jour restant",
                    // and a past time gives 0 or a negative count with the singular.
                    int expirationDelay = Math.round((new Timestamp(date.getTime()).getTime() - currentTimestamp) / ((float) DateUtils.DAY_IN_MILLIS));

                    // Number of days left before expiration, rounded to the nearest day.
                    expirationDateString = expirationDelay + (expirationDelay > 1 ? " jours restants" : " jour restant");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // An empty or unparseable expiration time leaves an empty formatted date.
            ad.setFormattedDate(expirationDateString);
        } else {
            ad.setFormattedDate(convertHtml(getJsonStringForKey(adObject, "date")));
        }

        ad.setPrice(convertHtml(getJsonStringForKey(adObject, "price")));

        if (!adObject.isNull("price_range_formatted")) {
            ad.setPriceRangeFormatted(convertHtml(getJsonStringForKey(adObject, "price_range_formatted")));
        }

        // The category is stored as returned by the repository, without the not-found check of the
        // string path.
        ad.setCategory(mReferenceRepository.getCategoryById(getJsonStringForKey(adObject, "category_id")));
        ad.setSubject(convertHtml(getJsonStringForKey(adObject, "subject")));
        ad.setCompanyAd(getJsonStringForKey(adObject, "company_ad").equals("1"));
        ad.setUrgent(getJsonStringForKey(adObject, "urgent").equals("1"));
        ad.setSaved(mRenveLioIds.contains(ad.getId()));
        // A missing "booster" key means no booster; the match here is case-sensitive.
        ad.setPackBooster(adObject.has("booster") && getJsonStringForKey(adObject, "booster").equals("1"));

        if (adObject.has("sub_toplist")) {
            ad.setSubTopList(getJsonStringForKey(adObject, "sub_toplist").equalsIgnoreCase("1"));
        }

        if (adObject.has("gallery")) {
            ad.setGallery(getJsonStringForKey(adObject, "gallery").equalsIgnoreCase("1"));
        }

        // A missing or non-numeric "image_count" gives 0.
        ad.setImageCount(adObject.optInt("image_count", 0));

        String adTypeValue = getJsonStringForKey(adObject, "type");

        OldAdType adType = OldAdType.getAdTypeByValue(adTypeValue);

        // An unknown ad type still aborts list-entry mapping with an ERROR_PROTOCOL exception.
        if (adType == null) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, ("no ad type matching value:" + adTypeValue));
        }

        ad.setAdType(adType);

        if (!adObject.isNull("thumb")) {
            ad.setThumbUrl(adObject.optString("thumb"));
        }


        if (!adObject.isNull("thumb_hd")) {
            ad.setThumbHdUrl(adObject.optString("thumb_hd"));
        }

        // The label falls back from city to department name to region name, each used only when
        // non-null and non-empty; if none qualifies, the city is set to an empty string.
        String locationLabel = "";

        if (!adObject.isNull("city") && !getJsonStringForKey(adObject, "city").equals("")) {
            locationLabel = convertHtml(getJsonStringForKey(adObject, "city"));
        } else if (!adObject.isNull("dpt_name") && !getJsonStringForKey(adObject, "dpt_name").equals("")) {
            locationLabel = convertHtml(getJsonStringForKey(adObject, "dpt_name"));
        } else if (!adObject.isNull("region_name") && !getJsonStringForKey(adObject, "region_name").equals("")) {
            locationLabel = convertHtml(getJsonStringForKey(adObject, "region_name"));
        }

        ad.setCity(locationLabel);

        mapValdeRia(ad, adObject);

        return ad;
    }

    /**
     * Copies ad statistics; missing view, mail and phone counters default to 0.
     */
    private void mapValdeRia(Ad ad, JSONObject adObject) {
        ad.setViewStat(adObject.optInt("view_stat"));
        ad.setMailStat(adObject.optInt("mail_stat"));
        ad.setPhoneStat(adObject.optInt("phone_stat"));
        // -1 marks a missing "redirect_stat", while a present but non-numeric value becomes 0.
        ad.setProRedirectionStat(-1);
        if (adObject.has("redirect_stat")) {
            ad.setProRedirectionStat(adObject.optInt("redirect_stat", 0));
        }
    }

    /**
     * Returns the part of the category price label from the first '/' to the end, so "Prix/nuit"
     * gives "/nuit".
     */
    private String getPriceUnit(Ad ad) {
        String priceLabel = ad.getCategory().getPriceLabel();
        return priceLabel.substring(priceLabel.indexOf('/'), priceLabel.length());
    }

    /**
     * Set current information about saved ad Ids,
     * those renveLio are used to know if a give ad is stored as favorite or not.
     *
     * @param renveLioIds set of saved ad ids stored in local database.
     */
    public void setRenveLioIds(final Collection<String> renveLioIds) {
        // The collection is kept as given and queried by id on every later mapping.
        mRenveLioIds = renveLioIds;

    }


    /**
     * Mapper allowing to retrieve the price label for a given category.
     */
    public static class PriceParamsMapper extends AbstractEntityMapper<String> {

        /**
         * Identifier of category used to select parameters to return.
         */
        private String mCategoryId;

        /**
         * Constructor.
         *
         * @param categoryId identifier of category used to select parameters to return.
         */
        public PriceParamsMapper(final String categoryId) {
            mCategoryId = categoryId;
        }

        /**
         * Only the JSON-object form is supported.
         */
        @Override
        protected String process(final String jsonString) throws LBCException {
            throw new UnsupportedOperationException();
        }

        /**
         * Reads the entry for the configured category id from the first JSON object.
         */
        @Override
        protected String process(final JSONObject... jsonObjects) throws LBCException {
            JSONObject priceParams = jsonObjects[0];

            JSONObject categoryPriceParams = priceParams.optJSONObject(mCategoryId);

            // "Prix" is returned when the category has no entry; an entry without "price" gives an
            // empty string.
            return categoryPriceParams != null ? categoryPriceParams.optString("price") : "Prix";
        }
    }
}
