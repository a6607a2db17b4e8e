/*
 * Stores the vendor list as JSON in a private file, and reads or deletes it. Each operation is a
 * lazy Rx source that runs on the IO scheduler when subscribed. Saving serializes with Gson and
 * writes through the shared writeFile helper. Loading and deleting resolve the file under
 * context.filesDir.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.local

import android.content.Context

import com.google.gson.Gson

import fr.ixvator.common.utils.deleteFile
import fr.ixvator.common.utils.readFile
import fr.ixvator.common.utils.writeFile
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse
import fr.ixvator.repositories.consentmanagement.entities.VendorListResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

private const val FILE_NAME = "vendor-list.json"

class VendorListLocalRepositoryImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : VendorListLocalRepository {

    override fun saveVendorList(vendorListResponse: VendorListResponse): Completable {
        return Completable.fromCallable {
            val vendorListResponseString = gson.toJson(vendorListResponse)
            writeFile(context, FILE_NAME, vendorListResponseString)
        }.subscribeOn(Schedulers.io())
    }

    override fun getVendorList(): Single<VendorListResponse> {
        return Single.fromCallable {
            // Gson needs a concrete class, so parsing targets ValidVendorListResponse. Malformed
            // JSON throws inside fromCallable and reaches subscribers as onError, and a null parse
            // result also fails the Single.
            gson.fromJson(readFile(jsonFile()), ValidVendorListResponse::class.java) as VendorListResponse
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteVendorList(): Single<Boolean> =
        Single.fromCallable { deleteFile(jsonFile()) }.subscribeOn(Schedulers.io())

    private fun jsonFile() = File(context.filesDir, FILE_NAME)
}
