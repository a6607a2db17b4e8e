/*
 * Gathers several unrelated helpers in one class: each instance's kind picks how the interface
 * methods behave, while the companion offers static utilities for paths, gradients, auction
 * providers and thread checks. zza reads a Long for kind 28 and an Int for any other kind,
 * matching the companion's longProvider and intProvider. The other methods parse a settings JSON,
 * run a workspec update for kind 4, return wall-clock time and draw a promo banner in Compose.
 */
package app.bookmarks.ui

import android.content.ContentValues
import android.os.Looper
import app.ads.auction.AuctionProvider
import app.ads.auction.AuctionType
import app.ads.auction.DfpCrAuctionProvider
import app.ads.auction.UnifiedAuctionProvider
import app.composerestart.RestartLambda
import ui.compose.util.ComposeUiUtils
import app.sponsored.ValraRenViewModel
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import f1.E_2
import f1.u_2
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class CompositeHelper(@JvmField val kind: Int) : Y4.a_2, Gg.g_2, sg.d_2, L1.w_2, Sd.a_2, bf0.s_2, n3.b, hf.o_2 {
    override fun zza(): Any {
        return when (kind) {
            28 -> {
                Y2_2.b.get()
                a3_2.b.b() as Long
            }
            else -> {
                Y2_2.b.get()
                (a3_2.l0.b() as Long).toInt()
            }
        }
    }

    companion object {
        /**
         * Both start null and are assigned nowhere in this class.
         */
        @JvmField
        var primaryInstance: CompositeHelper? = null

        @JvmField
        var secondaryInstance: CompositeHelper? = null

        @JvmField
        val longProvider: CompositeHelper = CompositeHelper(28)

        @JvmField
        val intProvider: CompositeHelper = CompositeHelper(29)

        @JvmStatic
        fun toPath(s: String, normalize: Boolean): Ng0.C {
            // Passes s to P0 on a fresh Ng0.j_2, then passes that buffer and normalize to
            // Og0.c_2.d, whose result is returned.
            val buffer = Ng0.j_2()
            buffer.P0(s)
            return Og0.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun toPath(file: File): Ng0.C {
            // Uses the File's toString form and never normalizes.
            val s = file.toString()
            return toPath(s, false)
        }

        // Gradient from (0, 0) to (infinity, 0)
        @JvmStatic
        fun horizontalGradient(colors: List<u_2>): E_2 {
            // Offsets pack x into the high 32 bits and y into the low 32 bits of a Long. 0f has
            // raw bits 0, so start is 0L; Float.POSITIVE_INFINITY has raw bits 0x7F800000, so end
            // is 0x7F80000000000000.
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            return E_2(colors, null, start, end)
        }

        @JvmStatic
        fun createAuctionProvider(type: AuctionType): AuctionProvider {
            // The when has no else and covers both AuctionType values, so a new value stops this
            // from compiling until it gets a branch.
            return when (type) {
                AuctionType.DFP_CR -> DfpCrAuctionProvider()
                AuctionType.UNIFIED_AUCTION -> UnifiedAuctionProvider()
            }
        }

        // Gradient from (0, 0) to (0, infinity)
        @JvmStatic
        fun verticalGradient(colors: List<u_2>): E_2 {
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            // Here infinity sits in the low 32 bits, so end is 0x000000007F800000 and the gradient
            // runs along y.
            val end = (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            return E_2(colors, null, start, end)
        }

        @JvmStatic
        fun verticalGradientStops(vararg colorStops: Pair<Float, u_2>): E_2 {
            // Colors and positions are filled in colorStops order, so index i of both lists
            // describes the same stop; for example (0.25f, c) puts a copy of c first in colors and
            // 0.25f first in positions. With no stops both lists are empty.
            val stops = arrayOf(*colorStops)
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
            val end = (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
            val colors = ArrayList<u_2>(stops.size)
            for (stop in stops) {
                colors.add(u_2(stop.second.a))
            }
            val positions = ArrayList<Float>(stops.size)
            for (stop in stops) {
                positions.add(stop.first)
            }
            return E_2(colors, positions, start, end)
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Looper.myLooper returns null on a thread without a Looper, so such threads report
            // false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    override fun a(): Long = System.currentTimeMillis()

    override fun b(db: h5.b) {
        // Only kind 4 does anything: the SQL sets period_count to 1 on rows whose
        // last_enqueue_time and interval_duration are both nonzero, then F0 gets a ContentValues
        // with last_enqueue_time set to now and an empty argument array.
        when (kind) {
            4 -> {
                app.ui.compose16.N("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", java.lang.System.currentTimeMillis())
                app.ui.compose16.F0(values, arrayOfNulls<Any>(0))
            }
        }
    }

    @Throws(JSONException::class)
    override fun c(t: hf.t_2, json: JSONObject): Gg.c_2 {
        json.optInt("settings_version", 0)
        // Each key falls back to a default when absent, except "features", which getJSONObject
        // requires and otherwise throws JSONException; a missing "session" becomes an empty
        // object, so max events defaults to 8.
        val ttl = json.optInt("cache_duration", 3600)
        val uploadRateDec = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffDec = json.optDouble("on_demand_backoff_base", 1.2)
        val stepSecDec = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionObj = if (json.has("session")) json.getJSONObject("session") else JSONObject()
        val maxEvents = sessionObj.optInt("max_custom_exception_events", 8)
        val sessionSettings = Gg.b(maxEvents)
        val featuresObj = json.getJSONObject("features")
        val collectReports = featuresObj.optBoolean("collect_reports", true)
        val collectAnrs = featuresObj.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresObj.optBoolean("collect_build_ids", false)
        val featuresSettings = Gg.a_2(collectReports, collectAnrs, collectBuildIds)
        val expiresAtMillis: Long
        // An explicit expires_at is used as given; otherwise expiry is now plus cache_duration
        // seconds, so the default 3600 puts it 3,600,000 ms ahead.
        if (json.has("expires_at")) {
            expiresAtMillis = json.optLong("expires_at")
        } else {
            val ttlMillis = ttl * 1000L
            expiresAtMillis = ttlMillis + java.lang.System.currentTimeMillis()
        }
        return Gg.c_2(expiresAtMillis, sessionSettings, featuresSettings, uploadRateDec, backoffDec, stepSecDec)
    }

    override fun e(container: vT.m_2): Any {
        container.a(Lh.a_2::class.java)
        return Lh.b(0)
    }

    // Shows the promo banner only below the 600 width breakpoint
    fun renderPromoBanner(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as L0.o_2
        composerImpl.g0(1738727267)
        // dirty adds 4 to the caller's changed bits when g(modifier) is true and 2 otherwise;
        // dirty and 0xe later forwards those modifier bits to renderPubHomeHeader.
        val dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
        if (composerImpl.U(dirty and 1, (dirty and 3) != 2)) {
            // Each branch calls e0 with its own key, and both are followed by the q(false) after
            // the if, so the call counts stay matched on either path.
            if (!Fg0.g_2.f(composerImpl).a.a(600)) {
                composerImpl.e0(1118573401)
                composerImpl.f0(1890788296)
                // Without a ViewModelStoreOwner in the composition this throws
                // IllegalStateException before any ViewModel is made.
                val owner = o3.a_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultProviderFactory = cE.w_2.p(owner, composerImpl)
                composerImpl.f0(1729797275)
                // Owners that are q_2 supply their default creation extras; any other owner gets
                // n3.a_2.b.
                val extras = if (owner is androidx.lifecycle.q_2) owner.defaultViewModelCreationExtras else n3.a_2.b
                val vm = cE.w_2.v(ValraRenViewModel::class.java, owner, null, defaultProviderFactory, extras, composerImpl)
                // These two q(false) calls pair with the two f0 calls above.
                composerImpl.q(false)
                composerImpl.q(false)
                ComposeUiUtils.renderPubHomeHeader(modifier, vm as ValraRenViewModel, composerImpl, dirty and 0xe)
            } else {
                composerImpl.e0(1117927423)
            }
            composerImpl.q(false)
        } else {
            composerImpl.X()
        }
        val scope = composerImpl.u()
        // When u returns a scope, its d gets a RestartLambda holding the original changed bits,
        // modifier and this, whether the body ran or X was taken.
        if (scope != null) {
            scope.d = RestartLambda(changed, 3, modifier, this)
        }
    }
}
