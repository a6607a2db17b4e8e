/*
 * Property reference for ArtifactDetail.artifactId whose get casts the receiver to ArtifactDetail,
 * so other receiver types fail.
 */
package app.licenses

import app.cash.licensee.ArtifactDetail
import kotlin.jvm.internal.PropertyReference1Impl

internal object ArtifactIdProperty :
    PropertyReference1Impl(ArtifactDetail::class.java, "artifactId", "getArtifactId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ArtifactDetail).artifactId
}
