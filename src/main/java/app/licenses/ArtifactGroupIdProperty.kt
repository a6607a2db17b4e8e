/*
 * Property reference for ArtifactDetail.groupId whose get casts the receiver to ArtifactDetail, so
 * other receiver types fail.
 */
package app.licenses

import app.cash.licensee.ArtifactDetail
import kotlin.jvm.internal.PropertyReference1Impl

internal object ArtifactGroupIdProperty :
    PropertyReference1Impl(ArtifactDetail::class.java, "groupId", "getGroupId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ArtifactDetail).groupId
}
