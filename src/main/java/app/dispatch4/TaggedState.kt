/*
 * Keeps a fixed kind code and three untyped fields (payload, count, extra), and exposes many
 * unrelated operations that cast those fields back to whatever the constructor stored. The
 * operations are: timestamp probing over 188-byte transport packets, location suggestion and
 * geocoding, a cursor lookup over a SparseArray, Kyber-style polynomial sampling, reduction and
 * multiplication, ASN.1 BER/DL stream parsing, feed block visibility, string splitting, tap
 * counting, a growable name/feature array, lifecycle helper bookkeeping, and log batch encoding.
 * Each method works only on an instance built by the matching constructor; on any other instance
 * its casts throw ClassCastException. Some methods carry state across calls through count or
 * extra, such as the lookup cursor, the tap count and the previous touch change.
 */
package app.dispatch4

import asn1.Asn1Element
import asn1.Asn1Reading
import asn1.BitStringPartParser
import asn1.BitStringStreamParser
import asn1.BoundedInputStream
import asn1.BoundedTaggedParser
import asn1.CappedInputStream
import asn1.ConstructedParser
import asn1.ConstructedSequence
import asn1.ElementVector
import asn1.IndefiniteTaggedParser
import asn1.OctetStreamParser
import asn1.OpenEndedInputStream
import asn1.Preloadable
import asn1.Sequences
import asn1.TaggedElement

import encoding.EncoderConfig
import encoding.FallbackEncoder
import encoding.LogBatch
import encoding.LogWrapper
import encoding.PacketReader
import encoding.ProtobufEncoderBuilder
import encoding.ProtobufWriter

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.SparseArray

import androidx.compose.ui.platform.p1_2

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.Feature
import com.google.android.gms.internal.ads.aB_2
import com.google.firebase.encoders.EncodingException

import fr.ixvator.usecases.quadera.EmptyQueryException
import fr.ixvator.usecases.quadera.NetworkException
import fr.ixvator.usecases.quadera.QueryTooShortException

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.toCompletedResult

import ads.BlockPositions
import availability.ServiceVersions
import bytes.Bytes
import bytes.ParsableBytes
import bytes.PtsAdjuster
import cache.EntryCache
import collection.IndexedMap
import collections.ListOps
import common.Checks
import digests.SpongeDigest
import encoders.BaseEncoder
import encoders.ItemEncoder
import events.EventEnvelope
import feed.FeedBlock
import geocoding.LocationRepository
import geometry.OffsetMath
import gestures.Slop
import handlers.TaggedHandler
import holders.Holder
import json.JsonEncoderBuilder
import json.JsonWriterContext
import kyber.KyberEngine
import lifecycle.ConnectionlessHelper
import lifecycle.FailedConnection
import location.Coordinates
import media.EntryFactory
import options.LogOptions
import places.GeocodedPlace
import playback.TrackSource
import pointer.TouchChange
import pointer.TouchEvent
import polynomial.Ntt
import seeker.PeekableInput
import seeker.ProbeResult
import seeker.TimestampProbe
import split.SplitIterator
import split.Trimmers
import tasks.DeferredCall
import text.SplitStrategy

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap

import org.bouncycastle.asn1.ASN1Exception

class TaggedState : TimestampProbe {
    /**
     * Set once by each constructor; toString prints coefficients only when it is 15.
     */
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    /**
     * Its meaning depends on the constructor: lookup cursor, eta, lowest loggable level, tap
     * count, stored pair count, read limit or interval.
     */
    @JvmField
    var count: Int = 0
    @JvmField
    var extra: Any? = null

    /**
     * Sets kind-specific defaults: 8 gets a WeakHashMap and eight BigInteger slots, 11 leaves
     * every field unset, 12 gets a synchronized map, and any other kind gets an eight-slot array
     * that addFeature can grow.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                payload = WeakHashMap<Any, Any>()
                extra = arrayOfNulls<BigInteger>(8)
                count = 0
            }
            11 -> {
            }
            12 -> {
                payload = Collections.synchronizedMap(IndexedMap<String, Any>(0))
                count = 0
            }
            else -> {
                payload = arrayOfNulls<Any>(8)
                count = 0
            }
        }
    }

    /**
     * Only the logging constructor sets payload to the prefix String and extra to the tag. The
     * message is logged only when the lowest loggable level stored in count is at most Log.DEBUG
     * (3), and String.format is skipped when no arguments are passed.
     */
    fun debug(message: String, vararg args: Any?) {
        if (count <= 3) {
            val tag = extra as String
            val text = if (args.size > 0) String.format(Locale.US, message, *args) else message
            Log.d(tag, (payload as String) + text)
        }
    }

    /**
     * Peeks at up to 112800 bytes (600 packets of 188 bytes) without consuming input, and looks
     * for the first adjusted PCR that passes the target. For example, with target 500000 and PCRs
     * adjusting to 300000 and then 450000, the second one passes the 100000 tolerance check and
     * its packet offset is returned.
     */
    override fun searchForTimestamp(input: PeekableInput, targetTimestamp: Long): ProbeResult {
        val position = input.position
        val size = Math.min(112800L, input.length - position).toInt()
        // ParsableBytes created by the (count, adjuster) constructor; it is reused for every probe
        // and emptied by onSeekFinished.
        val buffer = extra as ParsableBytes
        buffer.reset(size)
        input.peekFully(buffer.data, 0, size)
        val limit = buffer.limit
        var lastPacketEnd = -1L
        var lastPcrOffset = -1L
        // This value serves as the "no timestamp" sentinel here and in the value readPcr returns.
        var lastPcr = -9223372036854775807L
        while (buffer.bytesLeft() >= 188) {
            val data = buffer.data
            // Skip to the next sync byte
            var start = buffer.position
            while (start < limit && data[start] != 71.toByte()) {
                start++
            }
            // A packet whose 188 bytes would run past the peeked data ends the scan, so a trailing
            // partial packet is never read.
            val end = start + 188
            if (end > limit) {
                break
            }
            // count, set by the constructor, is passed through unchanged to readPcr.
            val pcr = PacketReader.readPcr(buffer, start, count)
            if (pcr != -9223372036854775807L) {
                val timestamp = (payload as PtsAdjuster).adjust(pcr)
                if (timestamp > targetTimestamp) {
                    // The first PCR already lies past the target, so its own timestamp is reported
                    // together with the unchanged start position.
                    if (lastPcr == -9223372036854775807L) {
                        return ProbeResult(-1, timestamp, position)
                    }
                    // The target lies between the previous PCR and this one, so the offset of the
                    // previous PCR's packet is reported.
                    return ProbeResult(0, -9223372036854775807L, position + lastPcrOffset)
                }
                // Close enough: this PCR lies at most 100000 below the target, so its packet start
                // is returned directly.
                if (100000L + timestamp > targetTimestamp) {
                    return ProbeResult(0, -9223372036854775807L, position + start)
                }
                lastPcr = timestamp
                lastPcrOffset = start.toLong()
            }
            buffer.setPosition(end)
            lastPacketEnd = end.toLong()
        }
        // No PCR passed the target. If any PCR was seen, the last one is reported with the offset
        // just past the last whole packet, so the caller can continue from there.
        if (lastPcr != -9223372036854775807L) {
            return ProbeResult(-2, lastPcr, position + lastPacketEnd)
        }
        return ProbeResult.NO_RESULT
    }

    /**
     * Length is checked on the trimmed query, but the untrimmed query is sent to the repository.
     * An empty result gives EmptyQueryException, and one or two characters give
     * QueryTooShortException.
     */
    suspend fun suggest(query: String): Any {
        val trimmed = query.trim()
        if (trimmed.length < 3) {
            if (trimmed.length == 0) {
                return Failure(EmptyQueryException)
            }
            return Failure(QueryTooShortException("The given query is too short : $query (min. 3 chars)"))
        }
        val outcome = (payload as LocationRepository).fetchSuggestions(query)
        // A successful list is copied into an ArrayList. A failure's error is wrapped in
        // NetworkException.
        return when (outcome) {
            is Success -> Success(ListOps.toArrayList(outcome.value as List<*>))
            is Failure -> Failure(NetworkException(outcome.error as Throwable))
        }
    }

    /**
     * Points the shared probe buffer at the empty byte array so it no longer holds the last peeked
     * data.
     */
    override fun onSeekFinished() {
        val buffer = extra as ParsableBytes
        val empty = Bytes.EMPTY
        buffer.resetData(empty.size, empty)
    }

    /**
     * An exception thrown inside mapCatching becomes a failed Result and is not propagated, so a
     * missing latitude or longitude is returned to the caller as a failure.
     */
    suspend fun geocode(address: String): Result<Coordinates> {
        val outcome = (payload as LocationRepository).fetchCoordinates(address)
        return outcome.toCompletedResult().mapCatching {
            val place = it as GeocodedPlace
            val latitude = place.latitude
                ?: throw IllegalArgumentException("latitude when reversing geocoding was null")
            val latitudeValue = latitude.toDouble()
            val longitude = place.longitude
                ?: throw IllegalArgumentException("longitude when reversing geocoding was null")
            val longitudeValue = longitude.toDouble()
            Coordinates(latitudeValue, longitudeValue)
        }
    }

    /**
     * Returns the value whose key is the greatest key not above the given key, or the first entry
     * when the key is below all keys. count keeps the cursor between calls, so nearby keys are
     * found in a few steps. For example, with keys 0, 10 and 20 and the cursor at 0, key 15 moves
     * the cursor to 1 and returns the value for key 10.
     */
    fun entryFor(key: Int): Any? {
        val entries = payload as SparseArray<*>
        // -1 is the constructor's "unused" marker; it is clamped to 0 so that keyAt receives a
        // valid index.
        if (count == -1) {
            count = 0
        }
        // Moves the cursor backward while its key is above the requested key. It stops at index 0.
        while (true) {
            val index = count
            if (index <= 0 || key >= entries.keyAt(index)) {
                break
            }
            count--
        }
        // Moves the cursor forward while the next key is still at or below the requested key.
        while (count < entries.size() - 1 && key >= entries.keyAt(count + 1)) {
            count++
        }
        return entries.valueAt(count)
    }

    fun currentCount(): Int {
        return count
    }

    // Centered binomial sampling of the coefficients from the expanded seed
    fun sampleCbd(nonce: Byte, seed: ByteArray) {
        // eta comes from the engine. It sets the number of digest bytes: 2 gives 128 bytes and 3
        // gives 192 bytes.
        val eta = count
        val length = eta * 256 / 4
        val buffer = ByteArray(length)
        val symmetric = extra as aB_2
        val inputLength = seed.size + 1
        val input = ByteArray(inputLength)
        // The sampling input is the seed followed by the one-byte nonce, absorbed into the digest
        // before the bytes are squeezed out.
        System.arraycopy(seed, 0, input, 0, seed.size)
        input[seed.size] = nonce
        val digest = symmetric.d as SpongeDigest
        digest.update(input, 0, inputLength)
        digest.squeeze(buffer, 0, length)
        // eta 2 path: each 32-bit little-endian word yields eight coefficients, one per 4-bit
        // nibble.
        if (eta != 3) {
            for (i in 0 until 32) {
                val offset = i * 4
                val word = (buffer[offset].toInt() and 0xff).toLong() or
                        ((buffer[offset + 1].toInt() and 0xff).toLong() shl 8) or
                        ((buffer[offset + 2].toInt() and 0xff).toLong() shl 16) or
                        ((buffer[offset + 3].toInt() and 0xff).toLong() shl 24)
                // Adds adjacent bit pairs so each 2-bit field holds b0+b1 or b2+b3. Nibble 0x7
                // (bits 1,1,1,0) gives fields 2 and 1, and coefficient 2-1 = 1, so values range
                // from -2 to 2.
                val sums = (word and 0x55555555L) + ((word shr 1) and 0x55555555L)
                for (j in 0 until 8) {
                    val shift = j * 4
                    (payload as ShortArray)[i * 8 + j] = (((sums shr shift) and 3L).toInt().toShort() -
                            ((sums shr (shift + eta)) and 3L).toInt().toShort()).toShort()
                }
            }
        } else {
            // eta 3 path: each 24-bit little-endian group yields four coefficients, one per 6
            // bits.
            for (i in 0 until 64) {
                val offset = i * 3
                val word = (buffer[offset].toInt() and 0xff).toLong() or
                        ((buffer[offset + 1].toInt() and 0xff).toLong() shl 8) or
                        ((buffer[offset + 2].toInt() and 0xff).toLong() shl 16)
                // Mask 0x249249 has every third bit set, so each 3-bit field holds the sum of
                // three input bits (0 to 3). Each coefficient is the low field minus the next one,
                // so values range from -3 to 3.
                val sums = (word and 0x249249L) + ((word shr 1) and 0x249249L) + ((word shr 2) and 0x249249L)
                for (j in 0 until 4) {
                    val shift = j * 6
                    (payload as ShortArray)[i * 4 + j] = (((sums shr shift) and 7L).toInt().toShort() -
                            ((sums shr (shift + 3)) and 7L).toInt().toShort()).toShort()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun parseObject(tag: Int): Asn1Element {
        // The buffers and limit are passed unchanged to every nested parser, so all levels share
        // them and the same length cap.
        val buffers = extra as Array<ByteArray>
        val limit = count
        val input = payload as CappedInputStream
        // Clears the end-of-contents setting before the next tag is read, then checks for end of
        // input.
        if (input is OpenEndedInputStream) {
            input.eofOn00 = false
            input.checkForEof()
        }
        val tagNo = Asn1Reading.readTagNumber(input, tag)
        // The trailing flag is true only for the bit string, octet string, external, sequence and
        // set tag numbers (3, 4, 8, 16 and 17).
        val length = Asn1Reading.readLength(input, limit, tagNo == 3 || tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8)
        // A negative length marks indefinite length, which X.690 allows only for constructed
        // encodings (bit 0x20 of the tag).
        if (length < 0) {
            if ((tag and 0x20) == 0) {
                throw IOException("indefinite-length primitive encoding encountered")
            }
            // The child parser reads from a stream that ends at the end-of-contents octets rather
            // than at a counted length.
            val openEnded = OpenEndedInputStream(input, limit)
            val parser = TaggedState(openEnded, limit, buffers, 4)
            // Bits 0xc0 hold the tag class. Any class other than universal is returned as a tagged
            // parser without looking at the tag number.
            val tagClass = tag and 0xc0
            if (tagClass != 0) {
                return IndefiniteTaggedParser(tagClass, tagNo, parser)
            }
            return when (tagNo) {
                3 -> BitStringStreamParser(parser)
                4 -> OctetStreamParser(parser)
                8 -> ConstructedParser(parser)
                16 -> ConstructedParser(0).also { it.parser = parser }
                17 -> ConstructedParser(1).also { it.parser = parser }
                else -> throw ASN1Exception("unknown BER object encountered: 0x" + Integer.toHexString(tagNo))
            }
        }
        // From here on the length is definite, and the child reads exactly that many bytes.
        val stream = BoundedInputStream(input, length, limit)
        // Zero in both the class bits and the constructed bit means universal primitive.
        if ((tag and 0xe0) == 0) {
            return when (tagNo) {
                3 -> BitStringPartParser(stream)
                4 -> OctetStreamParser().also { it.input = stream }
                8 -> throw ASN1Exception("externals must use constructed encoding (see X.690 8.18)")
                16 -> throw ASN1Exception("sets must use constructed encoding (see X.690 8.11.1/8.12.1)")
                17 -> throw ASN1Exception("sequences must use constructed encoding (see X.690 8.9.1/8.10.1)")
                else -> try {
                    Asn1Reading.createPrimitive(tagNo, stream, buffers)
                } catch (e: IllegalArgumentException) {
                    throw ASN1Exception(e, "corrupted stream detected")
                }
            }
        }
        // Constructed definite-length content is parsed recursively with the bounded stream's own
        // limit.
        val parser = TaggedState(stream, stream.limit, buffers, 4)
        val tagClass = tag and 0xc0
        if (tagClass != 0) {
            val constructed = (tag and 0x20) != 0
            return BoundedTaggedParser(tagClass, tagNo, constructed, parser)
        }
        return when (tagNo) {
            3 -> BitStringStreamParser(parser)
            4 -> OctetStreamParser(parser)
            8 -> ConstructedParser(parser)
            16 -> ConstructedParser(3).also { it.parser = parser }
            17 -> ConstructedParser(4).also { it.parser = parser }
            else -> throw ASN1Exception("unknown DL object encountered: 0x" + Integer.toHexString(tagNo))
        }
    }

    /**
     * count is the interval. The new-ads separator and the shipping widget are always shown. Other
     * blocks are hidden when their position falls in the last (value % interval) slots of the
     * interval. For example, interval 30 and value 35 hide positions 26 to 30.
     */
    fun shouldShow(block: FeedBlock): Boolean {
        val interval = count
        if (block != FeedBlock.NEW_ADS_SEPARATOR && block != FeedBlock.SHIPPING_WIDGET) {
            val position = (payload as BlockPositions).positionOf(block, interval)
            if (position <= interval && position > interval - ((extra as Function0<*>).invoke() as Number).toInt() % interval) {
                return false
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun readTaggedObject(tagClass: Int, tagNo: Int): TaggedElement {
        // Reads every remaining element of this parser's stream before deciding the tagged form.
        val vector = readVector()
        val size = vector.size
        // Exactly one element is wrapped on its own. Zero elements use the shared empty sequence,
        // and two or more are wrapped in a constructed sequence.
        if (size == 1) {
            val element = vector.elementAt(0)
            return TaggedElement(3, tagClass, tagNo, element, 0)
        }
        val sequence = if (size < 1) Sequences.EMPTY else ConstructedSequence(vector)
        return TaggedElement(4, tagClass, tagNo, sequence, 0)
    }

    @Throws(IOException::class)
    fun readVector(): ElementVector {
        val input: InputStream = payload as CappedInputStream
        var read = input.read()
        if (read < 0) {
            return ElementVector(0)
        }
        val vector = ElementVector()
        do {
            val element = parseObject(read)
            vector.add(if (element is Preloadable) element.load() else element.toPrimitive())
            read = input.read()
        } while (read >= 0)
        return vector
    }

    // Barrett reduction of every coefficient modulo 3329
    fun reduce() {
        for (i in 0 until 256) {
            val coefficients = payload as ShortArray
            val value = coefficients[i]
            // 20159 is about 2^26 / 3329, so the quotient approximates value / 3329. For value
            // 3329 the product is 67109311, shifting by 26 gives 1, and the coefficient becomes 0.
            val quotient = ((20159 * value) shr 26).toShort()
            coefficients[i] = (value - (quotient * 3329).toShort()).toShort()
        }
    }

    /**
     * Pieces come from a SplitIterator built from this instance and the stored strategy. The
     * returned list cannot be modified.
     */
    fun split(sequence: CharSequence): List<String> {
        val strategy = extra as SplitStrategy
        val iterator = SplitIterator(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    // Counts consecutive taps that land close enough in time and space
    fun onPointerEvent(event: TouchEvent) {
        // Tap config and the previous first-pointer change come from the fields. extra is null
        // before the first event.
        val config = payload as p1_2
        val previous = extra as TouchChange?
        val change = (event.changes as List<*>)[0] as TouchChange
        // Only the first pointer change is compared. The uptime gap is checked against config.a(),
        // and the distance against the touch slop for the previous change's type.
        if (previous != null && change.uptimeMillis - previous.uptimeMillis < config.a()) {
            val slop = Slop.touchSlop(config, previous.type())
            if (OffsetMath.distance(OffsetMath.minus(previous.position(), change.position())) < slop) {
                count++
            } else {
                count = 1
            }
        } else {
            count = 1
        }
        // Stored so the next event is measured against this one.
        extra = change
    }

    /**
     * Names and features are stored flat in one array, the name at index 2*count and the feature
     * at 2*count+1.
     */
    fun addFeature(name: String, feature: Feature) {
        val required = count + 1
        val entries = payload as Array<Any?>
        val length = entries.size
        var needed = required + required
        if (needed > length) {
            // A negative value means 2*(count+1) overflowed Int.
            if (needed < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one. If that is still too small, the size is the next power of
            // two at or above the needed size. For example, length 8 and count 4 need 10 slots,
            // and 8+4+1 = 13 is enough.
            var newSize = length + (length shr 1) + 1
            if (newSize < needed) {
                needed--
                val highestOneBit = Integer.highestOneBit(needed)
                newSize = highestOneBit + highestOneBit
            }
            // A negative newSize, from overflow, is capped at Int.MAX_VALUE.
            payload = Arrays.copyOf(entries, if (newSize < 0) Int.MAX_VALUE else newSize)
        }
        val array = payload as Array<Any?>
        val size = count
        val index = size + size
        array[index] = name
        array[index + 1] = feature
        count = size + 1
    }

    /**
     * Only one helper can be stored under the fixed key, and a second one throws. A helper added
     * after onCreate has set count to 1 also gets a DeferredCall posted on the main looper.
     */
    fun addHelper(helper: ConnectionlessHelper) {
        val callbacks = payload as MutableMap<String, Any?>
        if (callbacks.containsKey("ConnectionlessLifecycleHelper")) {
            val capacity = "ConnectionlessLifecycleHelper".length + 59
            val message = StringBuilder(capacity)
                .append("LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment.")
                .toString()
            throw IllegalArgumentException(message)
        }
        callbacks["ConnectionlessLifecycleHelper"] = helper
        if (count > 0) {
            val mainLooper = Looper.getMainLooper()
            TaggedHandler(mainLooper, 2).post(DeferredCall(this, helper, false, 16))
        }
    }

    /**
     * Marks the owner as created so later addHelper calls post their deferred call. Each helper
     * receives the sub-bundle saved under its key, or null when there is no saved state.
     */
    fun onCreate(state: Bundle?) {
        count = 1
        extra = state
        for ((key, value) in payload as Map<String, Any?>) {
            (value as ConnectionlessHelper).onCreate(state?.getBundle(key))
        }
    }

    /**
     * Format 0 produces JSON text as UTF-8 bytes. Any other format produces protobuf bytes.
     */
    fun encode(format: Int): ByteArray {
        val envelope = payload as EventEnvelope
        (extra as LogOptions).json = 1 == (format xor 1)
        val options = extra as LogOptions
        options.enabled = false
        envelope.wrapper = LogWrapper(options)
        try {
            EncoderConfig.ensureInitialized()
            val config = EncoderConfig.INSTANCE
            if (format == 0) {
                val batch = LogBatch(envelope)
                val builder = JsonEncoderBuilder()
                config.configure(builder)
                builder.ignoreNullValues = true
                val writer = StringWriter()
                try {
                    val context = JsonWriterContext(
                        writer,
                        builder.objectEncoders,
                        builder.valueEncoders,
                        builder.fallbackEncoder,
                        builder.ignoreNullValues
                    )
                    context.write(batch)
                    context.finish()
                    // An IOException during JSON writing is caught, and whatever the StringWriter
                    // holds so far is returned.
                    context.output.flush()
                } catch (e: IOException) {
                }
                return writer.toString().toByteArray(charset("utf-8"))
            }
            val batch = LogBatch(envelope)
            val builder = ProtobufEncoderBuilder()
            builder.objectEncoders = HashMap<Class<*>, Any?>()
            builder.valueEncoders = HashMap<Class<*>, Any?>()
            builder.fallbackEncoder = ProtobufEncoderBuilder.DEFAULT_FALLBACK
            config.configure(builder)
            // The encoder maps are copied after configuration, so the writer works on its own
            // copies of the configured maps.
            val objectEncoders = HashMap<Class<*>, Any?>(builder.objectEncoders as HashMap<Class<*>, Any?>)
            val valueEncoders = HashMap<Class<*>, Any?>(builder.valueEncoders as HashMap<Class<*>, Any?>)
            val fallback = builder.fallbackEncoder as FallbackEncoder
            val stream = ByteArrayOutputStream()
            try {
                val writer = ProtobufWriter(stream, objectEncoders, valueEncoders, fallback)
                // A LogBatch encoder must be registered by configure; otherwise EncodingException
                // is thrown.
                val encoder: BaseEncoder<LogBatch> = objectEncoders[LogBatch::class.java] as ItemEncoder<LogBatch>?
                    ?: throw EncodingException("No encoder for " + LogBatch::class.java)
                encoder.encode(batch, writer)
            } catch (e: IOException) {
            }
            return stream.toByteArray()
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    override fun toString(): String {
        when (kind) {
            15 -> {
                // Kind 15 prints its coefficients as "[a, b, c]". Every other kind uses the
                // default Object text.
                val buffer = StringBuffer("[")
                var i = 0
                while (true) {
                    val coefficients = payload as ShortArray
                    if (i >= coefficients.size) {
                        return buffer.append("]").toString()
                    }
                    buffer.append(coefficients[i].toInt())
                    if (i != (payload as ShortArray).size - 1) {
                        buffer.append(", ")
                    }
                    i++
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Request code 1 handles a resolution result: RESULT_OK (-1) clears the failure and sends
     * message 3, and a cancel (0) reports a new ConnectionResult built from the intent's error
     * detail. Request code 2 rechecks availability and clears the failure on status 0. Every other
     * case reports the stored failure, if there is one.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        for (helper in (payload as Map<*, *>).values as Collection<ConnectionlessHelper>) {
            val failingState = helper.failingState
            val manager = helper.manager
            val state = failingState.get() as FailedConnection?
            if (requestCode != 1) {
                if (requestCode == 2) {
                    val status = helper.availability.isServiceAvailable(helper.getActivity(), ServiceVersions.MINIMUM)
                    if (status == 0) {
                        failingState.set(null)
                        val handler = manager.handler
                        handler.sendMessage(handler.obtainMessage(3))
                        continue
                    }
                    // Nothing is reported when there is no stored failure, or when both the stored
                    // result's b and the new status are 18.
                    if (state == null || state.result.b == 18 && status == 18) {
                        continue
                    }
                }
            } else {
                if (resultCode == -1) {
                    failingState.set(null)
                    val handler = manager.handler
                    handler.sendMessage(handler.obtainMessage(3))
                    continue
                }
                if (resultCode == 0) {
                    if (state != null) {
                        // Used when there is no intent or it lacks the detail extra.
                        var detail = 13
                        if (intent != null) {
                            detail = intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13)
                        }
                        val result = ConnectionResult(1, detail, null, state.result.toString())
                        val clientId = state.clientId
                        failingState.set(null)
                        manager.handleFailure(result, clientId)
                    }
                    continue
                }
            }
            // Reports and clears the stored failure for request code 2 with a nonzero status,
            // request code 1 with any result code other than -1 or 0, and any other request code.
            if (state != null) {
                val result = state.result
                val clientId = state.clientId
                failingState.set(null)
                manager.handleFailure(result, clientId)
            }
        }
    }

    /**
     * Writes one bundle per helper under its key. The bundle stays empty when the helper has no
     * stored failure.
     */
    fun onSaveInstanceState(outState: Bundle?) {
        if (outState != null) {
            for ((key, value) in payload as Map<String, Any?>) {
                val bundle = Bundle()
                val state = (value as ConnectionlessHelper).failingState.get() as FailedConnection?
                if (state != null) {
                    bundle.putBoolean("resolving_error", true)
                    bundle.putInt("failed_client_id", state.failedClientId())
                    bundle.putInt("failed_status", state.connectionResult().b)
                    bundle.putParcelable("failed_resolution", state.connectionResult().c)
                }
                outState.putBundle(key, bundle)
            }
        }
    }

    constructor(payload: Any?, count: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.count = count
        this.extra = extra
    }

    /**
     * Holds 256 coefficients, with eta taken from the engine and the engine's symmetric object
     * kept for sampleCbd.
     */
    constructor(engine: KyberEngine) {
        kind = 15
        payload = ShortArray(256)
        count = engine.eta
        extra = engine.symmetric as aB_2
    }

    /**
     * Builds a prefix such as "[a,b] " from ["a","b"], or an empty prefix when none are given. It
     * enforces the 23-character tag limit, then stores in count the lowest level from 2 to 7 that
     * is loggable, or 8 when none is.
     */
    constructor(tag: String, prefixes: Array<String>) {
        kind = 14
        val length = prefixes.size
        val prefix: String
        if (length == 0) {
            prefix = ""
        } else {
            val builder = StringBuilder()
            builder.append('[')
            for (i in 0 until length) {
                val name = prefixes[i]
                if (builder.length > 1) {
                    builder.append(",")
                }
                builder.append(name)
            }
            prefix = builder.append("] ").toString()
        }
        payload = prefix
        extra = tag
        Checks.checkArgument(tag.length <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23)
        // Lowest priority that is loggable for the tag
        var level = 2
        while (level <= 7 && !Log.isLoggable(extra as String, level)) {
            level++
        }
        count = level
    }

    constructor(envelope: EventEnvelope, count: Int) {
        kind = 6
        extra = LogOptions(0)
        payload = envelope
        EncoderConfig.ensureInitialized()
        this.count = count
    }

    /**
     * count is 30, and the list of values is kept in extra.
     */
    constructor(repository: LocationRepository) {
        kind = 7
        payload = repository
        extra = listOf(5, 15, 30, 50, 100)
        count = 30
    }

    /**
     * The -1 cursor makes the first entryFor call start from index 0.
     */
    constructor(factory: EntryFactory) {
        kind = 3
        payload = SparseArray<Any>()
        extra = factory
        count = -1
    }

    constructor(count: Int, adjuster: PtsAdjuster) {
        kind = 1
        this.count = count
        payload = adjuster
        extra = ParsableBytes()
    }

    constructor(source: TrackSource) {
        kind = 2
        val holder = Holder(3)
        holder.value = EntryCache(0)
        extra = holder
        payload = source
        count = 1
    }

    /**
     * Int.MAX_VALUE with no trimming is handed to SplitIterator through this instance.
     */
    constructor(strategy: SplitStrategy) {
        kind = 9
        extra = strategy
        payload = Trimmers.NONE
        count = Int.MAX_VALUE
    }

    /**
     * count starts at 0 and extra at null, so the first tap sets the count to 1.
     */
    constructor(config: p1_2) {
        kind = 13
        payload = config
    }

    companion object {
        @JvmStatic
        fun multiplyNtt(result: TaggedState, first: TaggedState, second: TaggedState) {
            for (i in 0 until 64) {
                val index = i * 4
                val firstCoefficients = first.payload as ShortArray
                val a0 = firstCoefficients[index]
                val next = index + 1
                val a1 = firstCoefficients[next]
                val secondCoefficients = second.payload as ShortArray
                val b0 = secondCoefficients[index]
                val b1 = secondCoefficients[next]
                val zetaIndex = i + 64
                val zetas = Ntt.ZETAS
                Ntt.baseMultiply(result, index, a0, a1, b0, b1, zetas[zetaIndex])
                val upper = index + 2
                val firstUpper = first.payload as ShortArray
                val a2 = firstUpper[upper]
                val last = index + 3
                val a3 = firstUpper[last]
                val secondUpper = second.payload as ShortArray
                Ntt.baseMultiply(result, upper, a2, a3, secondUpper[upper], secondUpper[last], (zetas[zetaIndex] * -1).toShort())
            }
        }
    }
}
