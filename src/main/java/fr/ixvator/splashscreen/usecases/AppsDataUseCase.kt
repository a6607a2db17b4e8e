/*
 * Fetches application data from the server by sending the stored checksums and the application
 * version, then pairs the answer with the copy saved in apps_data.json. For each part, the
 * server's copy wins and the local copy fills any gap. A mandatory version stops the flow early.
 * Otherwise all five data parts must exist, pricing options are replaced, the other parts go to
 * the inherited process methods, and the merged result and its checksums are saved. Failures
 * become UpdateUseCaseError values, and an SQL or IO failure first gets one retry that drops all
 * stored data.
 */
package fr.ixvator.splashscreen.usecases

import com.crashlytics.android.Crashlytics
import com.google.gson.Gson

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.repositories.appsdata.AppsDataRepository
import fr.ixvator.repositories.appsdata.entity.AppsData
import fr.ixvator.repositories.appsdata.entity.BootstrapRequest
import fr.ixvator.repositories.appsdata.entity.PricingData
import fr.ixvator.repositories.file.FileRepository
import fr.ixvator.repositories.file.exceptions.SaveFileException
import fr.ixvator.repositories.injection.FormMultiMapGson
import fr.ixvator.repositories.option.OptionRepository
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.splashscreen.mapper.toOptions
import fr.ixvator.splashscreen.mapper.toOptionsPricingModel
import fr.ixvator.splashscreen.usecases.entities.AppsDataResult
import fr.ixvator.splashscreen.usecases.entities.UpdateUseCaseError

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry

import java.io.IOException
import java.net.UnknownHostException
import java.sql.SQLException

import javax.inject.Inject
import javax.inject.Named

import retrofit2.HttpException

import timber.log.Timber

/**
 * A use case to check if we have fresh data and if they are not available, download them from server
 */
class AppsDataUseCase
/**
 * The injected version string is sent with every getAppsData request.
 */
@Inject
constructor(private val appsDataRepository: AppsDataRepository,
            private val fileRepository: FileRepository,
            private val optionRepository: OptionRepository,
            @FormMultiMapGson private val gson: Gson,
            @param:Named("application_version")
            private val version: String,
            referenceRepository: ReferenceRepository)
    : BaseAppsDataUseCase(referenceRepository) {

    companion object {
        const val ERROR_UNKNOWN = "E99"
    }

    // Shared by every call on this instance: the first SQL or IO failure moves it from 0 to 1, and
    // after that such failures map straight to a business error with code 3.
    private var retryCount: Int = 0

    /**
     * Download fresh application data
     */
    fun downloadAppsData(): Single<AppsDataResult> = appsDataRepository
        .getAppsData(version, getBootstrapRequest())
        .observeOn(Schedulers.io())
        .map { serverAppsData -> Pair(loadLocalAppsData(), serverAppsData) } //pair local data / server data
        .observeOn(Schedulers.computation())
        .flatMap { pair -> //check if needs immediate update
            val versionData = pair.second.versionData ?: pair.first.versionData
            // Checked before ensureDataExists, so a mandatory update is reported even when data
            // parts are missing; the server's versionData is preferred over the local one.
            if (versionData?.version?.mandatory == true) {
                Single.just<AppsDataResult>(AppsDataResult.UpdateMandatory(versionData.version!!))
            } else { // check if we have data otherwise throw error
                // Throwing inside flatMap turns into an error signal, which
                // onDownloadAppsDataFailure maps to NoDataException with code 4.
                ensureDataExists(pair)
                getProcessSingle(pair)
            }
        }
        .onErrorResumeNext(::onDownloadAppsDataFailure)

    private fun onDownloadAppsDataFailure(throwable: Throwable): Single<AppsDataResult> {
        return when (throwable) {
            is BaseAppsDataUseCase.NoDataException -> logThrowableAndGetErrorStream(UpdateUseCaseError.NoDataException(throwable, buildErrorCode(4)))
            is SQLException, is IOException -> {
                // Example: the first IOException moves retryCount from 0 to 1 and retries from a
                // blank state; a second one returns Business with code 3.
                if (retryCount < 1) {
                    retryCount++
                    dropData()
                    // The retry is a fresh chain that sends empty checksums and starts from an
                    // empty local AppsData; its own failures come back through this method.
                    downloadAppsData()
                } else {
                    Single.error(UpdateUseCaseError.Business(throwable, buildErrorCode(3)))
                }
            }
            is IllegalArgumentException, is InconsistentDataException -> {
                Single.error(UpdateUseCaseError.Business(throwable, buildErrorCode(2)))
            }
            is UnknownHostException -> Single.error(UpdateUseCaseError.NoNetwork(throwable, buildErrorCode(1)))
            is HttpException -> Single.error(UpdateUseCaseError.Server(throwable, buildErrorCode(throwable.code())))
            else -> Single.error(UpdateUseCaseError.Unknown(throwable, buildErrorCode(-1)))
        }
    }

    /**
     * Process AppsData files and return useful data such as version
     */
    private fun getProcessSingle(data: Pair<AppsData, AppsData>): Single<AppsDataResult> {
        // Only pricing sent by the server replaces stored options; when the server sent none, the
        // step completes at once and the pair is passed on unchanged.
        return (data.second.pricingData?.let { processPricingData(it) } ?: //process pricing complete / no pricing returns complete
                Completable.complete())
            .toSingleDefault(data)
            .observeOn(Schedulers.computation())
            .map { pair ->
                val local = pair.first
                // For each part below, the server's value wins if present; otherwise the value
                // loaded from apps_data.json is processed again.
                val remote = pair.second
                //process forms data
                val formsData = remote.formsData ?: local.formsData
                formsData?.also { processFormsData(it) }
                //process forms structure
                val formsStructure = remote.formsStructure ?: local.formsStructure
                formsStructure?.also { processFormsStructure(it) }
                //process brands data
                val brandsData = remote.brandsData ?: local.brandsData
                brandsData?.also { processBrandsData(it) }
                //process lbc data
                val lbcData = remote.lbcData ?: local.lbcData
                lbcData?.also { processLbcData(it) }
                //return new objects
                val pricingData = remote.pricingData ?: local.pricingData
                val versionData = remote.versionData ?: local.versionData
                // The merged object is what gets saved and turned into the result, while the raw
                // server object is kept to decide whether anything is saved and which checksums to
                // store.
                val mergedData = AppsData(formsStructure, formsData, pricingData, brandsData, lbcData, versionData)
                return@map Pair(mergedData, remote)
            }
            .observeOn(Schedulers.io())
            .map { (appsData, data) ->
                if (isSaveNeeded(data)) {
                    // Checksums are written only after the file is written, so a failed write
                    // leaves the stored checksums as they were.
                    if (saveAppsDataFile(appsData)) {
                        saveAppsDataChecksums(data)
                    }
                }
                appsData
            }
            .map { result ->
                val version = result.versionData?.version
                if (version != null) {
                    AppsDataResult.UpdateAvailable(version)
                } else {
                    AppsDataResult.Success
                }
            }
    }

    private fun processPricingData(pricingData: PricingData): Completable {
        // A null value or null prices makes the !! operator throw; because this runs inside
        // flatMap, the error reaches the else branch of onDownloadAppsDataFailure as Unknown with
        // code -1.
        val optionsPricing = toOptionsPricingModel(pricingData.value!!)
        val options = toOptions(optionsPricing.prices!!)

        // andThen subscribes to the save only after the delete completes, so the new options
        // replace all the old ones instead of mixing with them.
        return optionRepository.deleteAllOptions().andThen(optionRepository.saveOptions(options))
    }

    // The checks run in this order and the first part missing from both copies decides the label
    // carried by the exception.
    private fun ensureDataExists(data: Pair<AppsData, AppsData>) {
        val local = data.first
        val remote = data.second
        if (remote.lbcData == null && local.lbcData == null)
            throw BaseAppsDataUseCase.NoDataException("BASE_DATA")
        if (remote.formsData == null && local.formsData == null)
            throw BaseAppsDataUseCase.NoDataException("FFORM_DATA")
        if (remote.formsStructure == null && local.formsStructure == null)
            throw BaseAppsDataUseCase.NoDataException("FDATA_DATA")
        if (remote.brandsData == null && local.brandsData == null)
            throw BaseAppsDataUseCase.NoDataException("BRAND_DATA")
        if (remote.pricingData == null && local.pricingData == null)
            throw BaseAppsDataUseCase.NoDataException("PRICING_DATA")
    }

    /**
     * Check if we have to save / update AppsData file in persistence
     */
    private fun isSaveNeeded(appsData: AppsData): Boolean {
        // True when the server sent at least one part; when it sent none, neither the file nor the
        // checksums are touched.
        return appsData.formsData != null ||
            appsData.formsStructure != null ||
            appsData.brandsData != null ||
            appsData.pricingData != null ||
            appsData.lbcData != null ||
            appsData.versionData != null
    }

    /**
     * Save AppsData File
     */
    private fun saveAppsDataFile(appsData: AppsData): Boolean {
        Timber.d("Save AppsData Forms Data locally")
        // Only SaveFileException is caught here; the failure is logged through Timber, Crashlytics
        // and Sentry, and false is returned so the caller skips the checksum update.
        try {
            fileRepository.saveSimpleTextFile("apps_data.json", gson.toJson(appsData))
            return true
        } catch (e: SaveFileException) {
            Timber.e(e, "Write AppsData file failed")
            val exception = LBCLogger.CustomLBCLoggerException("Write AppsData file failed | args = ", e)
            Timber.e(exception)
            Crashlytics.logException(exception)
            Sentry.capture(exception)
            return false
        }
    }

    // These keys must match the ones read in getBootstrapRequest and cleared in dropData; parts
    // the server did not send keep their previous checksum.
    private fun saveAppsDataChecksums(appsData: AppsData) {
        appsData.formsData?.also { fileRepository.storeInSharedPreferences("APPS_DATA_FDATA_CHECKSUM", it.checksum) }
        appsData.formsStructure?.also { fileRepository.storeInSharedPreferences("APPS_DATA_FFORMS_CHECKSUM", it.checksum) }
        appsData.brandsData?.also { fileRepository.storeInSharedPreferences("APPS_DATA_BRANDS_CHECKSUM", it.checksum) }
        appsData.lbcData?.also { fileRepository.storeInSharedPreferences("APPS_DATA_LBCDATA_CHECKSUM", it.checksum) }
        appsData.pricingData?.also { fileRepository.storeInSharedPreferences("APPS_DATA_PRICING_CHECKSUM", it.checksum) }
        appsData.versionData?.also { fileRepository.storeInSharedPreferences("APPS_DATA_VERSION_CHECKSUM", it.checksum) }
    }

    private fun getBootstrapRequest(): BootstrapRequest {
        // Any checksum that was never stored, or was cleared by dropData, is sent as an empty
        // string.
        return BootstrapRequest(
            fileRepository.getStringInSharedPreferences("APPS_DATA_FDATA_CHECKSUM", ""),
            fileRepository.getStringInSharedPreferences("APPS_DATA_FFORMS_CHECKSUM", ""),
            fileRepository.getStringInSharedPreferences("APPS_DATA_BRANDS_CHECKSUM", ""),
            fileRepository.getStringInSharedPreferences("APPS_DATA_PRICING_CHECKSUM", ""),
            fileRepository.getStringInSharedPreferences("APPS_DATA_LBCDATA_CHECKSUM", ""),
            fileRepository.getStringInSharedPreferences("APPS_DATA_VERSION_CHECKSUM", "")
        )
    }

    private fun loadLocalAppsData(): AppsData {
        // With no file, every part is null, so ensureDataExists passes only if the server sent all
        // five parts.
        return if (fileRepository.fileExists("apps_data.json")) {
            val appsData = fileRepository.loadSimpleTextFile("apps_data.json") ?: ""
            if (appsData.isNotEmpty()) {
                gson.fromJson(appsData, AppsData::class.java)
            } else {
                // A file that exists but is empty or unreadable raises an IOException, which leads
                // to the single drop-and-retry path.
                throw IOException("FILE_EXIST_BUT_NO_DATA_AT_ALL")
            }
        } else {
            AppsData(null, null, null, null, null, null)
        }
    }

    // Clears all six checksums and deletes the saved file, so the next download starts as if no
    // data had ever been stored.
    fun dropData() {
        fileRepository.storeInSharedPreferences("APPS_DATA_FDATA_CHECKSUM", "")
        fileRepository.storeInSharedPreferences("APPS_DATA_FFORMS_CHECKSUM", "")
        fileRepository.storeInSharedPreferences("APPS_DATA_BRANDS_CHECKSUM", "")
        fileRepository.storeInSharedPreferences("APPS_DATA_LBCDATA_CHECKSUM", "")
        fileRepository.storeInSharedPreferences("APPS_DATA_PRICING_CHECKSUM", "")
        fileRepository.storeInSharedPreferences("APPS_DATA_VERSION_CHECKSUM", "")
        fileRepository.deleteFile("apps_data.json")
    }

}
