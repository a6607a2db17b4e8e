package fr.ixvator.feature.contact;

/**
 * Class regrouping different constants
 */
public class Constant {

    /**
     * HTTP Header name for authentication token
     */
    public static final String AUTH_HTTP_HEADER_NAME = "Authorization";
    /**
     * Prefix for token in HTTP Header
     */
    public static final String AUTH_HTTP_HEADER_VALUE_PREFIX = "Bearer ";

    /**
     * Page size used when conversations are fetched page by page: 120 conversations take three
     * pages (50, 50, 20).
     */
    public static final int NB_CONVERSTATIONS_PER_PAGE = 50;

}
