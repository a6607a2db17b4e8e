/*
 * Keeps the app's reference data in memory and answers lookups on it. The data covers categories,
 * regions with their departments, a tree of insert-ad features keyed by category, ad type and user
 * type, account focuses and occupational categories, sector activities and search categories,
 * along with numeric settings such as photo thresholds and radius values. Data enters through
 * setters and through the live maps that getReferenceIndex and getFieldHeaderIndex return. Readers
 * use lookups that scan lists in order and return null or an empty list when nothing matches. The
 * constructor creates empty collections for most fields and builds the error-message map from
 * string resources, so lookups work before any data is loaded. isRepositoryEmpty lets callers
 * check whether enough data has arrived.
 */
package fr.ixvator.repositories.references;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.core.references.Department;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.core.references.Region;
import fr.ixvator.repositories.categories.Category;
import fr.ixvator.repositories.forms.entities.conf.Feature;
import fr.ixvator.repositories.forms.entities.form.FormFeature;
import fr.ixvator.repositories.references.entities.AbuseReportMotive;
import fr.ixvator.repositories.references.entities.AccountFocus;
import fr.ixvator.repositories.references.entities.AccountOccupationalCategory;
import fr.ixvator.repositories.references.entities.AdTypeNode;
import fr.ixvator.repositories.references.entities.Brand;
import fr.ixvator.repositories.references.entities.InsertAdFeature;
import fr.ixvator.repositories.references.entities.SectorActivity;
import fr.ixvator.repositories.references.entities.UserType;
import fr.ixvator.repositories.references.entities.UserTypeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * With javax.inject's Singleton scope the injector hands out one instance per component, so any
 * state changed through a setter is seen by all code that received this repository.
 */
@Singleton
public class ReferenceRepositoryImpl implements ReferenceRepository {

    /**
     * Used only by getSoyouzCalendarUrl, which reads the base URL from it on every call instead of
     * caching it.
     */
    private Configuration mConfiguration;
    /**
     * Labels are read by a 1-based index in getGenderByIndex. The constructor does not create this
     * list, so it stays null until setGenders runs.
     */
    private List<String> mGenders;
    private List<OldCategory> mCategories;
    /**
     * Starts as an empty list. setCategoriesLockedForProfessionals swaps in the caller's list
     * rather than copying it.
     */
    private List<OldCategory> mCategoriesLockedForPro;
    private List<Region> mRegions;

    /**
     * A three-level tree: each category id maps ad types to AdTypeNode, and each AdTypeNode maps
     * user types to a UserTypeNode holding insert-ad features. This class never adds entries
     * itself; they arrive through the map that getReferenceIndex returns, and listInsertAdFeatures
     * walks it.
     */
    private Map<String, Map<OldAdType, AdTypeNode>> mReferenceIndex;

    /**
     * Also filled only through the map that getFieldHeaderIndex returns. isRepositoryEmpty treats
     * an empty map as an incomplete load.
     */
    private Map<String, String> mFieldHeaderIndex;
    /**
     * Built once by initializeErrorMessages and never replaced. Keys are error code strings and
     * values are resource messages.
     */
    private Map<String, String> mErrorIndex;
    /**
     * The same list object is kept for the repository's lifetime, because setExtraData copies into
     * it instead of reassigning the field.
     */
    private List<Brand> mExtraData;
    /**
     * An id's position in this list is its order number, as returned by
     * getInsertAdFeaturesOrderById.
     */
    private List<String> mInsertAdFeaturesOrderIndex;
    private List<AbuseReportMotive> mAbuseReportMotivesIndex;

    private List<AccountOccupationalCategory> mAccountOccupationalCategoryList;
    /**
     * Replaced wholesale by setAccountFocus. Both focus lookups scan it in list order.
     */
    private List<AccountFocus> mAccountFocusList;

    /**
     * An array rather than a list. It is null until setSectorsActivities runs, which
     * getSectorActivityById checks before scanning.
     */
    private SectorActivity[] mSectorsActivities;

    /**
     * Nothing in this class assigns this field after its initializer, so getInstantReverseLatency
     * reports 1500 here.
     */
    private int mInstantReverseLatency = 1500;
    /**
     * These defaults hold until the matching setters override them: 6 for pro and 4 for the other
     * threshold.
     */
    private int mProPhotoSupThreshold = 6;
    private int mPartPhotoSupThreshold = 4;
    /**
     * Primitive defaults apply until set: radius 0 and rating delay false. mRadiusValues stays
     * null until setRadiusValues runs.
     */
    private int mDefaultRadius;
    private boolean mRatingAppDelayed;
    private int[] mRadiusValues;

    /**
     * Keyed by feature id and read through getCategoryFeatureById. setCategoriesFeatures replaces
     * the whole map.
     */
    private Map<String, Feature> mCategoriesFeatures;

    /**
     * Like mExtraData, this list object is kept and refilled by setSearchCategories, so a list
     * handed out earlier shows later updates.
     */
    private List<Category> mSearchCategories;
    private List<FormFeature> mSearchAdFormFeatures;
    /**
     * The wildcard leaves the value type open. getMultiFormFeatureById returns values as Object,
     * and the caller must cast them.
     */
    private Map<String, ?> mMultiFormFeatures;

    /**
     * Holds a %s placeholder that getSoyouzCalendarUrl leaves unfilled; the caller formats it with
     * a value.
     */
    private String mSoyouzCalendarUrl = "/tripper/landing/%s";

    /**
     * @param configuration All configuration items in one place
     * @param context       Context to build Map of String
     */
    @Inject
    public ReferenceRepositoryImpl(@NonNull Configuration configuration, @NonNull Context context) {
        // Collections are created here so that the lookups and isRepositoryEmpty can run before
        // any setter without hitting null. mGenders, mSectorsActivities, mRadiusValues,
        // mSearchAdFormFeatures and mMultiFormFeatures are not created here and stay null until
        // their setters run.
        this.mConfiguration = configuration;
        this.mReferenceIndex = new HashMap<>();
        this.mCategories = new ArrayList<>();
        this.mCategoriesLockedForPro = new ArrayList<>();
        this.mRegions = new ArrayList<>();
        this.mFieldHeaderIndex = new HashMap<>();
        this.mExtraData = new ArrayList<>();
        this.mInsertAdFeaturesOrderIndex = new ArrayList<>();
        this.mAbuseReportMotivesIndex = new ArrayList<>();
        this.mAccountOccupationalCategoryList = new ArrayList<>();
        this.mAccountFocusList = new ArrayList<>();
        this.mCategoriesFeatures = new HashMap<>();
        this.mSearchCategories = new ArrayList<>();
        // Error messages are resolved from resources at construction, once, so they are available
        // even if no reference data ever arrives.
        initializeErrorMessages(context);
    }

    /**
     * Inject a context to get String
     *
     * @param context the suitable context
     */
    private void initializeErrorMessages(@NonNull final Context context) {
        // Double-brace initialization: an anonymous HashMap subclass whose instance initializer
        // calls put for each code, which is why context must be final to be used inside it. Each
        // getString resolves against the resources in effect at construction, and the stored text
        // does not change afterwards.
        mErrorIndex = new HashMap<String, String>() {{
            // Each entry maps a code to one string resource. A repeated key here would make the
            // later put overwrite the earlier one, so each new code must be unique.
            put("ERROR_ADDRESS_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_address_missing));
            put("ERROR_ZALROREN_AD_ALREADY_DELETED", context.getString(fr.ixvator.repositories.R.string.repositories_error_ad_reply_ad_already_deleted));
            put("ERROR_ZALROREN_BODY_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_ad_reply_body_too_long));
            put("ERROR_ZALROREN_BODY_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_ad_reply_body_too_short));
            put("ERROR_ADS_NOT_FOUND", context.getString(fr.ixvator.repositories.R.string.repositories_error_ads_not_found));
            put("ERROR_AD_ALREADY_DELETED", context.getString(fr.ixvator.repositories.R.string.repositories_error_ad_already_deleted));
            put("ERROR_AD_ALREADY_PROLONGED", context.getString(fr.ixvator.repositories.R.string.repositories_error_ad_already_prolonged));
            put("ERROR_AD_PROLONG_IMPOSSIBLE_AD_DELETED", context.getString(fr.ixvator.repositories.R.string.repositories_error_ad_prolong_impossible_ad_deleted));
            put("ERROR_ANIMAL_AGE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_age_invalid));
            put("ERROR_ANIMAL_AGE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_age_missing));
            put("ERROR_ANIMAL_AGE_VENTE_ADULTE", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_age_vente_adulte));
            put("ERROR_ANIMAL_CHIPS_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_chips_invalid));
            put("ERROR_ANIMAL_CHIPS_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_chips_missing));
            put("ERROR_ANIMAL_DON_WITH_NON_NULL_PRICE", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_don_with_non_null_price));
            put("ERROR_ANIMAL_FIRST_LITTER_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_first_litter_invalid));
            put("ERROR_ANIMAL_FIRST_LITTER_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_first_litter_missing));
            put("ERROR_ANIMAL_IDENTIFICATION_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_identification_invalid));
            put("ERROR_ANIMAL_IDENTIFICATION_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_identification_missing));
            put("ERROR_ANIMAL_LITTER_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_litter_invalid));
            put("ERROR_ANIMAL_LITTER_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_litter_missing));
            put("ERROR_ANIMAL_LITTER_NUMBER_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_litter_number_invalid));
            put("ERROR_ANIMAL_LITTER_NUMBER_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_litter_number_missing));
            put("ERROR_ANIMAL_OFFER_NATURE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_offer_nature_invalid));
            put("ERROR_ANIMAL_OFFER_NATURE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_offer_nature_missing));
            put("ERROR_ANIMAL_RACE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_race_invalid));
            put("ERROR_ANIMAL_RACE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_race_missing));
            put("ERROR_ANIMAL_RACE_VENTE_NON_LOF", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_race_vente_non_lof));
            put("ERROR_ANIMAL_TYPE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_type_invalid));
            put("ERROR_ANIMAL_TYPE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_animal_type_missing));
            put("ERROR_AUTH_INVALID_PASSWD", context.getString(fr.ixvator.repositories.R.string.repositories_error_auth_invalid_passwd));
            put("ERROR_AUTH_LOGIN", context.getString(fr.ixvator.repositories.R.string.repositories_error_auth_login));
            put("ERROR_AUTH_LOGIN_PENDING_IMPORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_auth_login_pending_import));
            put("ERROR_AUTH_STORE_DELETED", context.getString(fr.ixvator.repositories.R.string.repositories_error_auth_store_deleted));
            put("ERROR_BEDROOMS_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_bedrooms_invalid));
            put("ERROR_BEDROOMS_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_bedrooms_missing));
            put("ERROR_BILLING_ADRESS_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_billing_adress_invalid));
            put("ERROR_BILLING_ADRESS_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_billing_adress_missing));
            put("ERROR_BILLING_ADRESS_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_billing_adress_too_short));
            put("ERROR_BILLING_CITY_DOESNT_MATCH_ZIPCODE", context.getString(fr.ixvator.repositories.R.string.repositories_error_billing_city_doesnt_match_zipcode));
            put("ERROR_BILLING_CITY_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_billing_city_invalid));
            put("ERROR_BILLING_CITY_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_billing_city_missing));
            put("ERROR_BIRTH_DATE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_birth_date_invalid));
            put("ERROR_BIRTH_DATE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_birth_date_missing));
            put("ERROR_BODY_BLOCKED", context.getString(fr.ixvator.repositories.R.string.repositories_error_body_blocked));
            put("ERROR_BODY_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_body_invalid));
            put("ERROR_BODY_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_body_missing));
            put("ERROR_BODY_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_body_too_long));
            put("ERROR_BODY_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_body_too_short));
            put("ERROR_BRAND_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_brand_invalid));
            put("ERROR_BRAND_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_brand_missing));
            put("ERROR_CAPACITY_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_capacity_invalid));
            put("ERROR_CAPACITY_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_capacity_missing));
            put("ERROR_CATEGORY_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_category_invalid));
            put("ERROR_CATEGORY_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_category_missing));
            put("ERROR_CITY_AND_ZIPCODE_DOES_NOT_MATCH_LOCATION", context.getString(fr.ixvator.repositories.R.string.repositories_error_city_and_zipcode_does_not_match_location));
            put("ERROR_CITY_DOES_NOT_MATCH_LOCATION", context.getString(fr.ixvator.repositories.R.string.repositories_error_city_does_not_match_location));
            put("ERROR_CITY_DOES_NOT_MATCH_ZIPCODE", context.getString(fr.ixvator.repositories.R.string.repositories_error_city_does_not_match_zipcode));
            put("ERROR_CITY_MISSING_FROM_DATABASE", context.getString(fr.ixvator.repositories.R.string.repositories_error_city_missing_from_database));
            put("ERROR_CLOTHING_TYPE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_clothing_type_invalid));
            put("ERROR_CLOTHING_TYPE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_clothing_type_missing));
            put("ERROR_CURRENT_STATE", context.getString(fr.ixvator.repositories.R.string.repositories_error_current_state));
            // ERROR_DEFAULT is an ordinary entry; getErrorMessageById does not fall back to it on
            // its own.
            put("ERROR_DEFAULT", context.getString(fr.ixvator.repositories.R.string.repositories_error_default));
            put("ERROR_DELETE_AD_ALREADY_DELETED", context.getString(fr.ixvator.repositories.R.string.repositories_error_delete_ad_already_deleted));
            put("ERROR_DEPRECATED_API", context.getString(fr.ixvator.repositories.R.string.repositories_error_deprecated_api));
            put("ERROR_DPT_CODE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_dpt_code_invalid));
            put("ERROR_DPT_CODE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_dpt_code_missing));
            put("ERROR_EMAIL_ALREADY_USED", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_already_used));
            put("ERROR_EMAIL_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_invalid));
            put("ERROR_EMAIL_INVALID_CHARS", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_invalid_chars));
            put("ERROR_EMAIL_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_missing));
            put("ERROR_EMAIL_NO_DOMAIN", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_no_domain));
            put("ERROR_EMAIL_PRO_ACCOUNT", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_pro_account));
            put("ERROR_EMAIL_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_too_long));
            put("ERROR_EMAIL_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_too_short));
            put("ERROR_EMAIL_WRONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_email_wrong));
            put("ERROR_FIRSTNAME_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_first_name_invalid));
            put("ERROR_FIRSTNAME_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_first_name_missing));
            put("ERROR_FIRSTNAME_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_first_name_too_short));
            put("ERROR_FUEL_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_fuel_invalid));
            put("ERROR_FUEL_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_fuel_missing));
            put("ERROR_GEARBOX_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_gearbox_invalid));
            put("ERROR_GEARBOX_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_gearbox_missing));
            put("ERROR_GENDER_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_gender_missing));
            put("ERROR_GENERAL_BODY_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_general_body_missing));
            put("ERROR_GENERAL_BODY_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_general_body_too_long));
            put("ERROR_GENERAL_BODY_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_general_body_too_short));
            put("ERROR_IMAGESERVICE_UPLOAD", context.getString(fr.ixvator.repositories.R.string.repositories_error_image_service_upload));
            put("ERROR_IMAGE_LOAD", context.getString(fr.ixvator.repositories.R.string.repositories_error_image_load));
            put("ERROR_IMAGE_RESIZE", context.getString(fr.ixvator.repositories.R.string.repositories_error_image_resize));
            put("ERROR_IMAGE_TOO_BIG", context.getString(fr.ixvator.repositories.R.string.repositories_error_image_too_big));
            put("ERROR_IMAGE_TYPE", context.getString(fr.ixvator.repositories.R.string.repositories_error_image_type));
            put("ERROR_JOBCONTRACT_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_jobcontract_invalid));
            put("ERROR_JOBCONTRACT_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_jobcontract_missing));
            put("ERROR_MILEAGE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_mileage_invalid));
            put("ERROR_MILEAGE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_mileage_missing));
            put("ERROR_MODEL_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_model_invalid));
            put("ERROR_MODEL_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_model_missing));
            put("ERROR_MONTHLY_RATE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_monthly_rate_invalid));
            put("ERROR_MONTHLY_RENT_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_monthly_rent_invalid));
            put("ERROR_MONTHLY_RENT_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_monthly_rent_missing));
            put("ERROR_MOTIF_ABUSIF_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_motif_abusif_invalid));
            put("ERROR_MOTIF_ABUSIF_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_motif_abusif_missing));
            put("ERROR_NAME_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_name_invalid));
            put("ERROR_NAME_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_name_missing));
            put("ERROR_NAME_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_name_too_long));
            put("ERROR_NAME_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_name_too_short));
            put("ERROR_NEW_EMAIL_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_new_email_missing));
            put("ERROR_NEW_PASSWORD_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_new_password_missing));
            put("ERROR_NO_ACCOUNT", context.getString(fr.ixvator.repositories.R.string.repositories_error_no_account));
            put("ERROR_NUMBER_AIRBNB_REGULATION", context.getString(fr.ixvator.repositories.R.string.repositories_error_number_airbnb_regulation));
            put("ERROR_OR_MISSING_ANIMAL_CHIPS", context.getString(fr.ixvator.repositories.R.string.repositories_error_or_missing_animal_chips));
            put("ERROR_OR_MISSING_TATTOOED_ANIMAL", context.getString(fr.ixvator.repositories.R.string.repositories_error_or_missing_tatooed_animal));
            put("ERROR_PASSWORD_FORMAT", context.getString(fr.ixvator.repositories.R.string.repositories_error_password_format));
            put("ERROR_PASSWORD_MISMATCH", context.getString(fr.ixvator.repositories.R.string.repositories_error_password_mismatch));
            put("ERROR_PASSWORD_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_password_missing));
            put("ERROR_PASSWORD_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_password_too_long));
            put("ERROR_PASSWORD_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_password_too_short));
            put("ERROR_PASSWORD_WRONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_password_wrong));
            put("ERROR_PHONE_BLOCKED", context.getString(fr.ixvator.repositories.R.string.repositories_error_phone_blocked));
            put("ERROR_PHONE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_phone_invalid));
            put("ERROR_PHONE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_phone_missing));
            put("ERROR_PHONE_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_phone_too_long));
            put("ERROR_PHONE_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_phone_too_short));
            put("ERROR_PRICE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_price_invalid));
            put("ERROR_PRICE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_price_missing));
            put("ERROR_PSEUDO_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_pseudo_invalid));
            put("ERROR_PSEUDO_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_pseudo_missing));
            put("ERROR_PSEUDO_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_pseudo_too_long));
            put("ERROR_PSEUDO_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_pseudo_too_short));
            put("ERROR_REAL_ESTATE_TYPE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_real_estate_type_invalid));
            put("ERROR_REAL_ESTATE_TYPE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_real_estate_type_missing));
            put("ERROR_REGDATE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_regdate_invalid));
            put("ERROR_REGDATE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_regdate_missing));
            put("ERROR_REGION_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_region_invalid));
            put("ERROR_REGION_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_region_missing));
            put("ERROR_ROOMS_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_rooms_invalid));
            put("ERROR_ROOMS_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_rooms_missing));
            put("ERROR_SENDER_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_sender_missing));
            put("ERROR_SHOE_SIZE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_shoe_size_invalid));
            put("ERROR_SHOE_SIZE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_shoe_size_missing));
            put("ERROR_SHOE_TYPE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_shoe_type_invalid));
            put("ERROR_SHOE_TYPE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_shoe_type_missing));
            put("ERROR_SQUARE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_square_invalid));
            put("ERROR_SQUARE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_square_missing));
            put("ERROR_SUBJECT_BLOCKED", context.getString(fr.ixvator.repositories.R.string.repositories_error_subject_blocked));
            put("ERROR_SUBJECT_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_subject_missing));
            put("ERROR_SUBJECT_TOO_LONG", context.getString(fr.ixvator.repositories.R.string.repositories_error_subject_too_long));
            put("ERROR_SUBJECT_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_subject_too_short));
            put("ERROR_SUPPORT_BODY_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_support_body_missing));
            put("ERROR_TATTOOED_ANIMAL_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_tatooed_animal_invalid));
            put("ERROR_TATTOOED_ANIMAL_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_tatooed_animal_missing));
            put("ERROR_TITLE_BLOCKED", context.getString(fr.ixvator.repositories.R.string.repositories_error_title_blocked));
            put("ERROR_TITLE_BLOCKED_SILENT", context.getString(fr.ixvator.repositories.R.string.repositories_error_title_blocked_silent));
            put("ERROR_TYPE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_type_invalid));
            put("ERROR_TYPE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_type_missing));
            put("ERROR_USER_BLOCKED", context.getString(fr.ixvator.repositories.R.string.repositories_error_user_blocked));
            put("ERROR_VACCINATED_ANIMAL_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_vaccinated_animal_invalid));
            put("ERROR_VACCINATED_ANIMAL_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_vaccinated_animal_missing));
            put("ERROR_WEEKLY_RATE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_weekly_rate_invalid));
            put("ERROR_ZIPCODE_DOES_NOT_MATCH_LOCATION", context.getString(fr.ixvator.repositories.R.string.repositories_error_zipcode_does_not_match_location));
            put("ERROR_ZIPCODE_INVALID", context.getString(fr.ixvator.repositories.R.string.repositories_error_zipcode_invalid));
            put("ERROR_ZIPCODE_MISSING", context.getString(fr.ixvator.repositories.R.string.repositories_error_zipcode_missing));
            put("ERROR_ZIPCODE_MISSING_FROM_DATABASE", context.getString(fr.ixvator.repositories.R.string.repositories_error_zipcode_missing_from_database));
            put("ERROR_ZIPCODE_TOO_SHORT", context.getString(fr.ixvator.repositories.R.string.repositories_error_zipcode_too_short));
            // The only key that starts with WARN_ instead of ERROR_. It is looked up the same way
            // as the others.
            put("WARN_CITY_NOT_SELECTED", context.getString(fr.ixvator.repositories.R.string.repositories_warn_city_not_selected));
        }};
    }

    /**
     * @return Return the field header index
     */
    @Override
    public Map<String, String> getFieldHeaderIndex() {
        // Returns the live map, not a copy, so entries a caller puts into it become repository
        // state.
        return mFieldHeaderIndex;
    }

    /**
     * @param key The key
     * @return Return the correct error message for the key
     */
    @Override
    public String getErrorMessageById(final String key) {
        // HashMap.get returns null for an unknown or null key. For example, "ERROR_EMAIL_MISSING"
        // yields its message, while a code not listed above yields null, which callers must
        // handle.
        return mErrorIndex.get(key);
    }

    /**
     * @return the reference index
     */
    @Override
    public Map<String, Map<OldAdType, AdTypeNode>> getReferenceIndex() {
        // Returns the live map. This is how entries reach the tree that listInsertAdFeatures and
        // listInsertAdTypesByCategoryId read.
        return mReferenceIndex;
    }

    /**
     * @param categoryId The category id
     * @param adType     The ad Type
     * @param userType   The user Type
     * @return Return a list of features
     */
    @Override
    public List<InsertAdFeature> listInsertAdFeatures(final String categoryId, final OldAdType adType, final UserType userType) {
        // Descends by category, then ad type, then user type. A missing or empty level ends the
        // walk, and the method returns null rather than an empty list.
        final Map<OldAdType, AdTypeNode> adTypeNodeMap = mReferenceIndex.get(categoryId);
        if (!MapUtils.isEmpty(adTypeNodeMap)) {
            final AdTypeNode adTypeNode = adTypeNodeMap.get(adType);
            if (adTypeNode != null) {
                final Map<UserType, UserTypeNode> userTypeNodeMap = adTypeNode.getUserTypeMap();
                // The user-type map is checked separately because an AdTypeNode can exist for an
                // ad type with no user types under it.
                if (!MapUtils.isEmpty(userTypeNodeMap)) {
                    final UserTypeNode userTypeNode = userTypeNodeMap.get(userType);
                    if (userTypeNode != null) {
                        // Returns the node's own list, so changes a caller makes to it alter the
                        // stored tree.
                        return userTypeNode.getInsertAdFeatures();
                    }
                }
            }
        }
        // Null means no features exist for that combination, for example an unknown category id or
        // a user type missing under the ad type.
        return null;
    }

    /**
     * @param categoryId The Category id
     * @return THe List of adType
     */
    @Override
    public List<OldAdType> listInsertAdTypesByCategoryId(final String categoryId) {
        // A new list is built on each call, so callers may modify it without touching the tree.
        final List<OldAdType> adTypeList = new ArrayList<>();
        final Map<OldAdType, AdTypeNode> adTypeNodeMap = mReferenceIndex.get(categoryId);
        // The null check separates an unknown category, which gives null, from a known category
        // with no ad types, which gives an empty list.
        if (adTypeNodeMap != null) {

            // The result follows the inner map's iteration order, which for a hash-based map need
            // not match any meaningful sequence.
            for (Map.Entry<OldAdType, AdTypeNode> adTypeNodeEntry : adTypeNodeMap.entrySet()) {
                adTypeList.add(adTypeNodeEntry.getKey());
            }
            return adTypeList;
        }
        return null;
    }

    /**
     * @return The list of OldCategory
     */
    @Override
    public List<OldCategory> listCategories() {
        // Returns the stored list itself, so edits by callers are visible to every category lookup
        // here.
        return mCategories;
    }

    /**
     * @param categories The list of the categories
     */
    @Override
    public void setCategories(final List<OldCategory> categories) {
        // Replaces the list reference without copying. The category lookups call size on this
        // field, so callers must pass a list rather than null.
        mCategories = categories;
    }

    /**
     * @param categoryId The categoryID
     * @return The Category in mCatagories where id = categoryId
     */
    @Override
    @Nullable
    public OldCategory getCategoryById(final String categoryId) {
        // Linear scan in list order. The first category whose id equals categoryId wins, and null
        // entries or null ids are skipped. A null categoryId never matches, because
        // String.equals(null) is false.
        final int nb = mCategories.size();
        for (int i = 0; i < nb; ++i) {
            final OldCategory category = mCategories.get(i);
            if (category != null) {
                final String id = category.getId();
                if (id != null && id.equals(categoryId)) {
                    return category;
                }
            }
        }
        return null;
    }

    /**
     * @param categoryNames The list of categories name
     * @return The list of category id
     */
    @Override
    public ArrayList<String> getCategoriesIdByName(List<String> categoryNames) {
        // Matches names exactly through List.contains. Each category whose name is in
        // categoryNames adds its id, in repository order. A null categoryNames gives an empty
        // list.
        ArrayList<String> categoriesId = new ArrayList<>();
        int nb = mCategories.size();
        for (int i = 0; i < nb; ++i) {
            OldCategory category = mCategories.get(i);
            if (category != null && categoryNames != null && categoryNames.contains(category.getName())) {
                categoriesId.add(category.getId());
            }
        }
        return categoriesId;

    }

    /**
     * @param categoryName The name categories
     * @return the category
     */
    @Override
    @Nullable
    public OldCategory getCategoryByName(@NonNull String categoryName) {
        final int nb = mCategories.size();
        for (int i = 0; i < nb; ++i) {
            final OldCategory category = mCategories.get(i);
            // This tests whether categoryName contains the category's name as a substring, not
            // whether they are equal. For example, with categoryName "Locations de vacances", a
            // category named "Locations" listed earlier would be returned before an exact match.
            if (category != null && categoryName != null && categoryName.contains(category.getName())) {
                return category;
            }
        }
        return null;
    }

    /**
     * @return all subcategories
     */
    @Override
    @NonNull
    public List<OldCategory> getSubCategoriesByParentCategoryId(@NonNull String parentCategoryId) {
        // Always returns a new list, which is empty when nothing matches or when parentCategoryId
        // is null.
        ArrayList<OldCategory> subCategories = new ArrayList<>();
        final int nb = mCategories.size();
        for (int i = 0; i < nb; ++i) {
            final OldCategory category = mCategories.get(i);
            // equalsIgnoreCase makes the parent id comparison case-insensitive, so "ab" matches
            // "AB". A category with a null parent id never matches.
            if (category != null && parentCategoryId != null && parentCategoryId.equalsIgnoreCase(category.getCategoryParentId())) {
                subCategories.add(category);
            }
        }
        return subCategories;
    }

    /**
     * @param genders All genders label
     */
    @Override
    public void setGenders(final List<String> genders) {
        // Stored as given without copying; getGenderByIndex depends on its order.
        mGenders = genders;
    }

    /**
     * @return Return a list of genders label
     */
    @Override
    public List<String> getGenders() {
        return mGenders;
    }

    /**
     * @param index The gender index
     * @return The text label corresponding the given index
     */
    @Override
    public String getGenderByIndex(final int index) {
        // The index is 1-based: index 1 returns the first label. Index 0, or one past the size,
        // throws IndexOutOfBoundsException from List.get. setGenders must have run first.
        return mGenders.get(index - 1);
    }

    /**
     * @return mPartPhotoSupThreshold
     */
    @Override
    public int getPartPhotoSupThreshold() {
        return mPartPhotoSupThreshold;
    }

    /**
     * @return mProPhotoSupThreshold
     */
    @Override
    public int getProPhotoSupThreshold() {
        return mProPhotoSupThreshold;
    }

    /**
     * @param partPhotoSupThreshold partPhotoSupThreshold
     */
    @Override
    public void setPartPhotoSupThreshold(final int partPhotoSupThreshold) {
        // No range check is made; the value given replaces the default of 4.
        mPartPhotoSupThreshold = partPhotoSupThreshold;
    }

    /**
     * @param proPhotoSupThreshold mProPhotoSupThreshold
     */
    @Override
    public void setProPhotoSupThreshold(final int proPhotoSupThreshold) {
        // Replaces the default of 6 without validation.
        mProPhotoSupThreshold = proPhotoSupThreshold;
    }

    /**
     * @return mRegions
     */
    @Override
    public List<Region> listRegions() {
        // Returns the live list, which setRegions replaces wholesale.
        return mRegions;
    }

    /**
     * @param regions regions
     */
    @Override
    public void setRegions(final List<Region> regions) {
        // When CollectionUtils.isEmpty reports the list as empty, a new Throwable, which captures
        // the current stack, is passed to LBCLogger.r. The list is still stored, so the region
        // lookups then find nothing.
        if (CollectionUtils.isEmpty(regions)) {
            LBCLogger.r(new Throwable("Region list is empty in ReferenceRepository"));
        }
        mRegions = regions;
    }

    /**
     * @param id value
     * @return one region corresponding to the id pass in parameter
     */
    @Override
    @Nullable
    public Region getRegionById(String id) {
        int nb = mRegions.size();
        for (int i = 0; i < nb; ++i) {
            Region region = mRegions.get(i);
            // Returns the first region whose id equals the argument. A null id matches nothing,
            // because equals(null) is false.
            if (region != null && region.getId().equals(id)) {
                return region;
            }
        }
        return null;
    }

    /**
     * @param urlValue The value
     * @return Return the region object corresponding the urlValue
     */
    @Nullable
    @Override
    public Region getRegionByUrlValue(@Nullable String urlValue) {
        final int nb = mRegions.size();
        for (int i = 0; i < nb; ++i) {
            final Region region = mRegions.get(i);
            // The same scan as getRegionById, but it compares each region's channel with urlValue.
            // A null urlValue matches no region, so the method returns null after the scan.
            if (region != null && region.getChannel().equals(urlValue)) {
                return region;
            }
        }
        return null;
    }

    /**
     * Go through all regions and departments to find the suitable Department object.
     *
     * @param id the department id
     * @return the found department or null
     */
    @Override
    @Nullable
    public Department findDepartment(@Nullable final String id) {
        // Asks each region, in list order, through Region.getDepartmentById and stops at the first
        // non-null result. With no regions loaded the loop body never runs, and null is returned.
        Department department = null;
        for (Region region : listRegions()) {
            department = region.getDepartmentById(id);
            if (department != null) {
                break;
            }
        }

        return department;
    }

    /**
     * @return mAbuseReportMotivesIndex
     */
    @Override
    public List<AbuseReportMotive> getAbuseReportMotivesIndex() {
        // Returns the live list. isRepositoryEmpty treats an empty list as missing data.
        return mAbuseReportMotivesIndex;
    }

    /**
     * @param abuseReportMotivesIndex abuseReportMotivesIndex
     */
    @Override
    public void setAbuseReportMotivesIndex(List<AbuseReportMotive> abuseReportMotivesIndex) {
        // Stores the list as given. Setting an empty list makes isRepositoryEmpty report the
        // repository as empty.
        mAbuseReportMotivesIndex = abuseReportMotivesIndex;
    }

    /**
     * @param categories categories
     */
    @Override
    public void setAccountOccupationalCategories(List<AccountOccupationalCategory> categories) {
        mAccountOccupationalCategoryList = categories;
    }

    /**
     * @return mAccountOccupationalCategoryList
     */
    @Override
    public List<AccountOccupationalCategory> getAccountOccupationalCategories() {
        return mAccountOccupationalCategoryList;
    }

    /**
     * @param index index value
     * @return mAccountOccupationalCategoryList[index]
     */
    @Override
    public AccountOccupationalCategory getOccupationalCategoryByIndex(int index) {
        // The index here is 0-based, unlike getGenderByIndex: index 0 returns the first entry, and
        // an out-of-range index throws IndexOutOfBoundsException.
        return mAccountOccupationalCategoryList.get(index);
    }

    /**
     * @param focuses focuses
     */
    @Override
    public void setAccountFocus(List<AccountFocus> focuses) {
        mAccountFocusList = focuses;
    }

    /**
     * @return mAccountFocusList
     */
    @Override
    public List<AccountFocus> getAccountFocus() {
        return mAccountFocusList;
    }

    /**
     * @param focusesIndex focusIndexList
     * @return mAccountFocusList[focusIndex]
     */
    @Override
    public List<AccountFocus> getAccountFocusesByIndexes(List<Integer> focusesIndex) {
        // Results follow mAccountFocusList order, not the order of focusesIndex. A null
        // focusesIndex gives an empty list, since the check short-circuits before any parsing.
        List<AccountFocus> focusesResult = new ArrayList<>();
        int nb = mAccountFocusList.size();
        for (int i = 0; i < nb; i++) {
            AccountFocus focus = mAccountFocusList.get(i);
            // Each focus stores its index as a string, which Integer.parseInt converts for
            // comparison. For example, a focus with "3" is kept when focusesIndex contains 3. A
            // non-numeric focus index throws NumberFormatException.
            if (focus != null && focusesIndex != null && focusesIndex.contains(Integer.parseInt(focus.getIndex()))) {
                focusesResult.add(focus);
            }
        }
        return focusesResult;
    }

    /**
     * @param focusesLabel focusLabel
     * @return mAccountFocusList[focusLabel]
     */
    @Override
    public List<AccountFocus> getAccountFocusesByLabels(List<String> focusesLabel) {
        List<AccountFocus> focusesResult = new ArrayList<>();
        int nb = mAccountFocusList.size();
        for (int i = 0; i < nb; i++) {
            AccountFocus focus = mAccountFocusList.get(i);
            // Labels are matched exactly through List.contains. The output keeps mAccountFocusList
            // order, and a null focusesLabel yields an empty list.
            if (focus != null && focusesLabel != null && focusesLabel.contains(focus.getLabel())) {
                focusesResult.add(focus);
            }
        }
        return focusesResult;
    }

    /**
     * @return mInstantReverseLatency
     */
    @Override
    public int getInstantReverseLatency() {
        return mInstantReverseLatency;
    }

    /**
     * @param defaultRadius defaultRadius
     */
    @Override
    public void setDefaultRadius(int defaultRadius) {
        // No check is made against mRadiusValues, so the default need not be one of the listed
        // values.
        mDefaultRadius = defaultRadius;
    }

    /**
     * @return mDefaultRadius
     */
    @Override
    public int getDefaultRadius() {
        return mDefaultRadius;
    }

    /**
     * @param radiusValues radiusValues
     */
    @Override
    public void setRadiusValues(int[] radiusValues) {
        // Stores the array reference itself, so later writes to the caller's array change what
        // getRadiusValues returns.
        this.mRadiusValues = radiusValues;
    }

    /**
     * @return mRadiusValues
     */
    @Override
    public int[] getRadiusValues() {
        // Returns null until setRadiusValues has run.
        return mRadiusValues;
    }

    @Override
    public void setCategoriesLockedForProfessionals(@NonNull List<OldCategory> categories) {
        mCategoriesLockedForPro = categories;
    }

    /**
     * @return mCategoriesLockedForPro
     */
    @Override
    @NonNull
    public List<OldCategory> getCategoriesLockedForProfessionals() {
        return mCategoriesLockedForPro;
    }

    /**
     * Replaces the order list. From then on, positions in the new list are the order numbers.
     */
    @Override
    public void setInsertAdFeaturesOrderIndex(List<String> insertAdFeaturesOrderIndex) {
        mInsertAdFeaturesOrderIndex = insertAdFeaturesOrderIndex;
    }

    /**
     * @param id insertAdFeature Id
     * @return the position of id in mInsertAdFeaturesOrderIndex, or -1
     */
    @Override
    public int getInsertAdFeaturesOrderById(String id) {
        // List.indexOf returns the first position whose element equals id, or -1 when there is
        // none. For example, with the order ["title", "price"], "price" gives 1 and "color" gives
        // -1.
        return mInsertAdFeaturesOrderIndex.indexOf(id);
    }

    /**
     * @param sectorsActivities mSectorsActivities
     */
    @Override
    public void setSectorsActivities(SectorActivity[] sectorsActivities) {
        // Stores the array as given. A null array is accepted and makes getSectorActivityById
        // return null.
        mSectorsActivities = sectorsActivities;
    }


    /**
     * @param index the sector activity id
     * @return the sector activity with this id, or null
     */
    @Override
    @Nullable
    public SectorActivity getSectorActivityById(int index) {
        if (mSectorsActivities != null) {
            for (SectorActivity sectorActivity : mSectorsActivities) {
                // Compares the numeric id with == and skips null slots. The first match in array
                // order wins.
                if (sectorActivity != null && sectorActivity.getId() == index) {
                    return sectorActivity;
                }
            }
        }
        return null;
    }

    /**
     * @return the mExtraData
     */
    @Override
    public List<Brand> getExtraData() {
        // Returns the one list this repository keeps, which setExtraData refills in place.
        return mExtraData;
    }

    /**
     * @param extraData The new extra data
     */
    @Override
    public void setExtraData(List<Brand> extraData) {
        // Clearing and then calling addAll keeps the same list object, so a caller holding the
        // list from getExtraData sees the new brands. extraData must not be null, because
        // ArrayList.addAll throws NullPointerException on null.
        mExtraData.clear();
        mExtraData.addAll(extraData);
    }

    /**
     * Returns true when the reference index, field header index or abuse motives are empty, when
     * there are fewer than 65 categories, or when there are fewer than 26 regions. For example, 70
     * categories with 25 regions gives true. 65 categories and 26 regions, with the three other
     * collections non-empty, gives false.
     */
    @Override
    public boolean isRepositoryEmpty() {
        // Get some data check to determine if repo is empty / not complete
        return MapUtils.isEmpty(mReferenceIndex) ||
                MapUtils.isEmpty(mFieldHeaderIndex) ||
                CollectionUtils.isEmpty(mAbuseReportMotivesIndex) ||
                CollectionUtils.isEmpty(mCategories) || mCategories.size() < 65 ||
                CollectionUtils.isEmpty(mRegions) || mRegions.size() < 26;
    }

    /**
     * @return the values
     */
    @Override
    public String toString() {
        // Arrays.toString is used for the two array fields so that their elements print instead of
        // an identity hash. The lists and maps rely on their own toString.
        return "ReferenceRepositoryImpl{" +
                "mCategories=" + mCategories +
                ", mRegions=" + mRegions +
                ", mSectorsActivities=" + Arrays.toString(mSectorsActivities) +
                ", mFieldHeaderIndex=" + mFieldHeaderIndex +
                ", mReferenceIndex=" + mReferenceIndex +
                ", mErrorIndex=" + mErrorIndex +
                ", mExtraData=" + mExtraData +
                ", mInsertAdFeaturesOrderIndex=" + mInsertAdFeaturesOrderIndex +
                ", mAbuseReportMotivesIndex=" + mAbuseReportMotivesIndex +
                ", mAccountOccupationalCategoryList=" +
                mAccountOccupationalCategoryList +
                ", mAccountFocusList=" + mAccountFocusList +
                ", mGenders=" + mGenders +
                ", mInstantReverseLatency=" + mInstantReverseLatency +
                ", mProPhotoSupThreshold=" + mProPhotoSupThreshold +
                ", mRadiusValues=" + Arrays.toString(mRadiusValues) +
                ", mDefaultRadius='" + mDefaultRadius + '\'' +
                ", mPartPhotoSupThreshold=" + mPartPhotoSupThreshold +
                '}';
    }

    /**
     * Replaces the feature map wholesale. getCategoryFeatureById reads whichever map was set last.
     */
    @Override
    public void setCategoriesFeatures(@NonNull final Map<String, Feature> categoriesFeatures) {
        mCategoriesFeatures = categoriesFeatures;
    }

    /**
     * Copies into the existing list instead of reassigning it, so lists returned earlier by
     * getSearchCategories stay current. categories must not be null, because addAll needs a
     * collection.
     */
    @Override
    public void setSearchCategories(@NonNull List<Category> categories) {
        mSearchCategories.clear();
        mSearchCategories.addAll(categories);
    }

    /**
     * Returns the live list.
     */
    @Override
    public List<Category> getSearchCategories() {
        return mSearchCategories;
    }

    /**
     * Searches two levels only. Each top-level category is tested before its subcategories, and
     * deeper descendants are not visited. A null id returns null before any scanning.
     */
    @Nullable
    @Override
    public Category getSearchCategoryById(@Nullable final String categoryId) {
        if (categoryId == null) {
            return null;
        }
        for (Category category : mSearchCategories) {
            if (category.getCategoryId().equals(categoryId)) {
                return category;
            }

            // Subcategories are scanned only after the parent's own id fails to match. If a parent
            // and a child share an id, the parent is returned.
            if (!CollectionUtils.isEmpty(category.getSubCategories())) {
                for (Category subCategory : category.getSubCategories()) {
                    if (subCategory.getCategoryId().equals(categoryId)) {
                        return subCategory;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Delegates membership to Category.containsCategory and returns the first top-level category
     * that accepts subCategory. Null input, or no match, gives null.
     */
    @Nullable
    @Override
    public Category getSearchParentCategory(@Nullable Category subCategory) {
        if (subCategory == null) {
            return null;
        }
        for (Category category : mSearchCategories) {
            if (category.containsCategory(subCategory)) {
                return category;
            }
        }

        return null;
    }

    /**
     * The same two-level walk as getSearchCategoryById, but on deeplink values. There is no early
     * return for a null deeplink; the scan runs and finds no match, because equals(null) is false.
     */
    @Nullable
    @Override
    public Category getSearchCategoryByDeeplinkValue(final String deeplink) {
        for (Category category : mSearchCategories) {
            if (category.getDeeplink().equals(deeplink)) {
                return category;
            }

            if (!CollectionUtils.isEmpty(category.getSubCategories())) {
                for (Category subCategory : category.getSubCategories()) {
                    if (subCategory.getDeeplink().equals(deeplink)) {
                        return subCategory;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the mapped feature when MapUtils.contains reports the id as present, and null
     * otherwise. An id mapped to a null value also yields null.
     */
    @Override
    @Nullable
    public Feature getCategoryFeatureById(@NonNull final String id) {
        if (MapUtils.contains(mCategoriesFeatures, id)) {
            Feature feature = mCategoriesFeatures.get(id);
            return feature == null ? null : feature;
        } else {
            return null;
        }
    }

    /**
     * A plain flag, false until setRatingAppDelayed is called.
     */
    @Override
    public boolean isRatingAppDelayed() {
        return mRatingAppDelayed;
    }

    @Override
    public void setRatingAppDelayed(boolean ratingAppDelayed) {
        this.mRatingAppDelayed = ratingAppDelayed;
    }

    /**
     * Stores the list reference. This must run before getSearchAdFormFeatures, because the
     * constructor does not create the field.
     */
    @Override
    public void setSearchAdFormFeatures(@NonNull List<FormFeature> formFeatures) {
        mSearchAdFormFeatures = formFeatures;
    }

    @Override
    @NonNull
    public List<FormFeature> getSearchAdFormFeatures() {
        return mSearchAdFormFeatures;
    }

    /**
     * Must run before getMultiFormFeatureById, which calls containsKey on this map without a null
     * check.
     */
    @Override
    public void setMultiFormFeatures(@NonNull Map<String, ?> formFeatures) {
        mMultiFormFeatures = formFeatures;
    }

    /**
     * A missing key and a key mapped to null both return null, so callers cannot tell them apart.
     */
    @Override
    @Nullable
    public Object getMultiFormFeatureById(@NonNull String key) {
        if (mMultiFormFeatures.containsKey(key)) {
            return mMultiFormFeatures.get(key);
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public String getSoyouzCalendarUrl() {
        // Reads the base URL from Configuration on each call, so a changed base is picked up. If
        // the base is B, the result is B followed by "/tripper/landing/%s", and the caller still
        // has to format the %s.
        return mConfiguration.getSoyouzApiBaseUrl() + mSoyouzCalendarUrl;
    }
}
