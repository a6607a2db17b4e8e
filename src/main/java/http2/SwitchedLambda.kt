/*
 * Runs one of sixteen small bodies, chosen by the integer switch, on two captured values and
 * returns that body's result, or Unit for the bodies that only act. Each body casts first and
 * second to the types it needs, so a wrong pairing fails with a ClassCastException when invoked,
 * not when constructed. Cases 0 to 2 handle HTTP/2 work: accepting a peer stream, and applying
 * peer settings. Case 1 builds a case-2 instance that shares its settings holder, so the listener
 * sees the merged settings. The remaining cases build intents, serial descriptors, a JSON name
 * map, a pager fraction and a data store file, and the secondary constructor selects the else
 * branch.
 */
package http2

import android.content.Context
import android.content.Intent
import app.dradelin.ZalvaVoComposables
import app.dradelin.Navigators
import builders.SwitchedBuilder
import com.fenlelia.features.zalvavo.models.ZalvaVoUIContent
import app.ui.support.AppFactories
import fr.ixvator.features.notificationcenter.NotificationCenterActivity
import fr.ixvator.features.notificationcenter.NotificationCenterCaller
import funnel.FunnelProvider
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.serialization.json.internal.JsonException
import modules.AppModule
import notificationcenter.NotificationCenterNavigator
import preferences.DataStoreProvider
import registry.RegistryKey
import serialization.ElementsBuilder

/**
 * Runs one of several small function bodies, chosen by [switch], on the captured [first] and
 * [second] values.
 */
class SwitchedLambda(
    @JvmField val switch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    /**
     * Any switch value other than 0 to 14 reaches the else branch, not only the 15 that the
     * secondary constructor passes.
     */
    override fun invoke(): Any? = when (switch) {
        0 -> {
            val connection = first as Http2Connection
            val stream = second as Http2Stream
            // A failing listener must not take down the connection, so only the accepted stream is
            // closed, with PROTOCOL_ERROR.
            try {
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                Eg0.e_2.a.j(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                // A failure while closing is swallowed, so the first IOException is the only error
                // reported.
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }

            Unit
        }

        1 -> {
            val reader = first as Ae0.j_2
            val settings = second as Settings
            val merged = kotlin.jvm.internal.H_2(0)
            val connection = reader.c as Http2Connection
            var streamsToNotify: Array<Http2Stream>? = null
            var delta = 0L
            // The writer lock is taken before the connection lock, so the settings acknowledgement
            // below is sent before any other frame that could use the new settings.
            synchronized(connection.writer) {
                synchronized(connection) {
                    val oldPeerSettings = connection.peerSettings
                    // The received settings are applied on top of the previous peer settings.
                    val newPeerSettings = Settings()
                    // Settings are merged in order, old then received, so values the peer did not
                    // send keep their previous value.
                    newPeerSettings.merge(oldPeerSettings)
                    newPeerSettings.merge(settings)
                    merged.a = newPeerSettings

                    // The delta in the initial window size is applied to every open stream. For
                    // example, going from 65535 to 70000 gives 4465, and going from 70000 to 65535
                    // gives -4465.
                    delta = newPeerSettings.initialWindowSize().toLong() - oldPeerSettings.initialWindowSize()
                    // Streams are copied into an array under the lock so they can be adjusted
                    // after it is released. No copy is made when the delta is zero or no streams
                    // are open.
                    if (delta != 0L && !connection.streams.isEmpty()) {
                        streamsToNotify = connection.streams.values.toTypedArray()
                    }
                    connection.peerSettings = merged.a as Settings
                    // The case-2 instance shares the merged holder, so onSettings receives exactly
                    // the settings stored on the connection.
                    xg0.b.b(
                        connection.taskQueue,
                        "${connection.connectionName} onSettings",
                        0L,
                        SwitchedLambda(2, connection, merged),
                        6
                    )
                }
                try {
                    connection.writer.acknowledgeSettings(merged.a as Settings)
                } catch (e: IOException) {
                    // A failed acknowledgement fails the whole connection, with PROTOCOL_ERROR
                    // given as both error codes.
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    connection.fail(errorCode, errorCode, e)
                }
            }
            val toNotify = streamsToNotify
            if (toNotify != null) {
                for (stream in toNotify) {
                    synchronized(stream) {
                        // A negative delta can make writeWindow negative. Threads are woken only
                        // when the window grows, because only then can more data be written.
                        stream.writeWindow += delta
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }

            Unit
        }

        2 -> {
            val connection = first as Http2Connection
            val merged = second as kotlin.jvm.internal.H_2
            connection.listener.onSettings(connection, merged.a as Settings)

            Unit
        }

        3 -> {
            (first as H4.t_2).i(second as F4.k_2, false)

            Unit
        }

        4 -> {
            val sizeClass = first as x5.a_2
            // Returns null when the state holds no content.
            val value = (second as androidx.compose.runtime.MutableState<*>).value as ZalvaVoUIContent?
            if (value != null) ZalvaVoComposables.selectConfiguration(value, sizeClass) else null
        }

        5 -> (first as Navigators).welreRaNavigator.newIntent(second as Context)

        6 -> {
            val provider = first as DataStoreProvider
            val fileName = second as String
            Ox.d_2.i(provider.context, "$fileName.preferences_pb")
        }

        7 -> {
            val navigator = first as NotificationCenterNavigator
            val caller = second as NotificationCenterCaller?
            val intent = Intent(navigator.context, NotificationCenterActivity::class.java)
            // The extra is added only when a caller is given.
            if (caller != null) {
                intent.putExtra("arg:notification_center_caller", caller)
            }
            intent
        }

        // Returns a one-element list pairing the key with its class.
        8 -> listOf(Pair(first as RegistryKey, second as KClass<*>))

        9 -> {
            val pagerState = first as o0.D_2
            val current = second as androidx.compose.runtime.State<*>
            val position = pagerState.d
            var fraction: Float
            // Compares position.c() with the current value. Below it the fraction is 0, equal to
            // it the fraction is d()/200 capped at 1, and above it the fraction is 1.
            if (position.c() < (current.value as Number).toInt()) {
                fraction = 0f
            } else if (position.c() == (current.value as Number).toInt()) {
                position.c()
                position.d()
                Rd0.F_2.R(pagerState.g().l as List<*>)
                // For example, d() of 50 gives 0.25, and d() of 300 gives 1.5, which is capped to
                // 1.
                fraction = position.d() / 200.0f
                if (fraction > 1.0f) {
                    fraction = 1.0f
                }
            } else {
                fraction = 1f
            }
            fraction
        }

        10 -> {
            (first as (Any?) -> Any?).invoke((second as FunnelProvider).funnelType)
            Unit
        }

        11 -> {
            val serialName = first as String
            val serializer = second as fg0.g_2
            cG.q_2.N(serialName, hg0.d_2.v, arrayOf<hg0.h_2>(), ElementsBuilder(serializer, 0))
        }

        12 -> {
            val serializer = first as serializers5.B_2
            val serialName = second as String
            // An existing descriptor in serializer.c is reused. Otherwise a new one is built with
            // one element per enum constant, added in declaration order under its name.
            var descriptor: jg0.n0_2? = serializer.c as serializers5.A_2?
            if (descriptor == null) {
                val values = serializer.b as Array<Enum<*>>
                descriptor = serializers5.A_2(serialName, values.size)
                for (value in values) {
                    descriptor.b(value.name, false)
                }
            }
            descriptor
        }

        13 -> {
            val serialName = first as String
            val serializer = second as serializers5.B_2
            cG.q_2.N(serialName, hg0.l.y, arrayOf<hg0.h_2>(), SwitchedBuilder(22, serializer))
        }

        14 -> {
            val descriptor = first as hg0.h_2
            val json = second as kg0.c_2
            // Maps each alternative JSON name to the index of the element that declares it.
            val builder = LinkedHashMap<String, Int>()
            val configuration = json.a
            lg0.s_2.q(descriptor, json)
            val count = descriptor.h()
            for (i in 0 until count) {
                val jsonNames = ArrayList<Any?>()
                for (annotation in descriptor.j(i)) {
                    if (annotation is kg0.v_2) {
                        jsonNames.add(annotation)
                    }
                }
                // jsonName is taken from the annotations of type kg0.v_2 on element i. Elements
                // without one add no names.
                val jsonName = Rd0.F_2.p0(jsonNames) as kg0.v_2?
                if (jsonName != null) {
                    val names: Array<out String>? = jsonName.names
                    if (names != null) {
                        for (name in names) {
                            // The label in the error message is "enum value" for enum descriptors
                            // and "property" otherwise.
                            val strKind = if (descriptor.e() == hg0.k_2.v) "enum value" else "property"
                            // A name already mapped to another element throws, naming both
                            // elements. A name repeated within the same element also throws,
                            // because the check runs before every insert.
                            if (builder.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '$name' for $strKind ${descriptor.i(i)} is already one of the names for $strKind ${descriptor.i((Rd0.P_2.e(name, builder) as Number).toInt())} in $descriptor"
                                )
                            }
                            builder[name] = i
                        }
                    }
                }
            }
            // An empty result is returned as emptyMap instead of the builder.
            if (builder.isEmpty()) emptyMap<String, Int>() else builder
        }

        else -> AppFactories.createPellalixDatabase(first as Context, second as Nf0.x_2)
    }

    /**
     * Fixes switch at 15 so invoke reaches the else branch and builds the database from context
     * and dispatcher. The module parameter is not stored.
     */
    constructor(module: AppModule, context: Context, dispatcher: Nf0.x_2) : this(15, context, dispatcher)
}
