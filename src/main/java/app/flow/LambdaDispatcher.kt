/*
 * Performs one of twelve actions, picked by the number given at construction, using the two
 * captured values and the single argument passed to each call. Every branch casts the captured
 * values and the argument to the types that action needs, so a mismatched pairing fails with a
 * ClassCastException before any work is done. The branches whose argument is a
 * DisposableEffectScope ignore that scope and return a freshly built object; the other branches
 * run only for their side effects and return Unit. Any number outside 0 to 11 reaches the final
 * text-field branch.
 */
package app.flow

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dispatch10.HighContrastHolder
import app.adview.section.NavigationSource
import app.analytics.consent.AnalyticsParam
import app.banner3.BannerType
import app.collection.MutableKeyMap
import app.common.BannerViewModel
import app.common.CloseBannerAction
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.compose.text.TextFieldValue
import coroutine.continuation.AnalyticsContainer
import app.di2.AppComponent
import app.functions.SearchFunction
import app.listing8.AdItem
import app.livedata.SingleEventLiveData
import app.logging.SettingsStore
import app.parcel10.LoginSuccess2
import app.parcel10.SerializableTarget
import androidx.navigation.NavController
import app.notificationcenter.LoginRequester
import marker2.SearchSubmitHandler
import app.search3.SearchRequestRepository
import app.sqlite.SqlConnection
import app.coroutines10.AppUtils
import com.fenlelia.features.zalvavo.model.BannerId
import com.fenlelia.features.theming.ThemeApplier
import com.fenlelia.features.theming.ThemeObserver
import com.fenlelia.features.theming.ThemingInitializer
import fr.ixvator.features.notificationcenter.NotificationCenterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Runs one of several single-argument callbacks, chosen by kind, on the two captured values.
public class LambdaDispatcher(public val kind: Int, public val first: Any?, public val second: Any?) :
    (Any?) -> Any? {
    /**
     * The argument's meaning depends on the kind: a DisposableEffectScope for 0, 1 and 8, a key
     * map, banner id, settings store, navigation target, observed value, boolean or text value
     * elsewhere, and unused for 7 and 10.
     */
    public override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val p0 = first as State<*>
                val p1 = second as MeltaRexContent
                val p2 = p as DisposableEffectScope
                // The returned object is tagged with 0 and holds the state and content; kind 8
                // builds the same class with tag 8.
                return ZalraRixViewModel(0, p0, p1)
            }

            1 -> {
                val p0 = first as NavController
                val p1 = second as LifecycleOwner
                val p2 = p as DisposableEffectScope
                // The controller is bound to the lifecycle owner before the PeriodHolder is
                // returned, so the binding happens as soon as the effect runs.
                p0.setLifecycleOwner(p1)
                return PeriodHolder()
            }

            2 -> {
                val p0 = first as SearchRequestRepository
                val p1 = second as SqlConnection
                val p2 = p as MutableKeyMap
                // The connection and the passed key map go straight to the repository's location
                // loading.
                p0.loadLocations(p1, p2)
                return Unit
            }

            3 -> {
                val p0 = first as BannerViewModel
                val p1 = second as BannerType
                val p2 = p as BannerId
                // The close action runs in the view model's own coroutine scope, so it is
                // cancelled if the view model is cleared first.
                p0.viewModelScope.launch(block = CloseBannerAction(p0, p2, p1))
                return Unit
            }

            4 -> {
                val p0 = first as Context
                val p1 = second as AnalyticsContainer
                val p2 = p as SettingsStore
                // A null content resolver throws a NullPointerException here, before any setting
                // is recorded.
                val contentResolver = p0.getContentResolver()!!
                // Five global system settings are copied through putSetting; the values after them
                // are written directly into the store's value map.
                AnalyticsContainer.putSetting(p1, p2, contentResolver, "adb_enabled")
                val repository = p2.storage
                AnalyticsContainer.putSetting(p1, p2, contentResolver, "auto_time")
                AnalyticsContainer.putSetting(p1, p2, contentResolver, "auto_time_zone")
                AnalyticsContainer.putSetting(p1, p2, contentResolver, "always_finish_activities")
                AnalyticsContainer.putSetting(p1, p2, contentResolver, "development_settings_enabled")
                // A missing version name is stored as an empty string, and a missing version code
                // below is stored as "0".
                repository.values.put(
                    "application_version_name",
                    AppUtils.getVersionName(p0) ?: ""
                )
                repository.values.put(
                    "application_version_code",
                    (AppUtils.getVersionCode(p0) ?: 0L).toString()
                )
                repository.values.put(
                    "device_smallest_width",
                    p0.getResources().getConfiguration().smallestScreenWidthDp.toString()
                )
                repository.values.put("installer", AppUtils.getInstallerPackageName(p0))
                // The two accessibility flags are recorded only when the accessibility service can
                // be obtained; otherwise neither key is written.
                val systemService = p0.getSystemService(AccessibilityManager::class.java)
                if (systemService != null) {
                    p2.putBoolean("a11y_isEnabled", systemService.isEnabled())
                    p2.putBoolean(
                        key = "a11y_isTouchExplorationEnabled",
                        value = systemService.isTouchExplorationEnabled()
                    )
                }
                return Unit
            }

            5 -> {
                val p0 = first as Context
                val p1 = second as LoginRequester
                val p2 = p as SerializableTarget
                // Only a login success that came from the notification center opens that screen;
                // any other target, or another source, does nothing.
                if (p2 is LoginSuccess2 && p2.getLoginArgsHolder().getSource() == NavigationSource.NOTIFICATION_CENTER) {
                    var intent = Intent(p1.context, NotificationCenterActivity::class.java)
                    intent.setFlags(131072)
                    p0.startActivity(intent)
                }
                return Unit
            }

            6 -> {
                val p0 = first as SingleEventLiveData<*>
                val p1 = second as Observer<Any?>
                // The flag is cleared atomically as the value is delivered, so one pending value
                // reaches the observer once: true becomes false and the observer runs, while a
                // second call sees false and skips it.
                if (p0.pending.compareAndSet(true, false)) {
                    p1.onChanged(p)
                }
                return Unit
            }

            7 -> {
                val p0 = first as SearchSubmitHandler
                val p1 = second as SearchFunction
                val adId = p0.adHolder.ad.adId
                // A missing ad id stops the submission with an IllegalArgumentException, whereas a
                // missing category only sends a null category id.
                if (adId == null) {
                    throw IllegalArgumentException("Required value was null.")
                }
                val category = p0.adHolder.ad.category
                p1.submit(adId, category?.id, p0.source, p0.origin, p0.position)
                return Unit
            }

            8 -> {
                val p0 = first as FragmentManager
                val p1 = second as MutableState<*>
                val p2 = p as DisposableEffectScope
                return ZalraRixViewModel(8, p0, p1)
            }

            9 -> {
                val p0 = first as Context
                val p1 = second as ThemingInitializer
                val p2 = p as ThemingInitializer.ThemingEntryPoint
                val systemService2 = p0.getSystemService(UiModeManager::class.java)
                // The theme is applied synchronously, blocking the calling thread, before the
                // ongoing observer is launched in the application scope below.
                runBlocking(block = ThemeApplier(systemService2, p2, p1))
                val appComponent = p2 as AppComponent
                val safetyRepository = appComponent.createSafetyRepository().highContrastFlow
                // The high-contrast flow is published through a shared holder so other code can
                // read it.
                HighContrastHolder.highContrastEnabled = safetyRepository
                (appComponent.applicationScopeProvider.get() as CoroutineScope).launch(
                    block = ThemeObserver(systemService2, p2, p1),
                )
                val createAnalyticsTracker = appComponent.createAnalyticsTracker()
                var str = AnalyticsParam.THEME_SYSTEM
                var str2: String? = null
                if (systemService2 != null) {
                    // Night mode 0 is reported as auto, 1 as light, 2 as dark and 3 as custom; any
                    // other value, or no UI mode service, reports null.
                    val nightMode = systemService2.getNightMode()
                    str2 = if (nightMode != 0) {
                        if (nightMode != 1) {
                            if (nightMode != 2) {
                                if (nightMode == 3) "custom" else null
                            } else {
                                "dark"
                            }
                        } else {
                            "light"
                        }
                    } else {
                        "auto"
                    }
                }
                // The resolved mode name is sent as a user property under the system theme key.
                createAnalyticsTracker.setUserProperty(str, str2)
                return Unit
            }

            10 -> {
                val p0 = first as (Any?) -> Any?
                p0.invoke((second as AdItem).ad.adId!!)
                return Unit
            }

            11 -> {
                val p0 = first as (Any?, Any?) -> Any?
                p0.invoke(p as Boolean, (second as AdItem).ad)
                return Unit
            }

            else -> {
                val p0 = first as (Any?) -> Any?
                val p1 = second as MutableState<TextFieldValue>
                // The new field value is stored in state first, then only its plain text is passed
                // to the callback.
                p1.setValue(p as TextFieldValue)
                p0.invoke(p.annotatedString.text)
                return Unit
            }
        }
    }
}
