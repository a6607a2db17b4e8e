/*
 * Creates ViewModel instances for the lifecycle library's ViewModelProvider, choosing one of three
 * strategies from the integer type given at construction, with data holding whatever that strategy
 * needs. Type 0 builds a ViewModelComponent from an ItemCoordinates holder and the request's
 * saved-state handle. It then resolves the model from a provider map keyed by Class, or through a
 * creation callback in CreationExtras from a map keyed by class name. Type 1 gets an application
 * entry point from a Context and returns a d_2 built around the resulting component and the
 * extras. Any other type scans an array of ViewModelInitializer for one that matches the requested
 * class.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.bookmarks.ui.CompositeHelper
import app.collect.MeasurePolicy
import app.config4.AdCardRenderer
import app.config4.CloseButtonContent
import app.config4.ConfigFlag
import app.config4.ConfigModule
import app.config4.DeliveryAddressSerializer
import app.config4.RemoteConfigKey
import app.config4.RemoteFlag
import app.di2.AppComponent
import app.di2.ApplicationComponent
import app.di2.ViewModelComponent
import app.prerequisite.ItemCoordinates
import app.platform.PlatformCompat
import app.profileinstaller.ProfileInstallerHelper
import app.providers.NavigatorProvider
import app.reflect.ConfirmShippingContinuation
import app.retained.RetainedComponentModule
import app.splash.AppHelper
import app.state.ExtrasHolder
import ad.util.AdHelper
import dagger.hilt.android.internal.managers.c_2
import dagger.hilt.android.internal.managers.d_2
import java.io.Closeable
import java.util.Arrays

/**
 * Keeps only type and data. Every create call rebuilds whatever components its branch uses, so
 * this class caches nothing between requests.
 */
class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * Selects the branch in create. Only 0 and 1 have their own paths; every other value,
     * including negatives, falls through to the initializer search.
     */
    val type: Int
    /**
     * Untyped payload whose expected class depends on type: ItemCoordinates for 0, Context for 1
     * and Array<ViewModelInitializer<*>> otherwise. A mismatch only shows up as a
     * ClassCastException inside create, not at construction.
     */
    val data: Any

    /**
     * Accepts any pairing of type and data without checks, so the caller must match them as
     * described for data.
     */
    constructor(type: Int, data: Any) {
        this.type = type
        this.data = data
    }

    /**
     * Fixes type to 2, which lands in the else branch, so this constructor can only feed the
     * initializer search.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) {
        this.type = 2
        this.data = initializers
    }

    /**
     * Dispatches on type. Each branch either returns a model cast unchecked to T or throws, and no
     * branch falls back to another.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // 0: view models from the component, 1: retained component holder, else: initializer list
        when (type) {
            // The steps below depend on their order: the handle is set, the component is built,
            // both maps are consulted, and the model is produced and then tied to ref.
            0 -> {
                // Created before anything else and registered as a closeable of the returned model
                // at the end. If any step in between throws, it is never registered.
                val ref = MeltaRexContent()
                // The cast fails with ClassCastException when type 0 was paired with any other
                // kind of data.
                val clazz = data as ItemCoordinates
                // Must be assigned before the component is built, because the constructor below
                // reads savedStateHandle with !!. The handle comes from these extras, so each
                // request gets its own.
                clazz.savedStateHandle = extras.createSavedStateHandle()
                // This entry-point class is used for both lookups against the new component below.
                val clazz2 = AdRegionContinuation::class.java
                // Reads both components from ItemCoordinates with !!, so a holder that has not
                // been filled in throws NullPointerException here. All other arguments are new
                // module objects, created again on every call.
                val viewModelComponent =
                    ViewModelComponent(
                        clazz.appComponent!!,
                        clazz.applicationComponent!!,
                        AdCardRenderer(15),
                        CloseButtonContent(16),
                        ConfigModule(19),
                        DeliveryAddressSerializer(24),
                        ConfigModule(15),
                        ProfileInstallerHelper(17),
                        PlatformCompat(9),
                        app.serialization.DescriptionResponseSerializer(13),
                        AdCardRenderer(25),
                        ProfileInstallerHelper(2),
                        AdHelper(2),
                        PlatformCompat(2),
                        PlatformCompat(25),
                        AppHelper(26),
                        RemoteFlag(23),
                        CompositeHelper(16),
                        AdCardRenderer(14),
                        RemoteConfigKey(14),
                        RemoteFlag(14),
                        DeliveryAddressSerializer(14),
                        CompositeHelper(1),
                        app.response.DescriptionResponseSerializer(),
                        ConfigFlag(24),
                        CloseButtonContent(24),
                        clazz.savedStateHandle!!
                    )
                // Resolves the entry point for that class and casts it back to ViewModelComponent.
                // Its factory map, keyed by Class, is the source for the non-callback path.
                val appComponent: ViewModelComponent =
                    (fenneRa.DescriptionResponseSerializer.getComponentEntryPoint(
                        clazz2,
                        viewModelComponent
                    )) as ViewModelComponent

                // Null when modelClass has no entry. A non-null entry of another type makes the
                // cast throw ClassCastException.
                val viewModelProvider: NavigatorProvider? =
                    appComponent.createViewModelFactoryMap().get(modelClass) as NavigatorProvider?
                val callbackKey: AdHelper = Badge.creationCallbackKey
                // Optional callback read from the extras under Badge.creationCallbackKey. It is
                // null when absent, and the cast to Function1 is unchecked, so a wrongly typed
                // value only fails when invoked.
                val creationCallback =
                    extras.map.get(callbackKey) as Function1<Any, ViewModel>?

                val daggerApplicationComponent_SingletonC: ViewModelComponent =
                    (fenneRa.DescriptionResponseSerializer.getComponentEntryPoint(
                        AdRegionContinuation::class.java,
                        viewModelComponent
                    )) as ViewModelComponent

                // Builds a second lookup, keyed by class name, from the 79 puts below. Each put
                // calls get() on its provider, so every one of those providers is invoked on each
                // type-0 create call, not only the one that was requested.
                val builder =
                    MeasurePolicy.newBuilder(79)

                // Every value is read from the same component that the entry-point lookup just
                // returned, so all entries share that call's saved-state handle and modules.
                builder.put(
                    "fr.ixvator.libraries.adviewshared.media.activities.pictures.e",
                    daggerApplicationComponent_SingletonC.picturesEViewModelProvider.get()
                )
                builder.put(
                    "m9.f",
                    daggerApplicationComponent_SingletonC.m9FViewModelProvider.get()
                )
                builder.put(
                    "Mt.l",
                    daggerApplicationComponent_SingletonC.mtLViewModelProvider.get()
                )
                builder.put(
                    "os.d",
                    daggerApplicationComponent_SingletonC.osDViewModelProvider.get()
                )
                builder.put(
                    "Ot.k",
                    daggerApplicationComponent_SingletonC.otKViewModelProvider.get()
                )
                builder.put(
                    "Ss.e",
                    daggerApplicationComponent_SingletonC.ssEViewModelProvider.get()
                )
                builder.put(
                    "St.f",
                    daggerApplicationComponent_SingletonC.stFViewModelProvider.get()
                )
                builder.put(
                    "Ut.u",
                    daggerApplicationComponent_SingletonC.utUViewModelProvider.get()
                )
                builder.put(
                    "Xr.h",
                    daggerApplicationComponent_SingletonC.xrHViewModelProvider.get()
                )
                builder.put(
                    "es.g",
                    daggerApplicationComponent_SingletonC.esGViewModelProvider.get()
                )
                builder.put(
                    "as.f",
                    daggerApplicationComponent_SingletonC.asFViewModelProvider.get()
                )
                builder.put(
                    "Qt.h",
                    daggerApplicationComponent_SingletonC.qtHViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.bdc.about.g",
                    daggerApplicationComponent_SingletonC.aboutGViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.common.profile.proinfo.d",
                    daggerApplicationComponent_SingletonC.proInfoDViewModelProvider.get()
                )
                builder.put(
                    "cs.k",
                    daggerApplicationComponent_SingletonC.csKViewModelProvider.get()
                )
                builder.put(
                    "rs.d",
                    daggerApplicationComponent_SingletonC.rsDViewModelProvider.get()
                )
                builder.put(
                    "Nr.u",
                    daggerApplicationComponent_SingletonC.nrUViewModelProvider.get()
                )
                builder.put(
                    "ss.j",
                    daggerApplicationComponent_SingletonC.ssJViewModelProvider.get()
                )
                builder.put(
                    "ht.m",
                    daggerApplicationComponent_SingletonC.htMViewModelProvider.get()
                )
                builder.put(
                    "ds.x",
                    daggerApplicationComponent_SingletonC.dsXViewModelProvider.get()
                )
                builder.put(
                    "Us.v",
                    daggerApplicationComponent_SingletonC.usVViewModelProvider.get()
                )
                builder.put(
                    "Wt.l",
                    daggerApplicationComponent_SingletonC.wtLViewModelProvider.get()
                )
                builder.put(
                    "ts.g",
                    daggerApplicationComponent_SingletonC.tsGViewModelProvider.get()
                )
                builder.put(
                    "kt.f",
                    daggerApplicationComponent_SingletonC.ktFViewModelProvider.get()
                )
                builder.put(
                    "z7.g",
                    daggerApplicationComponent_SingletonC.z7GViewModelProvider.get()
                )
                builder.put(
                    "Vs.r",
                    daggerApplicationComponent_SingletonC.vsRViewModelProvider.get()
                )
                builder.put(
                    "vs.g",
                    daggerApplicationComponent_SingletonC.vsGViewModelProvider.get()
                )
                builder.put(
                    "A7.z",
                    daggerApplicationComponent_SingletonC.a7ZViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.holidays.hostcta.d",
                    daggerApplicationComponent_SingletonC.hostCtaDViewModelProvider.get()
                )
                builder.put(
                    "ws.g",
                    daggerApplicationComponent_SingletonC.wsGViewModelProvider.get()
                )
                builder.put(
                    "at.d",
                    daggerApplicationComponent_SingletonC.atDViewModelProvider.get()
                )
                builder.put(
                    "ct.d",
                    daggerApplicationComponent_SingletonC.ctDViewModelProvider.get()
                )
                builder.put(
                    "bt.g",
                    daggerApplicationComponent_SingletonC.btGViewModelProvider.get()
                )
                builder.put(
                    "xs.j",
                    daggerApplicationComponent_SingletonC.xsJViewModelProvider.get()
                )
                // Keys mix short names and fully qualified names. The lookup below uses
                // modelClass.name, so a key matches only when it equals the requested class's
                // runtime name exactly, case included.
                builder.put(
                    "fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaViewModel",
                    daggerApplicationComponent_SingletonC.adViewLocationCtaViewModelProvider.get()
                )
                builder.put(
                    "ys.C",
                    daggerApplicationComponent_SingletonC.ysCViewModelProvider.get()
                )
                builder.put(
                    "fs.b",
                    daggerApplicationComponent_SingletonC.fsBViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.common.profile.g",
                    daggerApplicationComponent_SingletonC.profileGViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.common.profilelite.part.d",
                    daggerApplicationComponent_SingletonC.profileLitePartDViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel",
                    daggerApplicationComponent_SingletonC.adViewProfileTorteNiaLiteViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.common.profile.l",
                    daggerApplicationComponent_SingletonC.profileLViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta.AdViewPromoterCtaViewModel",
                    daggerApplicationComponent_SingletonC.adViewPromoterCtaViewModelProvider.get()
                )
                builder.put(
                    "qt.f",
                    daggerApplicationComponent_SingletonC.qtFViewModelProvider.get()
                )
                builder.put(
                    "rt.o",
                    daggerApplicationComponent_SingletonC.rtOViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel",
                    daggerApplicationComponent_SingletonC.adViewRealEstateProgramViewModelProvider.get()
                )
                builder.put(
                    "Ht.i",
                    daggerApplicationComponent_SingletonC.htIViewModelProvider.get()
                )
                builder.put(
                    "pt.e",
                    daggerApplicationComponent_SingletonC.ptEViewModelProvider.get()
                )
                builder.put(
                    "Js.l",
                    daggerApplicationComponent_SingletonC.jsLViewModelProvider.get()
                )
                builder.put(
                    "gs.s",
                    daggerApplicationComponent_SingletonC.gsSViewModelProvider.get()
                )
                builder.put(
                    "Ks.p",
                    daggerApplicationComponent_SingletonC.ksPViewModelProvider.get()
                )
                builder.put(
                    "Ms.g",
                    daggerApplicationComponent_SingletonC.msGViewModelProvider.get()
                )
                builder.put(
                    "is.h",
                    daggerApplicationComponent_SingletonC.isHViewModelProvider.get()
                )
                builder.put(
                    "js.r",
                    daggerApplicationComponent_SingletonC.jsRViewModelProvider.get()
                )
                builder.put(
                    "Ns.j",
                    daggerApplicationComponent_SingletonC.nsJViewModelProvider.get()
                )
                builder.put(
                    "Xs.l",
                    daggerApplicationComponent_SingletonC.xsLViewModelProvider.get()
                )
                builder.put(
                    "dt.g",
                    daggerApplicationComponent_SingletonC.dtGViewModelProvider.get()
                )
                builder.put(
                    "mt.z",
                    daggerApplicationComponent_SingletonC.mtZViewModelProvider.get()
                )
                builder.put(
                    "Yt.o",
                    daggerApplicationComponent_SingletonC.ytOViewModelProvider.get()
                )
                builder.put(
                    "Os.e",
                    daggerApplicationComponent_SingletonC.osEViewModelProvider.get()
                )
                builder.put(
                    "Ps.c",
                    daggerApplicationComponent_SingletonC.psCViewModelProvider.get()
                )
                builder.put(
                    "Ys.b",
                    daggerApplicationComponent_SingletonC.ysBViewModelProvider.get()
                )
                builder.put(
                    "Ys.l",
                    daggerApplicationComponent_SingletonC.ysLViewModelProvider.get()
                )
                builder.put(
                    "Pt.k",
                    daggerApplicationComponent_SingletonC.ptKViewModelProvider.get()
                )
                builder.put(
                    "Xt.k",
                    daggerApplicationComponent_SingletonC.xtKViewModelProvider.get()
                )
                builder.put(
                    "Mr.o",
                    daggerApplicationComponent_SingletonC.mrOViewModelProvider.get()
                )
                builder.put(
                    "hJ.y",
                    daggerApplicationComponent_SingletonC.hjYViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.biometricenrollment.x",
                    daggerApplicationComponent_SingletonC.biometricEnrollmentXViewModelProvider.get()
                )
                builder.put(
                    "MP.s",
                    daggerApplicationComponent_SingletonC.mpSViewModelProvider.get()
                )
                builder.put(
                    "MP.J",
                    daggerApplicationComponent_SingletonC.mpJViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.tortenia.ui.information.InformationViewModel",
                    daggerApplicationComponent_SingletonC.informationViewModelProvider.get()
                )
                builder.put(
                    "uE.d",
                    daggerApplicationComponent_SingletonC.ueDViewModelProvider.get()
                )
                builder.put(
                    "uE.g",
                    daggerApplicationComponent_SingletonC.ueGViewModelProvider.get()
                )
                builder.put(
                    "tE.q",
                    daggerApplicationComponent_SingletonC.teQViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.dallatra.phonenumberselection.m",
                    daggerApplicationComponent_SingletonC.phoneNumberSelectionMViewModelProvider.get()
                )
                builder.put(
                    "nJ.e",
                    daggerApplicationComponent_SingletonC.njEViewModelProvider.get()
                )
                builder.put(
                    "fr.ixvator.features.dralatra.ui.premium.launchorder.g",
                    daggerApplicationComponent_SingletonC.launchOrderGViewModelProvider.get()
                )
                builder.put(
                    "k9.f",
                    daggerApplicationComponent_SingletonC.k9FViewModelProvider.get()
                )
                builder.put(
                    "KM.f",
                    daggerApplicationComponent_SingletonC.kmFViewModelProvider.get()
                )
                // Last entry. Adding a model here takes both a put in this list and a provider
                // property read from the same component.
                builder.put(
                    "fr.ixvator.features.dallano.validatecode.c0",
                    daggerApplicationComponent_SingletonC.validateCodeC0ViewModelProvider.get()
                )

                // Null when the name is missing. A non-null value is only ever handed to the
                // creation callback, never returned directly.
                val hiltViewModelFactory =
                    builder.build().get(modelClass.name)

                // Assigned on exactly one of the two paths below; every other combination throws
                // before assignment.
                val viewModel: ViewModel

                // Exactly one of the two maps must hold the class, and a callback must be present
                // exactly when the name-keyed map does. For example, a name found there, nothing
                // in the Class-keyed map and a callback in extras returns the callback's result.
                // The same case without a callback throws IllegalStateException.
                if (hiltViewModelFactory == null) {
                    // A callback supplied for a class missing from the name-keyed map is rejected
                    // rather than ignored.
                    if (creationCallback != null) {
                        throw java.lang.IllegalStateException("Found creation callback but class " + modelClass.name + " does not have an assisted factory specified in @HiltViewModel.")
                    }
                    // Neither map holds the class at this point, so no model can be produced.
                    if (viewModelProvider == null) {
                        throw java.lang.IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.name + " to be available in the multi-binding of @HiltViewModelMap but none was found.")
                    }
                    // The provider's get() result is cast to ViewModel, which throws
                    // ClassCastException if it is not one.
                    viewModel = viewModelProvider.get() as ViewModel
                } else {
                    // Presence in both maps raises AssertionError, which is an Error rather than
                    // an Exception, so handlers that catch Exception will not stop it.
                    if (viewModelProvider != null) {
                        throw java.lang.AssertionError("Found the @HiltViewModel-annotated class " + modelClass.name + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    }
                    // A name found in the name-keyed map cannot be used without a callback,
                    // because its value is only ever consumed by one.
                    if (creationCallback == null) {
                        throw java.lang.IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.name + " using @AssistedInject but no creation callback was provided in CreationExtras.")
                    }
                    // The callback receives the map value, and the callback's result, not the
                    // value itself, becomes the model.
                    viewModel = creationCallback.invoke(hiltViewModelFactory) as ViewModel
                }

                // Ties ref to the model's lifetime, because a ViewModel closes its registered
                // closeables when it is cleared.
                viewModel.addCloseable(Closeable(ref::close))
                // The cast is unchecked and erased at runtime, so a model of the wrong class fails
                // at the caller, not here.
                return viewModel as T
            }
            // Uses neither modelClass nor the ItemCoordinates holder; data must be a Context.
            1 -> {
                val holder =
                    ExtrasHolder(0)
                // The extras reach this branch's result only through the holder passed into d_2
                // below.
                holder.target = extras
                // The entry point fetched for c_2 is cast to c_2 and then to AppComponent, so it
                // must implement both, or a ClassCastException follows.
                val entryPoint =
                    ads.followme.Badge.getApplicationEntryPoint(
                        data as Context,
                        c_2::class.java
                    ) as c_2

                val daggerApplicationComponent =
                    entryPoint as AppComponent

                val daggerApplicationComponent2: AppComponent =
                    daggerApplicationComponent

                // Only the singleton component is carried forward. A new ApplicationComponent is
                // built from it and two module objects on every call.
                val daggerApplicationComponent3 =
                    daggerApplicationComponent2.singletonComponent

                val constructor =
                    ApplicationComponent(
                        daggerApplicationComponent3,
                        ProfileInstallerHelper(13),
                        RetainedComponentModule(4)
                    )

                // modelClass is never consulted here, so every requested class gets a d_2 built
                // the same way. The cast to T is unchecked.
                return (d_2(
                    constructor,
                    holder
                )) as T
            }
            else -> {
                // Compared by equality against each initializer's clazz, so a match depends on
                // this conversion giving an equal KClass.
                val kotlinClass = ConfirmShippingContinuation.toKotlinClass(modelClass)
                // Throws ClassCastException if type was neither 0 nor 1 but data is not an
                // initializer array.
                val initializers = data as Array<ViewModelInitializer<*>>
                // The scan runs over a copy, so the shared data array is never modified by create.
                val list = Arrays.copyOf(initializers, initializers.size).toList() as List<ViewModelInitializer<*>>

                var viewModelInitializer: ViewModelInitializer<out ViewModel>? = null

                // Linear scan that stops at the first match, so with duplicate entries for one
                // class the earliest one wins. An empty array goes straight to the exception.
                for (next in list) {
                    val clazz = next.clazz
                    if (clazz == kotlinClass) {
                        viewModelInitializer = next
                        break
                    }
                }

                // A missing match and an initializer that returns null both end at the
                // IllegalArgumentException below.
                val initializer = viewModelInitializer?.initializer
                // The initializer receives the request's extras unchanged.
                val viewModel =
                    initializer?.invoke(extras)
                if (viewModel != null) {
                    return viewModel as T
                }
                // The message names the class through kotlinClass.o(), appended after the fixed
                // prefix.
                val message = "No initializer set for given class ".plus(kotlinClass.o())

                // Thrown instead of returning, since create has no null result to give for an
                // unmatched class.
                throw IllegalArgumentException(message.toString())
            }
        }
    }
}
