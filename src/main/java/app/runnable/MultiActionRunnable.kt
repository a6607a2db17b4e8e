/*
 * Packs many unrelated deferred calls into one Runnable: the action number fixed at construction
 * selects a branch of run, which casts the stored target and acts on it. Branches share nothing,
 * and the runnable holds only its two constructor values, so each run re-reads the target's
 * current fields rather than anything captured earlier.
 */
package app.runnable

import app.credentialui.CredentialCallbackHolder
import app.endicons.DropdownController
import app.endicons.PanelController
import app.futures.MeltaRexContent
import app.handles.Handle
import app.handles.HandleMap
import app.hub.PreferenceEntry
import app.messaging.FirebaseMessagingTask
import app.players.CollectionWrapper
import app.prelogin.PreLoginStatusType
import app.progress.ProgressTask
import app.session.AccountType2
import app.session.OpenState
import app.session.SheetPresenter
import app.sidesheet.SheetSettleTask
import app.surfaces.NoneEventCreator
import app.tracking.FormViewModel
import app.tracking.SegmentTracker
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import io.didomi.sdk.B4_2
import io.didomi.sdk.J9_2
import io.didomi.sdk.`J9_2$d`
import io.didomi.sdk.X8
import io.didomi.sdk.h5_2
import io.didomi.sdk.m1_2
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.activity.p_2
import androidx.appcompat.widget.AppCompatImageButton
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g0_2
import androidx.fragment.app.m_2
import androidx.fragment.app.n_2
import androidx.fragment.app.x0_2
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.smartadserver.android.library.mediation.`SASGMACustomEventNative$requestNativeAd$1`
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/** Runs one of several small actions on [target], picked by [action]. */
class MultiActionRunnable(val action: Int, val target: Any) : Runnable {
    /**
     * Each branch casts target to the type its action expects, so a mismatched pair fails with
     * ClassCastException only when run, not when built.
     */
    override fun run() {
        when (action) {
            0 -> {
                // A null handle map is skipped; otherwise every handle in it is dispatched in the
                // order the map yields its values.
                val handles = (target as PreLoginStatusType).handles as HandleMap?
                if (handles != null) {
                    for (handle in handles.values as Collection<Handle>) {
                        handle.dispatch()
                    }
                }
            }
            1 -> (target as CredentialCallbackHolder).callback.invokeOnError(
                GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."),
            )
            2 -> {
                val task = target as SheetSettleTask
                // The posted flag is cleared before anything else, so the settling calls below see
                // it as false.
                task.settlePosted = false
                val behavior = task.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.continueSettlingTo(task.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(task.targetState)
                }
            }
            3 -> (target as ProgressTask).run()
            4 -> (target as SegmentTracker).listener.onUpdate()
            5 -> (target as FormViewModel).pendingCount--
            6 -> {
                val creator = target as NoneEventCreator
                val surface = creator.surface
                // Players are detached only when a surface exists; their video output is set to
                // null before the surface and texture are released below.
                if (surface != null) {
                    for (listener in creator.listeners as CopyOnWriteArrayList<CollectionWrapper>) {
                        listener.player.setVideoOutput(null)
                    }
                }
                val surfaceTexture = creator.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                // Both fields are cleared after release, so a second run finds null for each and
                // neither detaches nor releases again.
                creator.surfaceTexture = null
                creator.surface = null
            }
            7 -> (target as PanelController).setMenuVisibilityFromAnchor(true)
            8 -> {
                val controller = target as DropdownController
                // The popup state is read once, so the icon and wasPopupShowing always receive the
                // same value.
                val popupShowing = controller.autoCompleteView.isPopupShowing
                controller.setIconChecked(popupShowing)
                controller.wasPopupShowing = popupShowing
            }
            9 -> (target as TextInputLayout).d.requestLayout()
            10 -> {
                val entry = target as PreferenceEntry
                // Holds the queue's monitor for the whole join and commit, so code that also
                // synchronizes on this queue cannot change it mid-walk.
                synchronized(entry.queue as ArrayDeque<*>) {
                    val editor = (entry.preferences as SharedPreferences).edit()
                    val key = entry.key as String
                    // Each item is followed by the separator, trailing one included: items a and b
                    // with separator comma store a,b, under key; commit writes synchronously and
                    // its boolean result is ignored.
                    val builder = StringBuilder()
                    for (item in entry.queue as ArrayDeque<String>) {
                        builder.append(item)
                        builder.append(entry.separator as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            11 -> {
                val task = target as FirebaseMessagingTask
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + task.intent.action + " finishing.",
                )
                task.completion.trySetResult(null)
            }
            12 -> p_2.a(target as p_2)
            13 -> {
                val opener = target as AccountType2
                // Opens only from PENDING_OPEN, passing false; any other state makes this action
                // do nothing.
                if (opener.presenter.state == OpenState.PENDING_OPEN) {
                    opener.presenter.openSession(false)
                }
            }
            14 -> {
                val delegate = target as RepositoryDelegate
                // Closes only when the presenter reports OPENED; any other state leaves it
                // untouched.
                if ((delegate.presenter as SheetPresenter).state == OpenState.OPENED) {
                    (delegate.presenter as SheetPresenter).closeSession()
                }
            }
            15 -> (target as MeltaRexContent).cancel(true)
            // A null element skips the call; a non-null one is invoked and its result discarded.
            16 -> ((target as Ref.ObjectRef<*>).element as Function0<*>?)?.invoke()
            17 -> x0_2.d(4, target as ArrayList<View>)
            18 -> {
                val transition = target as m_2
                // Level 2 is Log.VERBOSE, matching the Log.v call it guards.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (operation in transition.c as ArrayList<n_2>) {
                    operation.a.c(transition)
                }
            }
            19 -> {
                // The listeners get no call here; the list is only walked.
                for (_ in (target as FragmentManager).o as ArrayList<g0_2>) {
                }
            }
            // From here each action hands target to a method of a library type; any action value
            // above 28, or negative, falls to the final branch.
            20 -> (target as com.batch.android.b0.b).m()
            21 -> com.batch.android.d0.c_2.b(target as com.batch.android.d0.c_2)
            22 -> com.batch.android.l0.b.n(target as com.batch.android.l0.b)
            23 -> `SASGMACustomEventNative$requestNativeAd$1`.a(target as CustomEventNativeListener)
            24 -> B4_2.H(target as B4_2)
            25 -> `J9_2$d`.b(target as J9_2)
            26 -> X8.H(target as AppCompatImageButton)
            27 -> X8.K(target as m1_2)
            28 -> h5_2.K(target as h5_2)
            else -> TVPreferencesDialogActivity.X(target as TVPreferencesDialogActivity)
        }
    }
}
