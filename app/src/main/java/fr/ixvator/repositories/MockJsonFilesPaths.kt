/*
 * Groups relative paths to JSON files into nested objects, one per API area, so callers can name a
 * file by its area and constant instead of repeating the string.
 */
package fr.ixvator.repositories

object MockJsonFilesPaths {

  object TopCategories {
    const val topCategoriesJsonPath = "DiscoveryApiService/topCategories.json"
  }

  object Search {
    const val searchJsonPath = "SearchApiService/search.json"
    const val adByIdJsonPath = "SearchApiService/getAdById.json"
  }

  object DepositFields {
    const val depositFieldsJsonPath = "DepositFieldsApiService/depositFields.json"
    const val depositDefinitionsJsonPath = "DepositFieldsApiService/depositDefinitions.json"
  }

  object DepositLocation {
    /**
     * Paths in this group sit one folder deeper, under Deposit, unlike those in the other groups.
     */
    const val geoCodedLocationJsonPath = "Deposit/DepositLocationApiService/depositGeoCodedLocation.json"
    const val reversedLocationJsonPath = "Deposit/DepositLocationApiService/depositReversedGeoCodedLocation.json"
    const val locationsJsonPath = "Deposit/DepositLocationApiService/depositLocation.json"
  }
}
