/*
 * Wraps an event-driven ad repository in Rx types. A call starts the repository operation and
 * returns a stream over a PublishProcessor. Later, EventBus subscriber methods on this singleton
 * push the outcome into that processor. Each processor is recreated per call, so a subscriber
 * method only feeds the stream returned by the latest call of its kind.
 */
package fr.ixvator.repositories.ad

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.ad.events.LoadAdStateFailureEvent
import fr.ixvator.repositories.ad.events.LoadAdStateSuccessEvent
import fr.ixvator.repositories.ad.events.RemoveAccountAdByIdFailureEvent
import fr.ixvator.repositories.ad.events.RemoveAccountAdByIdSuccessEvent
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@Singleton
class AdRepositoryRxImpl @Inject constructor(
   private val adRepository:AdRepository,
   eventBus: EventBus) : AdRepositoryRx {

   // Bridge the EventBus results of the legacy repository into Rx streams
   private lateinit var loadStateProcessor : PublishProcessor<Ad>
   /**
    * Only completion or error is ever sent on this processor, so its element type is never used.
    */
   private lateinit var deleteAdProcessor: PublishProcessor<Any?>

   init{
      // Registering here lets the annotated methods below receive the repository's result events
      // for the whole life of this singleton.
      eventBus.register(this)
   }

   @Subscribe
   fun onLoadStateSuccess(event: LoadAdStateSuccessEvent){
      loadStateProcessor.onNext(event.ad)
      // Both calls are needed because Single.fromObservable emits its item only once the source
      // completes.
      loadStateProcessor.onComplete()
   }

   @Subscribe
   fun onLoadStateFailure(event: LoadAdStateFailureEvent){

      // A form error reads the current_state entry of errorsMap, a message error uses a non-empty
      // event message, and every other case gives an empty string.
      val message = when(event.errorType){
         ErrorType.ERROR_FORM -> event.errorsMap[AdRepositoryRxImpl.KEY_CURRENT_STATE] as String? ?: ""
         ErrorType.ERROR_WITH_MESSAGE -> if (!event.message.isNullOrEmpty()) event.message else ""
         else -> ""
      }

      loadStateProcessor.onError(LoadAdStateException(message))
   }

   data class LoadAdStateException(val content: String) : Exception(content)


   @Subscribe
   fun onAdDeletionSuccess(event: RemoveAccountAdByIdSuccessEvent){
      deleteAdProcessor.onComplete()
   }

   @Subscribe
   fun onAdDeletionFailure(event: RemoveAccountAdByIdFailureEvent){

      val message = event.message

      // This error ends the Completable returned by deleteAd with DeleteAdException.
      deleteAdProcessor.onError(DeleteAdException(message))
   }

   data class DeleteAdException(val content: String) : Exception(content)


   private companion object {
      /**
       * Key of the form-error map entry used as the failure message of a state load.
       */
      const val KEY_CURRENT_STATE = "current_state"
   }


   override fun getAd(id: String, renveLioIds: List<String>): Single<Ad> {
      TODO("not implemented")
   }

   override fun loadState(ad: Ad, loadAction: Int,link: String?): Single<Ad> {

      // A new processor is needed for each call, because a PublishProcessor that has already
      // completed or failed emits nothing more.
      loadStateProcessor = PublishProcessor.create()

      adRepository.loadAdState(ad,loadAction,link)

      return Single.fromObservable(loadStateProcessor.toObservable())
   }

   override fun requestPassword(adId: String,email: String, isAccount: Boolean): Completable {
      TODO("not implemented")
   }

   override fun report(adId: String, motive: AbuseReportMotive, name: String, mail: String, message: String): Single<AbuseReportMotive> {
      TODO("not implemented")
   }

   override fun deleteAd(id: String, user: User, motive: Int): Completable {

      deleteAdProcessor = PublishProcessor.create()

      adRepository.removeAccountAdById(id, user, motive)

      // Completable.fromObservable ignores items and finishes when onAdDeletionSuccess completes
      // the processor or onAdDeletionFailure fails it.
      return Completable.fromObservable(deleteAdProcessor.toObservable())
   }

   override fun checkPassword(ad: Ad, password: String, loadAction: Int): Single<Ad> {
      TODO("not implemented")
   }

   override fun sendPhoneStats(adId: String): Completable {
      TODO("not implemented")
   }

   override fun getPhoneNumber(adId: String): Single<String> {
      TODO("not implemented")
   }

}
