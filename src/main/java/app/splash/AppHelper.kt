/*
 * Gathers many small interface implementations into one class, with an integer type code deciding
 * behaviour where it matters: toString for type 1 and readConfigValue for type 28. The companion
 * holds shared instances for types 27 to 29, a volatile instance slot, and static helpers for
 * shared preferences, splash intents and ad slot construction. Other members build the report
 * dialog or composable, run an SQL update on the WorkSpec table and forward module lookups to
 * ModuleLoader. Several interface methods have empty bodies or return empty results.
 */
package app.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ad.provider.AdProviderListener
import app.bundle.Bundles
import app.wellador.AdProviderConfiguration
import app.ads.liberty.LibertyAdSlot
import app.cleanup.Clearable
import app.component.Component
import app.compose.ComposeContent
import app.database.SupportDatabase
import app.events.EventListener
import app.handlers.SessionHandler
import app.init.Initializer
import app.measurement.ConfigValueSupplier
import app.measurement.MeasurementFlags
import app.measurement.ValueLookup
import app.migration.MigrationSpec
import app.support.ModuleLoader
import app.modules.ModuleValueSource
import app.tracking.page.PageAttr
import app.providers.MapProvider
import app.attachment2.ComposeContentLambda
import app.results.ResultCallback
import app.session.SessionFactory
import app.ads12.ProviderContext
import com.fenlelia.profilereport.ReportParameter
import com.fenlelia.profilereport.ui.ReportDialogFragment
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3_2
import fr.ixvator.features.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.navigationtarget.NavigationTarget

class AppHelper(@JvmField val type: Int) : MigrationSpec, ModuleValueSource, SessionFactory, EventListener, Clearable,
    MapProvider, Component, ConfigValueSupplier, ValueLookup {

    /**
     * The Context constructor gives type 12.
     */
    constructor(context: Context) : this(12) {
        getPreferencesName(context)
    }

    /**
     * This constructor gives type 3.
     */
    constructor(anonymousClass: Boolean) : this(3)

    override fun resetLastEnqueueTime(db: SupportDatabase) {
        // Sets last_enqueue_time from 0 to -1 and leaves every other row untouched, so a second
        // run changes nothing.
        db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    companion object {
        /**
         * Volatile, so a write made on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun newPageRequest(cacheKey: String, pageType: PageAttr, userId: Int, pageSize: Int, networkConfigurations: List<AdProviderConfiguration>, eventListener: AdProviderListener, categoryId: String): LibertyAdSlot {
            return LibertyAdSlot(pageType, networkConfigurations, eventListener, pageSize, userId, categoryId, cacheKey)
        }

        @JvmField
        val TYPE_27: AppHelper = AppHelper(27)
        @JvmField
        val TYPE_28: AppHelper = AppHelper(28)

        @JvmField
        val TYPE_29: AppHelper = AppHelper(29)

        @JvmStatic
        public fun getPreferences(context: Context): SharedPreferences {
            // Opens the file named by getPreferencesName with mode 0. For example, package
            // com.example gives com.example_preferences.
            return context.getSharedPreferences(getPreferencesName(context), 0)
        }

        @JvmStatic
        fun createSplashIntent(type: AppHelper, context: Context, target: NavigationTarget? = null, shortcutAction: String? = null): Intent {
            return Intent(context, SplashScreenActivity::class.java).apply {
                putExtra("NAVIGATION_TARGET", target)
                putExtra("SHORTCUT_ACTION", shortcutAction)
            }
        }

        @JvmStatic
        fun getPreferencesName(context: Context): String {
            return context.packageName + "_preferences"
        }
    }

    public fun createReportComposable(params: ReportParameter?, onClose: () -> Unit): ComposeContent {
        return ComposeContent(ComposeContentLambda(params, onClose), true, -864442079)
    }

    /**
     * Passes params in the arguments under report_param_key and registers onClose for the
     * user_report_request result, scoped to the lifecycle owner. The fragment is returned without
     * being shown, so the caller must show it.
     */
    public fun showReportDialog(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, params: ReportParameter?, onClose: (() -> Unit)?): ReportDialogFragment {
        val fragment = ReportDialogFragment()
        fragment.setArguments(Bundles.bundleOf("report_param_key" to params))
        fragmentManager.setFragmentResultListener("user_report_request", lifecycleOwner, ResultCallback(1, onClose))
        return fragment
    }

    override fun getModuleValue(context: Context?, moduleName: String?, flag: Boolean): Int {
        return ModuleLoader.getModuleValue(context, moduleName, flag)
    }

    override fun getLocalModuleValue(context: Context?, moduleName: String?): Int {
        return ModuleLoader.getLocalModuleValue(context, moduleName)
    }

    override fun createSession(container: ProviderContext): Any {
        // Each call looks up SessionConfig and runs ensureInitialized before returning a new
        // SessionHandler.
        container.get(SessionConfig::class.java)
        Initializer.ensureInitialized()
        return SessionHandler(0)
    }

    override fun onEvent(i: Int, obj: Any?) {
    }



    override fun clear() {
    }


    override fun get(): Map<Any, Any> {
        return emptyMap()
    }

    public override fun toString(): String {
        // Only type 1 has custom text. Every other type falls back to Any.toString.
        when (type) {
            1 -> {
                return "NULL_VALUE"
            }

        }
        return super.toString()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, pkg: String): Array<Signature>? {
        // Returns the signatures array from the package info, which can be null. A missing package
        // throws NameNotFoundException.
        return manager.getPackageInfo(pkg, 64).signatures
    }

    override fun lookupValue(fieldName: String?, internalValue: String?): String? {
        return null
    }

    override fun readConfigValue(): Any {
        // Type 28 casts its result to Boolean. Every other type casts to Long and narrows with
        // toInt, which keeps only the low 32 bits, so 4294967297L becomes 1.
        when (type) {
            28 -> {
                val flags = MeasurementFlags.all
                L3_2.b.get()
                return N3_2.c.b() as Boolean
            }
            else -> {
                val flags = MeasurementFlags.all
                Y2_2.b.get()
                return (a3_2.o0.b() as Long).toInt()
            }
        }
    }


}
