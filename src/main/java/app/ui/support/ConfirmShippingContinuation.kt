/*
 * Copies the content behind a URI into a local file, reads a URI's display name, rebuilds a value
 * class representation from Kotlin metadata, and opens the shipping incident contact form. The
 * suspend wrappers move the blocking resolver calls onto the IO dispatcher and turn some failures
 * into null. The metadata function checks the multi-field form first, then the single-property
 * inline form, and returns null when a class has neither.
 */
package app.ui.support

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.OperationCanceledException
import android.provider.OpenableColumns
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.inlineClassUnderlyingType
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getName
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Returns null only when the resolver gives back no stream. Otherwise the whole stream overwrites
 * the file's earlier content and the same File is returned. Errors while opening or copying reach
 * the caller.
 */
fun copyUriToFile(
    uri: Uri,
    file: File,
    contentResolver: ContentResolver
): File? {
    val inputStream: InputStream = contentResolver.openInputStream(uri) ?: return null

    // use closes both streams even when the copy throws.
    inputStream.use { input ->
        val outputStream = FileOutputStream(file)
        outputStream.use { output ->
            input.copyTo(output)
        }
    }
    return file
}

suspend fun copyUriToFileSafely(uri: Uri, contentResolver: ContentResolver, file: File): File? {
    return try {
        withContext(Dispatchers.IO) {
            copyUriToFile(uri, file, contentResolver)
        }
    } catch (e: FileNotFoundException) {
        uri.logcat(LogPriority.WARN) { e.asLog() }
        null
    }
}

@Suppress("PrivatePropertyName")
private val DISPLAY_NAME = OpenableColumns.DISPLAY_NAME

fun getDisplayName(uri: Uri, contentResolver: ContentResolver): String? {
    val projection = arrayOf(DISPLAY_NAME)
    // The platform cancellation exception is rethrown as the androidx.core one, and any other
    // failure is rethrown unchanged.
    val cursor: Cursor? = try {
        contentResolver.query(uri, projection, null, null, null, null)
    } catch (e: Exception) {
        if (e is OperationCanceledException) {
            throw androidx.core.os.OperationCanceledException()
        } else {
            throw e
        }
    }
    // Gives null when the query returns no cursor, when the column or the first row is missing, or
    // when the stored name is null.
    return cursor?.use {
        val displayNameIndex = it.getColumnIndex(DISPLAY_NAME)
        // The name is read from the name column of the first row of the result.
        if (displayNameIndex != -1 && it.moveToFirst()) {
            if (!it.isNull(displayNameIndex)) {
                it.getString(displayNameIndex)
            } else {
                null
            }
        } else {
            // Only a missing column or an empty result is passed to cB.r0_2.t().b. A null name in
            // an existing row is not passed on.
            cB.r0_2.t().b(Throwable("Could not find name from uri: $uri"))
            null
        }
    }
}

/**
 * Returns the display name from getDisplayName, run on the IO dispatcher.
 */
suspend fun getUriContentAsync(uri: Uri, context: Context): String? {
    return withContext(Dispatchers.IO) {
        getDisplayName(uri, context.contentResolver)
    }
}

fun <T : SimpleTypeMarker> ProtoBuf.Class.loadValueClassRepresentation(
    nameResolver: NameResolver,
    typeTable: TypeTable,
    transform: (ProtoBuf.Type) -> T,
    underlyingTypeOfProperty: (Name) -> T?,
): ValueClassRepresentation<T>? {
    if (multiFieldValueClassUnderlyingNameList.size > 0) {
        val names = multiFieldValueClassUnderlyingNameList.map { nameResolver.getName(it) }
        // The underlying types come either as type table ids or as inline types, never both.
        val counts = multiFieldValueClassUnderlyingTypeIdList.size to multiFieldValueClassUnderlyingTypeList.size
        // For example, two names with two type ids and no inline types resolve each id through the
        // type table. Zero ids with two inline types use those types directly. Counts such as two
        // and one raise an error.
        val types = when (counts) {
            names.size to 0 -> multiFieldValueClassUnderlyingTypeIdList.map { typeTable[it] }
            0 to names.size -> multiFieldValueClassUnderlyingTypeList
            else -> error("class ${nameResolver.getName(fqName)} has illegal multi-field value class representation")
        }.map(transform)
        // Names and types are paired by position.
        return MultiFieldValueClassRepresentation(names zip types)
    }
    if (hasInlineClassUnderlyingPropertyName()) {
        val propertyName = nameResolver.getName(inlineClassUnderlyingPropertyName)
        // The stored underlying type is tried first, then the callback with the property name. If
        // both give null, the class is rejected with an error.
        val propertyType = inlineClassUnderlyingType(typeTable)?.let(transform)
            ?: underlyingTypeOfProperty(propertyName)
            ?: error(
                "cannot determine underlying type for value class ${nameResolver.getName(fqName)} with property $propertyName"
            )
        return InlineClassRepresentation(propertyName, propertyType)
    }
    return null
}

fun openFenveTraContactForm(navController: NavController, timelineSharedData: TimelineSharedData) {
    // The destination is looked up by its route string. requireNotNull throws
    // IllegalArgumentException before any navigation when the graph has no such node. The shared
    // data travels in the arguments bundle, with no navigation options.
    val destinationId: Number? =
        navController.graph.findNode("shipping_incident_contact_form")?.id
    requireNotNull(destinationId) { "Required value was null." }
    navController.navigate(
        destinationId.toInt(),
        bundleOf(
            "timelineSharedDataArg" to timelineSharedData
        ),
        null,
    )
}
