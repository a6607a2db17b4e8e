/*
 * Declares two Retrofit endpoints that ask the ad listing API how many ads match a search. One
 * filters by category and location, the other by a point and a radius. Both post to the same path
 * with limit=0 fixed in the URL, send app_id and key as form fields in the body, put every search
 * filter in the query string, and return an RxJava Observable of AdCountResult.
 */
package fr.ixvator.communication.rest;

import fr.ixvator.entities.search.AdCountResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AdRestService {

    @FormUrlEncoded
    @POST("/templates/api/list.json?limit=0")
    Observable<AdCountResult> getAdCountForAdvancedSearch(@Field("app_id") String appId, @Field("key") String key, @Query("ca") String category,
                                                          @Query("w") String location, @Query("f") String sellerType, @Query("o") String offset, @Query("q") String query,
                                                          @Query("sp") String searchSection, @Query("pivot") String sortBy, @Query("it") String itemCondition, @Query("c") String ad,
                                                          @Query("ur") String startsAt, @Query("encoding") String encoding, @QueryMap Map<String, String> price,
                                                          @QueryMap Map<String, String> price_cents);

    @FormUrlEncoded
    @POST("/templates/api/list.json?limit=0")
    Observable<AdCountResult> getAdCountForGeosearch(@Field("app_id") String appId, @Field("key") String key, @Query("f") String filter,
                                                     @Query("o") String offset, @Query("q") String query,
                                                     @Query("sp") String searchSection, @Query("pivot") String sortBy, @Query("it") String itemCondition, @Query("c") String ad,
                                                     @Query("ur") String startsAt, @Query("encoding") String encoding, @QueryMap Map<String, String> price,
                                                     @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("radius") String radius);
}
