/*
 * a_2 holds two untyped slots, primary and secondary, and each constructor fills them with a
 * different pair of objects. Most methods cast these slots to the types they need, so a method
 * only works on an instance built with matching contents and otherwise throws ClassCastException.
 * The pairs are: a Context and a Logger for file reads and writes; a Context and a ClientManager
 * for datafile loading; an IdConfig and an IdStore for identifiers; two NodeSets for node
 * tracking; a lazy error type and a memoized eraser for type erasure; two lists for form fields or
 * for building a vF_2; and a StateHolder for state updates.
 */
package com.optimizely.ab.android.shared

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import category.EventCategory
import classid.ClassIds
import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.WelleNix
import com.google.android.gms.internal.ads.uF_2
import com.google.android.gms.internal.ads.vF_2
import compose.ComposableLambda
import config.ErasureConfig
import app.lambdas3.ConsentActivityCallbacks
import descriptors.ClassSymbol
import descriptors.TypeParam
import deserialization.Badge
import deserialization.ClassDataResult
import erasure.ErasureOptions
import errortypes.ErrorType
import expiry.ExpirationMode
import finder.ClassFinder
import fr.ixvator.features.consentdialog.ConsentActivity
import functions.ErasureLambda
import hub.DatafileListener
import identity.PreferenceSource
import image.Image
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.Reference
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import lambdas.BoundLambda
import app.callbacks9.LifecycleCallbacks
import lookup.ClassLookup
import manager.ClientManager
import memo.LockedStorage
import memo.Memoized
import metadata.version.MetadataVersion
import names.ClassIdentifier
import navigation.NavigationEvent
import node.Node
import node.NodeCollection
import org.slf4j.Logger
import painter.AsyncPainter
import painter.ImageConversions
import painter.SuccessState
import app.zalvavo.ui.ZalvavoContentLambda
import reader.ClassDataReader
import app.zalvavo.AdPromotionRenderer
import request.ImageRequest
import state.StateHolder
import state.Status
import tracking.NodeSet
import tracking.TrackerHolder
import types.ErasureKey
import types.PlainType
import types.RangeType
import types.ResolvedType
import types.StarProjection
import types.TypeFactory
import types.TypeRef
import types.Variance
import typeutil.StarTypes
import typeutil.TypeOrigins
import typeutil.replaceArguments
import androidx.compose.ui.Modifier
import url.canonicalize
import visitor.IdConfig
import visitor.IdStore

class a_2 : AdPromotionRenderer, PreferenceSource, DatafileListener, Badge, LifecycleCallbacks {
    /**
     * First slot. Its runtime type depends on the constructor used, and it stays null after the
     * no-argument constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, paired with primary in the same way.
     */
    @JvmField
    var secondary: Any? = null

    constructor(context: Context, secondary: Any?) {
        this.secondary = secondary
        this.primary = context
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * A capacity of zero stores the immutable Collections.EMPTY_LIST, so addField, addPrimary or
     * addSecondary on that slot would throw UnsupportedOperationException; only a non-zero
     * capacity yields a mutable list.
     */
    constructor(primaryCapacity: Int, secondaryCapacity: Int) {
        primary = if (primaryCapacity == 0) Collections.EMPTY_LIST else ArrayList<Any?>(primaryCapacity)
        secondary = if (secondaryCapacity == 0) Collections.EMPTY_LIST else ArrayList<Any?>(secondaryCapacity)
    }

    /**
     * primary is computed once, on first access of its value; secondary caches one result per
     * ErasureKey inside the locked storage.
     */
    constructor(config: ErasureConfig) {
        val storage = LockedStorage("Type parameter upper bound erasure results")
        primary = lazy(BoundLambda(14, this))
        secondary = storage.memoize(ErasureLambda(19, this))
    }

    /**
     * Both slots get fresh, empty, mutable lists, which is what addField, addPrimary, addSecondary
     * and build expect.
     */
    constructor(kind: Int) {
        primary = ArrayList<Any?>()
        secondary = ArrayList<Any?>()
    }

    constructor(kind: Int, flag: Boolean) {
        // Kind 15 gives two empty NodeSets for track and hasEntries; any other kind puts a
        // StateHolder in primary and leaves secondary null until setSecondary is called.
        when (kind) {
            15 -> {
                primary = NodeSet(18, 0.toByte())
                secondary = NodeSet(18, 0.toByte())
            }
            else -> {
                primary = StateHolder(0)
            }
        }
    }

    constructor()

    override fun showAd(
        adData: AdData,
        welleNix: WelleNix,
        modifier: Modifier
    ): ComposableLambda {
        // Passes this instance to the content lambda, so the rendered content can reach both
        // slots.
        val content = ZalvavoContentLambda(this, adData, welleNix, modifier, 3)
        return ComposableLambda(content, true, 1248638585)
    }

    override fun findClassData(classId: ClassIdentifier): ClassDataResult? {
        val finder = primary as ClassFinder
        val reader = secondary as ClassDataReader
        // Returns null when the lookup finds no class for the id, so the reader is never called
        // without a result.
        val result = ClassLookup.find(finder, classId, MetadataVersion.DEFAULT) ?: return null
        ClassIds.of(result.kotlinClass).equals(classId)
        return reader.readClassData(result)
    }

    /**
     * Returns the stored id, or a new random one when none is stored or the stored one
     * is older than 395 days.
     */
    override fun getIdentifier(): String {
        // Expects an IdConfig in primary and an IdStore in secondary.
        val config = primary as IdConfig
        val currentTimeMillis = System.currentTimeMillis()
        val store = secondary as IdStore
        var storedId = store.storedId
        if (storedId != null) {
            // A stored id with a zero timestamp is given the current time, so its 395-day period
            // starts on this read.
            if (store.idTimestamp == 0L) {
                store.saveTimestamp(currentTimeMillis)
            }
            val timestamp = store.idTimestamp
            // With a timestamp at day 0, a read on day 394 keeps the id; a read at exactly day 395
            // fails the strict greater-than check and drops the id.
            if (TimeUnit.DAYS.toMillis(395) + timestamp > currentTimeMillis) {
                // relative expiration restarts the period on every read
                if (config.expirationMode == ExpirationMode.RELATIVE) {
                    // In relative mode every successful read pushes expiry 395 days past now;
                    // otherwise the period runs from the saved timestamp.
                    store.saveTimestamp(currentTimeMillis)
                }
            } else {
                storedId = null
            }
            if (storedId != null) {
                return storedId
            }
        }
        // The new id and a fresh timestamp are both stored, so the next read within 395 days
        // returns this same id.
        val newId = UUID.randomUUID().toString()
        store.storedId = newId
        store.saveTimestamp(System.currentTimeMillis())
        return newId
    }

    /**
     * Image load start and error callbacks do nothing, and isActive always reports false.
     */
    override fun onStart(image: Image?) {}

    override fun onError(image: Image?) {}

    override fun isActive(): Boolean {
        return false
    }

    override fun onDatafileLoaded(datafile: String?) {
        // Expects a Context in primary and a ClientManager in secondary.
        val context = primary as Context
        val manager = secondary as ClientManager
        val store = manager.clientStore
        // A null or empty datafile does not stop startup: the error is logged and the manager is
        // still started, with a null datafile.
        if (datafile != null && !datafile.isEmpty()) {
            manager.start(context, store, datafile)
            return
        }
        val logger = manager.logger
        try {
            logger.error("Invalid datafile resource ID.")
        } catch (e: IOException) {
            logger.error("Error parsing resource", e)
        }
        manager.start(context, store, null)
    }

    override fun onSuccess(image: Image?) {
        val painter = secondary as AsyncPainter
        // A null image produces a SuccessState wrapping null rather than skipping the update.
        val converted = if (image != null) {
            ImageConversions.toPainter(image, (primary as ImageRequest).context, painter.filterQuality)
        } else {
            null
        }
        AsyncPainter.updateState(painter, SuccessState(converted))
    }

    /**
     * Name and value are canonicalized with the same encode set and appended to two parallel
     * lists, so index i in primary and secondary form one pair; both lists must be mutable.
     */
    fun addField(name: String, value: String) {
        (primary as ArrayList<String>).add(
            name.canonicalize(encodeSet = " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", plusIsSpace = false)
        )
        (secondary as ArrayList<String>).add(
            value.canonicalize(encodeSet = " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~", plusIsSpace = false)
        )
    }

    /**
     * Adds the node to both sets when [always] is set, otherwise only to the second set
     * and only if the first set does not hold it yet.
     */
    fun track(node: Node, always: Boolean) {
        val second = secondary as NodeSet
        val first = primary as NodeSet
        // With always set, the node goes into both sets; otherwise it reaches only the second set,
        // and only if the first set does not hold it already.
        if (always) {
            first.add(node)
            second.add(node)
            return
        }
        if (!(first.items as NodeCollection).contains(node)) {
            second.add(node)
        }
    }

    fun fallbackType(options: ErasureOptions): ResolvedType {
        val defaultType = options.defaultType
        // The options' default type, with its arguments replaced by star projections, takes
        // priority; the lazily built error type in primary is used only when there is no default
        // or the replacement yields null.
        if (defaultType != null) {
            val replaced = StarTypes.withStarArguments(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (primary as Lazy<*>).value as ErrorType
    }

    fun getErasedBound(typeParameter: TypeParam, typeAttr: ErasureOptions): TypeRef {
        // Calls with an equal type parameter and options hit the memoized cache, so the bound is
        // erased once per key.
        return (secondary as Memoized<ErasureKey, TypeRef>).invoke(ErasureKey(typeParameter, typeAttr))
    }

    /**
     * Loads a text file from disk.
     *
     * @param filename the name of the file to read from disk
     * @return the file content or null if unable to load
     */
    fun readFile(filename: String?): String? {
        var fileInputStream: FileInputStream? = null
        val context = primary as Context?
        val logger = secondary as Logger?
        try {
            // A missing file, a null filename or a null context all end in the catch block and a
            // null result.
            fileInputStream = context!!.openFileInput(filename)
            val inputStreamReader = InputStreamReader(fileInputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val sb = StringBuilder()
            var line: String? = null
            // readLine drops line terminators and nothing is added back, so a file holding "a", a
            // newline and "b" is returned as "ab".
            while ((bufferedReader.readLine().also { line = it }) != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: Exception) {
            logger!!.warn("Unable to load file {}.", filename)
        } finally {
            try {
                // Closing happens in finally, so the stream is released on both the success path
                // and the failure path.
                fileInputStream?.close()
            } catch (e: Exception) {
                logger!!.warn("Unable to close file {}.", filename, e)
            }
        }
        return null
    }

    /**
     * Save a text file to disk
     *
     * @param filename the name of the file to save to disk
     * @param content  the text to save to disk
     * @return true if the file was successfully saved to disk, false if it was not saved
     */
    fun writeFile(filename: String?, content: String): Boolean {
        var fileOutputStream: FileOutputStream? = null
        val context = primary as Context?
        val logger = secondary as Logger?
        try {
            // MODE_PRIVATE replaces any existing file of the same name rather than appending to
            // it.
            fileOutputStream =
                context!!.openFileOutput(filename, Context.MODE_PRIVATE)
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val bytes: ByteArray = content.toByteArray()
            fileOutputStream.write(bytes)
        } catch (e: Exception) {
            logger!!.error("Error saving file {}.", filename)
            return false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
                logger!!.warn("Unable to close file {}.", filename, e)
            }
        }
        return true
    }

    fun setSecondary(secondary: Any?) {
        this.secondary = secondary
        // Needs a StateHolder in primary, from the (kind, flag) constructor with a kind other than
        // 15; the value is mirrored into the holder and marked as present.
        val holder = primary as StateHolder
        holder.value = secondary
        holder.hasValue = true
    }

    fun setStatus(value: Status) {
        val holder = primary as StateHolder
        holder.status = value
    }

    fun startConsentActivity(mainActivity: Context) {
        // Nothing is launched while consent is already pending, which keeps a second consent
        // screen from opening.
        if ((primary as ConsentActivityCallbacks).consentPending) {
            return
        }
        val intent = Intent(mainActivity, ConsentActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainActivity.startActivity(intent)
    }

    fun finishActivity() {
        val activityWeakReference: Reference<*>? =
            (primary as ConsentActivityCallbacks).consentActivityRef
        // The reference may be null or already cleared; in either case nothing is finished.
        if (activityWeakReference != null) {
            val activity = activityWeakReference.get() as Activity?
            if (activity != null) {
                activity.finish()
            }
        }
    }

    fun hasEntries(): Boolean {
        // True when at least one of the two sets holds a node, and false only when both are empty.
        return !(((secondary as NodeSet).items as NodeCollection).isEmpty() &&
            ((primary as NodeSet).items as NodeCollection).isEmpty())
    }

    /**
     * Erases the first of the given types: class types get their arguments replaced by star
     * projections where needed, type parameters resolve to their own erased upper bounds.
     */
    fun collectErasedBounds(
        eraser: kotlin.reflect.jvm.internal.impl.types.a_2,
        types: List<TypeRef>,
        options: ErasureOptions
    ): Set<ResolvedType> {
        // Type parameters in this set are never kept as arguments and resolve to the fallback type
        // instead.
        val excluded = options.excluded
        return buildSet<ResolvedType> {
            val iterator = types.iterator()
            // Only the first element of types is examined; the rest of the list never contributes
            // to the result.
            if (iterator.hasNext()) {
                val type = iterator.next()
                val classifier = type.typeConstructor().classifier()
                if (classifier is ClassSymbol) {
                    val unwrapped = type.unwrap()
                    val erased: ResolvedType
                    if (unwrapped is RangeType) {
                        var lowerBound = unwrapped.lowerBound
                        // Arguments are rewritten only for a generic type with a classifier. Each
                        // argument is kept unless it is missing, its parameter is excluded, or
                        // substitution yields null, and then it becomes a star projection; for
                        // example, List<T> with T excluded becomes List<*>.
                        if (lowerBound.typeConstructor().parameters.isNotEmpty() &&
                            lowerBound.typeConstructor().classifier() != null
                        ) {
                            val parameters = lowerBound.typeConstructor().parameters
                            val arguments = parameters.map { parameter ->
                                var projection = type.arguments().getOrNull(parameter.index)
                                val isExcluded = excluded != null && excluded.contains(parameter)
                                if (projection == null || isExcluded ||
                                    eraser.f().substitute(projection.type()) == null
                                ) {
                                    projection = StarProjection(parameter)
                                }
                                projection
                            }
                            lowerBound = lowerBound.replaceArguments(arguments)
                        }
                        // The upper bound is rewritten by the same rule, using the arguments of
                        // the original type.
                        var upperBound = unwrapped.upperBound
                        if (upperBound.typeConstructor().parameters.isNotEmpty() &&
                            upperBound.typeConstructor().classifier() != null
                        ) {
                            val parameters = upperBound.typeConstructor().parameters
                            val arguments = parameters.map { parameter ->
                                var projection = type.arguments().getOrNull(parameter.index)
                                val isExcluded = excluded != null && excluded.contains(parameter)
                                if (projection == null || isExcluded ||
                                    eraser.f().substitute(projection.type()) == null
                                ) {
                                    projection = StarProjection(parameter)
                                }
                                projection
                            }
                            upperBound = upperBound.replaceArguments(arguments)
                        }
                        // The two rewritten bounds are combined again into a single flexible type.
                        erased = TypeFactory.flexibleType(lowerBound, upperBound)
                    } else {
                        // Only range and plain types are handled; any other unwrapped form throws.
                        if (unwrapped !is PlainType) {
                            throw NoWhenBranchMatchedException()
                        }
                        if (unwrapped.typeConstructor().parameters.isNotEmpty() &&
                            unwrapped.typeConstructor().classifier() != null
                        ) {
                            val parameters = unwrapped.typeConstructor().parameters
                            val arguments = parameters.map { parameter ->
                                var projection = type.arguments().getOrNull(parameter.index)
                                val isExcluded = excluded != null && excluded.contains(parameter)
                                if (projection == null || isExcluded ||
                                    eraser.f().substitute(projection.type()) == null
                                ) {
                                    projection = StarProjection(parameter)
                                }
                                projection
                            }
                            erased = unwrapped.replaceArguments(arguments)
                        } else {
                            erased = unwrapped
                        }
                    }
                    // The erased type keeps the origin of the unwrapped type before it is passed
                    // on with out variance.
                    add(eraser.g(TypeOrigins.inherit(erased, unwrapped), Variance.OUT_VARIANCE))
                } else if (classifier is TypeParam) {
                    // An excluded type parameter gives the fallback type. Any other type parameter
                    // recurses into its declared upper bounds, and that recursive call again takes
                    // only the first bound.
                    if (excluded != null && excluded.contains(classifier)) {
                        add(fallbackType(options))
                    } else {
                        val upperBounds = classifier.upperBounds
                        addAll(collectErasedBounds(eraser, upperBounds, options))
                    }
                }
            }
        }
    }

    fun onNavigationEvent(event: NavigationEvent) {
        ((secondary as TrackerHolder).tracker as EventTracker).trackEvent(
            event.eventName(),
            "vertical",
            event.vertical(),
            EventCategory.NAVIGATION
        )
    }

    /**
     * secondary must be a mutable list, which the capacity or kind constructors provide.
     */
    fun addSecondary(item: uF_2) {
        (secondary as MutableList<uF_2>).add(item)
    }

    fun addPrimary(item: uF_2) {
        (primary as MutableList<uF_2>).add(item)
    }

    fun build(): vF_2 {
        // Passes the live lists rather than copies, so items added after build are visible through
        // them.
        return vF_2(primary as List<uF_2>, secondary as List<uF_2>)
    }
}
