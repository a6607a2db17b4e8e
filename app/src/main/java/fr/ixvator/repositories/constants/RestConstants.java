/*
 * Holds the string keys, header lines and status codes shared by requests in the repositories
 * layer: credential and grant-type fields, query or header names, cache validation headers,
 * booking parameters and two HTTP error codes. The class is final and its private constructor
 * throws, so it is never instantiated and only its static fields are read.
 */
package fr.ixvator.repositories.constants;

public final class RestConstants {

    public static final String CLIENT_ID_KEY = "client_id";
    public static final String CLIENT_ID_VALUE = "android";
    public static final String CLIENT_SECRET_KEY = "client_secret";
    public static final String GRANT_TYPE_KEY = "grant_type";
    /**
     * GRANT_TYPE_PASSWORD_VALUE and GRANT_TYPE_REFRESH_VALUE are the two values paired with
     * GRANT_TYPE_KEY; REFRESH_TOKEN_KEY has the same text as the refresh value but names a
     * different field.
     */
    public static final String GRANT_TYPE_PASSWORD_VALUE = "password";
    public static final String GRANT_TYPE_REFRESH_VALUE = "refresh_token";
    public static final String USER_NAME_KEY = "username";
    /**
     * Same text as GRANT_TYPE_PASSWORD_VALUE, but this one is a field name, not a grant value.
     */
    public static final String USER_PASSWORD_KEY = "password";
    public static final String REFRESH_TOKEN_KEY = "refresh_token";
    public static final String USER_AGENT_KEY = "User-Agent";
    public static final String STORE_ID = "store-id";
    public static final String LANGUAGE = "language";
    public static final String DEVICE_ID = "deviceId";

    public static final String CATEGORY_ID = "category_id";
    public static final String VERSION = "version";
    public static final String VERSION_NUMBER = "versionNumber";

    /**
     * EDIT_AD_LIST_ID, LIST_ID and BOOKING_AD_ID spell the list id three different ways
     * ("adListId", "list_id", "listId"), so each must be used with the request that expects that
     * spelling.
     */
    public final static String EDIT_AD_LIST_ID = "adListId";
    public static final String LIST_ID = "list_id";

    // //////////////////////// HEADERS
    public static final String HEADER_CONTENT_TYPE_JSON = "Content-Type: application/json";
    /**
     * Unlike the bare header names below, these hold a whole "Name: value" header line.
     */
    public static final String HEADER_ACCEPT_JSON = "Accept: application/json";

    // //////////////////////// CACHE HEADER

    public static final String IF_NONE_MATCH = "If-None-Match";
    /**
     * In HTTP, If-None-Match sends back a stored ETag and If-Modified-Since a date; the server may
     * then reply 304 Not Modified when the resource is unchanged.
     */
    public static final String IF_MODIFIED_SINCE_HEADER = "If-Modified-Since";
    public static final String ETAG = "ETag";

    // ///////////////////////BOOKING
    public static final String BOOKING_START_DATE = "start_date";
    public static final String BOOKING_END_DATE = "end_date";
    public static final String BOOKING_ADULTS_COUNT = "nb_adults";
    public static final String BOOKING_CHILDREN_COUNT = "nb_children";
    public static final String BOOKING_AD_ID = "listId";

    public static final String KEY_APP_ID = "app_id";
    public static final String API_KEY = "api_key";

    public static final String DEPOSIT_ORDER_ID = "orderId";

    // HTTP status codes
    public static final int UNPROCESSABLE_ENTITY_CODE = 422;
    public static final int TOO_MANY_REQUEST_CODE = 429;

    /**
     * Throwing here blocks instantiation even through reflection, not just calls from other
     * classes.
     */
    private RestConstants() {
        throw new UnsupportedOperationException();
    }
}
