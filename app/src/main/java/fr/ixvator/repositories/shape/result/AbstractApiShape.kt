/*
 * Base of both shape results, holding the JSON "type" name that Gson fills.
 */
package fr.ixvator.repositories.shape.result

import com.google.gson.annotations.SerializedName

abstract class AbstractApiShape(
    @SerializedName("type") val type: String? = null
)
