/*
 * Supplies Hilt dependency injection for the details fragment. On attach it first builds a context
 * wrapper bound to the fragment component, then injects the navigator. getContext and the layout
 * inflater both hand out that wrapper, so views resolve dependencies through it. The component
 * itself is created lazily and only once, and the view model factory is wrapped so Hilt view
 * models can be created.
 */
package fr.ixvator.features.dashboardproads.ui.details

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di2.FragmentComponent
import app.inject.ScopedProvider
import app.login4.SocialLoginAdapter
import dagger.hilt.internal.Preconditions
import ads.followme.ContextUtils
import components.GeneratedComponentOwner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class Hilt_DetailsObraRexFragment : Fragment(), GeneratedComponentOwner<Any> {
    private var componentManager: ContextWrapper? = null
    /**
     * Lets getContext return the wrapper even after the base context is gone, as decided in
     * initComponentManager.
     */
    private var hasAttachedContext = false
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built manager from
     * any thread.
     */
    @Volatile
    private var generatedComponentCache: FragmentComponentManager? = null
    private val componentLock = Any()
    /**
     * Set on the first inject call, so later calls do nothing.
     */
    private var injected = false

    /**
     * Returns null before attach, unless hasAttachedContext is set. Otherwise it returns the
     * component wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !hasAttachedContext) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    /**
     * Builds the wrapper only once. Later attaches reuse it, which the Activity onAttach check
     * depends on.
     */
    fun initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasAttachedContext = ContextUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Checks once without the lock and again inside it, so only the first caller creates the
     * FragmentComponentManager and later calls skip locking.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentCache == null) {
            synchronized(componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentCache!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val superFactory: ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()
        // Wraps the default factory, so Hilt can build view models and other view models still
        // fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory)
    }

    /**
     * Builds SocialLoginAdapter from seven providers of the parent component. Each provider is
     * passed through ScopedProvider.asLazy in the adapter's constructor order.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val injector = generatedComponent() as DetailsMarker
            val fragment = this as DetailsObraRexFragment
            val c = (injector as FragmentComponent).parentComponent
            val adOptionsNavigator = ScopedProvider.asLazy(c.adOptionsNavigatorProvider)
            val adViewNavigator = ScopedProvider.asLazy(c.adViewNavigatorProvider)
            val wellaDorNavigator = ScopedProvider.asLazy(c.wellaDorNavigatorProvider)
            val contactCenterNavigator = ScopedProvider.asLazy(c.contactCenterNavigatorProvider)
            val obveNexNavigator = ScopedProvider.asLazy(c.obveNexNavigatorProvider)
            val gardaLioNavigator = ScopedProvider.asLazy(c.gardaLioNavigatorProvider)
            val surveyNavigator = ScopedProvider.asLazy(c.surveyNavigatorProvider)
            fragment.detailsObraRexNavigator = SocialLoginAdapter(
                adOptionsNavigator,
                adViewNavigator,
                wellaDorNavigator,
                contactCenterNavigator,
                obveNexNavigator,
                gardaLioNavigator,
                surveyNavigator
            )
        }
    }

    /**
     * Called together with the Activity overload. The injected flag stops the second call from
     * injecting again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var result = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries the component wrapper, so views inflated through it can
        // reach the fragment's dependencies.
        result = result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this))
        return result
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager
        // Throws if a wrapper already exists for a different activity, such as when a retained
        // fragment is reattached elsewhere.
        Preconditions.checkState(
            manager == null || FragmentComponentManager.findActivity(manager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        inject()
    }
}
