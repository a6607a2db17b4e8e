/*
 * Maps a domain package to its UI model. It picks a name string and an icon for each package type
 * and copies the remaining quota. A package with no type gives null instead of a model.
 */
package fr.ixvator.features.adoptions.models

import fr.ixvator.common.android.TextResource
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.OptionsPricing.PricingDetail
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.EINSTEIGER
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.INDIVIDUAL
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.KOMFORT
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.PREMIUM
import fr.ixvator.features.adoptions.R

/*
* Converts a domain [PricingDetail.Package] object to a [Package] UI model.
* */
fun PricingDetail.Package.toModel(): Package? {
    // When type is null, the Elvis operator returns null from the whole function. Otherwise the
    // when covers all four package types and gives a (string resource, drawable) pair, which is
    // split into title and icon.
    val (title, icon) = when (this.type ?: return null) {
        EINSTEIGER -> {
            R.string.adoptions_package_name_einsteiger to R.drawable.adoptions_ic_package_einsteiger
        }

        KOMFORT -> {
            R.string.adoptions_package_name_komfort to R.drawable.adoptions_ic_package_komfort
        }

        PREMIUM -> {
            R.string.adoptions_package_name_premium to R.drawable.adoptions_ic_package_premium
        }

        INDIVIDUAL -> {
            R.string.adoptions_package_name_individual to R.drawable.adoptions_ic_package_individual
        }
    }

    // The title string id is wrapped with TextResource.fromStringId, and quota is copied unchanged
    // from remainingQuota.
    return Package(
        name = TextResource.fromStringId(title),
        icon = icon,
        quota = remainingQuota
    )
}
