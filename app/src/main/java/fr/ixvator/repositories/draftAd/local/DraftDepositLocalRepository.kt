/*
 * Contract for local draft storage. It covers draft rows in the database and per-draft image
 * directories on disk. Every operation is exposed as an RxJava Single or Completable.
 */
package fr.ixvator.repositories.draftAd.local

import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.io.InputStream

interface DraftDepositLocalRepository {
    fun retrievePartialAdDraft(): Single<List<DraftAdDatabaseModel>>
    fun retrieveFullAdDraftById(id: Long): Single<DraftAdDatabaseModel>
    fun saveDraftAd(draftAd: DraftAdDatabaseModel): Single<Long>
    fun deleteDraftAdById(draftId: Long): Single<Int>
    fun draftCount(): Single<Int>
    fun deleteDraftAds(draftAds: List<DraftAdDatabaseModel>): Completable

    /**
     * Image files are kept apart from the database rows and grouped under a string directory id.
     * Removing a draft's directory is a separate call from deleting its row, so callers must make
     * both calls.
     */
    fun getFilesInDraftImagesDirectory(draftDirectoryId: String): Single<List<File>>
    fun addImageInDraftImageDirectory(inputStream: InputStream, draftDirectoryId: String, imageId: String): Single<Boolean>
    fun getDraftImagesDirectories(): Single<List<File>>
    fun removeDraftImagesDirectory(draftDirectoryId: String): Completable

    fun retrieveDraftListIds(): Single<List<Long>>
    fun getDraftImageById(draftId: Long, imageId: String): Single<String>
}
