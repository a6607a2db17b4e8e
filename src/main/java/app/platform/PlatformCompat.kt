/*
 * Bundles several unrelated callbacks behind one class: finding TLS socket adapters, comparing
 * module versions, sending an app-set-id binder request, building a registration index from a
 * dependency container, reading flags, and Compose screens that connect hilt view models to
 * rendering. The kind field is the only state, and in the shown code only read() consults it. The
 * companion holds three preset instances for kinds 27, 28 and 29. It also provides a signed
 * piecewise-linear float mapping and a null-tolerant enum lookup.
 */
package app.platform

import android.content.Context
import android.os.Parcel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import apicall.ServiceCall
import app.database.SupportDatabase
import app.numberplate.DescriptionResponseSerializer
import app.support.AdState2
import app.support.ModuleLoader
import app.support.ModuleProvider
import appset.AppSetConfig
import appset.AppSetIdCallback
import appset.AppSetServiceClient
import appset.AppSetServiceProxy
import appset.ParcelCodecs
import com.google.android.gms.appset.zza
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.k3_2
import common.CollectEffects
import common.StateScreen
import components.ComponentCreator
import components.QualifiedType
import dbhooks.DatabaseCallback
import detail.DetailContent
import detail.DetailViewModel
import di.DependencyContainer
import flags.FlagDefaults
import flags.FlagSource
import fontscale.RangeMath
import kinds.EntryKind
import navargs.DetailArgs
import registrations.Registration
import registrations.RegistrationIndex
import registrations.RegistrationKey
import screen.CodeScreenState
import screen.ScreenState
import screen.ScreenViewModel
import sockets.OpenSslSocketAdapter
import sockets.SocketAdapterFactory
import sockets.TlsSocketAdapter
import tasks.ResultSink
import java.util.Arrays
import java.util.HashMap
import javax.net.ssl.SSLSocket

class PlatformCompat(@JvmField val kind: Int) : SocketAdapterFactory, ModuleProvider, DatabaseCallback, ComponentCreator,
    ServiceCall<Any?, Any?>, DescriptionResponseSerializer, FlagSource {

    /**
     * The config argument is not stored, and instances built this way get kind 12, which read()
     * handles in its else branch.
     */
    constructor(config: AppSetConfig) : this(12)

    @Throws(NoSuchMethodException::class)
    override fun findOpenSslDelegate(socket: SSLSocket): TlsSocketAdapter {
        val aSSLSocketImpl = socket.javaClass
        var cls: Class<*> = aSSLSocketImpl
        while (true) {
            if (cls.getSimpleName() == "OpenSSLSocketImpl") {
                return OpenSslSocketAdapter(cls)
            }
            cls = cls.getSuperclass() ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $aSSLSocketImpl")
        }
    }

    override fun matchesConscrypt(socket: SSLSocket): Boolean {
        // Matches only on the fully qualified class name prefix, so a subclass declared in another
        // package does not count.
        return socket.javaClass.getName().startsWith("com.google.android.gms.org.conscrypt.", false)
    }

    /**
     * Stores the reported module version as status and the loaded version as version, then derives
     * flags. Both zero gives 0. Status below version (2 and 5) gives 1. Otherwise the result is
     * -1, which includes equal nonzero values such as 3 and 3.
     */
    override fun resolveModule(context: Context, moduleName: String, loader: ModuleLoader): AdState2 {
        val adState = AdState2()
        adState.status = loader.getModuleVersion(context, moduleName)
        adState.version = loader.loadModule(context, moduleName, true)
        if (adState.status == 0) {
            if (adState.version == 0) {
                adState.flags = 0
                return adState
            }
        }
        adState.flags = if (adState.status < adState.version) 1 else -1
        return adState
    }

    /**
     * Casts the untyped arguments, then makes one synchronous binder transaction with code 1
     * carrying the interface token, the params and a callback binder. The sink is handed only to
     * that callback, so this method never completes it directly.
     */
    override fun accept(client: Any?, completion: Any?) {
        val appSetClient = client as AppSetServiceClient
        val resultSink = completion as ResultSink
        val service = appSetClient.service as AppSetServiceProxy
        val params = zza(null, null)
        val callback = AppSetIdCallback(resultSink)
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        // Touches ParcelCodecs.loaded only for its side effect and discards the value.
        ParcelCodecs.loaded
        // 1 marks the request params as present before they are written
        parcel.writeInt(1)
        params.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        // readException rethrows any exception the remote side wrote into the reply, and the
        // finally block recycles both parcels even then.
        try {
            service.remote.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

    /**
     * Collects every Registration bound in the container into a fresh HashMap. An empty set leaves
     * the index with an empty map.
     */
    override fun create(container: DependencyContainer): Any {
        val registrations = container.setOf(QualifiedType.of(Registration::class.java))
        val index = RegistrationIndex()
        index.entries = HashMap<Any, Any>()
        for (registration in registrations as Set<Registration>) {
            // every registration goes under the same key, so the last one wins
            val entries = index.entries as HashMap<Any, Any?>
            entries[RegistrationKey::class.java] = registration.value
        }
        return index
    }

    /**
     * Collects the view model's UI state as Compose state and forwards its one-off effects. It
     * then renders the screen with the primary and secondary handlers and reports shown codes
     * through StateEffect.
     */
    @Composable
    fun Content(modifier: Modifier) {
        val viewModel = hiltViewModel<ScreenViewModel>()
        val state = viewModel.uiState().collectAsState()
        CollectEffects(viewModel.effects())
        StateScreen(state.value, viewModel::onPrimaryAction, viewModel::onSecondaryAction, modifier)
        StateEffect(state.value, viewModel::onCodeShown)
    }

    /**
     * Obtains the DetailViewModel from hilt and passes it, together with the navigation args and a
     * default Modifier, to DetailContent.
     */
    @Composable
    fun DetailScreen(args: DetailArgs) {
        val viewModel = hiltViewModel<DetailViewModel>()
        DetailContent(args, Modifier, viewModel)
    }

    /**
     * For a state that is not a CodeScreenState the key is null. The effect then runs on first
     * composition with that non-code state, and runs again only once the key becomes a different
     * code.
     */
    @Composable
    fun StateEffect(state: ScreenState, onCodeShown: (ScreenState) -> Unit) {
        // restarts whenever the shown code changes
        val code = (state as? CodeScreenState)?.code()
        LaunchedEffect(code) {
            onCodeShown(state)
        }
    }

    /**
     * The kind picks the flag: 27 wraps a boolean, 28 returns a string, and any other kind,
     * including 29 and 12, returns a Long narrowed to Int, which wraps values outside the Int
     * range.
     */
    override fun read(): Any {
        return when (this.kind) {
            27 -> java.lang.Boolean(k3_2.a())
            28 -> {
                // loads the flag defaults before the flag is read
                FlagDefaults.flags
                Y2_2.b.get()
                a3_2.e.b() as String
            }
            else -> {
                FlagDefaults.flags
                Y2_2.b.get()
                (a3_2.r.b() as Long).toInt()
            }
        }
    }

    /**
     * Database creation needs no setup here.
     */
    override fun onCreate(db: SupportDatabase) {
    }

    companion object {
        /**
         * Each preset's kind selects the branch that read() takes.
         */
        @JvmField
        val BOOLEAN_FLAG = PlatformCompat(27)

        @JvmField
        val STRING_FLAG = PlatformCompat(28)

        @JvmField
        val NUMBER_FLAG = PlatformCompat(29)

        // Piecewise-linear lookup of |value| in sourcePoints, mapped onto targetPoints;
        // past the last point the last ratio is applied.
        @JvmStatic
        fun interpolate(value: Float, sourcePoints: FloatArray, targetPoints: FloatArray): Float {
            val magnitude = Math.abs(value)
            val sign = Math.signum(value)
            // binarySearch requires sourcePoints sorted ascending. An exact hit returns the
            // matching target with the input's sign, so -2 with sources [1,2,4] and targets
            // [10,20,40] gives -20.
            var index = Arrays.binarySearch(sourcePoints, magnitude)
            if (index >= 0) {
                return sign * targetPoints[index]
            }
            // A miss returns -(insertionPoint)-1, so after the increment upper is the insertion
            // point. For 3 in [1,2,4] the search returns -3, the increment gives -2, upper is 2
            // and lower is 1.
            index++
            val upper = -index
            val lower = upper - 1
            val lastIndex = sourcePoints.size - 1
            var startTarget = 0.0f
            // Above the last point, e.g. 5 in [1,2,4], the last ratio gives 40/4*5 = 50, with the
            // sign carried by value itself. A last source of 0 returns 0 instead of dividing.
            if (lower >= lastIndex) {
                val lastSource = sourcePoints[sourcePoints.size - 1]
                val lastTarget = targetPoints[sourcePoints.size - 1]
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                return lastTarget / lastSource * value
            }
            val endSource: Float
            val endTarget: Float
            val startSource: Float
            // Below the first point the segment starts at (0,0), so 0.5 falls between sources 0
            // and 1 and targets 0 and 10.
            if (lower == -1) {
                endSource = sourcePoints[0]
                endTarget = targetPoints[0]
                startSource = 0.0f
            } else {
                startSource = sourcePoints[lower]
                endSource = sourcePoints[upper]
                startTarget = targetPoints[lower]
                endTarget = targetPoints[upper]
            }
            // mapRange receives the target range, then the source range, then the unsigned
            // magnitude, and the sign is reapplied to its result.
            return RangeMath.mapRange(startTarget, endTarget, startSource, endSource, magnitude) * sign
        }

        /**
         * A null name gives null. Otherwise valueOf throws IllegalArgumentException for any string
         * that is not exactly a constant name.
         */
        @JvmStatic
        fun entryKindOf(name: String?): EntryKind? {
            if (name != null) {
                return EntryKind.valueOf(name)
            }
            return null
        }
    }
}
