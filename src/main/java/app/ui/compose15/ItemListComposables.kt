/*
 * Builds permission request state for a list of items in Compose, and resolves contextual
 * serializer descriptors. ItemList creates one ItemEntry per item and registers a
 * single-permission launcher for each entry. It registers one multi-permission launcher for the
 * whole MutableItemListState. Each launcher is attached in a DisposableEffect and cleared on
 * disposal, so entries and state hold launchers only while composed. The file-level suppression
 * lets the code reference SerialDescriptorForNullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose15

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.modules.SerializersModule
import permissions.ItemEntry
import permissions.ItemListState
import permissions.MutableItemListState
import permissions.PreviewItemListState
import kotlin.reflect.KClass

@Composable
fun ItemList(
    items: List<String>,
    onItemClick: (Map<String, Boolean>) -> Unit = {},
): ItemListState {
    // Previews get a static state without launchers
    if (LocalInspectionMode.current) {
        // Previews skip context lookup and launcher registration, and the status map starts empty.
        return PreviewItemListState(items, emptyMap())
    }

    val context = LocalContext.current
    val activity = context.findActivity()

    // Create and remember one entry per item
    val entries = remember(items) {
        // Keyed on items, so a changed list creates fresh entries, each capturing the same context
        // and activity.
        items.map { item ->
            ItemEntry(
                item = item,
                context = context,
                activity = activity,
            )
        }
    }

    // One launcher per entry, kept in a group keyed by its item
    entries.forEach { entry ->
        key(entry.item) {
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) {
                // After a single permission result the entry re-checks its own status.
                entry.checkPermission()
            }
            DisposableEffect(launcher) {
                entry.launcher = launcher
                onDispose {
                    entry.launcher = null
                }
            }
        }
    }

    // Receives every entry so status can be refreshed for all of them.
    ObservePermissionsOnResume(entries)

    // Uses the same items key as entries, so the state always wraps the current entry list.
    val state = remember(items) { MutableItemListState(entries) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        state.updateStatus(result)
        // The state is updated before onItemClick runs, so the callback sees the new status.
        onItemClick(result)
    }
    DisposableEffect(state, launcher) {
        state.launcher = launcher
        onDispose {
            state.launcher = null
        }
    }
    return state
}

/**
 * Returns null when the descriptor is not contextual or the module has no contextual serializer
 * for that class; no type argument serializers are passed.
 */
@ExperimentalSerializationApi
fun SerializersModule.resolveDescriptor(
    descriptor: SerialDescriptor,
): SerialDescriptor? = descriptor.findDescriptorKey()
    ?.let { getContextual(it, emptyList()) }
    ?.descriptor

/**
 * Recurses through nullable wrappers so a nullable contextual type still yields its KClass; a
 * ContextDescriptor inside SerialDescriptorForNullable returns the inner kClass, and any other
 * descriptor returns null.
 */
fun SerialDescriptor.findDescriptorKey(): KClass<*>? {
    return when (this) {
        is ContextDescriptor -> kClass
        is SerialDescriptorForNullable -> original.findDescriptorKey()
        else -> null
    }
}
