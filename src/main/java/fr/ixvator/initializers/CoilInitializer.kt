/*
 * Builds and configures the image loader at startup. A network fetcher factory is assembled from a
 * network client, a default cache strategy and a connectivity checker, and registered in the
 * fetcher list. All five component lists are then wrapped and set on the loader builder before f()
 * is called, all inside a trace named coil_initializer.
 */
package fr.ixvator.initializers

import android.content.Context
import com.google.android.gms.internal.measurement.B1_2
import app.config8.BuildVariant
import entrypoint.EntryPointAccessor
import app.startup.Initializer
import tracing.Traces

class CoilInitializer : Initializer<Unit> {

    /**
     * Runs CoilInitializer.
     *
     * @param context The application context.
     */
    override fun create(context: Context): Unit {
        val builder = Traces.startTrace("coil_initializer")
        EntryPointAccessor.get(context, EntryPoint::class.java)
        val buildVariant = BuildVariant.Release
        B1_2.l(buildVariant)
        val imageLoaderBuilder = hW.f_2(context)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // The last two arguments name the DEFAULT member and its JVM getter signature, which
        // returns a coil3.network.CacheStrategy.
        val defaultCacheStrategy = E0.z5_2(
            0,
            2,
            h6.a_2::class.java,
            h6.a_2.a,
            "DEFAULT",
            "getDEFAULT()Lcoil3/network/CacheStrategy;"
        )
        val connectivityChecker = Y5.b(14)
        val networkClient = j6.a_2.a
        val networkFetcherFactory = h6.k_2(VD.e_2(3, networkClient), defaultCacheStrategy, connectivityChecker)
        val uriClass = X5.z_2::class
        // Only the fetcher list receives an entry; the interceptor, mapper, keyer and decoder
        // lists are passed on empty.
        fetcherFactories.add(Bg0.o_2(8, networkFetcherFactory, uriClass))
        imageLoaderBuilder.b_4 = X5.d_2(
            oE.b.n(interceptors),
            oE.b.n(mappers),
            oE.b.n(keyers),
            oE.b.n(fetcherFactories),
            oE.b.n(decoderFactories)
        )
        imageLoaderBuilder.d = if (buildVariant == BuildVariant.Debug) a7.d_2(17) else null
        imageLoaderBuilder.f()
        builder.stop()

        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }

    interface EntryPoint
}
