/*
 * Bundles the use cases, configuration and a migration flag that the mappers' invoke receives
 * alongside the URI, so each mapper can pick what it needs. ImmoPreEstimationDeeplinkUriMapper and
 * JobsDeeplinkUriMapper accept it without reading it.
 */
package com.fenlelia.libraries.deeplink.entities

import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.usecases.acquisition.AcquisitionUseCase
import fr.ixvator.usecases.cityzipcodesuggestions.CityZipcodeSuggestionsUseCase
import fr.ixvator.usecases.locationsuggestionsusecase.LocationSuggestionsUseCase
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase
import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase
import fr.ixvator.usecases.urltranslation.UrlTranslationUseCase

/**
 * When omitted, isRegionFDataMigrationEnabled reads the remote flag once at construction, so an
 * instance keeps that value even if the flag later changes.
 */
data class Payload(
    val getRegionDeptUseCase: GetRegionDeptUseCase,
    val categoriesUseCase: CategoriesUseCase,
    val getFeatureUseCase: GetFeatureUseCase,
    val cityZipcodeSuggestionsUseCase: CityZipcodeSuggestionsUseCase,
    val acquisitionUseCase: AcquisitionUseCase,
    val locationSuggestionsUseCase: LocationSuggestionsUseCase,
    val configuration: Configuration,
    val urlTranslationUseCase: UrlTranslationUseCase,
    val isRegionFDataMigrationEnabled: Boolean = SearchRemoteFeatureFlags.RegionFDataMigration.isEnabled(),
)
