package fr.ixvator.feature.deposit.usecases

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.feature.deposit.entities.AdDeposit
import fr.ixvator.feature.deposit.entities.DraftAd
import fr.ixvator.feature.deposit.mapper.DraftAdDatabaseModelMapper
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DraftDepositUseCase @Inject constructor(
    private var draftDepositLocalRepository: DraftDepositLocalRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val currentUser: User
) {

    /**
     * Cached number of stored drafts; null means unknown and forces a read from the local
     * repository. Every path that adds or deletes a draft resets it to null.
     */
    private var draftCount: Int? = null

    /**
     * Save the ad deposit unless it is empty and not yet saved as a draft
     */
    fun saveAdDeposit(adDeposit: AdDeposit): Single<Boolean> {
        // A draft that already exists is still saved when emptied, so its stored content follows
        // the user's edits.
        if (adDeposit.isEmpty && adDeposit.draftId == null) {
            Timber.d("saveAdDeposit ignored, the ad is empty")
            return Single.just(false)
        }

        if (!currentUser.isLogged) {
            Timber.d("saveAdDeposit ignored, the user is not logged in")
            return Single.just(false)
        }

        // if there is no value in memory ask for it before saving
        if (draftCount == null) {
            // The count is loaded and cached first because performSaveAdDeposit treats a null
            // count as "limit full" and would refuse the save.
            return getDraftCount().flatMap { performSaveAdDeposit(adDeposit) }
        }
        return performSaveAdDeposit(adDeposit)
    }

    /**
     * Save the ad deposit even if the ad deposit is empty
     */
    fun forceSaveAdDeposit(adDeposit: AdDeposit): Single<Boolean> {
        if (!currentUser.isLogged) {
            Timber.d("forceSaveAdDeposit ignored, the user is not logged in")
            return Single.just(false)
        }

        // if there is no value in memory ask for it before saving
        if (draftCount == null) {
            return getDraftCount().flatMap { performSaveAdDeposit(adDeposit) }
        }
        return performSaveAdDeposit(adDeposit)
    }

    private fun performSaveAdDeposit(adDeposit: AdDeposit): Single<Boolean> {
        val savedDraftCount = draftCount
        // A null count is refused rather than saved, so the limit is never bypassed by a missing
        // cache. An existing draft (non-null draftId) may always be updated even at the limit;
        // only a new draft is blocked once the count reaches the maximum.
        return if (savedDraftCount == null || (adDeposit.draftId == null && savedDraftCount >= getMaxDraftCount())) {
            Timber.d("saveAdDeposit limit is full, ignore the save")
            Single.just(false)
        } else {
            val draftAd = DraftAd(adDeposit, System.currentTimeMillis())
            // The first local picture becomes the list thumbnail; with no pictures it stays null.
            draftAd.thumbId = adDeposit.localPictureIds.getOrNull(0)
            Single.just(draftAd)
                .map {
                    val draftAdDatabaseModel = DraftAdDatabaseModelMapper.convertDraftAdToDraftAdDatabaseModel(it)
                    draftAdDatabaseModel.adDeposit?.apply {
                        // here we are going to fake empty the thumbUrl, the draft list shouldn't retrieve any
                        // thumbnail from the json.
                        thumbUrl = null
                        imagesIdsFromServer = arrayListOf()
                        imageCount = 0
                        highQualityImagesUrls = arrayListOf()
                        imagesUrls = arrayListOf()
                    }
                    draftAdDatabaseModel
                }
                .flatMap { draftAdDatabaseModels ->
                    draftDepositLocalRepository.saveDraftAd(draftAdDatabaseModels)
                }
                .doOnSuccess {
                    // The repository returns the draft's id; a different id than the one on the
                    // deposit means a new row was inserted, so the deposit is tagged with it and
                    // the count must be re-read.
                    if (it != adDeposit.draftId) {
                        // set back on the adDeposit the ID of the freshly created draft
                        adDeposit.draftId = it
                        // a new entry is created, we need to invalidate our cache
                        invalidateDraftCount()
                    }
                }.map { true }
        }
    }

    /**
     * Clear the cached draft count so the next read comes from the local repository
     */
    private fun invalidateDraftCount() {
        draftCount = null
    }

    /**
     * get the Draft count.
     * If there is no available value for draft count then get it from
     * the local repository
     */
    fun getDraftCount(): Single<Int> {
        // A logged-out user always sees zero drafts, and nothing is cached for that case.
        if (!currentUser.isLogged) {
            return Single.just(0)
        }
        val savedCount = draftCount
        return if (savedCount != null) {
            Single.just(savedCount)
        } else {
            draftDepositLocalRepository.draftCount().map {
                // Caches the repository value so later saves can check the limit without another
                // read.
                draftCount = it
                return@map it
            }
        }
    }

    fun retrieveFullAdDeposit(draftAd: DraftAd): Single<AdDeposit> {
        if (!currentUser.isLogged) {
            return Single.error(IllegalStateException("Cannot retrieve draft if user is not logged in"))
        }
        // A draft without an id cannot be looked up, so the call fails instead of fetching.
        val draftAdId =
            draftAd.id ?: return Single.error(NullPointerException("Unexpected null draft ad id"))

        return draftDepositLocalRepository
            .retrieveFullAdDraftById(draftAdId)
            .map { draftAdDatabase ->
                DraftAdDatabaseModelMapper.convertDraftAdDatabaseModelToDraftAd(draftAdDatabase)
            }
            .map { draftAdResult ->
                convertDraftAdToAdDeposit(draftAdResult)
            }
    }

    fun retrievePartialAdDraft(): Single<List<DraftAd>> {
        return if (!currentUser.isLogged) {
            Single.error(IllegalStateException("Cannot retrieve draft if user is not logged in"))
        } else draftDepositLocalRepository
            .retrievePartialAdDraft()
            .flattenAsObservable { draftAdsDatabaseList -> draftAdsDatabaseList }
            .map { draftAdDatabase ->
                DraftAdDatabaseModelMapper.convertDraftAdDatabaseModelToDraftAd(draftAdDatabase)
            }.toList()
    }

    fun deleteDraftAdById(id: Long): Single<Int> {
        if (!currentUser.isLogged) {
            return Single.error(IllegalStateException("Cannot delete draft if user is not logged in"))
        }
        Timber.v("delete draft ad by id %d", id)
        // Invalidated before the delete runs, so a later getDraftCount re-reads even if the
        // returned Single is subscribed late, and again once the delete has completed.
        invalidateDraftCount()
        return draftDepositLocalRepository.deleteDraftAdById(id)
            .doOnSuccess { invalidateDraftCount() }
    }

    fun deleteDraftAds(draftAds: List<DraftAd>): Completable {
        if (!currentUser.isLogged) {
            return Completable.error(IllegalStateException("Cannot delete draft if user is not logged in"))
        }
        invalidateDraftCount()
        return draftDepositLocalRepository.deleteDraftAds(draftAds.map { draftAd ->
            DraftAdDatabaseModelMapper.convertDraftAdToDraftAdDatabaseModel(
                draftAd
            )
        }).doOnComplete { invalidateDraftCount() }
    }

    private fun convertDraftAdToAdDeposit(draftAd: DraftAd): AdDeposit {
        if (draftAd.adDeposit == null) {
            draftAd.adDeposit = AdDeposit()
        }
        // Safe to assert non-null since the lines above fill in an empty deposit when it is
        // missing.
        val adDeposit = draftAd.adDeposit!!
        adDeposit.draftId = draftAd.id
        return adDeposit
    }

    fun getMaxDraftCount(): Int {
        val longValue =
            remoteConfigRepository.getLongValue(RemoteConfig.DRAFT_MAXIMUM_AUTHORIZED)
        // The remote value is a Long; toInt keeps only the low 32 bits if it exceeds Int range.
        return longValue.toInt()
    }

    /**
     * The user can remove draft, so we can have a huge amount of photo saved in our application private space.
     * This method will parse all photo directories and remove the ones that no longer belong to any draft
     */
    fun removeUnusedDraftPhotoDirectory(): Completable {
        // Both lists are read and paired; a directory is deleted when its name, parsed as a draft
        // id, matches no stored draft. A directory whose name is not a number makes toLong throw
        // and fails the whole Completable.
        return draftDepositLocalRepository
            .retrieveDraftListIds().zipWith(
                draftDepositLocalRepository.getDraftImagesDirectories(),
                BiFunction { draftAdIdList: List<Long>, draftImageDirectoryList: List<File> ->
                    draftImageDirectoryList.filter { !draftAdIdList.contains(it.name.toLong()) }
                }
            )
            .flatMapObservable {
                Observable.fromIterable(it)
            }
            .flatMapCompletable {
                draftDepositLocalRepository.removeDraftImagesDirectory(it.name)
            }
    }

    fun getThumbnailsForDraftList(draftList: List<DraftAd>): Single<List<String>> {
        return Observable
            .fromIterable(draftList)
            .concatMapSingle { draft ->
                if (draft.id == null || draft.thumbId == null) {
                    // An empty string holds the slot for a draft lacking an id or thumbnail,
                    // keeping the list the same length as draftList.
                    Single.just("")
                } else {
                    draftDepositLocalRepository.getDraftImageById(
                        draft.id!!,
                        draft.thumbId!!
                    )
                }
            }
            .toList()
            .subscribeOn(Schedulers.io())
    }
}
