/*
 * Sends a reply to an ad and picks the payload by category: cars get a payload that also carries
 * the fuel and gearbox option lists, real-estate categories get a real-estate payload, and every
 * other category gets a plain name, email, message and phone payload. Each of the three send
 * methods maps a failed sender result through QuestionDefinitionMapper and turns a successful body
 * into a ChannelSuccess holding the channel and conversation id. sendReply then passes the ad id
 * and that conversation id to the ads client's source.
 */
package app.jobapplications

import zalroren.ZalroRenResponse2
import zalroren.KindBase
import androidx.viewpager2.widget.j_2
import app.category.repository.CategoryRepository
import app.filter.model.SearchOptionList
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.pipeline.RealEstateDataAdapter
import app.savedsearch5.SavedSearchRepository
import app.search.coroutines.SmartLeadsMapper
import app.shipping.variants.ZalroRenPhone
import app.shipping.variants.ChannelSuccess
import app.shipping.variants.Variants
import app.ui4.QuestionDefinitionMapper
import com.google.android.gms.internal.ads.Ns_2
import fr.ixvator.core.User
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.zalroren.entity.ZalroRenPhoneData
import fr.ixvator.repositories.zalroren.entity.SenderData
import notification.device.AcceptanceRateLevelReference

/**
 * The repositories passed in are only read here: settings and the category lookups feed the
 * payload builders, sender performs the send, and adsClient is used only after a successful reply.
 */
class ZalroRenSender (
    public val sender: j_2,
    public val settings: SavedSearchRepository,
    public val adsClient: RealEstateDataAdapter,
    public val dataFetcher: CategoryRepository
) : SearchRequestDefaults {

    // Categories whose replies are sent with the full real-estate sender data
    public val realEstateCategories: Lazy<List<String>> = lazy(AcceptanceRateLevelReference(16))

    public companion object {
        @JvmStatic
        public fun resolveSenderName(user: User): String {
            // A user with isPart set is named by pseudo, any other user by companyName, so the
            // sender name never combines both fields.
            return if (user.isPart) user.pseudo else user.companyName
        }
    }

    /**
     * The cars check runs first and compares strings, so a categoryId equal to the cars id never
     * reaches the real-estate test.
     */
    override suspend fun sendReply(phone: ZalroRenPhone?, user: User, model: SearchRequestModel?, isUrgent: Boolean?, isPrivateAd: Boolean?, isCompanyAd: Boolean?, adId: String, categoryId: String?, email: String?, message: String?, extra1: String?, extra2: String?, extra3: String?, extra4: String?, extra5: String?, extra6: String?, extra7: String?, extra8: String?, extra9: String?, extra10: String?, extra11: String?, extra12: String?, extra13: String?, extra14: String?, extra15: String?): Outcome {
        val replyResult = if (categoryId != CategoryId.Vehicles.Cars.toString()) {
            if (CategoryId.RealEstate.contains(categoryId)) {
                sendRealEstateReply(
                    phone,
                    user,
                    model,
                    isUrgent,
                    isPrivateAd,
                    isCompanyAd,
                    adId,
                    categoryId,
                    email,
                    message,
                    extra1,
                    extra2,
                    extra3,
                    extra4,
                    extra5,
                    extra6,
                    extra7,
                    extra8,
                    extra9,
                    extra10,
                    extra11,
                    extra12,
                    extra13,
                    extra14,
                    extra15
                )
            } else {
                // The default path uses only the ad id, user, email, message and phone; the model,
                // ad flags and extra fields are dropped.
                sendDefaultReply(
                    adId,
                    user,
                    email,
                    message,
                    phone
                )
            }
        } else {
             sendCarReply(
                adId,
                user,
                email,
                model,
                message,
                phone
            )
        }
        // A failure returns unchanged, so the ads client source is told about the conversation
        // only after a successful send.
        if (replyResult !is Success) {
            return replyResult
        }
        // This cast holds because each of the three send methods returns Success only around a
        // ChannelSuccess it has just built.
        val conversationId = (replyResult.value as ChannelSuccess).conversationId
        (this.adsClient.source as Ns_2).a(adId, conversationId)
        return replyResult
    }

    public suspend fun sendDefaultReply(adId: String, user: User, email: String?, message: String?, phone: ZalroRenPhone?): Outcome {
        val fullName = resolveSenderName(user)
        val senderData = SenderData(
            full_name = fullName,
            email = email,
            message = message,
            phone_number = phone?.let { p -> ZalroRenPhoneData(p.countryCode, p.phoneNumber) }
        )
        val res = sender.x(adId, senderData)
        // The when is exhaustive over Success and Failure, and the error must be a KindBase,
        // because this cast sits outside the try below and a ClassCastException would escape the
        // method.
        val sender2: Outcome = when (res) {
            is Success -> res
            is Failure -> Failure(QuestionDefinitionMapper.toProgressStatus(res.error as KindBase))
        }
        if (sender2 !is Success) {
            return sender2
        }
        // A reply body that is not an ZalroRenResponse2 throws on the cast here; the throw is
        // caught and, like any non-success, ends up as Failure(Variants) rather than escaping the
        // coroutine.
        val resultR: Outcome = try {
            val td = sender2.value as ZalroRenResponse2
            Success(ChannelSuccess(td.channel, td.conversationId))
        } catch (th: Throwable) {
            Failure(th)
        }
        // Any failure from the block above becomes Failure(Variants), so the caught Throwable
        // never reaches the caller.
        return if (resultR is Success) resultR else Failure(Variants)
    }

    public suspend fun sendCarReply(adId: String, user: User, email: String?, model: SearchRequestModel?, message: String?, phone: ZalroRenPhone?): Outcome {
        val fullName = resolveSenderName(user)
        // A missing link, or values that are not a SearchOptionList, give null here instead of an
        // error, and the null is passed on to the payload builder.
        val fuelOptions = dataFetcher.getCategoryLink("fuel")?.values as? SearchOptionList
        val gearboxOptions = dataFetcher.getCategoryLink("gearbox")?.values as? SearchOptionList
        val senderData = SmartLeadsMapper.buildCarSenderData(fullName, email, model, settings, fuelOptions, gearboxOptions, message, phone)

        // The car path and the default path both end in x on the sender. Only the real-estate
        // categories listed in realEstateCategories use w.
        val res = sender.x(adId, senderData)
        val repoResult: Outcome = when (res) {
            is Success -> res
            is Failure -> Failure(QuestionDefinitionMapper.toProgressStatus(res.error as KindBase))
        }
        if (repoResult !is Success) {
            return repoResult
        }
        // This block converts the body in the same way as sendDefaultReply, so a body of any other
        // type also ends as Failure(Variants).
        val resultR: Outcome = try {
                val td = repoResult.value as ZalroRenResponse2
                Success(ChannelSuccess(td.channel, td.conversationId))
            } catch (th: Throwable) {
                Failure(th)
            }
        return if (resultR is Success) resultR else Failure(Variants)
    }

    public suspend fun sendRealEstateReply(phone: ZalroRenPhone?, user: User, model: SearchRequestModel?, isUrgent: Boolean?, isPrivateAd: Boolean?, isCompanyAd: Boolean?, adId: String, categoryId: String?, email: String?, message: String?, extra1: String?, extra2: String?, extra3: String?, extra4: String?, extra5: String?, extra6: String?, extra7: String?, extra8: String?, extra9: String?, extra10: String?, extra11: String?, extra12: String?, extra13: String?, extra14: String?, extra15: String?): Outcome {
        // realEstateCategories is built lazily on its first read and then reused. A categoryId
        // that is in CategoryId.RealEstate but missing from this list falls to the shorter lead
        // payload.
        val repoResult = if (realEstateCategories.value.contains(categoryId)) {
            val fullName = resolveSenderName(user)
            val realEstateType = dataFetcher.getCategoryLink("real_estate_type")?.values as? SearchOptionList
            // Only this branch forwards isUrgent, isPrivateAd, isCompanyAd and the fifteen extra
            // fields; the lead payload below receives none of them.
            val senderData = SmartLeadsMapper.buildRealEstateSenderData(
                fullName,
                email,
                model,
                settings,
                realEstateType,
                message,
                isUrgent,
                isPrivateAd,
                isCompanyAd,
                extra1,
                extra2,
                extra3,
                extra4,
                extra5,
                extra6,
                extra7,
                extra8,
                extra9,
                extra10,
                extra11,
                extra12,
                extra13,
                extra14,
                extra15,
                phone
            )
            sender.w(adId, senderData)
        } else {
            val fullName = resolveSenderName(user)
            val realEstateType2 = dataFetcher.getCategoryLink("real_estate_type")?.values as? SearchOptionList
            val senderData = SmartLeadsMapper.buildRealEstateLeadSenderData(
                fullName,
                email,
                model,
                settings,
                realEstateType2,
                message,
                phone
            )
            sender.x(adId, senderData)
        }

        // Whichever sender call ran above, its result goes through the same error mapping and body
        // conversion as the other two paths.
        val sender2: Outcome = when (repoResult) {
            is Success -> repoResult
            is Failure -> Failure(QuestionDefinitionMapper.toProgressStatus(repoResult.error as KindBase))
        }
        if (sender2 !is Success) {
            return sender2
        }
        val resultR: Outcome = try {
                val td = sender2.value as ZalroRenResponse2
                Success(ChannelSuccess(td.channel, td.conversationId))
            } catch (th: Throwable) {
                Failure(th)
            }
        return if (resultR is Success) resultR else Failure(Variants)
    }
}
