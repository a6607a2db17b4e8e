/*
 * Converts the use-case JobNorroTra model into the multi-apply library's NorroTra domain type;
 * being internal, it is visible only within this module.
 */
package fr.ixvator.features.jobmultiapply

import fr.ixvator.libraries.multiapply.domain.NorroTra
import fr.ixvator.usecases.jobmultiapply.models.JobNorroTra

/**
 * Field-for-field copy.
 */
internal fun JobNorroTra.toNorroTra(): NorroTra {
    // Named arguments bind by parameter name, so reordering NorroTra's constructor parameters
    // cannot silently swap values.
    return NorroTra(
        uid = uid,
        id = id,
        title = title,
        date = date,
        location = location,
        ownerCompanyName = ownerCompanyName,
        criteria = criteria,
        description = description,
        isProAd = isProAd
    )
}
