/*
 * Holds the shared logic for turning parsed apps data into in-memory references stored through
 * ReferenceRepository. Each process method takes one section of the data (forms data, forms
 * structure, brands, LBC data), maps it with the mapper extensions and hands the results to the
 * repository. processLbcData ends by building the per-category reference index from the categories
 * it has just saved. Subclasses also get the error-code constants, the section names used as
 * NoDataException messages, and a helper that logs a failure before passing it on as an error
 * stream.
 */
package fr.ixvator.splashscreen.usecases

import com.crashlytics.android.Crashlytics
import fr.ixvator.core.references.OldCategory
import fr.ixvator.repositories.appsdata.entity.BrandsData
import fr.ixvator.repositories.appsdata.entity.FormsData
import fr.ixvator.repositories.appsdata.entity.FormsStructure
import fr.ixvator.repositories.appsdata.entity.LbcData
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.splashscreen.mapper.buildCategoryNode
import fr.ixvator.splashscreen.mapper.isCategoryOnlyPart
import fr.ixvator.splashscreen.mapper.toAbuseReportMotives
import fr.ixvator.splashscreen.mapper.toAccountFocus
import fr.ixvator.splashscreen.mapper.toAccountOccupationalCategories
import fr.ixvator.splashscreen.mapper.toBrands
import fr.ixvator.splashscreen.mapper.toCategories
import fr.ixvator.splashscreen.mapper.toFieldHeaderIndex
import fr.ixvator.splashscreen.mapper.toGenders
import fr.ixvator.splashscreen.mapper.toGeoSearchRadius
import fr.ixvator.splashscreen.mapper.toGeoSearchRadiusValues
import fr.ixvator.splashscreen.mapper.toInsertAdParamsOrder
import fr.ixvator.splashscreen.mapper.toPartPhotoSupThreshold
import fr.ixvator.splashscreen.mapper.toProPhotoSupThreshold
import fr.ixvator.splashscreen.mapper.toRegions
import fr.ixvator.splashscreen.mapper.toSectorActivities
import fr.ixvator.splashscreen.usecases.entities.AppsDataResult
import io.reactivex.Single
import io.sentry.Sentry
import timber.log.Timber

abstract class BaseAppsDataUseCase(
    private val referenceRepository: ReferenceRepository
) {

    /**
     * The numeric codes become user-facing strings through buildErrorCode; the section-name
     * strings are the messages carried by NoDataException to say which part of the data was
     * missing.
     */
    companion object {
        const val ERROR_PREFIX = "E"
        const val MAPPING_ERROR_CODE = 2
        const val LOCAL_DATA_ACCESS_ERROR_CODE = 3
        const val NO_DATA_ERROR_CODE = 4
        const val UNKNOWN = -1

        const val APPS_DATA_FILE = "apps_data.json"

        const val BASE_DATA = "BASE_DATA"
        const val FFORM_DATA = "FFORM_DATA"
        const val FDATA_DATA = "FDATA_DATA"
        const val BRAND_DATA = "BRAND_DATA"
        const val PRICING_DATA = "PRICING_DATA"
        const val FILE_EXIST_BUT_NO_DATA_AT_ALL = "FILE_EXIST_BUT_NO_DATA_AT_ALL"
    }

    /**
     * For example, NO_DATA_ERROR_CODE gives "E4" and UNKNOWN gives "E-1".
     */
    fun buildErrorCode(code: Int): String {
        return ERROR_PREFIX + code
    }

    /**
     * Sends the exception to Timber, Crashlytics and Sentry, then returns it as a failed Single,
     * so the error still reaches the subscriber after logging.
     */
    fun logThrowableAndGetErrorStream(exception: Exception): Single<AppsDataResult> {
        Timber.e(exception)
        Crashlytics.logException(exception)
        Sentry.capture(exception)

        return Single.error(exception)
    }

    /**
     * When formsData.value is null, nothing is saved and the repository keeps whatever it held
     * before.
     */
    fun processFormsData(formsData: FormsData) {
        // Save categories features and search categories
        formsData.value?.let {
            referenceRepository.setCategoriesFeatures(it.features)
            referenceRepository.setSearchCategories(it.categories)
        }
    }

    /**
     * The multi-level features are saved whenever value is present, even if forms is null and the
     * SearchAd features are skipped.
     */
    fun processFormsStructure(formsStructure: FormsStructure) {
        formsStructure.value?.let {
            // Save features for the SearchAd form
            it.forms?.let { form -> referenceRepository.setSearchAdFormFeatures(form.searchAd) }

            // Save features for the Multi level structures
            referenceRepository.setMultiFormFeatures(it.multiMap)
        }
    }

    /**
     * Brands are stored as the repository's extra data.
     */
    fun processBrandsData(brandsData: BrandsData) {
        referenceRepository.setExtraData(brandsData.toBrands())
    }

    /**
     * Maps each LBC section to its own repository setter; the field header entries are merged into
     * the existing map with putAll, so keys not in this data stay and matching keys are
     * overwritten.
     */
    fun processLbcData(lbcData: LbcData) {
        // Save categories
        referenceRepository.setCategories(lbcData.toCategories())
        // Save regions
        referenceRepository.setRegions(lbcData.toRegions())
        // Save insertAdFeaturesOrderIndex
        referenceRepository.setInsertAdFeaturesOrderIndex(lbcData.toInsertAdParamsOrder())
        // Save sector activities
        referenceRepository.setSectorsActivities(lbcData.toSectorActivities())
        // Save abuse motives mapped
        referenceRepository.setAbuseReportMotivesIndex(lbcData.toAbuseReportMotives())
        // Save valid genders
        referenceRepository.setGenders(lbcData.toGenders())
        // Save professional category
        referenceRepository.setAccountOccupationalCategories(lbcData.toAccountOccupationalCategories())
        // Save AccountFocus elements
        referenceRepository.setAccountFocus(lbcData.toAccountFocus())
        // Save search radius
        referenceRepository.setDefaultRadius(lbcData.toGeoSearchRadius())
        // Save values for proximity slider in search
        referenceRepository.setRadiusValues(lbcData.toGeoSearchRadiusValues())
        // Save photo limit part
        referenceRepository.setPartPhotoSupThreshold(lbcData.toPartPhotoSupThreshold())
        // Save photo limit pro
        referenceRepository.setProPhotoSupThreshold(lbcData.toProPhotoSupThreshold())
        // Save field header index
        referenceRepository.fieldHeaderIndex.putAll(lbcData.toFieldHeaderIndex())

        // This must stay after setCategories, because the index is built from the categories read
        // back through listCategories.
        buildReferenceIndex(lbcData)
    }

    /**
     * Stores the ad-type nodes for each category in referenceIndex and collects the categories
     * that isCategoryOnlyPart marks, then saves that list as locked for professionals.
     */
    private fun buildReferenceIndex(lbcData: LbcData) {
        val lockedForProCategories = mutableListOf<OldCategory>()
        // The category with id "0" is left out of the index.
        referenceRepository.listCategories().filterNot { it.id == "0" }.forEach { category ->
            val adTypeNodes = lbcData.buildCategoryNode(category.id)
            // A category with no nodes gets no index entry and can never be added to the locked
            // list.
            if (adTypeNodes.isNotEmpty()) {
                referenceRepository.referenceIndex[category.id] = adTypeNodes
                if (category.isCategoryOnlyPart(adTypeNodes)) {
                    lockedForProCategories.add(category)
                }
            }
        }
        referenceRepository.setCategoriesLockedForProfessionals(lockedForProCategories)
    }

    /**
     * The message is one of the section names, or a no-file/empty-file marker, naming what was
     * missing.
     */
    class NoDataException(errorCase: String) : java.lang.Exception(errorCase)
}
