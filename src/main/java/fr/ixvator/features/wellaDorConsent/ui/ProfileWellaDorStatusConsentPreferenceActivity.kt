package fr.ixvator.features.wellaDorConsent.ui

import activity.ActivityHolder
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import component.GeneratedComponentOwner
import dagger.hilt.android.internal.managers.ActivityComponentManager
import app.delegate2.AdLoader2
import systembars.setUpSystemBars

class ProfileWellaDorStatusConsentPreferenceActivity : ActivityHolder(), GeneratedComponentOwner {

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentLock = Any()

    private var injected = false

    /** Holds the view model creation extras, set up in [initialize]. */
    var viewModelHolder: AdLoader2? = null

    init {
        // Dependencies are injected once, as soon as a context is available
        addOnContextAvailableListener {
            // The flag keeps injection to a single run even if the context becomes available
            // again.
            if (!injected) {
                injected = true
                (generatedComponent() as ProfileWellaDorStatusConsentPreferenceActivity_GeneratedInjector)
                    .injectProfileWellaDorStatusConsentPreferenceActivity(this)
            }
        }
    }

    /**
     * Lazily creates the component manager, guarded by [componentLock].
     */
    private fun componentManager(): ActivityComponentManager = componentManager
        ?: synchronized(componentLock) {
            // Second null check inside the lock, so concurrent callers share one manager instance.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    /**
     * Calls the parent onCreate. If the application is a [GeneratedComponentOwner],
     * the holder is taken from the component manager and gets the default
     * view model creation extras when it has none.
     */
    public fun initialize(savedInstanceState: Bundle?) {
        // Parent onCreate runs here, before the holder is taken from the component manager.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentOwner) {
            viewModelHolder = componentManager().b()
            // A holder that already has extras keeps them; only an empty one gets the defaults.
            if (viewModelHolder!!.isExtrasEmpty) {
                viewModelHolder!!.target = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        // Wraps the default factory so view models come from the generated component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike the call tracking screen, this runs before system bars are set up; the parent
        // onCreate happens inside it.
        initialize(savedInstanceState)
        setUpSystemBars(this)
        setContent { WellaDorConsentContent(::finish) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras reference once the activity is destroyed.
        viewModelHolder?.target = null
    }
}
