/*
 * Helpers that map dashboard search data into DashboardAds and then into SearchResults. They also
 * derive a boost status from option lists and test for two real-estate offer categories.
 */
package dashboard.mapping

import android.content.Context
import dashboard.ads2.ActivatedBoost
import dashboard.ads2.BoostStatus
import dashboard.ads2.DashboardAds
import dashboard.ads2.EligibleBoost
import dashboard.ads2.NoBoost
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.repositories.dashboardads.models.DashboardOptions
import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse
import fr.ixvator.search.model.SearchResults

fun boostStatusOf(
  options: DashboardOptions,
  dashboardOption: String,
): BoostStatus {
  return when {
    // Activated wins over eligible when an option is in both lists. A null list counts as not
    // containing the option.
    options.activated?.contains(dashboardOption) == true -> ActivatedBoost
    options.eligible?.contains(dashboardOption) == true -> EligibleBoost
    else -> NoBoost
  }
}

/**
 * A null or non-"offer" name gives false whatever the id is.
 */
fun isRealEstateOfferCategory(categoryId: String?, categoryName: String?): Boolean =
  categoryName?.startsWith("offer") == true &&
    (categoryId == CategoryId.RealEstate.ForRent.toString() ||
      categoryId == CategoryId.RealEstate.ApartmentShare.toString())

fun DashboardSearchResponse.toSearchPage(
  context: Context,
  regions: List<Region>,
  categories: List<Category?>,
): DashboardAds {
  // Null entries are dropped and a null list yields no ads. A new mapper is built for each ad, and
  // every ad is marked as not saved.
  val ads = apiAds?.filterNotNull()?.map {
    DashboardAdMapper(context, regions, categories).toAd(it).also { ad -> ad.isSaved = false }
  } ?: emptyList()

  return DashboardAds(
    ads = ads,
    pivot = pivot,
  )
}

fun DashboardAds.toSearchResults(): SearchResults {
  // The count argument is ads.size. The boolean argument is true only when pivot is null or blank.
  return SearchResults(
    ads,
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    ads.size,
    0,
    pivot.isNullOrBlank(),
    null,
    0,
    SearchResults.TrackingData(0, 0),
    emptyList(),
    null,
  )
}
