/*
 * Declares how a classified's JSON is submitted, validated or updated by ad id, each reply
 * streamed as a Resource of ClassifiedResponse.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.ClassifiedErrorResponse
import fr.ixvator.repositories.newdeposit.entities.ClassifiedResponse
import io.reactivex.Observable
import okhttp3.ResponseBody

interface DepositClassifiedRepository {
    fun submit(json: String): Observable<Resource<ClassifiedResponse>>
    fun validate(json: String): Observable<Resource<ClassifiedResponse>>
    fun update(adId: String, json: String): Observable<Resource<ClassifiedResponse>>
    /**
     * May return null when the error body cannot be decoded.
     */
    fun parseClassifiedError(errorBody: ResponseBody): ClassifiedErrorResponse?
}
