/*
 * Gathers small top-level helpers: Compose wrappers around lazy grids, BoxWithConstraints, bitmap
 * painters and borders; queries over internal focus-target nodes; window-width-based spacing
 * values; kotlinx serialization lookups for classes and their type arguments; file text shortcuts;
 * and token persistence for a shared instance. The serialization helpers chain together, because
 * createTypeArgumentSerializers builds the positional list that createBuiltinSerializer indexes
 * into. updateToken reads the mutable instance field, so that field must be assigned before any
 * token update. The chunked writer streams long strings through fixed-size buffers instead of
 * encoding them in one piece.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.compose.util

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.visitChildren
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass
import app.compose.window.LocalWindowSizeClass
import app.pellalix.PellalixInstance
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.serializerNotRegistered
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

/**
 * Shared, mutable, nullable holder; updateToken throws IllegalStateException while it is still
 * null.
 */
@JvmField
var instance: PellalixInstance? = null

/**
 * Returns null rather than throwing when the class has no generated or built-in serializer.
 */
fun getBuiltinSerializer(kClass: KClass<*>): KSerializer<*>? {
    return kClass.serializerOrNull()
}

/**
 * Resolves one serializer per type argument, keeping their order. With failOnMissing the lookup
 * throws on the first unresolvable type; without it the whole result becomes null as soon as any
 * argument is missing. An empty argument list gives an empty list in both modes.
 */
fun createTypeArgumentSerializers(module: SerializersModule, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<Any?>>? {
    if (failOnMissing) {
        val list = ArrayList<KSerializer<Any?>>(typeArguments.size)
        for (type in typeArguments) {
            list.add(serializerForKType(module, type))
        }
        return list
    }
    val list = ArrayList<KSerializer<Any?>>(typeArguments.size)
    for (type in typeArguments) {
        val serializer = module.serializerOrNull(type) ?: return null
        list.add(serializer)
    }
    return list
}

/**
 * Paints the entire bitmap, from offset zero and at its own pixel size, so no sub-region is
 * cropped.
 */
fun createSizedModifier(bitmap: ImageBitmap, filterQuality: FilterQuality): BitmapPainter {
    return BitmapPainter(bitmap, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), filterQuality)
}

/**
 * Border brush is a single solid color, so the whole stroke shares one color.
 */
fun createSizedBox(width: Dp, color: Color): BorderStroke {
    return BorderStroke(width, SolidColor(color))
}

@Composable
fun ContainerLayout(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    // Passes every argument through unchanged; the content lambda receives the incoming
    // constraints through BoxWithConstraintsScope.
    BoxWithConstraints(modifier, alignment, propagateMinConstraints, content)
}

/**
 * Despite the name, this lays items out in a horizontally scrolling grid whose rows parameter sets
 * the cross-axis cells; reverseLayout is always false.
 */
@Composable
fun ScrollableColumn(
    rows: GridCells,
    modifier: Modifier,
    state: LazyGridState,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyGridScope.() -> Unit
) {
    LazyHorizontalGrid(
        rows = rows,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content
    )
}

/**
 * Vertically scrolling grid with defaults for state, zero padding, top/start arrangement and
 * platform fling and overscroll.
 */
@Composable
fun ScrollableColumnWithDefaults(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyGridScope.() -> Unit
) {
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content
    )
}

/**
 * Same as the variant above, except it takes no overscroll parameter and always supplies a freshly
 * remembered overscroll effect.
 */
@Composable
fun ScrollableColumnDefault(
    columns: GridCells,
    modifier: Modifier,
    state: LazyGridState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit
) {
    ScrollableColumnWithDefaults(
        columns,
        modifier,
        state,
        contentPadding,
        verticalArrangement,
        horizontalArrangement,
        flingBehavior,
        userScrollEnabled,
        rememberOverscrollEffect(),
        content
    )
}

/**
 * The root only serves to reach its owner; the answer is the owner's globally active focus target,
 * which may lie anywhere in the tree. A detached active node yields null.
 */
internal fun findFocusedNode(root: FocusTargetNode): FocusTargetNode? {
    val activeNode = root.requireOwner().focusOwner.activeFocusTargetNode
    if (activeNode != null && activeNode.isAttached) {
        return activeNode
    }
    return null
}

/**
 * Bounds are in root coordinates with clipping disabled, so parts outside visible parents still
 * count. A node without a coordinator, such as one not yet laid out, yields Rect.Zero.
 */
internal fun getNodeBounds(root: FocusTargetNode): Rect {
    val coordinator = root.coordinator
    if (coordinator != null) {
        return coordinator.findRootCoordinates().localBoundingBoxOf(coordinator, false)
    }
    return Rect.Zero
}

// Returns the first attached focus target among the children that is focused or holds focus.
internal fun findActiveFocusNode(root: FocusTargetNode): FocusTargetNode? {
    if (!root.node.isAttached) return null
    root.visitChildren(Nodes.FocusTarget) {
        // Detached children are skipped, not treated as the end of the search.
        if (!it.node.isAttached) return@visitChildren
        when (it.focusState) {
            FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return it
            FocusStateImpl.Inactive -> return@visitChildren
        }
    }
    return null
}

/**
 * Breakpoints are checked widest first, because a width passing 840 also passes 600. Example: a
 * 700 dp window fails 840, passes 600 and returns 32f.
 */
@Composable
fun getAdaptiveSpacingLarge(): Float {
    return when {
        LocalWindowSizeClass.current.isWidthAtLeastBreakpoint(840) -> 64f
        LocalWindowSizeClass.current.isWidthAtLeastBreakpoint(600) -> 32f
        else -> 16f
    }
}

/**
 * Same breakpoint order as the large variant, with smaller steps: 24f, 16f or 8f; the parameter
 * does not affect the result.
 */
@Composable
fun getAdaptiveSpacingSmall(unused: Int): Float {
    return when {
        LocalWindowSizeClass.current.isWidthAtLeastBreakpoint(840) -> 24f
        LocalWindowSizeClass.current.isWidthAtLeastBreakpoint(600) -> 16f
        else -> 8f
    }
}

/**
 * Builds the text by plain interpolation, so both identifiers are inserted as given, without
 * escaping.
 */
fun buildPerformanceConsoleUrl(projectId: String, appId: String): String {
    return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
}

/**
 * Both checks must hold; a missing coordinator or layout node makes the result false.
 */
internal fun isAttachedAndFocusable(root: FocusTargetNode): Boolean {
    return root.coordinator?.layoutNode?.isPlaced == true && root.coordinator?.layoutNode?.isAttached == true
}

/**
 * Decides on minimum height only: the result is true when minHeightDp is below 480, for example
 * 400 gives true and 480 gives false.
 */
fun isCompactWidth(windowSize: WindowSizeClass): Boolean {
    return !(windowSize.minHeightDp >= 480)
}

/**
 * Only the module's contextual registrations are consulted; when none matches,
 * serializerNotRegistered throws instead of returning null.
 */
fun serializerForClass(module: SerializersModule, kClass: KClass<*>): KSerializer<*> {
    return module.getContextual(kClass) ?: kClass.serializerNotRegistered()
}

/**
 * Empty tokens and tokens equal to the current one are ignored, so listeners fire only on a real
 * change.
 */
fun updateToken(newToken: String) {
    val pellalix = instance ?: throw IllegalStateException("Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity")
    val previousToken = pellalix.token
    if (newToken.isNotEmpty() && newToken != previousToken) {
        // apply stores the token in memory and writes it to disk in the background, so listeners
        // may run before the disk write finishes.
        val editor = (pellalix.preferencesStore.preferences as SharedPreferences).edit()
        editor.putString("token", newToken)
        editor.apply()
        val listeners = pellalix.listeners
        if (listeners != null) {
            for (listener in listeners.items) {
                listener.onNewToken(newToken)
            }
        }
        Log.d("Pellalix", "New token received")
    }
}

/**
 * Maps standard collection, map-entry, pair and triple classes to built-in serializers by reading
 * the argument list by position; the list must hold as many entries as the class has type
 * parameters, or indexing throws.
 */
@Suppress("UNCHECKED_CAST")
fun createBuiltinSerializer(kClass: KClass<*>, list: ArrayList<KSerializer<Any?>>, elementClassifier: () -> KClassifier?): KSerializer<*>? {
    val serializer: KSerializer<*>? = when (kClass) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> ArrayListSerializer(list[0])
        HashSet::class -> HashSetSerializer(list[0])
        Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(list[0])
        HashMap::class -> HashMapSerializer(list[0], list[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> LinkedHashMapSerializer(list[0], list[1])
        Map.Entry::class -> MapEntrySerializer(list[0], list[1])
        Pair::class -> PairSerializer(list[0], list[1])
        Triple::class -> TripleSerializer(list[0], list[1], list[2])
        else -> if (kClass.java.isArray) {
            // Arrays use one element serializer plus the element class, which the lambda supplies
            // only on this path.
            ArraySerializer(elementClassifier() as KClass<Any>, list[0])
        } else {
            null
        }
    }
    // Classes without a built-in mapping fall back to a serializer built from the given arguments,
    // which may be null.
    return serializer ?: kClass.java.constructSerializerForGivenTypeArgs(*list.toTypedArray())
}

/**
 * Always decodes as UTF-8, whatever the platform default charset is.
 */
fun readFileText(file: File): String = file.readText(Charsets.UTF_8)

fun serializerForType(module: SerializersModule, type: Type): KSerializer<Any> {
    return module.serializer(type)
}

fun serializerForKType(module: SerializersModule, type: KType): KSerializer<Any?> {
    return module.serializer(type)
}

fun walkTopDown(file: File): FileTreeWalk = file.walkTopDown()

fun writeFileText(file: File, text: String) {
    file.writeText(text, Charsets.UTF_8)
}

/**
 * Short strings are encoded in a single call; longer ones are encoded in chunks of 8192 chars so
 * the full byte array is never held at once.
 */
@Throws(IOException::class)
fun FileOutputStream.writeStringChunked(text: String, charset: Charset) {
    val chunkSize = 8192
    if (text.length < 16384) {
        write(text.toByteArray(charset))
    } else {
        // Bad or unmappable characters become the charset's replacement bytes instead of raising
        // an error.
        val encoder = charset.newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)

        val charBuffer = CharBuffer.allocate(chunkSize)
        // Sized for the worst case, so one chunk always fits: for UTF-8, maxBytesPerChar 3.0 gives
        // 8192 × 3 = 24576 bytes, and the check below can expect underflow.
        val byteBuffer = ByteBuffer.allocate(chunkSize * ceil(encoder.maxBytesPerChar()).toInt())

        var offset = 0
        // A high surrogate carried over from the previous chunk sits at index 0
        var leftover = 0
        var remaining = text.length
        while (remaining > 0) {
            // When a surrogate was carried over, one slot is taken, so only 8191 new chars are
            // copied after it.
            val copyChars = minOf(chunkSize - leftover, remaining)
            val end = offset + copyChars
            text.toCharArray(charBuffer.array(), leftover, offset, end)
            charBuffer.limit(copyChars + leftover)
            // The encoder is told the input has ended only on the last chunk, letting it hold back
            // a trailing high surrogate earlier on.
            val isLastChunk = end == text.length

            val result = encoder.encode(charBuffer, byteBuffer, isLastChunk)
            // Underflow means all encodable input was consumed; overflow cannot happen given the
            // byte buffer size.
            check(result.isUnderflow)

            write(byteBuffer.array(), 0, byteBuffer.position())
            // An unread char left over is a high surrogate whose low half is in the next chunk; it
            // is moved to index 0. Example: 20000 chars with a surrogate pair at 8191–8192 leaves
            // one char, the next pass copies 8191 chars (8192–16382), and the final pass copies
            // the last 3617.
            if (charBuffer.position() != charBuffer.limit()) {
                charBuffer.put(0, charBuffer.get())
                leftover = 1
            } else {
                leftover = 0
            }
            charBuffer.clear()
            byteBuffer.clear()
            offset = end
            remaining = text.length - offset
        }
    }
}
