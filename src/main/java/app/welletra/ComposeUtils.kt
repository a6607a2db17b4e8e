/*
 * Collects app-wide Compose, tracing, WorkManager and stream helpers in one object.
 * ReportFullyDrawn finds a FullyDrawnReporterOwner through composition locals, the view tree or
 * the context chain, and holds back the report while a predicate is false. The tracing helpers use
 * TraceApi29 from API 29 and otherwise reach android.os.Trace by reflection. They cache the Method
 * objects and the tag value in the object's mutable fields, and recordTraceCounter relies on
 * isTraceEnabled having loaded traceTagApp. The three Surface composables all build on the surface
 * modifier and give children a content colour and the accumulated tonal elevation; they differ
 * only in whether they toggle, click or neither.
 */
package app.welletra

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.activity.FullyDrawnReporterOwner
import androidx.activity.compose.LocalFullyDrawnReporterOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.optimizely.ab.android.event_handler.EventWorker
import designsystem.LocalColors
import designsystem.LocalShapes
import designsystem.contentColorFor
import androidx.compose.material.ElevationOverlay
import focus.FocusModifier
import kotlinx.coroutines.flow.first
import suppliers.NonSerializableWrapper
import suppliers.SafeValue
import suppliers.SerializableWrapper
import tracing.TraceApi29
import viewtree.ViewTreeUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.AbstractMap
import java.util.concurrent.TimeUnit

object ComposeUtils {

    /**
     * Set by isTraceEnabled on its first reflective run below API 29, and read by
     * recordTraceCounter. It stays 0 until isTraceEnabled has taken that path.
     */
    var traceTagApp: Long = 0

    /**
     * Null means not yet looked up, so isTraceEnabled repeats both the field and method lookups on
     * each call until the method is found.
     */
    var isTagEnabledMethod: Method? = null

    var traceBeginMethod: Method? = null

    var traceEndMethod: Method? = null

    /**
     * Filled by recordTraceCounter on its first reflective call and reused afterwards.
     */
    var traceCounterMethod: Method? = null

    /**
     * Holds back the "Fully Drawn" report while the predicate is not satisfied.
     */
    @Composable
    fun ReportFullyDrawn(predicate: () -> Boolean) {
        // Get the owner that keeps track of the "Fully Drawn" state
        val reportingOwner = LocalFullyDrawnReporterOwner.current
            // Otherwise look for one in the view tree
            ?: generateSequence(LocalView.current) { ViewTreeUtils.getParentOrDisjointParent(it) as? View }
                .firstNotNullOfOrNull { it.getTag(2131428281) as? FullyDrawnReporterOwner }
            // Otherwise search for one in the Android context hierarchy
            ?: activityFromContext(LocalContext.current)

        // When none of the three lookups finds an owner, the composable returns without
        // registering anything.
        val fullyDrawnReporter = reportingOwner?.fullyDrawnReporter
            ?: return

        // Keyed on the predicate, so a new lambda instance each recomposition cancels and re-runs
        // the effect; removeReporter in the finally block then balances the earlier addReporter.
        LaunchedEffect(fullyDrawnReporter, predicate) {
            // Keep the report blocked until the predicate holds
            val holdsReport = !fullyDrawnReporter.isFullyDrawnReported && !predicate()
            // False when the report has already happened or the predicate is already true, so no
            // reporter is added in those cases.
            if (holdsReport) {
                // Each addReporter must be matched by exactly one removeReporter, or the fully
                // drawn report stays blocked.
                fullyDrawnReporter.addReporter()
                try {
                    // snapshotFlow re-evaluates the predicate whenever snapshot state it reads
                    // changes. first suspends until a true value arrives, so the effect ends as
                    // soon as the predicate flips.
                    snapshotFlow { predicate() }.first { it }
                } finally {
                    fullyDrawnReporter.removeReporter()
                }
            }
        }
    }

    /**
     * Attempts to retrieve the FullyDrawnReporterOwner from Android's Context hierarchy.
     */
    private tailrec fun activityFromContext(context: Context?): FullyDrawnReporterOwner? {
        // A null or non-wrapper context ends the walk with null. An Activity is a ContextWrapper,
        // so it is still reached before this stop.
        if (context !is ContextWrapper) {
            return null
        }
        // Checked before unwrapping, so the outermost owner in the chain is the one returned.
        if (context is FullyDrawnReporterOwner) {
            return context
        }
        // Example: a ContextThemeWrapper around a ComponentActivity is not an owner itself, so one
        // more step reaches the activity. tailrec makes this a loop over baseContext links.
        return activityFromContext(context.baseContext)
    }

    /**
     * Reflection wrapper for `Trace.isTagEnabled(Trace.TRACE_TAG_APP)`
     */
    fun isTraceEnabled(): Boolean {
        // From API 29 the call goes to TraceApi29 and none of the cached reflection fields are
        // touched.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled()
        }

        try {
            // Loads traceTagApp together with the method, and recordTraceCounter depends on that
            // value below API 29.
            if (isTagEnabledMethod == null) {
                // getLong(null) reads the value of the static field.
                traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                isTagEnabledMethod = Trace::class.java
                    .getMethod("isTagEnabled", java.lang.Long.TYPE)
            }

            // Static method, so the receiver is null; the tag is boxed for invoke and the Boolean
            // result is unboxed by the cast.
            return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
        } catch (e: Exception) {
            // logReflectionError rethrows when Trace itself threw. Only lookup or access failures
            // fall through to the false below.
            logReflectionError("isTagEnabled", e)
        }

        return false
    }

    /**
     * Reflection wrapper for `Trace.traceCounter(Trace.TRACE_TAG_APP)`
     */
    fun recordTraceCounter(counter: Int, value: String) {

        // Both branches truncate the name to 127 characters before it reaches the tracing call.
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.setCounter(counter, truncateTraceName(value))
            return
        }

        val traceCounterString = truncateTraceName(value)

        try {
            // Looked up once with the signature traceCounter(long tag, String name, int value) and
            // then cached.
            if (traceCounterMethod == null) {
                traceCounterMethod = Trace::class.java
                    .getMethod(
                        "traceCounter",
                        java.lang.Long.TYPE, // tag
                        String::class.java, // name
                        Integer.TYPE // value
                    )
            }

            // Passes whatever traceTagApp holds: the value loaded by isTraceEnabled, or 0 if that
            // reflective path has never run.
            traceCounterMethod!!.invoke(null, traceTagApp, traceCounterString, counter)
        } catch (e: Exception) {
            // As in isTraceEnabled, an exception thrown inside Trace propagates out of here
            // instead of being logged.
            logReflectionError("traceCounter", e)
        }
    }

    /**
     * Truncate the trace name so that it does not exceed 127 characters
     */
    fun truncateTraceName(traceName: String): String {
        // Example: a 200-character name keeps indexes 0 to 126, which is 127 characters; a name of
        // 127 characters or fewer comes back unchanged.
        if (traceName.length <= 127) return traceName

        return traceName.substring(0, 127)
    }

    /**
     * Utility for handling reflection errors.
     */
    fun logReflectionError(method: String, e: Exception) {
        // InvocationTargetException means the invoked Trace method threw. Its cause is rethrown as
        // is when it is a RuntimeException and wrapped in one otherwise, so it escapes the
        // callers' catch blocks.
        if (e is InvocationTargetException) {
            when (e.cause) {
                is RuntimeException -> throw e.cause as RuntimeException
                else -> throw RuntimeException(e.cause)
            }
        } else {
            // Lookup and access failures, such as a missing field or method, are only logged at
            // verbose level.
            Log.v("Trace", "Unable to call $method via reflection", e)
        }
    }

    fun enqueuePeriodicWork(
        context: Context,
        workName: String,
        workerClass: Class<out ListenableWorker>,
        inputData: Data,
        intervalMinutes: Long
    ) {
        // Cancels earlier work with the same tag first, so repeated calls replace the schedule
        // instead of stacking new ones.
        ComposeUtils.cancelWorkByTag(context, workName)
        // WorkManager's minimum periodic interval is 15 minutes: 5 becomes 15, and 30 stays 30.
        val interval = if (intervalMinutes < 15) 15L else intervalMinutes
        // The initial delay equals the interval, so the first run comes one full interval after
        // enqueueing, and only on a connected network.
        val workRequest = PeriodicWorkRequest.Builder(workerClass, interval, TimeUnit.MINUTES)
            .addTag(workName)
            .setInputData(inputData)
            .setInitialDelay(
                interval,
                TimeUnit.MINUTES
            )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        val operation = WorkManager.getInstance(context).enqueue(workRequest)
        AbstractMap.SimpleEntry(workRequest, operation)
    }

    /**
     * Cancels every request with this tag, including those that enqueuePeriodicWork tags with its
     * workName.
     */
    fun cancelWorkByTag(context: Context, tag: String) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
    }

    fun enqueueEventWork(
        context: Context,
        inputData: Data,
        delayInMillis: Long?
    ) {
        // One-off run of the event library's EventWorker, tagged EventWorker, that waits for a
        // connected network.
        val workBuilder = OneTimeWorkRequest.Builder(EventWorker::class.java)
            .setInputData(inputData)
            .addTag("EventWorker")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        // delayInMillis must not be null, because !! throws NullPointerException. A positive value
        // sets the linear retry backoff step, not a start delay. Zero or a negative value keeps
        // WorkManager's default backoff.
        if (delayInMillis!! > 0)
            workBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, delayInMillis, TimeUnit.MILLISECONDS)
        val workRequest = workBuilder.build()
        val operation = WorkManager.getInstance(context).enqueue(workRequest)
        AbstractMap.SimpleEntry(workRequest, operation)
    }

    /**
     * Applies the elevation overlay to the color, if there is one.
     */
    @Composable
    fun resolveColor(
        color: Color,
        elevationOverlay: ElevationOverlay?,
        elevation: Dp
    ): Color {
        return elevationOverlay?.colorAtElevation(color, elevation) ?: color
    }

    fun InputStream.copyStream(outputStream: OutputStream): Long {
        // Neither stream is closed here; the caller owns both.
        var bytesCopied: Long = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        // read returns -1 at end of stream, which ends the loop. A read of 0 bytes writes nothing
        // and reads again.
        var bytes = read(buffer)
        while (bytes >= 0) {
            outputStream.write(buffer, 0, bytes)
            // Example: a 20,000-byte stream with the 8,192-byte default buffer is copied as 8,192,
            // 8,192 and 3,616 bytes, and 20,000 is returned.
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }

    @Throws(IOException::class)
    fun InputStream.readAllBytes(): ByteArray {
        // available() is only an estimate used for the starting capacity; the output buffer grows
        // as copyStream writes past it.
        val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, available()))
        copyStream(buffer)
        return buffer.toByteArray()
    }

    /**
     * Order matters. The shadow layer comes first with clip=false so the shadow is not cut, then
     * the border and the background are drawn in the shape, and the final clip cuts later content
     * to it. An elevation of 0 skips the layer and a null border skips the border.
     */
    fun Modifier.surface(
        shape: Shape,
        backgroundColor: Color,
        border: BorderStroke?,
        elevation: Float
    ): Modifier = this
        .then(if (elevation > 0f)
            Modifier.graphicsLayer(shadowElevation = elevation, shape = shape, clip = false) else Modifier)
        .then(if (border != null) Modifier.border(border.width, border.brush, shape) else Modifier)
        .background(color = backgroundColor, shape = shape)
        .clip(shape)

    /**
     * Wrappers are matched first, so an existing wrapper is returned as is and never nested. Any
     * other value is wrapped according to whether it implements Serializable.
     */
    fun SafeValue.ensureSerializable(): SafeValue {
        return when (this) {
            is NonSerializableWrapper -> this
            is SerializableWrapper -> this
            is Serializable -> SerializableWrapper(this)
            else -> NonSerializableWrapper(this)
        }
    }

    /**
     * Reads the focus owner of the owner the node is attached to, if any.
     */
    fun touchFocusOwner(focusModifier: FocusModifier) {
        // Each ?. stops the chain at the first missing link, so a node without a coordinator,
        // layout node or owner yields nothing and throws nothing.
        focusModifier.node.coordinator?.layoutNode?.owner?.focusOwner
    }

    @Composable
    fun Surface(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier,
        shape: Shape,
        color: Color = LocalColors.current.surface,
        contentColor: Color = contentColorFor(color),
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit
    ) {
        // Fixed at zero, so this variant passes the parent's elevation to children unchanged.
        val tonalElevation = 0.dp
        val absoluteElevation = LocalAbsoluteTonalElevation.current + tonalElevation
        // Children read the content colour and accumulated elevation from these locals, and nested
        // surfaces add their own elevation on top.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalAbsoluteTonalElevation provides absoluteElevation
        ) {
            // propagateMinConstraints gives the content at least the surface's minimum size.
            // toggleable with indication null shows no press feedback and is always enabled, and
            // each tap calls onCheckedChange with the inverted checked value.
            Box(
                modifier = modifier
                    .surface(shape, color, border, 0f)
                    .toggleable(
                        value = checked,
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onValueChange = onCheckedChange
                    ),
                propagateMinConstraints = true
            ) {
                content()
            }
        }
    }

    @Composable
    fun Surface(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        shape: Shape = LocalShapes.current.surface,
        color: Color = LocalColors.current.surface,
        contentColor: Color = contentColorFor(color),
        tonalElevation: Dp = 0.dp,
        border: BorderStroke? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit
    ) {
        // Example: a parent at 2.dp and a tonalElevation of 4.dp give children 6.dp.
        val absoluteElevation = LocalAbsoluteTonalElevation.current + tonalElevation
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalAbsoluteTonalElevation provides absoluteElevation
        ) {
            // The modifier gets 0f, so tonalElevation never draws a shadow. clickable shows no
            // indication, and enabled=false stops onClick.
            Box(
                modifier = modifier
                    .surface(shape, color, border, 0f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = onClick
                    ),
                propagateMinConstraints = true
            ) {
                content()
            }
        }
    }

    @Composable
    fun Surface(
        modifier: Modifier = Modifier,
        shape: Shape = LocalShapes.current.surface,
        color: Color = LocalColors.current.surface,
        contentColor: Color = contentColorFor(color),
        tonalElevation: Dp = 0.dp,
        border: BorderStroke? = null,
        content: @Composable () -> Unit
    ) {
        // Same elevation sum as the clickable variant, but no click or toggle handling is
        // attached.
        val absoluteElevation = LocalAbsoluteTonalElevation.current + tonalElevation
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalAbsoluteTonalElevation provides absoluteElevation
        ) {
            Box(
                modifier = modifier.surface(shape, color, border, 0f),
                propagateMinConstraints = true
            ) {
                content()
            }
        }
    }
}
