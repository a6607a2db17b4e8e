/*
 * Converts the app configuration payload (LbcData and BrandsData) into the reference objects the
 * app uses: brands, categories, regions with their departments, account option lists, geo search
 * settings, photo thresholds and header labels. Each converter walks a chain of nullable fields
 * and, when a section is absent, returns an empty collection or a fallback value, or throws
 * NoDataException. Categories are built one at a time, and each one's management flags and price
 * label are computed from the same payload. Regions are placed in an array by id, then null slots
 * are dropped and department ids are rewritten in place. Labels pass through convertHtml before
 * they are stored.
 */
package fr.ixvator.splashscreen.mapper

import android.text.Html

import com.crashlytics.android.Crashlytics

import fr.ixvator.core.references.Department
import fr.ixvator.core.references.OldCategory
import fr.ixvator.core.references.Region
import fr.ixvator.repositories.appsdata.entity.BrandsData
import fr.ixvator.repositories.appsdata.entity.CategoryData
import fr.ixvator.repositories.appsdata.entity.Departement
import fr.ixvator.repositories.appsdata.entity.LbcData
import fr.ixvator.repositories.appsdata.entity.PriceParametersData
import fr.ixvator.repositories.appsdata.entity.RegionData
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import fr.ixvator.repositories.references.entities.AccountFocus
import fr.ixvator.repositories.references.entities.AccountOccupationalCategory
import fr.ixvator.repositories.references.entities.Brand
import fr.ixvator.repositories.references.entities.SectorActivity
import fr.ixvator.splashscreen.usecases.BaseAppsDataUseCase.NoDataException

import io.sentry.Sentry

import timber.log.Timber

fun toBrands(brandsData: BrandsData) = mutableListOf<Brand>().apply {
        // Top brands are added before the other brands, so they come first in the result. Null
        // entries are skipped, and any missing level yields an empty list; map is used only for
        // its side effect.
        brandsData.value?.brands?.brandTop?.brands?.filterNotNull()?.map { add(it) }
        brandsData.value?.brands?.brandOther?.brands?.filterNotNull()?.map { add(it) }
    }

/**
 * Convert the category data of [lbcData] to a list of [OldCategory]
 */
@Throws(NoDataException::class)
fun toCategories(lbcData: LbcData) = mutableListOf<OldCategory>().apply {
    // One category with a missing required field makes the whole conversion fail with
    // NoDataException.
    lbcData.value?.categories?.categories?.forEach { add(toOldCategory(it, lbcData)) }
}

@Throws(NoDataException::class)
fun toOldCategory(categoryData: CategoryData, lbcData: LbcData): OldCategory {
    val categoryLevel = categoryData.categoryLevel?.toInt()
    if (categoryData.categoryId == null || categoryData.categoryLabel == null || categoryLevel == null ||
        categoryData.categoryChannel == null
    ) {
        throw NoDataException("field in category is null")
    }
    // The casts rely on the null check just above.
    return OldCategory(
        categoryData.categoryId as String,
        convertHtml(categoryData.categoryLabel as String),
        categoryLevel,
        categoryData.categoryChannel as String
    ).apply {
        // The parent id must be set before the manageability checks, because isHolidayCategory
        // reads it.
        if (categoryData.categoryParent != null) categoryParentId = categoryData.categoryParent
        modificationAllowed = isCategoryManageable(this, 0)
        prolongAllowed = isCategoryManageable(this, 1)
        // id is the categoryId passed to the constructor, so the lookup matches price parameters
        // by category id.
        priceLabel = getCategoryPriceLabel(lbcData.value?.priceParams, id)
    }
}

/**
 * Returns true only when managementCase is 0 or 1 and neither the category nor its parent has id
 * "66". For example, case 2 gives false, and case 0 with parent "66" gives false.
 */
fun isCategoryManageable(category: OldCategory, managementCase: Int): Boolean {
    val result = when (managementCase) {
        // ad modification
        0 -> true
        // ad prolongation
        1 -> true
        else -> return false
    }

    return result && isHolidayCategory(category)
}

private fun isHolidayCategory(category: OldCategory): Boolean {
    // This is false when either the parent id or the own id equals "66".
    return category.categoryParentId != "66" && category.id != "66"
}

private fun getCategoryPriceLabel(
    priceParametersData: PriceParametersData?,
    categoryId: String
): String {
    // The first entry that matches the id and has a non-null label wins; with no match the label
    // falls back to "Prix".
    priceParametersData?.priceParameters?.filterNotNull()?.forEach {
        if (it.categoryId == categoryId && it.label != null) {
            return it.label.toString()
        }
    }
    return "Prix"
}

fun toRegions(lbcData: LbcData): List<Region> {
    // The array is sized by the raw region count, nulls included, and the region with id n goes to
    // index n-1. Ids must therefore run from 1 to that count, and a duplicate id overwrites the
    // earlier region.
    val regions = arrayOfNulls<Region>(lbcData.value?.regionsData?.values?.regions?.size ?: 0)
    lbcData.value?.regionsData?.values?.regions?.filterNotNull()?.forEach {
        val region = toRegion(it, toDepartments(it))
        if (region.id != null) {
            // Region ids start at 1
            regions[region.id.toInt() - 1] = region
        }
    }
    // Array placement leaves the regions ordered by id, and ids with no region are dropped here.
    return getFormattedRegions(regions)
}

private fun toRegion(regionData: RegionData, departments: List<Department>): Region {
    // A region missing its id, label or channel throws NoDataException. The one-slot placeholder
    // array is replaced by the real departments in apply.
    return Region(
        regionData.region?.regionId
            ?: throw NoDataException("field in region is null"),
        regionData.region?.regionLabel
            ?: throw NoDataException("field in region is null"),
        regionData.region?.regionChannel
            ?: throw NoDataException("field in region is null"),
        arrayOfNulls<Department>(1)
    ).apply {
        this.departments = departments.toTypedArray()
    }
}

private fun toDepartments(regionData: RegionData) = mutableListOf<Department>().apply {
    regionData.region?.departments?.filterNotNull()?.forEach { add(toDepartement(it)) }
}

private fun toDepartement(department: Departement) =
    Department(
        department.departmentId ?: throw NoDataException("field in department is null"),
        department.departmentLabel ?: throw NoDataException("field in department is null"),
        department.departmentChannel ?: throw NoDataException("field in department is null")
    )

/**
 * Drop the missing regions and convert their department ids to the legacy format
 */
fun getFormattedRegions(regions: Array<Region?>): List<Region> =
    regions.filterNotNull().apply {
        // Department objects are changed in place, so the input array's regions see the new ids
        // too.
        for (region in this) {
            region.departments?.forEach { dept ->
                toLegacyDepartment(dept)
            }
        }
    }.toList()

/**
 * Appsdata department ids above 100 are lowered by 100 to get the legacy id.
 * An id that can't be parsed is reported and left unchanged.
 */
private fun toLegacyDepartment(department: Department) {
    try {
        val deptId = department.id.toInt()
        // For example, "175" becomes "75", while "100" and "13" stay unchanged.
        if (deptId > 100) department.id = (deptId - 100).toString()
    } catch (nfe: NumberFormatException) {
        val appException = NumberFormatException(
            "Couldn't parse LBCAppData legacy department id for '${department.id}'"
        )
        // The error is logged and reported to both crash services without being rethrown, so
        // conversion of the other departments continues.
        Timber.e(appException)
        Crashlytics.logException(appException)
        Sentry.capture(appException)
    }
}


fun toInsertAdParamsOrder(lbcData: LbcData) = mutableListOf<String>().apply {
    lbcData.value?.insertAdParamsOrder?.filterNotNull()?.forEach { add(it) }
}

fun toSectorActivities(lbcData: LbcData) =
    mutableListOf<SectorActivity>().apply {
        lbcData.value?.activitySector?.sectorActivities?.filterNotNull()?.forEach { add(it) }
    }.toTypedArray()

fun toAbuseReportMotives(lbcData: LbcData)=
    mutableListOf<AbuseReportMotive>().apply {
        lbcData.value?.abuseReport?.abuseReportMotives?.filterNotNull()?.forEach { add(it) }
    }

fun toGenders(lbcData: LbcData) =
    mutableListOf<String>().apply {
        lbcData.value?.account?.genderData?.genders?.filterNotNull()?.forEach {
            // A gender with a null name throws NullPointerException.
            add(it.name!!)
        }
    }


fun toAccountOccupationalCategories(lbcData: LbcData) =
    mutableListOf<AccountOccupationalCategory>().apply {
        lbcData.value?.account?.occupationalCategoryData?.occupationalCategories?.filterNotNull()?.forEach {
            add(AccountOccupationalCategory(it.index, convertHtml(it.label)))
        }
    }

fun toAccountFocus(lbcData: LbcData): List<AccountFocus> =
    mutableListOf<AccountFocus>().apply {
        lbcData.value?.account?.focusData?.focus?.filterNotNull()?.forEach {
            add(AccountFocus(it.index, convertHtml(it.label)))
        }
    }

/**
 * Defaults to 30 when the value is absent; a non-numeric value throws NumberFormatException.
 */
fun toGeoSearchRadius(lbcData: LbcData): Int =
    lbcData.value?.geoSearchConfig?.defaultRadius?.let { Integer.parseInt(it) }
        ?: 30

fun toGeoSearchRadiusValues(lbcData: LbcData) =
    mutableListOf<Int>().apply {
        // For example, "5,10,20" gives [5, 10, 20]. Any piece that parseInt can't read, including
        // one with spaces, throws NumberFormatException.
        lbcData.value?.geoSearchConfig?.radiusValues?.split(",")?.forEach {
            add(Integer.parseInt(it))
        }
    }.toIntArray()

/**
 * Unlike the radius, a missing or non-numeric threshold gives -1 instead of throwing.
 */
fun toPartPhotoSupThreshold(lbcData: LbcData) =
    lbcData.value?.photosup?.photoSupTreshold?.toIntOrNull() ?: -1

fun toProPhotoSupThreshold(lbcData: LbcData) =
    lbcData.value?.photosup?.proPhotoSupTreshold?.toIntOrNull() ?: -1

fun toFieldHeaderIndex(lbcData: LbcData) =
    HashMap<String, String>().apply {
        // Each key is put only when its header is present, so callers may find either key missing.
        lbcData.value?.let {
            it.categories?.criteriasHeader?.let { categoriesCriteriasHead ->
                put(
                    "categories_header",
                    convertHtml(categoriesCriteriasHead)
                )
            }
            it.regionsData?.let { regionsData ->
                regionsData.criteriasHeader?.let { regionsCriteriasHead ->
                    put("regions_header", convertHtml(regionsCriteriasHead))
                }
            }
        }
    }

@Suppress("DEPRECATION")
fun convertHtml(strToConvert: String): String {
    // Raw newlines would be collapsed as HTML whitespace, so they become <br /> first. fromHtml
    // then decodes entities and tags into plain text.
    return Html.fromHtml(strToConvert.replace("\n", "<br />")).toString()
}
