/*
 * Declares the suspending Retrofit call that fetches one cart's information by its id.
 */
package fr.ixvator.repositories.adoptions.cart

import app.outcome.Outcome
import app.result.FailureResult
import fr.ixvator.repositories.adoptions.cart.entity.CartInformationResponse
import retrofit2.http.GET
import retrofit2.http.Path
public interface AdOptionsCartApi {

    /**
     * cartId fills the {cart_id} path segment, and the result is an Outcome holding either the
     * decoded response or a FailureResult.
     */
    @GET("/api/options/v4/cart/{cart_id}")
    public suspend fun getCartInformation(
        @Path("cart_id") cartId: String
    ): Outcome<CartInformationResponse, FailureResult>
}
