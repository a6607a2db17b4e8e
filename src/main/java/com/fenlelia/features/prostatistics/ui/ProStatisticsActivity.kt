/*
 * Hosts a Compose statistics screen backed by a StatisticsViewModel. The view model is created
 * lazily from the activity's store, its Hilt-wrapped factory and its default creation extras.
 * onCreate first runs initOnCreate, which calls the base onCreate. When the application is a
 * GeneratedComponentOwner, initOnCreate also takes an AdLoader2 from componentManager() and fills
 * its target with the creation extras if it has none. onDestroy clears that target again.
 */
package com.fenlelia.features.prostatistics.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import base.ActivityHolder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import component.GeneratedComponentOwner
import dagger.hilt.android.internal.managers.b
import app.injection.ActivityInjector
import navigation2.NavigatorHolder
import app.delegate2.AdLoader2
import app.callbacks6.StatisticsViewModel

class ProStatisticsActivity : ActivityHolder(), GeneratedComponentOwner {

    private lateinit var extrasHolder: AdLoader2

    private val viewModelLazy: ViewModelLazy<StatisticsViewModel> = ViewModelLazy(
        StatisticsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val statisticsViewModel by viewModelLazy

    private lateinit var tracker: NavigatorHolder

    init {
        // The listener is registered in the constructor, so it is already in place when the
        // context becomes available during creation.
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        // The base onCreate is called here rather than in onCreate, so onCreate must not call
        // super itself.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentOwner) {
            extrasHolder = componentManager().b()
            // Existing extras are kept, and target is filled only when the holder has none.
            if (extrasHolder.isExtrasEmpty()) {
                extrasHolder.target = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(
      savedInstanceState
    )
        setContent {
            ProStatisticsScreen(
                viewModel = statisticsViewModel,
                navigator = tracker
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because extrasHolder is assigned only when the application is a
        // GeneratedComponentOwner, and reading it unassigned would throw.
        if (::extrasHolder.isInitialized) {
            extrasHolder.target = null
        }
    }

    /**
     * Wraps the base factory with Hilt's activity factory, and viewModelLazy reads it through
     * defaultViewModelProviderFactory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        )
    }

    private val lock = Any()

    @Volatile
    private var componentManager: b? = null

    private var injected = false

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Uses double-checked locking: the volatile read skips the lock once the field is set, and the
     * second check inside the lock makes racing threads share one instance.
     */
    fun componentManager() = componentManager ?: synchronized(lock) {
        componentManager ?: b(this).also {
            componentManager = it
        }
    }
}
