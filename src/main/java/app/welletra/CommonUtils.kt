package app.welletra

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.platform.LocalContext
import serializers5.U_2
import serializers5.i0_2
import serializers5.t0_2

/**
 * Serializer, metadata, activity result and small numeric helpers.
 */
object CommonUtils {
    const val maxDigits = 15

    const val maxSegments = 48

    fun arraySerializer(kClass: oe0.d_2<Any>, elementSerializer: kotlinx.serialization.KSerializer<Any>) = t0_2(kClass, elementSerializer)

    fun listSerializer(elementSerializer: kotlinx.serialization.KSerializer<Any>) = jg0.d_2(elementSerializer)

    fun mapSerializer(keySerializer: kotlinx.serialization.KSerializer<Any>, valueSerializer: kotlinx.serialization.KSerializer<Any>) = U_2(keySerializer, valueSerializer)


    /**
     * Closes the receiver; a failure while closing is attached to [cause] when one is given.
     */
    fun AutoCloseable?.closeFinally(cause: Throwable?) = when {
        // With a null receiver nothing is closed and nothing is thrown.
        this == null -> Unit
        cause == null -> close()
        else ->
            try {
                close()
            } catch (closeException: Throwable) {
                // Keeps the original failure as the one that propagates. The close error is only
                // recorded on it.
                cause.addSuppressed(closeException)
            }
    }

    fun Xe0.f_2.getElementClassId(i: Int): af0.b = kotlin.enums.EnumEntriesKt.j(d(i), b(i))

    fun Xe0.f_2.getElementName(i: Int): af0.f_2 {
        return af0.f_2.d(getString(i))
    }


    fun kotlinx.serialization.KSerializer<*>.nullable(): kotlinx.serialization.KSerializer<*> {
        // Wraps in i0_2 only when a().f() is false, so calling this twice does not wrap twice.
        return if (this.a().f()) this else i0_2(this)
    }

    var perfLogcatEnabled: Boolean? = null

    fun isPerfLogcatEnabled(context: Context): Boolean {
        // The first computed result is cached for the life of the process. Later calls never read
        // the metadata again.
        perfLogcatEnabled?.let { return it }

        return try {
            perfLogcatEnabled = context
                .packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData.getBoolean("firebase_performance_logcat_enabled", false)

            // When getApplicationInfo throws, the cache stays null and each later call retries the
            // lookup.
            perfLogcatEnabled ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            eh.a_2.d().a("No perf logcat meta data found ${e.message}")
            false
        } catch (e: NullPointerException) {
            eh.a_2.d().a("No perf logcat meta data found ${e.message}")
            false
        }
    }


    /**
     * Remembers a launcher for [contract]; the registry owner comes from the composition
     * or, failing that, from the surrounding context.
     *
     * @param contract the contract describing what kind of activities this launcher will be able to launch
     * @param onResult the listener to invoke when the result is available
     */
    fun <I, O> rememberLauncherForActivityResult(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): f.m_2 {
        androidx.compose.runtime.f_2.k(contract, composer)
        val currentOnResult = androidx.compose.runtime.f_2.k(onResult, composer)
        val keySaver = kotlin.enums.EnumEntriesKt.u(arrayOf<Any>(), null, f.d_2.m, composer, 3072, 6) as String
        val composerImpl = composer as L0.o_2
        var owner = composerImpl.k(f.j_2.a) as h.f_2?
        if (owner == null) {
            composerImpl.e0(1006590171)
            var context: Context? = composerImpl.k(LocalContext) as Context?
            // Walk the wrapper chain until a registry owner is found
            while (true) {
                if (context is ContextWrapper) {
                    // Wrappers that are not owners are unwrapped through baseContext. A context
                    // that is not a ContextWrapper ends the search with null.
                    if (context !is h.f_2) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                owner = context as h.f_2?
                break
            }
        } else {
            composerImpl.e0(1006589303)
        }
        // Closes the group opened by e0 in either branch. It has to run before the throw below so
        // that both paths stay balanced.
        composerImpl.q(false)
        if (owner == null) {
            throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        }
        val registry: ActivityResultRegistry = owner.activityResultRegistry

        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        // Each P()/p0 pair reads or stores one remembered slot. The holder, launcher and effect
        // must keep this order on every composition.
        var rememberedHolder = composerImpl.P()
        if (rememberedHolder === empty) {
            rememberedHolder = f.a_2()
            composerImpl.p0(rememberedHolder)
        }
        val resultHolder = rememberedHolder as f.a_2
        var rememberedLauncher = composerImpl.P()
        if (rememberedLauncher === empty) {
            rememberedLauncher = f.m_2(resultHolder)
            composerImpl.p0(rememberedLauncher)
        }
        val activityResultLauncher = rememberedLauncher as f.m_2

        val inputsChanged = composerImpl.i(resultHolder) or composerImpl.i(registry) or composerImpl.g(keySaver) or
            // Any changed input rebuilds the effect. The launcher and holder, by contrast, are
            // created once and reused.
            composerImpl.i(contract) or composerImpl.g(currentOnResult)
        var effect = composerImpl.P()
        if (inputsChanged || effect === empty) {
            effect = f.c_2(resultHolder, registry, keySaver, contract, currentOnResult)
            composerImpl.p0(effect)
        }
        L0.w_2.e(registry, keySaver, contract, effect as f.c_2, composerImpl)
        return activityResultLauncher
    }


    fun appendWithPlus(s: String, builder: StringBuilder) {
        // A leading '+' is skipped, so "a" then "b" builds "a+b".
        if (builder.isNotEmpty()) {
            builder.append('+')
        }
        builder.append(s)
    }

    /**
     * Converts Long value to Int, clamping result to Int.MAX_VALUE or Int.MIN_VALUE boundaries.
     */
    fun Long.toIntSaturated(): Int = when {
        // For example, 3_000_000_000L clamps to Int.MAX_VALUE instead of wrapping to a negative
        // number.
        this > Int.MAX_VALUE -> Int.MAX_VALUE
        this < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> toInt()
    }
}
