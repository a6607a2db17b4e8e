/*
 * Keeps draft ads in the database's draft DAO and stores each draft's images as files in a
 * directory named after the draft id, under one root inside the app's files directory. Database
 * reads return the DAO's own Singles moved onto the io scheduler, while writes and deletes are
 * wrapped in fromCallable so they run only on subscription. Both delete paths then remove the
 * image directory named after the deleted draft's id, so the database id and the directory name
 * must stay the same value.
 */
package fr.ixvator.repositories.draftAd.local

import android.content.Context
import android.net.Uri

import fr.ixvator.common.extensions.copyToAndClose
import fr.ixvator.common.android.utils.deleteFile
import fr.ixvator.repositories.database.LbcDatabase
import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.InputStream

import javax.inject.Inject

class DraftDepositLocalRepositoryImpl @Inject constructor(
    applicationContext: Context,
    private val lbcDatabase: LbcDatabase
) : DraftDepositLocalRepository {

    /**
     * Root for all draft image directories; a draft with id 42 keeps its images in
     * filesDir/draftPictures/42.
     */
    private val rootFile: File = File(applicationContext.filesDir, DRAFT_IMAGE_PATH)

    override fun retrievePartialAdDraft(): Single<List<DraftAdDatabaseModel>> {
        return lbcDatabase
            .draftAdDao()
            .retrievePartialAdDraft()
            .subscribeOn(Schedulers.io())
    }

    override fun retrieveFullAdDraftById(id: Long): Single<DraftAdDatabaseModel> {
        return lbcDatabase
            .draftAdDao()
            .retrieveFullAdDraftById(id)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The insert runs only when the Single is subscribed, and the Long it returns is emitted
     * unchanged.
     */
    override fun saveDraftAd(draftAd: DraftAdDatabaseModel): Single<Long> {
        return Single
            .fromCallable {
                lbcDatabase
                    .draftAdDao()
                    .insert(draftAd)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun deleteDraftAdById(draftId: Long): Single<Int> {
        return Single
            .fromCallable {
                lbcDatabase
                    .draftAdDao()
                    .deleteDraftById(draftId)
                    .also {
                        // Image files are removed only after the row delete returns, so a database
                        // failure leaves the images in place.
                        removeLocalPhotoForDraft(draftId.toString())
                    }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun draftCount(): Single<Int> {
        return lbcDatabase
            .draftAdDao()
            .draftCount()
            .subscribeOn(Schedulers.io())
    }

    /**
     * doOnComplete fires only if the database delete finishes without error, so a failed delete
     * leaves every draft's images on disk; the mapped results are discarded.
     */
    override fun deleteDraftAds(draftAds: List<DraftAdDatabaseModel>): Completable {
        return Completable
            .fromCallable {
                lbcDatabase
                    .draftAdDao()
                    .deleteDraftAds(draftAds)
            }
            .doOnComplete { draftAds.map { removeLocalPhotoForDraft(it.id.toString()) } }
            .subscribeOn(Schedulers.io())
    }

    override fun getFilesInDraftImagesDirectory(draftDirectoryId: String): Single<List<File>> {
        // The existence check runs on the calling thread at call time, not on subscription.
        val draftImageDirectory = File(rootFile, draftDirectoryId)
        return if (!draftImageDirectory.exists()) {
            Single
                .fromCallable { emptyList<File>() }
                .subscribeOn(Schedulers.io())
        } else {
            // The directory was found at call time, but its entries are listed only on
            // subscription, so the listing reflects the files present then.
            Single
                .fromCallable { draftImageDirectory.listFiles().toList() }
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * The Single emits whatever copyToAndClose returns for writing the stream into a file named
     * imageId.
     */
    override fun addImageInDraftImageDirectory(
        inputStream: InputStream,
        draftDirectoryId: String,
        imageId: String
    ): Single<Boolean> {
        val draftDirectory: File = File(rootFile, draftDirectoryId)
        // Runs eagerly on the calling thread, so the directory exists even if the returned Single
        // is never subscribed.
        draftDirectory.mkdirs()
        // Saving with an imageId that already exists in this draft's directory targets the same
        // file.
        val fileToSave: File = File(draftDirectory, imageId)
        return Single
            .fromCallable { inputStream.copyToAndClose(fileToSave) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike getFilesInDraftImagesDirectory, this existence check is deferred to subscription;
     * each entry returned is a per-draft directory named by its draft id.
     */
    override fun getDraftImagesDirectories(): Single<List<File>> {
        return Single
            .fromCallable {
                if (!rootFile.exists()) {
                    emptyList()
                } else {
                    rootFile.listFiles().toList()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun removeDraftImagesDirectory(draftDirectoryId: String): Completable {
        // Uses the same id-to-directory naming as removeLocalPhotoForDraft, which the draft delete
        // paths rely on.
        val draftDirectory = File(rootFile, draftDirectoryId)
        // A missing directory completes immediately without switching to the io scheduler.
        if (!draftDirectory.exists()) return Completable.complete()
        return Completable
            .fromAction { draftDirectory.deleteFile() }
            .subscribeOn(Schedulers.io())
    }

    override fun retrieveDraftListIds(): Single<List<Long>> {
        return lbcDatabase
            .draftAdDao()
            .retrieveDraftListIds()
            .subscribeOn(Schedulers.io())
    }

    /**
     * For draftId 42 and imageId "a.jpg" this emits a file URI ending in draftPictures/42/a.jpg.
     */
    override fun getDraftImageById(draftId: Long, imageId: String): Single<String> {
        return Single
            .fromCallable {
                val draftDirectoryFile = File(rootFile, draftId.toString())
                val imageFile = File(draftDirectoryFile, imageId)
                // Builds a file URI without checking the image exists, so a missing image still
                // yields a URI.
                Uri.fromFile(imageFile).toString()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns true when there is nothing to delete, so a draft without images counts as cleaned
     * up.
     */
    private fun removeLocalPhotoForDraft(draftId: String): Boolean {
        // Shared by deleteDraftAdById and deleteDraftAds, which both pass the draft id as a string
        // to locate the directory.
        val draftDirectory = File(rootFile, draftId)
        return if (!draftDirectory.exists()) {
            true
        } else {
            draftDirectory.deleteFile()
        }
    }

    companion object {
        /**
         * Name of the child directory of filesDir that holds every draft's image directory.
         */
        private const val DRAFT_IMAGE_PATH = "draftPictures"
    }
}
