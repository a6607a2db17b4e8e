/*
 * Shows the vocal search screen in Compose and attaches itself to Hilt's activity component by
 * hand instead of through a base class. Field injection runs once, from a context-available
 * listener. A lazily built ActivityComponentManager supplies both the component and the
 * SavedStateHandleHolder, which is kept until onDestroy clears it.
 */
package com.fenlelia.feature.vocalsearch

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

import setup.ActivitySetup

import vocalsearch.VocalSearchViewModel

class VocalSearchActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private var contextInjector: SavedStateHandleHolder? = null

    private val componentLock = Any()

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val viewModel by viewModels<VocalSearchViewModel>()

    private var injected = false

    init {
        // This listener is dispatched inside super.onCreate, so fields are injected before
        // setContent runs. The flag keeps a repeated dispatch from injecting twice.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as VocalSearchActivity_GeneratedInjector)
                    .injectVocalSearchActivity(this)
            }
        }
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = application
        // The holder is taken only when the application exposes a component. An invalid holder
        // gets the default creation extras so that view models using saved state can be built.
        if (application is GeneratedComponentManager<*>) {
            this.contextInjector = getComponentManager().savedStateHandleHolder
            val injector = this.contextInjector
            injector?.let {
                if (it.isInvalid()) {
                    it.setExtras(defaultViewModelCreationExtras)
                }
            }
        }
    }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup runs before super.onCreate, so it also comes before injection.
        ActivitySetup.prepare(this)
        initOnCreate(savedInstanceState)
        setContent {
            composeStart(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        contextInjector?.clear()
    }

    fun getComponentManager(): ActivityComponentManager {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return requireNotNull(componentManager)
    }
}
