/*
 * Gathers several unrelated single-method interfaces onto one class: creating and configuring a
 * media decoder, starting the SMS retriever through a raw binder transaction, turning a 3DS2
 * fingerprint request into JSON and back, giving a list-preference summary, and simple ad price
 * arithmetic. No member reads or writes the companion's instance field, and each method works only
 * from its arguments. createDecoder builds its codec through createCodec and hands it to a
 * SynchronousCodecAdapter only after it is configured and started. calculateTotal relies on
 * calculateNet, whose fee argument is expected to come from calculateFee.
 */
package app.media.util

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Parcel
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.adoptions.login.AdOptionsLoginRepository
import app.auth.AccessToken
import app.callbacks.StatusCallback
import app.compose.encoder.Encoder
import app.compose.ui.ComposerScope
import app.compose.ui.DefaultEncoder
import app.compose.ui.EncoderFactory
import app.compose.ui.EncoderSettings
import app.config5.BundleFactory
import app.functions.Transformation
import app.media.codec.CodecAdapter
import app.media.codec.CodecAdapterFactory
import app.media.codec.CodecController
import app.media.codec.CodecInfo
import app.media.codec.SynchronousCodecAdapter
import app.remote.RemoteCall
import app.scroll.ScrollFeedbackListener
import app.settings.SummaryProvider
import app.sms.ParcelUtils
import app.sms.SmsRetrieverClient
import app.sms.SmsRetrieverService
import app.tasks.FailureListener
import app.tasks.TaskCompletion
import app.ui4.JsonAndAnnotationUtils
import serialization.ModelSerializer
import app.values.ValueProvider
import com.adyen.checkout.adyen3ds2.internal.data.model.SubmitFingerprintRequest
import com.adyen.checkout.core.exception.ModelSerializationException
import com.adyen.checkout.core.internal.data.model.ModelObject
import fr.ixvator.core.Price
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.libraries.searchfilters.SearchFiltersFragment
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class FeatureHelper() : FeatureListener, SummaryProvider, ValueProvider, EncoderFactory, ModelSerializer,
    Transformation, CodecAdapterFactory, ScrollFeedbackListener, FailureListener, RemoteCall {

    // Extra constructors; their argument is not used.
    constructor(ignored: Any?) : this()

    constructor(ignored: Int) : this()

    companion object {
        // Static field exposed to Java callers; no method in this class uses it.
        @JvmField
        var instance: FeatureHelper? = null

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(l: AdOptionsLoginRepository): MediaCodec {
            // The codec name is taken from the CodecInfo stored in args, so any other type there
            // throws ClassCastException before a trace section opens.
            val name = (l.args as CodecInfo).name
            Trace.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }

    /**
     * The failure is logged and swallowed, so nothing is rethrown to the caller.
     */
    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    // Starts the SMS retriever through the remote service binder.
    override fun accept(client: Any?, taskSource: Any?) {
        val smsClient = client as SmsRetrieverClient
        val completion = taskSource as TaskCompletion
        val service = smsClient.service as SmsRetrieverService
        // The callback is built around the task completion and is written into the parcel as a
        // binder, so the remote service can call back into this process.
        val callback = StatusCallback(1, completion)
        val data = Parcel.obtain()
        // The interface token must match the descriptor the remote service enforces, or the
        // transaction is rejected.
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        ParcelUtils.marker
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            // Flags 0 make a blocking two-way call, and readException rethrows any exception the
            // remote side wrote into the reply.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            data.recycle()
            reply.recycle()
        }
    }

    /**
     * Both scroll callbacks ignore their arguments and do nothing.
     */
    override fun onScrollProgress(total: Int, current: Int, visible: Int, totalVisible: Int) {}
    override fun onScrollLimit(total: Int, current: Int, visible: Int, reachedTop: Boolean) {}
    override fun serializeFingerprint(modelObject: ModelObject): JSONObject {
        val request = modelObject as SubmitFingerprintRequest
        val jsonRequest = JSONObject()
        try {
            // putOpt skips null values, so a missing fingerprint or payment data leaves that key
            // out instead of writing a JSON null.
            jsonRequest.putOpt("fingerprintResult", request.encodedFingerprint)
            jsonRequest.putOpt("paymentData", request.paymentData)
        } catch (e: JSONException) {
            // The JSONException is wrapped so callers only have to handle
            // ModelSerializationException, which names the request class.
            throw ModelSerializationException(SubmitFingerprintRequest::class.java, e)
        }
        return jsonRequest
    }

    /**
     * Reads back the two keys that serializeFingerprint writes and passes them in the same order:
     * fingerprint result first, then payment data.
     */
    override fun parseFingerprint(jsonObject: JSONObject): ModelObject {
        try {
            return SubmitFingerprintRequest(
                JsonAndAnnotationUtils.getStringOrNull("fingerprintResult", jsonObject),
                JsonAndAnnotationUtils.getStringOrNull("paymentData", jsonObject))
        } catch (e: JSONException) {
            throw ModelSerializationException(SubmitFingerprintRequest::class.java, e)
        }
    }

    override fun getSummaryText(ref: Preference?): CharSequence? {
        val listPreference = ref as ListPreference
        val entries = listPreference.entries
        // findIndexOfValue returns -1 when the current value matches none of the entry values.
        val index = listPreference.findIndexOfValue(listPreference.value)

        return when {
            // An unmatched value, a null entries array and an empty entry all make the checked
            // text empty, and each of these returns the "not set" string; otherwise the matching
            // entry is the summary.
            TextUtils.isEmpty(if (index < 0 || entries == null) null else entries[index]) -> listPreference.context.getString(androidx.preference.R.string.not_set)
            index < 0 || entries == null -> null
            else -> entries[index]
        }
    }

    override fun getValue(j: AccessToken): Any? {
        return j.accountId
    }

    /**
     * Identity transformation that returns its input unchanged.
     */
    override fun apply(r: Any?): Any? {
        return r
    }

    // Fee: 20% of the ad price
    fun calculateFee(adPrice: Price): Double {
        // Example: a price of 50.0 gives a fee of 10.0.
        val adPriceDouble = adPrice.toDouble()
        return adPriceDouble * 0.2
    }

    // Ad price minus the fee
    fun calculateNet(fee: Double, adPrice: Price): Double {
        val adPriceDouble = adPrice.toDouble()
        // With a price of 50.0 and a fee of 10.0 the net is 40.0. The fee is not recomputed here,
        // so whatever value is passed in is used.
        return adPriceDouble - fee
    }

    // Visibility price times quantity, minus the net price
    fun calculateTotal(adPrice: Price, visibilityPrice: Double, adQuantity: Int, fee: Double): Double {
        val net = calculateNet(fee, adPrice)
        // Example: a visibility price of 3.0 times a quantity of 5 is 15.0, and subtracting a net
        // of 40.0 gives -25.0, so the result can be negative.
        return (visibilityPrice * adQuantity)-net
    }

    /**
     * Builds a new fragment on each call and passes the three values in its arguments bundle under
     * fixed string keys, which anything reading those arguments must use.
     */
    fun newSearchFilters(searchRequestModelId: Long, caller: SearchCaller, isSingleSeller: Boolean): SearchFiltersFragment {
        return SearchFiltersFragment().apply {
            arguments = BundleFactory.bundleOf(
                "search_request_model_id" to searchRequestModelId,
                "caller" to caller,
                "is_single_seller" to isSingleSeller
            )
        }
    }

    override fun createDecoder(l: AdOptionsLoginRepository): CodecAdapter {
        val mediaCodec = createCodec(l)

        // If codec configuration throws, release the mediaCodec.
        try {
            // Configure and start each get their own trace section, so the two steps can be timed
            // apart.
            Trace.beginSection("configureCodec")
            // A null surface means no output surface is attached at configure time.
            val surface = l.counter as Surface?
            val flags = if (surface == null && (l.args as CodecInfo).supportsDetachedSurface && Build.VERSION.SDK_INT >= 35) {
                8 // detached-surface configure flag
            } else {
                0
            }
            // Format and crypto are cast from the repository's untyped fields; a wrong type throws
            // inside the try, so the codec is still released.
            mediaCodec.configure(l.config as MediaFormat?, surface, l.extra as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()

            // The adapter is returned only after configure and start have both succeeded.
            return SynchronousCodecAdapter(mediaCodec, l.flags as CodecController?)
        } catch (e: Exception) {
            mediaCodec.release()
            // The exception is rethrown after the release, so the caller still sees why setup
            // failed.
            throw e
        }
    }

    override fun createEncoder(scope: ComposerScope, settings: EncoderSettings): Encoder = DefaultEncoder(scope, settings)
    /**
     * The default encoder fixes the PcmFloat scope and passes null settings.
     */
    override fun createDefaultEncoder(): Encoder = DefaultEncoder(ComposerScope.PcmFloat, null)
}
