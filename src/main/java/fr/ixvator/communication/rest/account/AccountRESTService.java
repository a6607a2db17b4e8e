/*
 * Retrofit description of the account API: password, email and personal-data changes,
 * activation-mail resend, account creation and account reading. Every call fills {versionNumber}
 * after a literal "v" and sends a User-Agent chosen by the caller. The calls that act on an
 * existing user also send the token, session context and session value headers; resendMail and
 * createAccount send none of them.
 */
package fr.ixvator.communication.rest.account;

import fr.ixvator.entities.api.account.Account;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Paths here have no leading slash, so Retrofit resolves them under the path of the base URL,
 * unlike the root-relative paths of AdRestService.
 */
public interface AccountRESTService {

    /**
     * These strings equal the response headers that RestHeaderProvider reads, so values captured
     * from one response can be sent back unchanged on the next authenticated call.
     */
    public static final String HEADER_TOKEN="X-LBC-token";
    public static final String HEADER_SESSION_CONTEXT="X-LBC-sessionContext";
    public static final String HEADER_SESSION_VALUE="X-LBC-sessionValue";

    /**
     * With Call<Void> the response body is not parsed, and success is judged from the status code
     * alone.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("accounts/v{versionNumber}/accounts/{userId}/password/")
    Call<Void> modifyPassword(
            @Path("versionNumber") String versionNumber,
            @Path("userId") String userId,
            @Header("User-Agent") String userAgent,
            @Body Map<String, String> passwordJSON,
            @Header(HEADER_TOKEN) String tokenAuth,
            @Header(HEADER_SESSION_CONTEXT) String sessionContext,
            @Header(HEADER_SESSION_VALUE) String sessionToken);




    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("accounts/v{versionNumber}/accounts/{userId}/email/")
    Call<Void> modifyEmail(
            @Path("versionNumber") String versionNumber,
            @Path("userId") String userId,
            @Header("User-Agent") String userAgent,
            @Body Map<String, Object> newEmail,
            @Header(HEADER_TOKEN) String tokenAuth,
            @Header(HEADER_SESSION_CONTEXT) String sessionContext,
            @Header(HEADER_SESSION_VALUE) String sessionToken);




    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("accounts/v{versionNumber}/accounts/resendactivationemail/")
    Call<Void> resendMail(
            @Path("versionNumber") String versionNumber,
            @Header("User-Agent") String userAgent,
            @Body Map<String, String> email);


    /**
     * Only Accept is set because a GET carries no body; the response is converted to an Account by
     * the converter of the Retrofit instance.
     */
    @GET("accounts/v{versionNumber}/accounts/{userId}/personaldata")
    @Headers({"Accept: application/json"})
    Call<Account> readAccount(
            @Path("versionNumber") String versionNumber,
            @Path("userId") String userId,
            @Header("User-Agent") String userAgent,
            @Header(HEADER_TOKEN) String tokenAuth,
            @Header(HEADER_SESSION_CONTEXT) String sessionContext,
            @Header(HEADER_SESSION_VALUE) String sessionToken);


    @POST("accounts/v{versionNumber}/accounts/")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<Account> createAccount(
            @Path("versionNumber") String versionNumber,
            @Header("User-Agent") String userAgent,
            @Body Account account);


    /**
     * Uses PATCH on the same personaldata path that readAccount reads, and the response is
     * converted to an Account.
     */
    @PATCH("accounts/v{versionNumber}/accounts/{userId}/personaldata")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<Account> modifyAccount(
            @Path("versionNumber") String versionNumber,
            @Path("userId") String userId,
            @Header("User-Agent") String userAgent,
            @Body Account account,
            @Header(HEADER_TOKEN) String tokenAuth,
            @Header(HEADER_SESSION_CONTEXT) String sessionContext,
            @Header(HEADER_SESSION_VALUE) String sessionToken);
}
