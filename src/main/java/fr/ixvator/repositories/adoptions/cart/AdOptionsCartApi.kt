package fr.ixvator.repositories.adoptions.cart

import app.outcome.Outcome
import app.result.FailureResult
import fr.ixvator.repositories.adoptions.cart.entity.CartInformationResponse
import si0.f_2
import si0.s_2

public interface AdOptionsCartApi {

    /**
     * Fetches one cart by id; failures come back as a FailureResult in the Outcome instead of
     * being thrown.
     */
    @f_2("/api/options/v4/cart/{cart_id}")
    public suspend fun getCartInformation(
        @s_2("cart_id") cartId: String
    ): Outcome<CartInformationResponse, FailureResult>
}
