package fr.ixvator.feature.deposit.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.AdCurrentState
import fr.ixvator.core.ad.AdDetailFeature
import fr.ixvator.core.ad.AdState
import fr.ixvator.core.ad.GeoProvider
import fr.ixvator.core.ad.GeoSource
import fr.ixvator.core.ad.MapMode
import fr.ixvator.core.ad.ShopInfo
import fr.ixvator.core.common.Location
import fr.ixvator.core.common.LocationScope
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.OldCategory
import fr.ixvator.core.references.Region
import fr.ixvator.feature.deposit.entities.AdDeposit
import fr.ixvator.repositories.draftAd.entities.AdCurrentStateDatabaseModel
import fr.ixvator.repositories.draftAd.entities.AdDepositDatabaseModel
import fr.ixvator.repositories.draftAd.entities.AdDetailFeatureDatabaseModel
import fr.ixvator.repositories.draftAd.entities.AdStateDatabaseModel
import fr.ixvator.repositories.draftAd.entities.AdTypeDatabaseModel
import fr.ixvator.repositories.draftAd.entities.CategoryDatabaseModel
import fr.ixvator.repositories.draftAd.entities.CityDatabaseModel
import fr.ixvator.repositories.draftAd.entities.DepartmentDatabaseModel
import fr.ixvator.repositories.draftAd.entities.LocationDatabaseModel
import fr.ixvator.repositories.draftAd.entities.LocationScopeDatabaseModel
import fr.ixvator.repositories.draftAd.entities.RegionDatabaseModel
import fr.ixvator.repositories.draftAd.entities.ShopInfoDatabaseModel
import fr.ixvator.repositories.draftAd.entities.carto.GeoProviderDatabaseModel
import fr.ixvator.repositories.draftAd.entities.carto.GeoSourceDatabaseModel
import fr.ixvator.repositories.draftAd.entities.carto.MapModeDatabaseModel

/**
 * Mapper class for converting between `AdDeposit` business objects and database models.
 * This class provides conversions to and from all the individual components of an ad.
 */
@Suppress("UnnecessaryVariable")
object AdDepositDatabaseModelMapper {
    /**
     * Converts the specified `AdDeposit` into its `AdDepositDatabaseModel` version.
     *
     * @param ad the ad to convert
     *
     * @return its database model version
     */
    fun convertAdDepositToAdDepositDatabaseModel(ad: AdDeposit): AdDepositDatabaseModel {
        // Arguments are positional and must follow the AdDepositDatabaseModel constructor order
        // exactly. Adjacent fields of the same type, such as the boolean or stat fields, would
        // compile if swapped but store the wrong values.
        return AdDepositDatabaseModel(
            ad.id,
            ad.subject,
            ad.body,
            ad.phone,
            convertLocationToLocationDatabaseModel(ad.location),
            ad.phonePrivate,
            ad.isSalesmanNotAllowed,
            ad.date,
            ad.formattedDate,
            ad.isCompanyAd,
            ad.siren,
            ad.storeId,
            ad.isImported,
            convertCategoryToCategoryDatabaseModel(ad.category),
            ad.name,
            ad.city,
            ad.zipcode,
            ad.formattedLocationLabel,
            ad.formattedLocationValue,
            convertAdTypeToAdTypeDatabaseModel(ad.adType),
            ad.isUrgent,
            ad.isTopList,
            ad.price,
            ad.priceRangeFormatted,
            ad.imageCount,
            ad.imagesUrls,
            ad.highQualityImagesUrls,
            ad.imagesIdsFromServer,
            ad.thumbUrl,
            ad.thumbHdUrl,
            convertAdDetailFeatureToAdDetailFeatureDatabaseModel(ad.parameters),
            ad.password,
            ad.adId,
            ad.isPackBooster,
            ad.isSaved,
            ad.latitude,
            ad.longitude,
            convertGeoSourceToGeoSourceDatabaseModel(ad.geoSource),
            convertGeoProviderToGeoProviderDatabaseModel(ad.geoProvider),
            ad.isShape,
            ad.address,
            ad.softAddress,
            convertMapModeToMapModeDatabaseModel(ad.mapMode),
            ad.viewStat,
            ad.mailStat,
            ad.phoneStat,
            ad.proRedirectionStat,
            ad.isFeatured,
            ad.zalroRenRedirect,
            ad.hasPhotoSup,
            convertAdStateToAdStateDatabaseModel(ad.adState),
            ad.isInShop,
            convertShopInfoToShopInfoDatabaseModel(ad.shopInfo),
            ad.hasPhone,
            ad.agencyRatesLink,
            ad.url,
            ad.draftId,
            convertLocalPictureIds(ad.localPictureIds)
        )
    }

    /**
     * Converts the specified `AdDepositDatabaseModel` into its `AdDeposit` version.
     *
     * @param ad the ad to convert
     *
     * @return its entity version
     */
    fun convertAdDepositDatabaseModelToAdDeposit(ad: AdDepositDatabaseModel): AdDeposit {
        // Positional, and must match the AdDeposit constructor order. Keep it parallel with
        // convertAdDepositToAdDepositDatabaseModel so a draft round-trips unchanged.
        return AdDeposit(
            ad.id,
            ad.subject,
            ad.body,
            ad.phone,
            convertLocationDatabaseModelToLocation(ad.location),
            ad.phonePrivate,
            ad.isSalesmanNotAllowed,
            ad.date,
            ad.formattedDate,
            ad.isCompanyAd,
            ad.siren,
            ad.storeId,
            ad.isImported,
            convertCategoryDatabaseModelToCategory(ad.category),
            ad.name,
            ad.city,
            ad.zipcode,
            ad.formattedLocationLabel,
            ad.formattedLocationValue,
            convertAdTypeDatabaseModelToAdType(ad.adType),
            ad.isUrgent,
            ad.isTopList,
            ad.price,
            ad.priceRangeFormatted,
            ad.imageCount,
            ad.imagesUrls,
            ad.highQualityImagesUrls,
            ad.imagesIdsFromServer,
            ad.thumbUrl,
            ad.thumbHdUrl,
            convertAdDetailFeatureDatabaseModelToAdDetailFeature(ad.parameters),
            ad.password,
            ad.adId,
            ad.isPackBooster,
            ad.isSaved,
            ad.latitude,
            ad.longitude,
            convertGeoSourceDatabaseModelToGeoSource(ad.geoSource),
            convertGeoProviderDatabaseModelToGeoProvider(ad.geoProvider),
            ad.isShape,
            ad.address,
            ad.softAddress,
            convertMapModeDatabaseModelToMapMode(ad.mapMode),
            ad.viewStat,
            ad.mailStat,
            ad.phoneStat,
            ad.proRedirectionStat,
            ad.isFeatured,
            ad.zalroRenRedirect,
            ad.hasPhotoSup,
            convertAdStateDatabaseModelToAdState(ad.adState),
            ad.isInShop,
            convertShopInfoDatabaseModelToShopInfo(ad.shopInfo),
            ad.hasPhone,
            ad.agencyRatesLink,
            ad.url,
            ad.draftId,
            convertLocalPictureIds(ad.localPictureIds)
        )
    }

    /**
     * Converts the specified `ShopInfoDatabaseModel` into its `ShopInfo` version.
     *
     * @param shopInfo the shopInfo to convert
     *
     * @return its entity version
     */
    @VisibleForTesting
    fun convertShopInfoDatabaseModelToShopInfo(shopInfo: ShopInfoDatabaseModel): ShopInfo {
        // The result is built with property setters, so any field later added to ShopInfo is
        // silently dropped unless it is copied here as well.
        val result = ShopInfo().apply {
            this.storeId = shopInfo.storeId
            this.regionId = shopInfo.regionId
            this.expirationDate = shopInfo.expirationDate
            this.thumbUrl = shopInfo.thumbUrl
        }
        return result
    }

    /**
     * Converts the specified `ShopInfo` into its `ShopInfoDatabaseModel` version.
     *
     * @param shopInfo the shopInfo to convert
     *
     * @return its database model version
     */
    @VisibleForTesting
    fun convertShopInfoToShopInfoDatabaseModel(shopInfo: ShopInfo): ShopInfoDatabaseModel {
        // Only these four fields persist. They must stay in step with the reverse conversion
        // above.
        val result = ShopInfoDatabaseModel().apply {
            this.storeId = shopInfo.storeId
            this.regionId = shopInfo.regionId
            this.expirationDate = shopInfo.expirationDate
            this.thumbUrl = shopInfo.thumbUrl
        }
        return result
    }

    /**
     * Converts the specified `AdCurrentStateDatabaseModel` into its `AdCurrentState` version.
     *
     * @param adCurrentState the ad state to convert
     *
     * @return its entity version, or null when adCurrentState = null
     */
    @VisibleForTesting
    fun convertAdCurrentStateDatabaseModelToAdCurrentState(adCurrentState: AdCurrentStateDatabaseModel?): AdCurrentState? {
        // Maps by ordinal rather than by name, so both enums must declare the same constants in
        // the same order. Adding or reordering a constant in only one of them silently maps to the
        // wrong state or throws ArrayIndexOutOfBoundsException.
        return if (adCurrentState == null) null else AdCurrentState.values()[adCurrentState.ordinal]
    }

    /**
     * Converts the specified `AdCurrentState` into its `AdCurrentStateDatabaseModel` version.
     *
     * @param adCurrentState the ad state to convert
     *
     * @return its database model version, or null when adCurrentState = null
     */
    @VisibleForTesting
    fun convertAdCurrentStateToAdCurrentStateDatabaseModel(adCurrentState: AdCurrentState?): AdCurrentStateDatabaseModel? {
        // Same ordinal contract as the reverse direction: position N in AdCurrentState must mean
        // the same thing as position N in AdCurrentStateDatabaseModel.
        return if (adCurrentState == null) null else AdCurrentStateDatabaseModel.values()[adCurrentState.ordinal]
    }

    /**
     * Converts the specified `AdStateDatabaseModel` into its `AdState` version.
     *
     * @param model the ad state to convert
     *
     * @return its entity version
     */
    @VisibleForTesting
    fun convertAdStateDatabaseModelToAdState(model: AdStateDatabaseModel): AdState {
        val result = AdState().apply {
            currentState = convertAdCurrentStateDatabaseModelToAdCurrentState(model.currentState)
            // Throws NullPointerException when the stored model has no services list. The copy
            // into a fresh ArrayList keeps the entity from sharing the database model's list, so
            // edits to one do not show up in the other.
            services = ArrayList(model.services!!)
            expirationTime = model.expirationTime
            expirationDelay = model.expirationDelay
            storeId = model.storeId
        }
        return result
    }

    /**
     * Converts the specified `AdState` into its `AdStateDatabaseModel` version.
     *
     * @param adState the ad state to convert
     *
     * @return its database model version
     */
    @VisibleForTesting
    fun convertAdStateToAdStateDatabaseModel(adState: AdState): AdStateDatabaseModel {
        val result = AdStateDatabaseModel().apply {
            currentState = convertAdCurrentStateToAdCurrentStateDatabaseModel(adState.currentState)
            // Throws NullPointerException when services is null. Copying into a new ArrayList
            // stops later changes on the saved model from reaching the live AdState.
            services = ArrayList(adState.services!!)
            expirationTime = adState.expirationTime
            expirationDelay = adState.expirationDelay
            storeId = adState.storeId
        }
        return result
    }

    //region Geo objects conversion

    /**
     * Converts the specified `MapModeDatabaseModel` into its `MapMode` version.
     *
     * @param mapMode the mapMode  to convert
     *
     * @return its entity version, or null when mapMode = null
     */
    @VisibleForTesting
    fun convertMapModeDatabaseModelToMapMode(mapMode: MapModeDatabaseModel?): MapMode? {
        // Ordinal mapping: MapMode and MapModeDatabaseModel must list their constants in identical
        // order, and the database enum must not have more constants than MapMode, or indexing
        // fails.
        return if (mapMode == null) null else MapMode.values()[mapMode.ordinal]
    }

    /**
     * Converts the specified `MapMode` into its `MapModeDatabaseModel` version.
     *
     * @param mapMode the mapMode  to convert
     *
     * @return its database version, or null when mapMode = null
     */
    @VisibleForTesting
    fun convertMapModeToMapModeDatabaseModel(mapMode: MapMode?): MapModeDatabaseModel? {
        // Keep constant order in sync with MapModeDatabaseModel. A stored draft holds the database
        // enum, so reordering changes how drafts saved earlier are read back.
        return if (mapMode == null) null else MapModeDatabaseModel.values()[mapMode.ordinal]
    }

    /**
     * Converts the specified `GeoProviderDatabaseModel` into its `GeoProvider` version.
     *
     * @param geoProvider the geoProvider  to convert
     *
     * @return its entity version, or null when geoProvider = null
     */
    @VisibleForTesting
    fun convertGeoProviderDatabaseModelToGeoProvider(geoProvider: GeoProviderDatabaseModel?): GeoProvider? {
        // Relies on GeoProvider and GeoProviderDatabaseModel sharing constant order and count,
        // since only the ordinal crosses over.
        return if (geoProvider == null) null else GeoProvider.values()[geoProvider.ordinal]
    }

    /**
     * Converts the specified `GeoSourceDatabaseModel` into its `GeoSource` version.
     *
     * @param geoSource the geoSource  to convert
     *
     * @return its entity version, or null when geoSource = null
     */
    @VisibleForTesting
    fun convertGeoSourceDatabaseModelToGeoSource(geoSource: GeoSourceDatabaseModel?): GeoSource? {
        // Relies on GeoSource and GeoSourceDatabaseModel sharing constant order and count, since
        // only the ordinal crosses over.
        return if (geoSource == null) null else GeoSource.values()[geoSource.ordinal]
    }

    /**
     * Converts the specified `GeoProvider` into its `GeoProviderDatabaseModel` version.
     *
     * @param geoProvider the geoProvider to convert
     *
     * @return its database model version, or null when geoProvider = null
     */
    @VisibleForTesting
    fun convertGeoProviderToGeoProviderDatabaseModel(geoProvider: GeoProvider?): GeoProviderDatabaseModel? {
        // Reverse of the GeoProvider mapping, so it needs the same ordinal alignment to round-trip
        // a value unchanged.
        return if (geoProvider == null) null else GeoProviderDatabaseModel.values()[geoProvider.ordinal]
    }

    /**
     * Converts the specified `GeoSource` into its `GeoSourceDatabaseModel` version.
     *
     * @param geoSource the geoSource to convert
     *
     * @return its database model version, or null when geoSource = null
     */
    @VisibleForTesting
    fun convertGeoSourceToGeoSourceDatabaseModel(geoSource: GeoSource?): GeoSourceDatabaseModel? {
        // Reverse of the GeoSource mapping, so it needs the same ordinal alignment to round-trip a
        // value unchanged.
        return if (geoSource == null) null else GeoSourceDatabaseModel.values()[geoSource.ordinal]
    }
    //endregion

    //region AdDetailFeature Management

    /**
     * Converts a collection of `AdDetailFeatureDatabaseModel` into a collection of `AdDetailFeature`.
     *
     * @param input the elements to convert
     *
     * @return the `AdDetailFeature` version
     */
    @VisibleForTesting
    fun convertAdDetailFeatureDatabaseModelToAdDetailFeature(input: List<AdDetailFeatureDatabaseModel>): List<AdDetailFeature> {
        val adDetailFeatureDatabaseModels = input
        // Preallocated to the input size because exactly one feature is produced per element. An
        // empty input gives an empty list, and the input order is kept.
        val result = ArrayList<AdDetailFeature>(adDetailFeatureDatabaseModels.size)
        for (item in adDetailFeatureDatabaseModels) {
            // id, value and label go by position, so the argument order matters here. It differs
            // from the property order used in the reverse conversion.
            val feature = AdDetailFeature(item.id, item.value, item.label, order = item.order, isGeneric = item.isGeneric)
            result.add(feature)
        }
        return result
    }

    /**
     * Converts a collection of `AdDetailFeature` into a collection of `AdDetailFeatureDatabaseModel`.
     *
     * @param input the elements to convert
     *
     * @return its database model version
     */
    @VisibleForTesting
    fun convertAdDetailFeatureToAdDetailFeatureDatabaseModel(input: List<AdDetailFeature>): List<AdDetailFeatureDatabaseModel> {
        val adDetailFeatures = input
        val result = ArrayList<AdDetailFeatureDatabaseModel>(adDetailFeatures.size)
        for (item in adDetailFeatures) {
            val feature = AdDetailFeatureDatabaseModel().apply {
                id = item.id
                label = item.label
                value = item.value
                // A feature with a null order throws IllegalArgumentException and aborts the
                // conversion of the whole ad. The value is narrowed with toInt(), so a wider value
                // outside the Int range would wrap.
                order = requireNotNull(item.order).toInt()
                isGeneric = item.isGeneric
            }
            result.add(feature)
        }
        return result
    }
    //endregion

    //region Old Ad Type Management

    /**
     * Converts the specified `AdTypeDatabaseModel` into its `OldAdType` version.
     *
     * @param adType the ad type model to convert
     *
     * @return the `OldAdType` version or null if adType is null
     */
    @VisibleForTesting
    fun convertAdTypeDatabaseModelToAdType(adType: AdTypeDatabaseModel?): OldAdType? {
        // Ordinal mapping between OldAdType and AdTypeDatabaseModel. The two enums must stay
        // aligned constant for constant.
        return if (adType == null) null else OldAdType.values()[adType.ordinal]
    }

    /**
     * Converts the specified `OldAdType` into its `AdTypeDatabaseModel` version.
     *
     * @param adType the ad type model to convert
     *
     * @return the `AdTypeDatabaseModel` version or null if adType is null
     */
    @VisibleForTesting
    fun convertAdTypeToAdTypeDatabaseModel(adType: OldAdType?): AdTypeDatabaseModel? {
        // Ordinal mapping, so adding an OldAdType constant needs a matching AdTypeDatabaseModel
        // constant at the same position.
        return if (adType == null) null else AdTypeDatabaseModel.values()[adType.ordinal]
    }
    //endregion

    //region Category Management

    /**
     * Converts the specified `CategoryDatabaseModel` into its `Category` version.
     *
     * @param category the category to convert
     *
     * @return its entity version, or null if category is null
     */
    @VisibleForTesting
    fun convertCategoryDatabaseModelToCategory(category: CategoryDatabaseModel?): OldCategory? {
        return if (category == null) null else {
            // The four constructor fields are copied first. The remaining properties are set
            // afterwards, so any property added to OldCategory also has to be copied here or it is
            // lost on reload.
            OldCategory(category.id, category.name, category.level, category.channel).also {
                it.priceLabel = category.priceLabel
                it.categoryParentId = category.categoryParentId
                it.isModificationAllowed = category.isModificationAllowed
                it.isProlongAllowed = category.isProlongAllowed
            }
        }
    }

    /**
     * Converts the specified `Category` into its `CategoryDatabaseModel` version.
     *
     * @param category the category to convert
     *
     * @return its database model version, or null when category = null
     */
    @VisibleForTesting
    fun convertCategoryToCategoryDatabaseModel(category: OldCategory?): CategoryDatabaseModel? {
        return if (category == null) null else {
            // Mirrors the reverse conversion. Both must copy the same property set for a category
            // to survive a save and load unchanged.
            CategoryDatabaseModel(category.id, category.name, category.level, category.channel)
                .also {
                    it.priceLabel = category.priceLabel
                    it.categoryParentId = category.categoryParentId
                    it.isModificationAllowed = category.isModificationAllowed
                    it.isProlongAllowed = category.isProlongAllowed
                }
        }
    }
    //endregion

    //region Region and Department Management

    /**
     * Converts the specified `DepartmentDatabaseModel` into its `Department` version.
     *
     * @param department the department to convert
     *
     * @return the `Department` version or null if department is null
     */
    @VisibleForTesting
    fun convertDepartmentDatabaseModelToDepartment(department: DepartmentDatabaseModel?): Department? {
        return if (department == null) null else Department(department.id, department.label, department.channel)
    }

    /**
     * Converts the specified `Department` into its `DepartmentDatabaseModel` version.
     *
     * @param department the department to convert
     *
     * @return its database model version, or null when department = null
     */
    @VisibleForTesting
    fun convertDepartmentToDepartmentDatabaseModel(department: Department?): DepartmentDatabaseModel? {
        return if (department == null) null else DepartmentDatabaseModel(department.id, department.label, department.channel)
    }

    /**
     * Converts the specified `RegionDatabaseModel` into its `Region` version.
     *
     * @param regionDatabaseModel the region to convert
     *
     * @return its entity version, or null if regionDatabaseModel is null
     */
    @VisibleForTesting
    fun convertRegionDatabaseModelToRegion(regionDatabaseModel: RegionDatabaseModel?): Region? {
        return if (regionDatabaseModel == null) null else {
            Region(regionDatabaseModel.id, regionDatabaseModel.label, regionDatabaseModel.channel)
                .apply {
                    // When the stored department list is null, departments is left as the Region
                    // constructor set it rather than being set to an empty array.
                    regionDatabaseModel.departmentDatabaseModels?.let {
                        // mapNotNull drops null entries, so a stored array with null slots comes
                        // back shorter. Non-null departments keep their order.
                        departments = it.mapNotNull { convertDepartmentDatabaseModelToDepartment(it) }
                            .toTypedArray()
                    }
                }
        }
    }

    /**
     * Converts the specified `Region` into its `RegionDatabaseModel` version.
     *
     * @param region the region to convert
     *
     * @return its database model, version  or null if region is null
     */
    @VisibleForTesting
    fun convertRegionToRegionDatabaseModel(region: Region?): RegionDatabaseModel? {
        return if (region == null) null else {
            RegionDatabaseModel(region.id, region.label, region.channel)
                .apply {
                    // A null departments array leaves departmentDatabaseModels untouched. Inside
                    // let the value is already non-null, so the elvis fallback never applies.
                    region.departments?.let {
                        departmentDatabaseModels = (it ?: arrayOf())
                            .mapNotNull { convertDepartmentToDepartmentDatabaseModel(it) }
                            .toTypedArray()
                    }
                }
        }
    }
    //endregion

    //region City and Location Management

    /**
     * Converts the specified `LocationScopeDatabaseModel` into its `LocationScope` version.
     *
     * @param locationScopeDatabaseModel the locationScopeDatabaseModel to convert
     *
     * @return the `LocationScope` version or null if  locationScopeDatabaseModel is null
     */
    @VisibleForTesting
    fun convertLocationScopeDatabaseModelToLocationScope(locationScopeDatabaseModel: LocationScopeDatabaseModel?): LocationScope? {
        // LocationScope and LocationScopeDatabaseModel are matched by ordinal, so both enums must
        // keep the same constants in the same order.
        return if (locationScopeDatabaseModel == null) null else LocationScope.values()[locationScopeDatabaseModel.ordinal]
    }

    /**
     * Converts the specified `LocationScope` into its `LocationScopeDatabaseModel` version.
     *
     * @param locationScope the locationScope to convert
     *
     * @return its database model version, or null when locationScope = null
     */
    @VisibleForTesting
    fun convertLocationScopeToLocationScopeDatabaseModel(locationScope: LocationScope?): LocationScopeDatabaseModel? {
        // Ordinal mapping, so adding a LocationScope constant needs a matching
        // LocationScopeDatabaseModel constant at the same position.
        return if (locationScope == null) null else LocationScopeDatabaseModel.values()[locationScope.ordinal]
    }

    /**
     * Converts the specified `CityDatabaseModel` into its `City` version.
     *
     * @param city the city to convert
     *
     * @return its entity version, or null when city = null
     */
    @VisibleForTesting
    fun convertCityDatabaseModelToCity(city: CityDatabaseModel?): City? {
        // Only label and zipCode carry over. Any other City state is not persisted.
        return if (city == null) null else City(city.label, city.zipCode)
    }

    /**
     * Converts the specified `City` into its `CityDatabaseModel` version.
     *
     * @param city the city to convert
     *
     * @return its database model version, or null when city = null
     */
    @VisibleForTesting
    fun convertCityToCityDatabaseModel(city: City?): CityDatabaseModel? {
        return if (city == null) null else CityDatabaseModel(city.label, city.zipCode)
    }

    /**
     * Converts the specified `LocationDatabaseModel` into its `Location` version.
     *
     * @param model the location database model to convert
     *
     * @return the `Location` version
     */
    @VisibleForTesting
    fun convertLocationDatabaseModelToLocation(model: LocationDatabaseModel): Location {
        // Each nested part converts independently and may come back null. Only the Location itself
        // is always non-null.
        return Location().apply {
            region = convertRegionDatabaseModelToRegion(model.regionDatabaseModel)
            department = convertDepartmentDatabaseModelToDepartment(model.departmentDatabaseModel)
            zipCode = model.zipCode
            locationScope = convertLocationScopeDatabaseModelToLocationScope(model.locationScope)
            city = convertCityDatabaseModelToCity(model.cityDatabaseModel)
        }
    }

    /**
     * Converts the specified `Location` into its `LocationDatabaseModel` version.
     *
     * @param location the location to convert
     *
     * @return its database model version
     */
    @VisibleForTesting
    fun convertLocationToLocationDatabaseModel(location: Location): LocationDatabaseModel {
        // zipCode is copied directly, while region, department, scope and city each go through
        // their own null-tolerant converter.
        return LocationDatabaseModel().apply {
            regionDatabaseModel = convertRegionToRegionDatabaseModel(location.region)
            departmentDatabaseModel = convertDepartmentToDepartmentDatabaseModel(location.department)
            zipCode = location.zipCode
            locationScope = convertLocationScopeToLocationScopeDatabaseModel(location.locationScope)
            cityDatabaseModel = convertCityToCityDatabaseModel(location.city)
        }
    }
    //endregion

    /**
     * Copies the specified local pictures ids into a new `List<String>`.
     *
     * @param localPictureIds the local picture ids to copy
     *
     * @return the `List<String>` with all ids
     */
    private fun convertLocalPictureIds(localPictureIds: List<String>): List<String> {
        // Returns a new list, so later changes to the source list are not seen in the converted
        // ad, and the reverse is also true.
        return localPictureIds.toMutableList()
    }
}
