/*
 * Sets up an AbstractComposeView to compose with its own lifecycle, saved state and view model
 * store owners, plus a recomposer tied to a private lifecycle registry. That link is cleared when
 * the recomposer finishes or the view detaches. The file also renders a parcel's delivery timeline
 * and maps failure results to contact form error states. The recomposer works only after ON_CREATE
 * and gets frames only between ON_START and ON_STOP. Nothing here moves that lifecycle.
 */
package app.ui.support

import android.view.View
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import contactform.ContactFormErrorState
import contactform.ErrorMessage
import contactform.NoError
import delivery.Parcel
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStep
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import app.lifecycle.owners.LifecycleSavedStateOwner
import app.lifecycle.owners.ViewModelStoreHolder
import app.result.FailureResult
import app.result.IoError
import app.result.TimeoutError2
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.timeline.FixedTimelineColor
import app.timeline.SpaceBetween
import app.timeline.SpacingStart
import app.timeline.ToTargetStep
import tracking.LastModificationLabel
import tracking.TimelineActionText
import tracking.TimelineTitle

/**
 * Gives [view] its own lifecycle, saved state and view model store owners and installs a recomposer
 * driven by that lifecycle. The recomposer is removed from the view once it has finished.
 */
fun setupWindowRecomposer(view: AbstractComposeView) {
    val savedStateOwner = LifecycleSavedStateOwner()
    val viewModelStoreOwner = ViewModelStoreHolder()
    // The owners are set on the view tree so content composed in this view can find a lifecycle,
    // saved state and view model store from the view.
    view.setViewTreeLifecycleOwner(savedStateOwner)
    view.setViewTreeSavedStateRegistryOwner(savedStateOwner)
    view.setViewTreeViewModelStoreOwner(viewModelStoreOwner)

    // AndroidUiDispatcher.CurrentThread is bound to the calling thread's Looper, so this function
    // has to run on a Looper thread.
    val uiContext = AndroidUiDispatcher.CurrentThread
    // The frame clock starts paused until the lifecycle is started.
    val pausableClock = uiContext[MonotonicFrameClock]?.let { frameClock ->
        PausableMonotonicFrameClock(frameClock).apply { pause() }
    }
    // If the dispatcher has no frame clock, no pausable clock is added, and the ON_START and
    // ON_STOP events then do nothing.
    val recomposerContext = uiContext + (pausableClock ?: EmptyCoroutineContext)
    val recomposer = Recomposer(recomposerContext)
    val recomposerScope = CoroutineScope(recomposerContext)

    savedStateOwner.lifecycleRegistry.addObserver(
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> recomposerScope.launch { recomposer.runRecomposeAndApplyChanges() }
                Lifecycle.Event.ON_START -> pausableClock?.resume()
                Lifecycle.Event.ON_STOP -> pausableClock?.pause()
                Lifecycle.Event.ON_DESTROY -> recomposer.cancel()
                else -> Unit
            }
        }
    )
    // This tag is where Compose looks up a view's parent composition context, so content in this
    // view composes with this recomposer.
    view.setTag(R.id.androidx_compose_ui_view_composition_context, recomposer)

    // view.handler is set only while the view is attached, so the view must already be attached
    // here. The immediate dispatcher runs the body at once when already on the handler's thread.
    val cleanupJob = GlobalScope.launch(
        view.handler.asCoroutineDispatcher("windowRecomposer cleanup").immediate
    ) {
        try {
            recomposer.join()
        } finally {
            // The tag is cleared only if it still holds this recomposer, so a context set on the
            // view later is left in place. This finally block also runs when the job is cancelled.
            if (view.getTag(R.id.androidx_compose_ui_view_composition_context) === recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    view.addOnAttachStateChangeListener(
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            // Detaching cancels only the cleanup job, which clears the tag through its finally
            // block. The recomposer keeps running until ON_DESTROY.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                cleanupJob.cancel()
            }
        }
    )
}

/**
 * Shows the delivery timeline of [parcel], followed by the optional [actionText]
 * and the time of the last modification. Nothing is shown without a timeline configuration.
 */
@Composable
fun ColumnScope.TimelineItem(
    parcel: Parcel,
    actionText: String?,
    modifier: Modifier = Modifier,
    actionContentDescription: String? = null
) {
    // Everything, including the action text and the last modification label, sits inside this
    // block, so a null timelineConfig renders nothing.
    parcel.timelineConfig?.let { config ->
        TimelineTitle(
            parcelDeliveryStep = config.parcelDeliveryStep,
            modifier = Modifier.fillMaxWidth(),
            actionContentDescription = actionContentDescription
        )
        VerticalSpacer(16.dp)
        // A known currentStepIndex, such as 2, offsets to that step with ToTargetStep(2). A null
        // index falls back to SpacingStart.
        TimelineStep(
            stepSizeStrategy = SpaceBetween(config.stepCount),
            offsetStrategy = config.currentStepIndex?.let { ToTargetStep(it.toInt()) } ?: SpacingStart,
            colorStrategy = FixedTimelineColor(config.colorStatus),
            modifier = Modifier.padding(horizontal = 8.dp),
            animationDuration = config.duration
        )
        VerticalSpacer(16.dp)
        if (actionText != null) {
            TimelineActionText(actionText = actionText)
        }

        parcel.lastModificationTime?.let { timeInfo ->
            LastModificationLabel(
                date = timeInfo.value,
                textId = timeInfo.lastModificationTimeStringRes
            )
        }
    }
}

/**
 * IoError and TimeoutError2 map to NoError. Every other failure maps to ErrorMessage.
 */
fun FailureResult.toContactFormErrorState(): ContactFormErrorState {
    return when (this) {
        is IoError,
        is TimeoutError2,
            -> NoError

        else -> ErrorMessage
    }
}
