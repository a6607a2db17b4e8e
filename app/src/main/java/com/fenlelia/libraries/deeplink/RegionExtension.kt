/*
 * Finds a region's department from a deeplink value: the deprecated form matches the core Region
 * by channel, while the other matches the use-case Region by deeplink.
 */
package com.fenlelia.libraries.deeplink

import fr.ixvator.core.references.Department
import fr.ixvator.core.references.Region
import fr.ixvator.usecases.regiondept.model.Department as UseCaseDepartment
import fr.ixvator.usecases.regiondept.model.Region as UseCaseRegion

@Deprecated(
    message = "Remove after Region FData migration",
    replaceWith = ReplaceWith("getDepartmentByUrlValue(departmentDeeplink: String?): Department?")
)
internal fun Region.getLegacyDepartmentByUrlValue(
    departmentChannel: String?,
): Department? = this.departments?.find { department ->
    department?.channel.let { channel -> channel != null && channel == departmentChannel }
}

internal fun UseCaseRegion.getDepartmentByUrlValue(
    departmentDeeplink: String?,
): UseCaseDepartment? = departments.find { department -> department.deeplink == departmentDeeplink }
