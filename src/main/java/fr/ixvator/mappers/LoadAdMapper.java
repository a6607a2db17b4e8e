/*
 * Turns an ad-loading JSON response into the Ad passed to the constructor plus a new User,
 * returned in a map under MAP_AD_KEY and MAP_USER_KEY. process(String) first runs a chain of
 * checks, and each failed check ends the call with an LBCException carrying an error map. Only
 * after those checks does it copy fields, location, parameters and images onto the Ad. When
 * loadAction is 1, extra checks run through getStoreId, hasAlreadyBeenProlong and
 * hasBeenDeletedByUser. The Ad is mutated in place and the single AdState built in the constructor
 * is written on every call, so reusing one mapper writes into the same Ad and AdState objects.
 */
package fr.ixvator.mappers;

import android.content.res.Resources;

import fr.ixvator.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AdCurrentState;
import fr.ixvator.core.ad.AdDetailFeature;
import fr.ixvator.core.ad.AdState;
import fr.ixvator.core.ad.MapMode;
import fr.ixvator.core.common.Location;
import fr.ixvator.core.references.City;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.entities.utils.comparator.AdDetailFeatureComparator;
import fr.ixvator.libraries.network.legacy.AbstractEntityMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.repositories.references.ReferenceRepository;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadAdMapper extends AbstractEntityMapper<Map<String, Object>> {

    public static final String MAP_AD_KEY = "ad";
    public static final String MAP_USER_KEY = "user";

    /**
     * Error-map key used when loadAction is 1 and the response carries no store id.
     */
    public static final String ERROR_PROLONG_NO_ACCOUNT = "prolong_no_account";

    /**
     * Transition values that hasBeenDeletedByUser treats as a deletion, and that
     * hasAlreadyBeenProlong accepts after a delete action.
     */
    public static final String VALUE_USER_DELETED = "user_deleted";
    public static final String VALUE_ADMIN_DELETED = "admin_deleted";

    /**
     * Matched by substring in isExcludedFromParameters, so any JSON key containing one of these,
     * not only an exact match, is kept out of the Ad parameters.
     */
    private static final String[] EXCLUDED_FROM_PARAMS = {
            "bump", "sub_toplist", "gallery", "urgent", "top_list", "params.zipcode", "params.photosup_nbof_images"
    };

    /**
     * Mutated in place by process; the same object is returned under MAP_AD_KEY.
     */
    private Ad ad;
    /**
     * Created once per mapper and attached to the Ad on each successful process call.
     */
    private AdState adState;
    private ReferenceRepository mReferenceRepository;
    private String mProlongUnavailableMessage;
    private String mAdDeletedMessage;
    /**
     * When it equals 1, process adds store-id and prolongation checks and lets DELETED ads through
     * to them instead of rejecting them early.
     */
    private int loadAction;

    /**
     * Instantiates a new LoadAdMapper.
     *
     * @param referenceRepository the reference repository
     * @param resources           the resources
     * @param ad           the ad
     * @param loadAction           the loadAction
     */
    public LoadAdMapper(ReferenceRepository referenceRepository, Resources resources, Ad ad, int loadAction) {
        super();
        mReferenceRepository = referenceRepository;
        // Both messages are resolved once here, so process needs no Resources later.
        mProlongUnavailableMessage = resources.getString(R.string.prolong_unavailable_dialog_message);
        mAdDeletedMessage = resources.getString(R.string.ad_state_deleted_message);
        this.ad = ad;
        adState = new AdState();
        this.loadAction = loadAction;
    }

    @Override
    protected Map<String, Object> process(String jsonString) throws LBCException {
        Map<String, Object> resultMap = new HashMap<>();
        JSONObject adJsonObject = getJsonObject(jsonString);
        User user = null;

        // optString yields an empty string for a missing status, which is treated as a malformed
        // response.
        String status = adJsonObject.optString("status");
        if (status.equals("")) {
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "");
        }

        String storeId = getStoreId(adJsonObject);

        // can prolong ?
        if (1 == loadAction && StringUtils.isNullOrEmpty(storeId)){
            // The error map uses the ERROR_PROLONG_NO_ACCOUNT key rather than current_state, so
            // this case stays distinct from the state errors below.
            String message = mProlongUnavailableMessage;
            throw new LBCException(ErrorType.ERROR_FORM,
                    message, getErrorMapWithProlongNoAccount(message));
        }

        String currentStateStringValue = getJsonStringForKey(adJsonObject, "current_state");
        AdCurrentState currentState = AdCurrentState.fromValue(currentStateStringValue);

        // DELETED ads are rejected here only when loadAction is not 1; with 1 they go on to the
        // later checks. PENDING_REVIEW is rejected in either case. Both messages go under
        // current_state, and that same text becomes the exception message.
        if ((AdCurrentState.DELETED.equals(currentState) && 1 != loadAction) || AdCurrentState.PENDING_REVIEW.equals(currentState)) {
            Map<String, String> errorMap = new HashMap<>();
            if (AdCurrentState.DELETED.equals(currentState)) {
                errorMap.put("current_state", mAdDeletedMessage);
            }
            if (AdCurrentState.PENDING_REVIEW.equals(currentState)) {
                errorMap.put("current_state", mReferenceRepository.getErrorMessageById("ERROR_CURRENT_STATE"));
            }
            throw new LBCException(ErrorType.ERROR_FORM, errorMap.get("current_state"), errorMap);
        }

        // check error status
        if (status.equalsIgnoreCase("ERROR")) {
            // Error map, which will contain all the ad mapper errors, like necessary fields empty,...
            Map<String, String> errorsMap = new HashMap<>();
            // Example: a response with status ERROR and err_price mapped to some code gives
            // errorsMap {price: message looked up for that code}. Keys need only contain err_
            // anywhere, and replace strips every occurrence.
            Iterator<?> iterator = adJsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Error object is composed in the JSON with different key like :
                // err_something:error_code, err_something2:error_code2,etc...
                if (!"status".equalsIgnoreCase(key) && key.contains("err_")) {
                    String errorCode = getJsonStringForKey(adJsonObject, key);
                    // Clean the key, remove err_
                    key = key.replace("err_", "");
                    errorsMap.put(key, mReferenceRepository.getErrorMessageById(errorCode));
                }
            }
            // The exception message is empty; the details travel only in the errors map.
            LBCException lbcException = new LBCException(ErrorType.ERROR_FORM, "");
            lbcException.setErrorsMap(errorsMap);
            throw lbcException;
        }

        if(1 == loadAction) {
            // Order matters: with action_type prolong and any state other than UNPAID, the
            // already-prolonged error is thrown before the deleted check runs.
            if (hasAlreadyBeenProlong(currentState, adJsonObject)) {
                String message = mReferenceRepository.getErrorMessageById("ERROR_AD_ALREADY_PROLONGED");
                throw new LBCException(ErrorType.ERROR_FORM,
                        message, getErrorMapWithErrorOnCurrentState(message));
            }

            if (hasBeenDeletedByUser(AdCurrentState.fromValue(currentStateStringValue), adJsonObject)) {
                String message = mReferenceRepository.getErrorMessageById("ERROR_AD_PROLONG_IMPOSSIBLE_AD_DELETED");
                throw new LBCException(ErrorType.ERROR_FORM,
                        message, getErrorMapWithErrorOnCurrentState(message));
            }
        }

        // The state is stored only after every rejection check has passed, so a thrown error
        // leaves adState as it was.
        adState.setCurrentState(currentState);

        // services and expiration date
        List<String> services = new ArrayList<>();
        JSONArray servicesJsonArray = getJsonArrayForKey(adJsonObject, "services");
        for (int i = 0, size = servicesJsonArray.length(); i < size; i++) {
            services.add(servicesJsonArray.optString(i));
        }
        adState.setServices(services);

        // Imported ads get a 60-day delay, which the expiration_time block below overwrites when
        // that key is present.
        if (adJsonObject.has("params.external_ad_id")) {
            ad.setImported(true);
            // In case this ad is imported, we set like a 60 days ad
            adState.setExpirationDelay(60);
        }

        if (adJsonObject.has("expiration_time")) {
            adState.setExpirationTime(getJsonStringForKey(adJsonObject, "expiration_time"));
            try {
                String expirationTimeDateString = (adState.getExpirationTime());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE);
                Date expirationTimeDate = sdf.parse(expirationTimeDateString);
                long now = System.currentTimeMillis();
                // Whole days until expiry, truncated toward zero: 2.5 days ahead gives 2, 1.5 days
                // past gives -1. The Timestamp wrapper keeps the same millisecond value.
                int expirationDelay = (int) ((new Timestamp(expirationTimeDate.getTime()).getTime() - now) / (24 * 3600 * 1000));
                adState.setExpirationDelay(expirationDelay);
            } catch (ParseException parseException) {
                LBCLogger.e(parseException, "Date cannot be parsed");
            }
        }

        String type = getJsonStringForKey(adJsonObject, "ad.type");
        OldAdType adType = OldAdType.OFFER;

        // Types not listed here keep the OFFER default.
        switch (type) {
            case "sell" :
                adType = OldAdType.OFFER;
                break;
            case "let" :
                adType = OldAdType.LET;
                break;
            case "rent" :
                adType = OldAdType.RENT;
                break;
            case "buy" :
                adType = OldAdType.APPLICATION;
                break;
        }

        String id = convertHtml(getJsonStringForKey(adJsonObject, "ad.list_id"));
        ad.setAdType(adType);
        ad.setAdState(adState);
        ad.setId(id);
        ad.setAdId(convertHtml(getJsonStringForKey(adJsonObject, "ad.ad_id")));
        ad.setSubject(convertHtml(getJsonStringForKey(adJsonObject, "ad.subject")));
        ad.setBody(convertHtml(getJsonStringForKey(adJsonObject, "ad.body")));

        // isNull is true for a missing key or JSON null, so in both cases the Ad keeps its
        // previous phone; price below works the same way.
        if (!adJsonObject.isNull("ad.phone")) {
            ad.setPhone(getJsonStringForKey(adJsonObject, "ad.phone"));
        }

        // Company ad only when the converted value is exactly 1.
        ad.setCompanyAd(convertHtml(getJsonStringForKey(adJsonObject, "ad.company_ad")).equals("1"));

        String categoryId = getJsonStringForKey(adJsonObject, "ad.category");
        OldCategory category = mReferenceRepository.getCategoryById(categoryId);

        // An unknown category is logged together with the ad id and aborts mapping with a protocol
        // error.
        if (category == null) {
            LBCLogger.r(new IllegalArgumentException("Retrieved Category for id "+categoryId+" is null, something is wrong ! The ad id is "+id));
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "category with id: "+categoryId+" not found");
        }
        ad.setCategory(category);

        ad.setName(convertHtml(getJsonStringForKey(adJsonObject, "ad.name")));
        // True when the key is missing or null, or when it equals 1 ignoring case; any other value
        // gives false.
        ad.setSalesmanNotAllowed(adJsonObject.isNull("ad.no_salesmen") || getJsonStringForKey(adJsonObject, "ad.no_salesmen").equalsIgnoreCase("1"));

        if (!adJsonObject.isNull("ad.price")) {
            ad.setPrice(getJsonStringForKey(adJsonObject, "ad.price"));
        }

        if (adJsonObject.has("ad.passwd")) {
            ad.setPassword(getJsonStringForKey(adJsonObject, "ad.passwd"));
        }

        Location location = new Location();
        location.setRegion(mReferenceRepository.getRegionById(getJsonStringForKey(adJsonObject, "ad.region")));
        // Each department id, parsed as an int, is compared with ad.dpt_code; if several match the
        // last one wins, and if none match the department stays unset.
        if (location.getRegion().getDepartments() != null) {
            for (Department department : location.getRegion().getDepartments()) {
                if (Integer.parseInt(department.getId()) == getJsonIntegerForKey(adJsonObject, "ad.dpt_code")) {
                    location.setDepartment(department);
                }
            }
        }

        // City needs both city and zip code, while the zip code alone is still stored on the
        // location.
        if (adJsonObject.has("params.city") && adJsonObject.has("params.zipcode")) {
            location.setCity(new City(convertHtml(getJsonStringForKey(adJsonObject, "params.city")), getJsonStringForKey(adJsonObject, "params.zipcode")));
        }
        if (adJsonObject.has("params.zipcode")) {
            location.setZipCode(getJsonStringForKey(adJsonObject, "params.zipcode"));
        }

        // The address is built as address, zip code and city joined by single spaces. The soft
        // address keeps only the street part, and the map mode becomes PIN only in this case.
        if (adJsonObject.has("params.address") && adJsonObject.has("params.zipcode") && adJsonObject.has("params.city")) {
            String address = getJsonStringForKey(adJsonObject, "params.address")
                    + " " + getJsonStringForKey(adJsonObject, "params.zipcode")
                    + " " + getJsonStringForKey(adJsonObject, "params.city");
            ad.setAddress(convertHtml(address));
            ad.setSoftAddress(convertHtml(getJsonStringForKey(adJsonObject, "params.address")));
            ad.setMapMode(MapMode.PIN);
        }
        ad.setLocation(location);

        // A null store id leaves whatever store id the Ad already had.
        if (getStoreId(adJsonObject) != null) {
            ad.setStoreId(getStoreId(adJsonObject));
        }

        // parse parameters and images

        // index is the key, url is the value
        HashMap<String, String> imagesMap = new HashMap<>();

        // Parameters are cleared first so repeated loads do not accumulate. Each params. key not
        // excluded becomes a feature named without the params. prefix, with its order taken from
        // the reference repository.
        ad.getParameters().clear();
        Iterator<?> adIterator = adJsonObject.keys();
        while (adIterator.hasNext()) {
            String param = (String) adIterator.next();

            if (param.startsWith("params.") && !isExcludedFromParameters(param)) {
                String name = param.replace("params.", "");
                int featureOrder = mReferenceRepository.getInsertAdFeaturesOrderById(name);
                String value = getJsonStringForKey(adJsonObject, param);
                ad.getParameters().add(new AdDetailFeature(name, convertHtml(value), "", "", featureOrder));
            }
            // The sort runs once per key, so the list is ordered by AdDetailFeatureComparator once
            // the loop ends.
            Collections.sort(ad.getParameters(), new AdDetailFeatureComparator());

            // we match image param
            if (param.matches("^image\\d*")) {
                imagesMap.put(param.replace("image", ""), getJsonStringForKey(adJsonObject, param));
            }
        }

        if (!imagesMap.isEmpty()) {
            List<String> imagesIdsFromServer = ad.getImagesIdsFromServer();
            List<String> imagesFromServer = ad.getImagesUrls();
            imagesIdsFromServer.clear();
            imagesFromServer.clear();
            imagesFromServer.add(imagesMap.get(""));
            // The id is the last path segment of the URL; a URL ending in /abc.jpg gives abc.jpg.
            String imageId = imagesMap.get("").split("/")[imagesMap.get("").split("/").length - 1];
            imagesIdsFromServer.add(imageId);
            // Numbered entries are appended from 0 until the URL list is as long as the map, so
            // the loop expects the bare image key plus suffixes 0, 1, 2 and so on without gaps.
            // Example: image, image0 and image1 give three URLs in that order, each with its id.
            for (int i = 0; ad.getImagesUrls().size() != imagesMap.size(); i++) {
                ad.getImagesUrls().add(imagesMap.get(Integer.toString(i)));
                ad.getImagesIdsFromServer().add(imagesMap.get(Integer.toString(i)).split("/")[imagesMap.get(Integer.toString(i)).split("/").length - 1]);
            }
        }

        // set of user
        user = new User();
        // The User is built fresh from users.name and users.email and is not attached to the Ad.
        user.setFirstName(convertHtml(getJsonStringForKey(adJsonObject, "users.name")));
        user.setEmail(convertHtml(getJsonStringForKey(adJsonObject, "users.email")));

        resultMap.put(MAP_AD_KEY, ad);
        resultMap.put(MAP_USER_KEY, user);

        return resultMap;
    }

    @Override
    protected Map<String, Object> process(JSONObject... data) throws LBCException {
        // Only the string entry point is supported.
        throw new UnsupportedOperationException();
    }

    /**
     * Substring test against EXCLUDED_FROM_PARAMS, so a key such as params.zipcode_extra is
     * excluded too.
     */
    private boolean isExcludedFromParameters(String param) {
        for (int i = 0; i < EXCLUDED_FROM_PARAMS.length; i++) {
            if (param.contains(EXCLUDED_FROM_PARAMS[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Action prolong returns true unless the state is UNPAID. Action delete returns true unless
     * the transition is expired_deleted, user_deleted or admin_deleted. Action retrieve_ad returns
     * false, and any other action returns true. All comparisons ignore case.
     */
    private boolean hasAlreadyBeenProlong(AdCurrentState currentState, JSONObject jsonObject) throws LBCException {
        String actionType = getJsonStringForKey(jsonObject, "action_type");
        String transition = getJsonStringForKey(jsonObject, "transition");

        if (actionType.equalsIgnoreCase("prolong")) {
            if (!AdCurrentState.UNPAID.equals(currentState)) {
                return true;
            }

        } else if ((actionType.equalsIgnoreCase("delete") && !transition.equalsIgnoreCase("expired_deleted") && !transition.equalsIgnoreCase(VALUE_USER_DELETED) && !transition.equalsIgnoreCase(VALUE_ADMIN_DELETED))
                || (!actionType.equalsIgnoreCase("delete") && !actionType.equalsIgnoreCase("retrieve_ad"))) {
            return true;
        }

        return false;
    }

    /**
     * True only for a DELETED state whose transition is user_deleted or admin_deleted, compared
     * ignoring case.
     */
    private boolean hasBeenDeletedByUser(AdCurrentState currentState, JSONObject jsonObject) throws LBCException {
        String transition = getJsonStringForKey(jsonObject, "transition");

        return AdCurrentState.DELETED.equals(currentState) && (transition.equalsIgnoreCase(VALUE_USER_DELETED) || transition.equalsIgnoreCase(VALUE_ADMIN_DELETED));
    }

    /**
     * Builds the single-entry error map attached to the LBCException thrown by process.
     */
    private Map<String, String> getErrorMapWithErrorOnCurrentState(String message) {
        Map<String, String> errorsMap = new HashMap<>();
        errorsMap.put("current_state", message);
        return errorsMap;
    }

    private Map<String, String> getErrorMapWithProlongNoAccount(String message) {
        Map<String, String> errorsMap = new HashMap<>();
        errorsMap.put(ERROR_PROLONG_NO_ACCOUNT, message);
        return errorsMap;
    }

    /**
     * Lookup order is ad.store, then store_id, then params.store; returns null when none is
     * present.
     */
    private String getStoreId(JSONObject adJsonObject) throws LBCException {
        if (adJsonObject.has("ad.store")) {
            return getJsonStringForKey(adJsonObject, "ad.store");
        } else if (adJsonObject.has("store_id")) {
            return getJsonStringForKey(adJsonObject, "store_id");
        } else if (adJsonObject.has("params.store")) {
            return getJsonStringForKey(adJsonObject, "params.store");
        } else {
            return null;
        }
    }
}
