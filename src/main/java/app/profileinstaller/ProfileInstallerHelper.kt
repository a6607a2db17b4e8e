/*
 * Bundles several unrelated callbacks in one class, where the constructor's kind selects the
 * behaviour of create and get. It logs profile-installer results and diagnostics, picks a module
 * version with remote taking priority over local, trims very deep stack traces, and acts as a log
 * store that keeps nothing. The companion holds three shared flag providers with kinds 27, 28 and
 * 29. It also holds helpers that build a ViewModelProvider, turn a string into a Choice and pick a
 * DFP ad provider for each server type.
 */
package app.profileinstaller

import android.content.Context
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ads.auction.AdProvider
import app.adservers.AdServerType
import app.callbacks.Callback
import app.choices.Choice
import app.components.RequiredComponent
import app.crashreport.StackTraceTrimmer
import app.dfp.DfpProvider
import app.dynamite.ModuleSelection
import app.dynamite.ModuleVersionPolicy
import app.dynamite.ModuleVersions
import app.holders.ComponentHolder
import app.injection.DefinitionFactory
import app.logs.LogStore
import app.measurement.FlagList
import app.measurement.FlagSupplier
import app.numberplate.DeliveryAddressSerializer
import app.profiles.ProfileDiagnostics
import app.providedcomponents.ProvidedComponent
import app.scopes.Scope
import app.viewmodel4.EmptyCreationExtras
import app.viewmodel5.ViewModelFactory
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.i4_2

class ProfileInstallerHelper(@JvmField val kind: Int) :
    LogStore,
    StackTraceTrimmer,
    ModuleVersionPolicy,
    DefinitionFactory,
    Callback,
    ProfileDiagnostics,
    DeliveryAddressSerializer,
    FlagSupplier {

    /**
     * Nothing is stored, so there is no file to close, and getLogAsString returns null to match.
     */
    override fun closeLogFile() {
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Kind 8 fetches RequiredComponent from the scope, discards it, and returns a new instance
     * with kind 0. Every other kind wraps the scope's provider for ProvidedComponent in a
     * ComponentHolder.
     */
    override fun create(scope: Scope): Any {
        return when (kind) {
            8 -> {
                scope.get(RequiredComponent::class.java)
                ProfileInstallerHelper(0)
            }
            else -> ComponentHolder(scope.getProvider(ProvidedComponent::class.java))
        }
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Codes without a name, such as 0 or 9, fall through to an empty message that is still
        // logged.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged at error level with data cast to the throwable. Every other
        // code goes to debug, and data is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    // Prefers the remote module version and falls back to the local one.
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection {
        val selection = ModuleSelection()
        // The remote lookup is called with true as its third argument. Any non-zero remote version
        // marks selection 1 and skips the local lookup.
        selection.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (selection.remoteVersion != 0) {
            selection.selection = 1
            return selection
        }
        selection.localVersion = versions.getLocalVersion(context, moduleId)
        if (selection.localVersion != 0) {
            // -1 marks a local choice. If both versions are 0, selection is left as
            // ModuleSelection sets it.
            selection.selection = -1
        }
        return selection
    }

    override fun getLogAsString(): String? {
        return null
    }

    // Keeps the first and last 512 frames of stack traces deeper than 1024 frames.
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        // Example: 3000 frames become frames 0–511 followed by 2488–2999, 1024 in all. Every slot
        // is filled, so the cast from the nullable array holds.
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

    /**
     * Writes are dropped, consistent with closeLogFile and getLogAsString keeping no log.
     */
    override fun writeToLog(timestamp: Long, message: String) {
    }

    // Reads a measurement flag value, depending on the instance's kind.
    override fun get(): Any {
        // Kinds 27 and 28 return a Boolean flag value. Any other kind, such as 29 for
        // INT_PROVIDER, reads a Long and narrows it to Int with toInt, which keeps only the low 32
        // bits. In each branch, the lines before the last are evaluated only for their access and
        // casts.
        return when (kind) {
            27 -> {
                e3_2.b.a.a as f3_2
                g3_2.a.b() as Boolean
            }
            28 -> {
                FlagList.ENTRIES
                g4_2.b.a.a as h4_2
                i4_2.a.b() as Boolean
            }
            else -> {
                FlagList.ENTRIES
                Y2_2.b.get()
                (a3_2.k0.b() as Long).toInt()
            }
        }
    }

    companion object {
        @JvmField
        val BOOLEAN_PROVIDER = ProfileInstallerHelper(27)

        @JvmField
        val OPT_IN_PROVIDER = ProfileInstallerHelper(28)

        @JvmField
        val INT_PROVIDER = ProfileInstallerHelper(29)

        @JvmStatic
        fun choiceOf(value: String): Choice {
            return Choice.valueOf(value)
        }

        // Bit 2 of flags replaces the given factory with the owner's default one.
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            flags: Int
        ): ViewModelProvider {
            // Without bit 2, the caller's factory is used as given and must be non-null, or the !!
            // below throws.
            var providerFactory = factory
            if ((flags and 2) != 0) {
                providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    ViewModelFactory.INSTANCE
                }
            }
            // Extras come from the owner's defaults whenever it offers them, whatever the flags.
            // For example, flags 2 with an owner that has no defaults gives
            // ViewModelFactory.INSTANCE and empty extras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.INSTANCE
            }
            return ViewModelProvider(owner.viewModelStore, providerFactory!!, extras)
        }

        @JvmStatic
        fun adProviderFor(type: AdServerType): AdProvider {
            // The when covers both server types with no else branch, and each maps to a new
            // DfpProvider with its own kind, 0 or 1.
            return when (type) {
                AdServerType.DFP -> DfpProvider(0)
                AdServerType.DFP_CR -> DfpProvider(1)
            }
        }
    }
}
