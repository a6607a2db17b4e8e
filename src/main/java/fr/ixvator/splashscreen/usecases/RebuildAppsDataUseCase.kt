/*
 * Rebuilds the in-memory references from the apps data JSON file saved on the device. The file is
 * read and parsed on the io scheduler, checked so that each required section is present, and then
 * passed through the inherited process methods on the computation scheduler. Any failure along the
 * way, including missing sections, I/O and mapping errors, is turned into an UpdateUseCaseError
 * with an "E"-prefixed code. The Completable only tells the caller whether the rebuild succeeded.
 */
package fr.ixvator.splashscreen.usecases

import com.google.gson.Gson
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.repositories.appsdata.entity.AppsData
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.injection.FormMultiMapGson
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.splashscreen.usecases.entities.AppsDataResult
import fr.ixvator.splashscreen.usecases.entities.UpdateUseCaseError
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.sql.SQLException
import javax.inject.Inject

class RebuildAppsDataUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    @FormMultiMapGson private val gson: Gson,
    referenceRepository: ReferenceRepository
) : BaseAppsDataUseCase(referenceRepository) {

    /** Load the apps data from the local repository to re-build the references */
    fun rebuildReferencesFromLocalAppsData(): Completable {
        // Single.fromCallable defers loadLocalAppsData until subscription, so the file read
        // and JSON parse run on the io scheduler, and their NoDataException is emitted as an
        // error that reaches onRebuildAppsDataFailure.
        return Single.fromCallable { loadLocalAppsData() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .flatMap { localData ->
                ensureLocalDataExists(localData)
                // If ensureLocalDataExists throws here, the error skips processing and goes
                // straight to onErrorResumeNext.
                getProcessSingle(localData)
            }
            .onErrorResumeNext(::onRebuildAppsDataFailure)
            .ignoreElement()
    }

    /**
     * Maps failures to error codes: missing data becomes "E4", database or file errors "E3",
     * argument or inconsistency errors "E2", and anything else "E-1". Only the missing-data case
     * is logged to the crash reporters.
     */
    private fun onRebuildAppsDataFailure(throwable: Throwable): Single<AppsDataResult> {
        return when (throwable) {
            is NoDataException -> logThrowableAndGetErrorStream(
                UpdateUseCaseError.NoDataException(
                    throwable,
                    buildErrorCode(NO_DATA_ERROR_CODE)
                )
            )
            is SQLException, is IOException -> Single.error(
                UpdateUseCaseError.Business(
                    throwable,
                    buildErrorCode(LOCAL_DATA_ACCESS_ERROR_CODE)
                )
            )
            is IllegalArgumentException, is InconsistentDataException -> Single.error(
                UpdateUseCaseError.Business(
                    throwable,
                    buildErrorCode(MAPPING_ERROR_CODE)
                )
            )
            else -> Single.error(UpdateUseCaseError.Unknown(throwable, buildErrorCode(UNKNOWN)))
        }
    }

    /**
     * Sections are processed in this order, with the LBC data last; each step writes into the
     * repository, so an exception partway through leaves the earlier sections already saved.
     */
    private fun getProcessSingle(data: AppsData): Single<AppsDataResult> {
        return Single.just(data)
            .observeOn(Schedulers.computation())
            .map {
                // Save forms data on memory
                it.formsData?.let { formsData -> processFormsData(formsData) }

                // Save forms structure on memory
                it.formsStructure?.let { formsStructure -> processFormsStructure(formsStructure) }

                // Save brands data on memory
                it.brandsData?.let { brandsData -> processBrandsData(brandsData) }

                // Save lbc data on memory
                it.lbcData?.let { lbcData -> processLbcData(lbcData) }

                // The Success value is discarded by ignoreElement; it only marks completion.
                AppsDataResult.Success
            }
    }

    /**
     * The checks run in a fixed order and the first missing section wins: if both lbcData and
     * pricingData are null, the message is BASE_DATA. pricingData must be present, although no
     * section is processed from it.
     */
    @Throws(NoDataException::class)
    private fun ensureLocalDataExists(localAppsData: AppsData) {
        if (localAppsData.lbcData == null) {
            throw NoDataException(BASE_DATA)
        }
        if (localAppsData.formsData == null) {
            throw NoDataException(FFORM_DATA)
        }
        if (localAppsData.formsStructure == null) {
            throw NoDataException(FDATA_DATA)
        }
        if (localAppsData.brandsData == null) {
            throw NoDataException(BRAND_DATA)
        }
        if (localAppsData.pricingData == null) {
            throw NoDataException(PRICING_DATA)
        }
    }

    /**
     * A missing file and an empty file throw NoDataException with different messages, so the error
     * tells the two cases apart.
     */
    @Throws(NoDataException::class)
    private fun loadLocalAppsData(): AppsData {
        // Check if file exist and not empty
        if (!fileRepository.fileExists(APPS_DATA_FILE)) {
            throw NoDataException("NO_DATA_AT_ALL")
        }

        val localJsonAppsData = fileRepository.loadSimpleTextFile(APPS_DATA_FILE)
        // Null or empty text counts as no data; text with any characters, even whitespace, goes on
        // to Gson.
        if (localJsonAppsData.isNullOrEmpty()) {
            throw NoDataException(FILE_EXIST_BUT_NO_DATA_AT_ALL)
        }

        // Malformed JSON makes Gson throw here, and that exception is mapped to an error code by
        // onRebuildAppsDataFailure.
        return gson.fromJson(localJsonAppsData, AppsData::class.java)
    }
}
