/*
 * Shape whose coordinates nest three deep: rings, then points, then coordinate values.
 */
package fr.ixvator.repositories.shape.result

import com.google.gson.annotations.SerializedName

data class PolygonApiShape(
    @SerializedName("coordinates")
    val polygons: Array<Array<DoubleArray>>? = null
) : AbstractApiShape()
