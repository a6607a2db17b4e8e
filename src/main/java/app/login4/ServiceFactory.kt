/*
 * Puts a subtitle cue parser factory, a menu callback and a task success step in one class, plus
 * static helpers for ad pricing containers and in-app update intents. supportsFormat accepts
 * exactly nine sample MIME types. create and getCueReplacementBehavior handle the same nine and
 * throw IllegalArgumentException for any other, so check support first. create picks a parser by
 * MIME type and passes the format's initialization data to the parsers that take it. The menu and
 * task methods return fixed answers and keep no state.
 */
package app.login4

import ad.options.models.AdDetailsWithOptions
import ad.options.models.AdImageDomain
import ad.options.models.AdOptionsPricingContainer
import ad.options.models.AdOptionsPrices
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import app.ad.summary.AdSummary
import app.payment2.PaymentRepository
import app.config4.ServiceHelper
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.internal.ads.o2_2
import app.room.tracker.DispatcherProvider
import dvb.DvbCueParser
import fr.ixvator.core.Price
import fr.ixvator.features.inappupdate.InAppUpdateNavigator
import menu.MenuCallback
import menu.MenuModel
import scheduling.Dispatcher
import scheduling.IoDispatcher
import ssa.SsaCueParser
import subrip.SubripCueParser
import subtitle.CueParser
import subtitle.Defaults
import taskfactory.TaskFactory
import tasks.SuccessStep
import tasks.TaskResult
import ttml.TtmlCueParser
import vobsub.VobsubCueParser

internal class ServiceFactory : MenuCallback, Defaults, SuccessStep<Void, Boolean> {

    /**
     * The argument is ignored, and so is the one in the Int constructor. All constructors give
     * objects that behave the same.
     */
    constructor(enabled: Boolean)

    /**
     * The lookups only touch the dispatcher holders. The results go into locals that are
     * discarded.
     */
    constructor() {
        // Both dispatchers are looked up; neither is kept.
        val defaultDispatcher: Dispatcher = DispatcherProvider.defaultDispatcher
        val dispatcher = IoDispatcher.instance
    }

    constructor(mode: Int)

    /**
     * Returns 2 for DVB, PGS, MP4 VTT, TX3G and VobSub, and 1 for WebVTT, SSA, SubRip and TTML.
     * For example, a TEXT_VTT format gives 1 and APPLICATION_PGS gives 2.
     */
    override fun getCueReplacementBehavior(format: Format): Int {
        return when (format.sampleMimeType) {
            MimeTypes.APPLICATION_DVBSUBS, MimeTypes.APPLICATION_PGS, MimeTypes.APPLICATION_MP4VTT -> 2
            MimeTypes.TEXT_VTT -> 1
            MimeTypes.APPLICATION_TX3G -> 2
            MimeTypes.TEXT_SSA -> 1
            MimeTypes.APPLICATION_VOBSUB -> 2
            MimeTypes.APPLICATION_SUBRIP, MimeTypes.APPLICATION_TTML -> 1
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    override fun create(format: Format): CueParser {
        // Only the DVB, TX3G, SSA and VobSub branches use this list. The SubRip and TTML parsers
        // are built without it.
        val initializationData = format.initializationData
        return when (format.sampleMimeType) {
            MimeTypes.APPLICATION_DVBSUBS -> DvbCueParser(initializationData)
            MimeTypes.APPLICATION_PGS -> aB_2(24)
            MimeTypes.APPLICATION_MP4VTT -> PaymentRepository(1)
            MimeTypes.TEXT_VTT -> ServiceHelper(1)
            MimeTypes.APPLICATION_TX3G -> o2_2(1, initializationData)
            MimeTypes.TEXT_SSA -> SsaCueParser(initializationData)
            MimeTypes.APPLICATION_VOBSUB -> VobsubCueParser(initializationData)
            MimeTypes.APPLICATION_SUBRIP -> SubripCueParser()
            MimeTypes.APPLICATION_TTML -> TtmlCueParser()
            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    /**
     * sampleMimeType can be null, and null equals none of these constants, so a format with no
     * MIME type gives false.
     */
    override fun supportsFormat(format: Format): Boolean = format.sampleMimeType.let {
        it == MimeTypes.TEXT_SSA || it == MimeTypes.TEXT_VTT
                || it == MimeTypes.APPLICATION_MP4VTT || it == MimeTypes.APPLICATION_SUBRIP
                || it == MimeTypes.APPLICATION_TX3G || it == MimeTypes.APPLICATION_PGS
                || it == MimeTypes.APPLICATION_VOBSUB || it == MimeTypes.APPLICATION_DVBSUBS
                || it == MimeTypes.APPLICATION_TTML
    }

    /**
     * The incoming result is ignored, so every success maps to a task result of true.
     */
    override fun onSuccess(result: Void?): TaskResult<Boolean> = TaskFactory.completed(true)

    /**
     * Nothing needs to happen when a menu closes.
     */
    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
    }

    /**
     * Returns false for every submenu, whatever it holds.
     */
    override fun onSubMenuOpened(subMenu: MenuModel): Boolean = false

    companion object {

        @JvmStatic
        fun createPricingContainer(
            id: String,
            items: List<Pair<AdOptionsPrices, AdSummary>>
        ): AdOptionsPricingContainer {
            // Builds one AdDetailsWithOptions per pair, in input order. Options come from the
            // prices half and all other fields from the summary. A null ad price stays null; any
            // other price is converted with toLong and wrapped in Price.
            val ads = items.map { (prices, ad) ->
                val price = ad.price?.let { Price(it.toLong()) }
                AdDetailsWithOptions(
                    prices.options,
                    ad.id,
                    ad.date,
                    ad.title,
                    price,
                    ad.adType,
                    ad.location,
                    ad.url,
                    ad.imageUrls.map { AdImageDomain(it) },
                    ad.isEnabled,
                )
            }
            // An empty items list gives a container with the id and no ads.
            return AdOptionsPricingContainer(id, ads)
        }

        @JvmStatic
        fun newInAppUpdateIntent(context: Context, action: InAppUpdateNavigator.Action): Intent {
            val intent = Intent()
            // The activity is named by a string, so the compiler does not check the class name. A
            // renamed activity fails only when the intent is launched.
            intent.setClassName(context.packageName, "fr.ixvator.features.inappupdate.ui.InAppUpdateActivity")
            intent.addFlags(335544320)
            // The action is cast to Parcelable, so an action that is not Parcelable throws
            // ClassCastException here.
            intent.putExtra("action", action as Parcelable)
            return intent
        }
    }
}
