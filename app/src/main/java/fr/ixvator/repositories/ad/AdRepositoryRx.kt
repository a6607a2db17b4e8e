/*
 * Declares the reactive contract for ad operations, where each call returns a Single carrying a
 * result or a Completable that only signals success or failure. Default values let callers leave
 * out the load action, the link, the ad id and the list of ids.
 */
package fr.ixvator.repositories.ad

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import io.reactivex.Completable
import io.reactivex.Single

interface AdRepositoryRx {

    fun getAd(id: String, renveLioIds: List<String> = emptyList()): Single<Ad>

    fun loadState(ad: Ad,loadAction: Int = 0, link: String? = null): Single<Ad>

    fun requestPassword(adId: String = "", email: String, isAccount: Boolean): Completable

    fun report(adId: String, motive: AbuseReportMotive, name: String, mail: String, message: String): Single<AbuseReportMotive>

    fun deleteAd(id: String, user: User, motive: Int): Completable

    fun checkPassword(ad: Ad, password: String, loadAction: Int = 0): Single<Ad>

    fun sendPhoneStats(adId: String): Completable

    fun getPhoneNumber(adId: String): Single<String>
}
