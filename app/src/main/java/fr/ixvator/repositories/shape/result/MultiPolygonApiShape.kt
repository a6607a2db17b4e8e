/*
 * Shape whose coordinates nest four deep: polygons, then rings, then points, then coordinate
 * values.
 */
package fr.ixvator.repositories.shape.result

import com.google.gson.annotations.SerializedName

data class MultiPolygonApiShape(
    @SerializedName("coordinates")
    val polygons: Array<Array<Array<DoubleArray>>>? = null
) : AbstractApiShape()
