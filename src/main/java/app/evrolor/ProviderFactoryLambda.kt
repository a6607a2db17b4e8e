/*
 * A single zero-argument function picks one of several unrelated actions by `kind`, with `first`
 * and `second` holding the inputs that action casts to the type it expects. Most kinds serve
 * ViewModel setup: they either return CreationExtras produced by a provider object, or choose a
 * ViewModelProvider.Factory from a lazily resolved ViewModelStoreOwner and fall back to a named
 * fragment's default factory. The remaining kinds collect ready event files, append one encoded
 * EngineEvent to an output stream, copy a value between two objects, or compute a rounded third of
 * a size. The casts run only inside invoke, so a wrong pairing of kind and arguments fails there
 * with a ClassCastException, not at construction.
 */
package app.evrolor

import renrira.DashboardSearchMapperState
import app.adview.effects.ViewModelFactoryProvider
import app.coroutine5.SuspendActionLambda
import app.platform2.PlatformAdapter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.spotify.confidence.EngineEvent
import com.spotify.confidence.L
import d1.C
import f0.g0_2
import fr.ixvator.features.adview.verticals.bdc.evrolor.pro.AdViewEvroLorFragment
import fr.ixvator.features.adview.verticals.jobs.cta.DaldaVelCtaFragment
import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment
import fr.ixvator.features.adview.verticals.jobs.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment
import fr.ixvator.features.velvelix.ui.searchfilters.BundleSearchFiltersFragment
import fr.ixvator.features.fenlelio.MessagingActivationDialogFragment
import fr.ixvator.features.dralatra.ui.profile.DralaTraFragment
import fr.ixvator.features.dralatra.ui.profile.deletion.DralaTraDeletionDialogFragment
import fr.ixvator.features.dralatra.ui.profile.sharing.DralaTraSharingDialogFragment
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment
import java.io.File
import java.io.OutputStream
import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import x1.g_2

public class ProviderFactoryLambda(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each branch assigns objItem exactly once and the single return hands it back, so callers get
     * CreationExtras, a factory, an Int or Unit depending on kind.
     */
    override operator fun invoke(): Any? {
        var objItem: Any? = null
        when (this.kind) {
            // Kinds 0, 2, 9, 10, 11, 16, 17 and 18 share this shape: the provider is invoked on
            // every call, and a result that is not CreationExtras throws.
            0 -> objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras

            1 -> {
                // Reading the Lazy's value forces its initializer on first use, so the owner is
                // only resolved when the factory is actually requested.
                val viewModelStoreOwner: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                // An owner that implements HasDefaultViewModelProviderFactory supplies its own
                // factory; any other owner falls back to the fragment held in first, and every
                // later factory kind repeats this rule with a different fragment type.
                objItem = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as AdViewEvroLorFragment).defaultViewModelProviderFactory
            }

            2 -> objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras

            3 -> {
                val viewModelStoreOwner2: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner2 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as DaldaVelCtaFragment).defaultViewModelProviderFactory
            }

            4 -> {
                val viewModelStoreOwner3: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner3 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as MessagingActivationDialogFragment).defaultViewModelProviderFactory
            }

            5 -> {
                val viewModelStoreOwner4: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner4 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as DralaTraFragment).defaultViewModelProviderFactory
            }

            6 -> {
                val viewModelStoreOwner5: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner5 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as WalletCancelRequestFragment).defaultViewModelProviderFactory
            }

            7 -> {
                // The directory comes from getDir on the `a` member of first, and the events
                // directory name is fixed, so every kind-7 call scans the same place.
                val directory: File = (this.first as L).a.getDir("events", 0)

                // Collects every file below the events directory that is marked as ready
                for (file in directory.walk()) {
                    // The suffix check is case-sensitive, so "x.READY" is skipped, and since walk
                    // also yields directories, a directory whose name ends in ".ready" is added
                    // too.
                    if (file.name.endsWith(".ready", false)) {
                        (this.second as ArrayList<File>).add(file)
                    }
                }

                // Found files are appended to the list passed in as second, which is not cleared
                // first, so entries already in it stay.
                objItem = Unit
            }

            8 -> {
                val storage: L = this.first as L
                val engineEvent: EngineEvent = this.second as EngineEvent

                // Each event becomes one record: the encoded string plus ",\n", turned into UTF-8
                // bytes, so two writes give "<event1>,\n<event2>,\n" in the stream.
                val bytes: ByteArray = storage.h.encodeToString(EngineEvent.serializer(), engineEvent)
                    .plus(",\n").toByteArray(Charsets.UTF_8)
                // When d is null the bytes are dropped without error; d is read again before
                // flushing instead of reusing this reference.
                val outputStream: OutputStream? = storage.d
                if (outputStream != null) {
                    outputStream.write(bytes)
                }

                val outputStream2: OutputStream? = storage.d
                if (outputStream2 != null) {
                    outputStream2.flush()
                }
                // The launch happens after the write and flush and is not awaited, so invoke
                // returns Unit while that coroutine may still be running.
                storage.g.launch(block = SuspendActionLambda(
                    18,
                    null,
                    storage
                ))
                objItem = Unit
            }

            9 -> {
                objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras
            }

            10 -> {
                objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras
            }

            11 -> {
                objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras
            }

            12 -> {
                val viewModelStoreOwner6: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner6 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as DaldaVelCompanyDescriptionFragment).defaultViewModelProviderFactory
            }

            13 -> {
                (this.first as H_2).a = (this.second as C).P0()
                objItem = Unit
            }

            14 -> {
                val viewModelStoreOwner7: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner7 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as DralaTraDeletionDialogFragment).defaultViewModelProviderFactory
            }

            15 -> {
                val viewModelStoreOwner8: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner8 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as WalletCancelSuccessFragment).defaultViewModelProviderFactory
            }

            16 -> {
                objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras
            }

            17 -> {
                objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras
            }

            18 -> {
                objItem = (this.first as ViewModelFactoryProvider).invoke() as CreationExtras
            }

            19 -> {
                // Kinds 19, 25, 26 and 27 work like the CreationExtras kinds above but take their
                // extras from a DashboardSearchMapperState instead.
                objItem = (this.first as DashboardSearchMapperState).invoke() as CreationExtras
            }

            20 -> {
                val viewModelStoreOwner9: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner9 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as EltaVanFragment).defaultViewModelProviderFactory
            }

            21 -> {
                val viewModelStoreOwner10: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner10 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as BundleSearchFiltersFragment).defaultViewModelProviderFactory
            }

            22 -> {
                val viewModelStoreOwner11: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner11 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as DralaTraSharingDialogFragment).defaultViewModelProviderFactory
            }

            23 -> {
                val viewModelStoreOwner12: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner12 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as PayinRedirectionHandlerFragment).defaultViewModelProviderFactory
            }

            24 -> {
                val viewModelStoreOwner13: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner13 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as WalletCancelWaitFragment).defaultViewModelProviderFactory
            }

            25 -> {
                objItem = (this.first as DashboardSearchMapperState).invoke() as CreationExtras
            }

            26 -> {
                objItem = (this.first as DashboardSearchMapperState).invoke() as CreationExtras
            }

            27 -> {
                objItem = (this.first as DashboardSearchMapperState).invoke() as CreationExtras
            }

            28 -> {
                val viewModelStoreOwner14: ViewModelStoreOwner = (this.second as Lazy<*>).value as ViewModelStoreOwner

                objItem = (viewModelStoreOwner14 as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (this.first as DaldaVelTravelTimeFragment).defaultViewModelProviderFactory
            }

            else -> {
                // Any kind not listed above, including negative values and values above 28, ends
                // up here, so adding a new kind means adding a branch before else.
                val platformAdapter: PlatformAdapter = this.first as PlatformAdapter
                val node: g0_2 = this.second as g0_2
                val density = g_2.s(node).z

                // P0 is called on the node before O0 reads the size, keeping that order of calls.
                node.P0()
                val size: Int = node.O0()
                // One third of the size, rounded to the nearest integer
                objItem = (0.33333334f * size).roundToInt()
            }
        }

        // The result is untyped, so each caller must cast it back to what its own kind produces.
        return objItem
    }
}
