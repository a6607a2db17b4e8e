/*
 * Pairs a token request URL with its JSON body as an EndpointType. Unless a body is passed in,
 * parameters is the request model serialized by the supplied Gson.
 */
package fr.ixvator.connect.internal.net.request

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fr.ixvator.connect.internal.net.EndpointType

data class ExchangeTokenApiService(
    private val gson: Gson,
    private val tokenRequestModel: TokenRequestModel,
    override val url: String,
    override val parameters: String = gson.toJson(
        tokenRequestModel,
        object : TypeToken<TokenRequestModel>() {}.type
    ),
) : EndpointType
