package fr.ixvator.libraries.network.utils.extensions

import com.google.gson.Gson
import dagger.Lazy
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Extension that replaces current instance of Gson converter to newly created.
 */
public fun Retrofit.replaceGsonConverter(gson: Gson): Retrofit =
    replaceConverterFactory(GsonConverterFactory.create(gson)) { it is GsonConverterFactory }

/**
 * Extension that replaces current instance of Gson converter to newly created.
 */
public fun Retrofit.replaceGsonConverterFactory(
    factory: GsonConverterFactory,
): Retrofit = replaceConverterFactory(factory) { it is GsonConverterFactory }

/**
 * Extension that allows to add new converter factory to existing instance of Retrofit.
 */
public fun Retrofit.addConverterFactory(factory: Converter.Factory): Retrofit =
    this.newBuilder().addConverterFactory(factory).build()

/**
 * Extension that allows to add new converter factory at the first position to existing instance of Retrofit.
 */
public fun Retrofit.addConverterFactoryFirst(factory: Converter.Factory): Retrofit =
    this.newBuilder().apply { converterFactories().add(0, factory) }.build()

/**
 * Extension that replaces current instance of converter factory by another converter.
 *
 * @property [factory] New converter which will be added to exist [Retrofit] instance.
 * @property [predicate] Template which will be used in [MutableList.removeAll] while looking
 * factory to remove.
 */
public fun Retrofit.replaceConverterFactory(
    factory: Converter.Factory,
    predicate: (Converter.Factory) -> Boolean,
): Retrofit = newBuilder()
    .apply { converterFactories().apply { removeAll(predicate) } }
    .addConverterFactory(factory)
    .build()

/**
 * Extension that configures [Retrofit] instance with Lazy instance of okhttpclient factory.
 *
 * The client is only obtained from the [Lazy] when a call is created.
 *
 * @property [delegate] Lazy instance of client to create [Call] from it.
 */
public fun Retrofit.Builder.client(delegate: Lazy<OkHttpClient>): Retrofit.Builder =
    callFactory(object : Call.Factory {
        // Every call asks the Lazy for the client, so the client is built on first use rather than
        // when Retrofit is built.
        override fun newCall(request: Request): Call = delegate.get().newCall(request)
    })
