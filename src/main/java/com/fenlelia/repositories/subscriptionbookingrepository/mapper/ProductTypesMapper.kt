/*
 * Validates a bookable packages response and converts it into domain ProductTypes by walking the
 * packages, their plans and each plan's benefits. Any missing required value aborts the whole
 * conversion with a Throwable instead of skipping the entry, so one incomplete plan fails every
 * package.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookablePackagesResponse
import fr.ixvator.domains.subscriptionbooking.models.ProductTypes
import fr.ixvator.domains.subscriptionbooking.models.SubscriptionBookingPackage
import fr.ixvator.domains.subscriptionbooking.models.SubscriptionBookingPlan
import fr.ixvator.domains.subscriptionbooking.models.SubscriptionBookingPlanBenefit

fun BookablePackagesResponse.toProductTypes(): ProductTypes {
    // A null package list leaves responsePackages null instead of throwing here; the final check
    // deals with it. A package with null bookablePlans throws BookablePlansAreNotAvailable, while
    // null benefits or any other null field throws BookablePackageMandatoryFieldIsNotAvailable.
    // Position reads tier without a safe call because reaching it means tier was non-null.
    val responsePackages = bookablePackages?.map { bookablePackage ->
        SubscriptionBookingPackage(
            productId = bookablePackage.productId ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
            tier = bookablePackage.tier?.tierId
                ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
            position = bookablePackage.tier.position
                ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
            bookablePlans = bookablePackage.bookablePlans?.map { bookablePlan ->
                SubscriptionBookingPlan(
                    id = bookablePlan.id ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                    name = bookablePlan.name ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                    subtitle = bookablePlan.subtitle
                        ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                    liveAdQuota = bookablePlan.liveAdQuota
                        ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                    priceTotal = bookablePlan.priceTotal
                        ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                    benefits = bookablePlan.benefits?.map { benefit ->
                        SubscriptionBookingPlanBenefit(
                            title = benefit.title ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                            description = benefit.description
                                ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                        )
                    } ?: throw BookablePackageMandatoryFieldIsNotAvailable(),
                )
            } ?: throw BookablePlansAreNotAvailable(),
        )
    }
    // Null and empty lists both end in BookablePackagesAreNotAvailable. For example,
    // bookablePackages = [] maps to an empty list, so isNotEmpty() is false, takeIf gives null and
    // the elvis throws.
    return responsePackages.takeIf { it?.isNotEmpty() == true }?.let { ProductTypes(bookablePackages = it) }
        ?: throw BookablePackagesAreNotAvailable()
}
