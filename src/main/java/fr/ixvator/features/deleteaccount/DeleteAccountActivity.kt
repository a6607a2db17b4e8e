/*
 * Hosts the account-deletion screen: onCreate prepares ClickableRow, runs the saved-state setup
 * and then sets a composable built from DeleteAccountContent. One lazily created
 * ActivityComponentManager is shared by generatedComponent and the saved-state setup. The default
 * ViewModel factory wraps the superclass factory through Hilt's DefaultViewModelFactories. The
 * SavedStateExtrasHolder read during creation is kept in a field, so that onDestroy can drop its
 * extras.
 */
package fr.ixvator.features.deleteaccount

import activity.ActivityHolder
import component.GeneratedComponentOwner
import compose.ComposableLambda
import content.setContent
import app.obsadex.ActivityComponentInjector
import account.delete.ui.DeleteAccountNavGraph
import screen.DeleteAccountContent
import state.SavedStateExtrasHolder
import sdk.ClickableRow
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager

internal class DeleteAccountActivity : ActivityHolder(), GeneratedComponentOwner {

    @JvmField
    var savedStateHandleHolder: SavedStateExtrasHolder? = null

    /**
     * Volatile so that the unlocked null check in componentManager() sees an instance fully
     * written by another thread.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    var navGraph: DeleteAccountNavGraph? = null

    /**
     * Monitor used only by componentManager() to serialise creation.
     */
    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    init {
        // Injects the dependencies once a context is available.
        addOnContextAvailableListener(ActivityComponentInjector(this, 6))
    }

    // Lazily creates the component manager with double-checked locking.
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun onCreateWithSavedState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is taken only when the application owns a generated component; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (application is GeneratedComponentOwner) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // An invalid holder is filled with this activity's defaultViewModelCreationExtras.
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        ClickableRow.prepare(this)
        onCreateWithSavedState(savedInstanceState)
        // Content is set only after onCreateWithSavedState, so the holder's extras are already in
        // place.
        setContent(this, ComposableLambda(DeleteAccountContent(this, 0), true, -838850284))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copied to a local because the field is a mutable var; the holder is kept, and only its
        // extras are dropped.
        val holder = savedStateHandleHolder
        if (holder != null) {
            holder.extras = null
        }
    }
}
