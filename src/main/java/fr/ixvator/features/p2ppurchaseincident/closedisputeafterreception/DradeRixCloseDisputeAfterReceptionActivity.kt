/*
 * Hosts the close-dispute Compose screen in an activity wired for Hilt injection. An injector
 * listener is registered at construction, and a component manager is created lazily under a lock.
 * View models are created through Hilt's activity factory. onCreate attaches ClickableRow, runs
 * the base creation, and then sets the Compose content. onDestroy clears the extras that
 * onCreateWithExtras stored.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.ActivityHolder
import draderix.closedispute.ui.CloseDisputeLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import component.GeneratedComponentOwner
import composable.ComposableContentLambda
import content.ComposeActivityExtensions
import dagger.hilt.android.internal.managers.b
import app.injection2.ActivityInjector
import app.delegate2.AdLoader2
import uikit.ClickableRow

public class DradeRixCloseDisputeAfterReceptionActivity : ActivityHolder(), GeneratedComponentOwner<Any> {
    /**
     * Assigned only in onCreateWithExtras. It stays null when the application does not own a
     * generated component, and onDestroy then skips the cleanup.
     */
    var extrasHolder: AdLoader2? = null

    /**
     * Volatile, so the unlocked null check in componentManager() sees a value that another thread
     * has fully published.
     */
    @Volatile
    var componentManager: b? = null
    val componentManagerLock = Any()
    var injected = false

    init {
        // Registered in init, so the listener is in place before onCreate runs.
        addOnContextAvailableListener(ActivityInjector(this, 23))
    }

    /**
     * Double-checked locking. The second check inside the lock stops two threads that both saw
     * null from each creating an instance.
     */
    fun componentManager(): b {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = b(this)
                }
            }
        }
        // Non-null here because one of the checks above assigned it.
        return componentManager!!
    }

    // Passes the default view model creation extras to the holder when it reports itself invalid.
    fun onCreateWithExtras(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injector lookup and extras handling happen only when the application is itself a
        // generated component owner.
        if (getApplication() is GeneratedComponentOwner<*>) {
            val injector = componentManager().b()
            extrasHolder = injector
            if (injector.isInvalid()) {
                extrasHolder!!.extras = getDefaultViewModelCreationExtras()
            }
        }
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        )
    }

    /**
     * onCreateWithExtras calls super.onCreate. It must run before setContent, and
     * ClickableRow.attach runs before both.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        ClickableRow.attach(this)
        this.onCreateWithExtras(savedInstanceState)
        val content = CloseDisputeLambda(this, 0)
        ComposeActivityExtensions.setContent(this, ComposableContentLambda(content, true, -1204703364))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Drops the view model creation extras stored in onCreateWithExtras once this activity is
        // gone.
        if (extrasHolder != null) {
            extrasHolder!!.extras = null
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
