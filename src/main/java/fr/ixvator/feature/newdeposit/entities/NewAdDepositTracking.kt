/*
 * Maps an ad deposit to its tracking payload; a null ad type or category yields null for that
 * field.
 */
package fr.ixvator.feature.newdeposit.entities

import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.tracking.tealium.NewAdDepositTracking

fun NewAdDeposit.mapToTracking(): NewAdDepositTracking {

    return NewAdDepositTracking(adType = this.adType?.label?.toLowerCase(),
        categoryId = this.rootCategoryId,
        subCategoryId = this.category?.id?.toString()
    )
}
