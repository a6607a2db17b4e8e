/*
 * Builds ad tracking keys from a PubRequest by joining a platform tag, a normalized category
 * label, a subcategory and a caller-supplied last segment with slashes. It also classifies ad
 * hosts from AdParams and maps a type parameter to a projection based on its flexibility. It
 * copies HTTP requests with an incremented request-count header and an optional bearer token. Each
 * instance's `kind` decides what provideValue returns, and the companion holds one shared instance
 * per provider constant. Instances also resolve a module into an AdState2 and shorten stack traces
 * that contain long runs of a repeated frame block.
 */
package ad.util

import textutil.TextNormalizer
import textparsing.NumberParser
import textparsing.StringMatcher
import files.ClassFile
import resources.ResourceFiles
import app.config4.ComposerScope
import app.config4.ConfigDefaults
import app.database.SupportDatabase
import app.search3.ListingType2
import app.splash.DefaultConfig
import app.support.AdState2
import app.support.ModuleLoader
import app.support.ModuleProvider
import app.ads12.ProviderContext
import ad.metadata.ExpertiseLevel
import ad.model.PubRequest
import com.optimizely.ab.android.shared.a_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import fr.ixvator.core.ad.AdParams
import serialization.DeliveryAddressSerializer
import resolution.TypeConstructorResolver
import types.DocumentNode
import types.TypeProjectionBase
import types.TypeProjectionImpl
import types.TypeUtils
import types.Variance
import hosting.AdHostType
import typeattributes.TypeAttributes2
import typeattributes.TypeFlexibility
import http.HttpRequest
import descriptors.TypeConstructor
import migration.MigrationCallback
import stacktrace.StackTraceStrategy
import factory.InstanceFactory
import supplier.ValueSupplier
import android.content.Context

/**
 * `kind` is only read by provideValue, where any value other than BOOLEAN_PROVIDER or
 * LIST_PROVIDER takes the integer branch.
 */
class AdHelper(@JvmField val kind: Int) : MigrationCallback, ModuleProvider, StackTraceStrategy, InstanceFactory, ValueSupplier,
    DeliveryAddressSerializer, ComposerScope {

    companion object {
        const val BOOLEAN_PROVIDER = 27
        const val LIST_PROVIDER = 28
        const val INT_PROVIDER = 29

        @JvmField
        val BOOLEAN_INSTANCE = AdHelper(BOOLEAN_PROVIDER)

        @JvmField
        val LIST_INSTANCE = AdHelper(LIST_PROVIDER)

        @JvmField
        val INT_INSTANCE = AdHelper(INT_PROVIDER)

        /**
         * The suffix test ignores case, so both "A.class" and "A.CLASS" yield false.
         */
        @JvmStatic
        fun isNotClassFile(file: ClassFile): Boolean {
            val root = ResourceFiles.root
            return !StringMatcher.endsWith(file.name(), ".class", true)
        }

        /**
         * Unspecified flexibility is treated as INFLEXIBLE. FLEXIBLE_LOWER_BOUND gives the erased
         * bound as invariant. Otherwise an out-allowing parameter gets the erased bound with out
         * variance, or TypeUtils.projectionFor when that bound's constructor has no parameters.
         * Any other parameter gets its resolved default type as invariant, and any other
         * flexibility throws.
         */
        @JvmStatic
        fun typeProjection(
            typeParameter: TypeConstructor,
            typeAttr: TypeAttributes2,
            typeParameterUpperBoundEraser: a_2,
            erasedUpperBound: DocumentNode
        ): TypeProjectionBase {
            var attr = typeAttr
            if (!typeAttr.flexibilitySpecified) {
                attr = typeAttr.withFlexibility(TypeFlexibility.INFLEXIBLE)
            }
            val flexibility = attr.flexibility
            return if (flexibility === TypeFlexibility.FLEXIBLE_LOWER_BOUND) {
                TypeProjectionImpl(erasedUpperBound, Variance.INVARIANT)
            } else if (flexibility === TypeFlexibility.FLEXIBLE_UPPER_BOUND || flexibility === TypeFlexibility.INFLEXIBLE) {
                if (typeParameter.getVariance().allowsOut()) {
                    val list = erasedUpperBound.getConstructor().getParameters()
                    if (list.isEmpty()) {
                        TypeUtils.projectionFor(typeParameter, attr)
                    } else {
                        TypeProjectionImpl(erasedUpperBound, Variance.OUT_VARIANCE)
                    }
                } else {
                    TypeProjectionImpl(TypeConstructorResolver.resolve(typeParameter).defaultType(), Variance.INVARIANT)
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }

        /**
         * valueOf matches the enum name exactly and throws IllegalArgumentException for an unknown
         * name.
         */
        @JvmStatic
        fun parseAdLevel(value: String): ListingType2 = ListingType2.valueOf(value)

        /**
         * The subcategory comes from categoryName only when a parent exists, because categoryLabel
         * already used the parent; e.g. a phone request without a parent and lastPart "x" gives
         * "lbc-apa/<label>/all/x".
         */
        @JvmStatic
        fun buildTrackingKey(request: PubRequest, lastPart: String): String {
            val platformKey = sourceTag(request.isTablet)
            val categoryKey = categoryLabel(request)
            val subCategoryKey = if (request.categoryParentName != null) {
                TextNormalizer.clean(
                    TextNormalizer.normalize(request.categoryName ?: "all")
                )
            } else {
                "all"
            }
            return joinPath(platformKey, categoryKey, subCategoryKey, lastPart)
        }

        /**
         * Parts are not escaped, so a slash inside any part adds extra path segments.
         */
        @JvmStatic
        fun joinPath(parent: String, child: String, leaf: String, nodeType: String): String =
            "$parent/$child/$leaf" + "/" + nodeType

        @JvmStatic
        fun getAdHostType(adParams: AdParams): AdHostType {
            // This is checked before bookability because an advisable host is also bookable and
            // would otherwise be reported as Bookable.
            if (isAdvisableHost(adParams)) {
                return AdHostType.AdvisableHost
            }
            return if (adParams.isBookable()) AdHostType.Bookable else AdHostType.None
        }

        @JvmStatic
        fun categoryLabel(request: PubRequest): String {
            // The parent category takes precedence over the category name, and "toutes_categories"
            // is used when both are null.
            val raw = request.categoryParentName
                ?: request.categoryName
                ?: "toutes_categories"
            val normalized = TextNormalizer.clean(
                TextNormalizer.clean(TextNormalizer.normalize(raw))
            )
            // The "autres" check runs on the normalized text, so it matches only after normalize
            // and clean have produced exactly that string.
            return if (normalized == "autres") "divers" else normalized
        }

        @JvmStatic
        fun sourceTag(isTablet: Boolean): String {
            // Tablets get "lbc-ata" and all other devices get "lbc-apa".
            val suffix = if (isTablet) "ata" else null
            return "lbc-${suffix ?: "apa"}"
        }

        /**
         * Increments the `x-ignore-request-count` header and, when a token is given, sets a bearer authorization.
         */
        @JvmStatic
        fun withRequestCountAndAuth(request: HttpRequest, token: String?): HttpRequest {
            val builder = request.newBuilder()
            val countValue = request.headers.get("x-ignore-request-count")
            // A missing or non-numeric header counts as 0, so the first call writes "1" and a
            // header of "3" becomes "4".
            val count = (countValue?.let { NumberParser.toIntOrNull(it) } ?: 0) + 1
            builder.header("x-ignore-request-count", count.toString())
            if (token != null) builder.header("Authorization", "Bearer $token")
            return HttpRequest(builder)
        }

        /**
         * True if the ad is bookable and its host level is high.
         */
        @JvmStatic
        fun isAdvisableHost(adParams: AdParams): Boolean {
            // A null host level compares unequal to LevelHigh, so the result is false.
            return adParams.isBookable() &&
                adParams.getHostLevel()?.let { ExpertiseLevel.fromValue(it) } == ExpertiseLevel.LevelHigh
        }

        @JvmStatic
        fun hasValidScore(params: AdParams): Boolean {
            val userLevel = params.getHostLevel()?.let { ExpertiseLevel.fromValue(it) }
            val isExpert = userLevel == ExpertiseLevel.LevelHigh
                    || userLevel == ExpertiseLevel.LevelMedium
                    || userLevel == ExpertiseLevel.LevelLow
            // The score must be non-null and within 0..100 inclusive, and the level must be one of
            // the three known levels.
            return isExpert && params.isBookable() && params.getHostScore()?.let { it in 0..100 } == true
        }
    }

    override fun onDatabaseConfigure(db: SupportDatabase) {}

    /**
     * Each call creates a new DefaultConfig.
     */
    override fun createDefaultInstance(context: ProviderContext): Any = DefaultConfig()

    override fun resolveModule(context: Context, moduleName: String, loader: ModuleLoader): AdState2 {
        val state = AdState2()

        // A non-zero status skips loadModule entirely and marks flags as -1.
        state.status = loader.getModuleVersion(context, moduleName)
        if (state.status != 0) {
            state.flags = -1
            return state
        }

        state.version = loader.loadModule(context, moduleName, true)
        if (state.version != 0) {
            // When the load returns 0, flags keeps AdState2's initial value.
            state.flags = 1
        }
        return state
    }

    /**
     * Collapses repeated sequences of frames in a stack trace.
     */
    override fun collapseRepeatedFrames(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        // `history` maps each frame to the index where it was last seen, so a recurrence at pos
        // suggests a repeating block of length pos minus that index.
        val history = HashMap<StackTraceElement, Int>()
        val buffer = stack.copyOf()
        var i = 0
        // `limit` counts consecutive copies of the current block. It starts at 1 for the original,
        // so at most nine repeats are copied before further ones are dropped.
        var limit = 1
        var pos = 0
        while (pos < stack.size) {
            val cur = stack[pos]
            val last = history[cur]
            var next = pos
            var collapsed = false
            if (last != null) {
                val prev = last
                val k = pos - prev
                // The block is checked only if a full block's worth of frames remains after pos.
                if (pos + k <= stack.size) {
                    var offset = 0
                    while (true) {
                        if (offset >= k) {
                            val run = pos - last
                            if (limit < 10) {
                                System.arraycopy(stack, pos, buffer, i, run)
                                i += run
                                limit++
                            }
                            // Jumps past the whole block. For A B A B A B C, both repeats are
                            // copied because limit stays under 10, and the original array is
                            // returned.
                            next = run - 1 + pos
                            collapsed = true
                            break
                        }
                        if (stack[prev + offset] != stack[pos + offset]) break
                        offset++
                    }
                }
            }
            if (!collapsed) {
                buffer[i] = stack[pos]
                i++
                limit = 1
            }
            // Only the first frame of a skipped block is recorded, so frames inside the block keep
            // their older indices.
            history[cur] = pos
            pos = next + 1
        }
        val sliced = buffer.copyOfRange(0, i)
        // The original array is returned whenever no frames were dropped.
        return if (i < stack.size) sliced else stack
    }

    /**
     * The casts to Boolean and Long throw ClassCastException if the underlying calls return other
     * types.
     */
    override fun provideValue(): Any = when (kind) {
        BOOLEAN_PROVIDER -> {
            val witnessX = e3_2.b.a.a as f3_2
            g3_2.b.b() as Boolean
        }
        LIST_PROVIDER -> {
            val witnessX = ConfigDefaults.values
            U3_2.a()
        }
        else -> {
            val witnessX = ConfigDefaults.values
            Y2_2.b.get()
            (a3_2.q0.b() as Long).toInt()
        }
    }
}
