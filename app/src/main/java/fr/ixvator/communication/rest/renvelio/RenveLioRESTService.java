/*
 * Declares the Retrofit calls for one store account's list of bookmarked classified ids, which
 * RxJava delivers as Observables. All three calls share the same versioned path and send the token
 * and two session headers. Reading returns the current id list, PATCH sends ids to add and DELETE
 * sends ids to remove. The first two wrap the list in a Response so callers can read the status
 * code and headers, while deleteSavedAd emits only the decoded body.
 */
package fr.ixvator.communication.rest.renvelio;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface RenveLioRESTService {

    /**
     * If-Modified-Since lets the server answer 304 Not Modified with no body, which the Response
     * wrapper lets the caller detect.
     */
    @GET("accounts/v{versionNumber}/accounts/{store-id}/bookmarks/classified")
    Observable<Response<List<Integer>>> getRenveLioIds(@Path("versionNumber") final String versionNumber,
                                                       @Path("store-id") final String storeId,
                                                       @Header("If-Modified-Since") final String modifiedSince,
                                                       @Header("X-LBC-token") final String token,
                                                       @Header("X-LBC-sessionContext") final String sessionContext,
                                                       @Header("X-LBC-sessionValue") final String sessionValue);

    @PATCH("accounts/v{versionNumber}/accounts/{store-id}/bookmarks/classified")
    Observable<Response<List<Integer>>> saveAd(@Path("versionNumber") final String versionNumber,
                                               @Path("store-id") String storeId,
                                               @Header("X-LBC-token") String token,
                                               @Header("X-LBC-sessionContext") String infoPath,
                                               @Header("X-LBC-sessionValue") String infoPathValue,
                                               @Body List<Integer> idList);

    @HTTP(method = "DELETE", path = "accounts/v{versionNumber}/accounts/{store-id}/bookmarks/classified", hasBody = true)
    Observable<List<Integer>> deleteSavedAd(@Path("versionNumber") final String versionNumber,
                                            @Path("store-id") String storeId,
                                            @Header("X-LBC-token") String token,
                                            @Header("X-LBC-sessionContext") String infoPath,
                                            @Header("X-LBC-sessionValue") String infoPathValue,
                                            @Body List<Integer> id);

}
