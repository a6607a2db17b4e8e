/*
 * Drives an in-app update flow for a host activity, chosen by the current update type, as a
 * lifecycle observer. setUpdateType stores the type and posts to the flow state whether the flow
 * can be completed. On each resume, checkIfUpdateIsAvailable requests update info and attaches
 * success, failure and completion listeners picked by type, or launches a separate activity when
 * updating is impossible. onCompleteFlow then acts on the last flow state. Both flow methods need
 * the weakly held activity, which unbind clears on destroy before detaching the observer.
 */
package fr.ixvator.libraries.inappupdate.usecases

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import callbacks.CallbackAdapter
import com.google.android.gms.internal.ads.aB_2
import com.google.android.play.core.install.InstallException
import di.GetRollingOutFlagsUseCase
import flexible.FlexibleUpdateCallback
import flowstate.FlowStateHelper
import forceupdate.ForceUpdateHelper
import host.HostActivity
import params.InAppUpdateManagerParams
import playservice.PlayLogger
import playtasks.MainExecutorHolder
import playtasks.TaskSource
import playupdate.PlayUpdateManager
import playupdate.PlayUpdateRequest
import playupdate.PlayUpdateService
import taskchain.TaskChainCallback
import taskfactory.TaskFactory
import tasklisteners.TaskListeners
import taskresult.TaskResultCallback
import updatetype.ForceUpdateCallback
import updatetype.ImmediateUpdateCallback
import updatetype.UpdateFailureCallback
import updatetype.UpdateManagerType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class InAppUpdateManager(
    private val context: Context,
    private val updateHelper: aB_2,
    private val flowState: FlowStateHelper,
    getRollingOutFlagsUseCase: GetRollingOutFlagsUseCase,
    private val forceUpdateHelper: ForceUpdateHelper,
    inAppUpdateManagerParams: InAppUpdateManagerParams
) : LifecycleObserver {

    /**
     * Must be assigned before the destroy event reaches unbind; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycle: Lifecycle

    /**
     * Starts as NOOP, so the per-type branches of both flow methods do nothing until setUpdateType
     * picks another type.
     */
    private var updateType: UpdateManagerType = UpdateManagerType.NOOP

    /**
     * Weak, so this manager does not keep the activity alive; starts empty and is cleared again in
     * unbind.
     */
    private var activityRef = WeakReference<HostActivity?>(null)

    /**
     * Throws IllegalStateException first if the activity reference is empty. FLEXIBLE completes
     * the update only when lastFlowState is true, then finishes either way; IMMEDIATE marks the
     * flow to complete and finishes only when it is false; FORCE_UPDATE opens the store only when
     * it is false and leaves the activity open; IMPOSSIBLE_UPDATE always throws.
     */
    fun onCompleteFlow(lastFlowState: Boolean) {
        val activity = activityRef.get()
            ?: error("completeFlow comes from the activity reference, we must have it at this stage")

        when (updateType) {
            UpdateManagerType.NOOP -> Unit
            UpdateManagerType.FLEXIBLE -> {
                if (lastFlowState) {
                    val updateManager = updateHelper.a as PlayUpdateManager
                    val service = updateManager.service
                    val packageName = updateManager.context.packageName
                    val connection = service.connection
                    // Without a bound connection nothing is posted; the error is logged only when
                    // the PlayCore tag allows level 6, which is Log.ERROR.
                    if (connection == null) {
                        // No service connection: the update fails with install error -9
                        val logger = PlayUpdateService.logger
                        val args = arrayOf<Any>(-9)
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag as String, "onError(%d)", args))
                        }
                        TaskFactory.forException(InstallException(-9))
                    } else {
                        // The completion request for this package is built around a fresh
                        // TaskSource and posted to the connection's handler, so it runs on that
                        // handler's thread.
                        PlayUpdateService.logger.info("completeUpdate(%s)", packageName)
                        val source = TaskSource()
                        val request = PlayUpdateRequest(service, source, source, packageName, 1)
                        connection.handler().post(PlayUpdateRequest(connection, source, source, request, 2))
                    }
                }
                activity.finish()
            }
            UpdateManagerType.IMMEDIATE -> {
                if (!lastFlowState) {
                    flowState.mutableShouldCompleteInAppUpdateFlow = true
                    activity.finish()
                }
            }
            UpdateManagerType.FORCE_UPDATE -> {
                if (lastFlowState) return
                forceUpdateHelper.openGooglePlayForUpdate(activity, false)
            }
            UpdateManagerType.IMPOSSIBLE_UPDATE -> {
                error("This flow is not completable, user must go to web")
            }
        }
    }

    /**
     * The posted runnable reads updateType when it runs, not when posted: calling with FLEXIBLE
     * then IMPOSSIBLE_UPDATE before the queue drains sets the flag to false twice. Handler() binds
     * to the calling thread's looper, so the caller needs one.
     */
    fun setUpdateType(update: UpdateManagerType) {
        updateType = update
        Handler().post {
            flowState.mutableIsUpdateTypeCompletable = updateType != UpdateManagerType.IMPOSSIBLE_UPDATE
        }

        if (updateType != UpdateManagerType.NOOP) {
            activityRef.get()
        }
    }

    /**
     * Runs on every ON_RESUME, so each resume may issue a new update-info request with a new set
     * of listeners; throws IllegalStateException if the activity reference is empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkIfUpdateIsAvailable() {
        val activity = activityRef.get()
            ?: error("Activity reference should be bound on its onResume event")
        when (updateType) {
            UpdateManagerType.NOOP -> Unit
            UpdateManagerType.FLEXIBLE -> {
                // Check if we need to open update flow
                if ((updateHelper.d as AtomicBoolean).getAndSet(false)) {
                    val task = (updateHelper.a as PlayUpdateManager).requestUpdateInfo()
                    val flowCallback = FlexibleUpdateCallback(17, updateHelper, activity)
                    val chainCallback = TaskChainCallback(task, 0, FlexibleUpdateCallback(19, task, flowCallback), 8)
                    // Success listeners in every branch are given the main executor, so their
                    // callbacks run on the main thread.
                    task.addSuccessListener(
                        MainExecutorHolder.main,
                        com.smartadserver.android.library.model.a_2(8, CallbackAdapter(2, chainCallback, 3))
                    )
                    TaskListeners.addFailureListener(task, UpdateFailureCallback(activity, 0))
                    task.addCompleteListener(FlexibleFlowCompleteListener())
                }
            }
            UpdateManagerType.IMMEDIATE -> {
                val flowState = this.flowState
                // Uses the manager held by the flow state; the two success listeners below are
                // registered in order and differ only in the index passed to each callback.
                val task = (flowState.appUpdateManager as PlayUpdateManager).requestUpdateInfo()
                val resultCallback = TaskResultCallback(task, ImmediateUpdateCallback(flowState, activity, 0), 0)
                val chainCallback = TaskChainCallback(task, 1, resultCallback, 8)
                val startListener = com.smartadserver.android.library.model.a_2(8, CallbackAdapter(2, chainCallback, 3))
                val executor = MainExecutorHolder.main
                task.addSuccessListener(executor, startListener)
                val restartCallback = TaskResultCallback(task, ImmediateUpdateCallback(flowState, activity, 1), 1)
                task.addSuccessListener(
                    executor,
                    com.smartadserver.android.library.model.a_2(8, CallbackAdapter(3, restartCallback, 3))
                )
                TaskListeners.addFailureListener(task, UpdateFailureCallback(activity, 1))
                task.addCompleteListener(com.smartadserver.android.library.model.a_2(7, task))
            }
            UpdateManagerType.FORCE_UPDATE -> {
                val forceUpdateHelper = this.forceUpdateHelper
                // Same listener layout as IMMEDIATE, built on the force-update helper's manager,
                // with ForceUpdateCallback also handling failures.
                val task = (forceUpdateHelper.appUpdateManager as PlayUpdateManager).requestUpdateInfo()
                val resultCallback = TaskResultCallback(task, ForceUpdateCallback(forceUpdateHelper, activity, 0), 0)
                val chainCallback = TaskChainCallback(task, 1, resultCallback, 8)
                val startListener = com.smartadserver.android.library.model.a_2(8, CallbackAdapter(2, chainCallback, 3))
                val executor = MainExecutorHolder.main
                task.addSuccessListener(executor, startListener)
                val restartCallback = TaskResultCallback(task, ForceUpdateCallback(forceUpdateHelper, activity, 1), 1)
                task.addSuccessListener(
                    executor,
                    com.smartadserver.android.library.model.a_2(8, CallbackAdapter(3, restartCallback, 3))
                )
                TaskListeners.addFailureListener(task, ForceUpdateCallback(forceUpdateHelper, activity, 2))
                task.addCompleteListener(com.amazon.aps.ads.a_2(8, forceUpdateHelper, activity))
            }
            UpdateManagerType.IMPOSSIBLE_UPDATE -> {
                // The target activity is named by class name only, and the extra is always true on
                // this path.
                Intent().run {
                    setClassName(
                        activity.packageName,
                        "fr.ixvator.features.inappupdate.ui.gotoweb.ImpossibleUpdateActivity"
                    )
                    putExtra("is_os_depreciation", true)
                    activity.startActivity(this)
                }
            }
        }
    }

    /**
     * Clears the reference before detaching, so a flow method called after destroy fails its
     * activity check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unbind() {
        activityRef.clear()
        lifecycle.removeObserver(this)
    }
}
