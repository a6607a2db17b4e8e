/*
 * Helpers for a Compose-based UI and app plumbing. Composable wrappers (two spacers, a plain
 * tooltip and a popup) compare their arguments against the last composition, skip work when
 * nothing changed, and register an update block so the runtime can recompose them with the same
 * arguments. The remaining static helpers are independent of each other: float packing, view-model
 * construction, metadata-table lookup in a mapped font buffer, text-size and colour spans, and
 * argument checks that build their own index messages.
 */
package app.ui2

import app.ads.AdRegionContinuation
import app.chat.BadgeSheetState
import app.chat.BadgeSheetValue
import app.chat.ColorTokenResolver
import app.chat.ShapeTokenResolver
import app.chat.TooltipAnchorScope
import app.chat.TooltipRenderer
import app.chat.TooltipStyle
import app.compose.runtime.ComposeContext
import app.compose.runtime.ComposeContextImpl
import app.compose.runtime.ScopeUpdateRecord
import androidx.compose.ui.Modifier
import app.compose.ui.UiModifier
import app.functions.ComposableContent
import app.graphics.ColorUtils
import app.graphics.ColorValue
import app.graphics.StepValueCompanion
import app.ipc.ClassFile
import app.ipc.ClassPathEntry
import app.layout.ColumnLayoutScope
import app.layout.RowLayoutScope
import app.math.DurationUtils
import app.metadata.MetadataBlock
import app.names.ClassIdentifier
import app.names.QualifiedName
import app.names.SimpleName
import app.network2.FormViewModel
import app.lanmetra.creation.DividerHelper
import app.result.FailureResult
import app.jalnodor.EnumEntriesFactory
import app.spacer.SpacerUpdate
import app.strings.StringFormatter
import app.text.TextFormatter
import app.tokens.ItemCoordinates
import app.tooltip.PlainTooltipUpdate
import app.tooltip.TooltipBoxUpdate
import app.ui.support.AccessToken
import app.ui.support.BadgeBase
import app.ui.support.BookmarkTargets
import app.ui.support.StateInitializers
import app.version.Version
import app.window.PopupPositioner
import compose.ComposeLambda
import ui.density.ScreenDensity
import ui.density.TextUnitUtils
import ui.density.TextUnitValue
import android.content.Context
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import java.io.DataInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

/**
 * Subclasses supply describe(); kind is a final val initialised to 22, so toString always returns
 * describe() and the super branch is never taken.
 */
public abstract class ComposeUtils {

    @JvmField
    public val kind: Int = 22

    public abstract fun describe(): String

    public override fun toString(): String = when (kind) {
        22 -> describe()
        else -> super.toString()
    }

    public companion object {
        public const val markerB: Int = 0

        public const val markerC: Int = 0

        public const val markerD: Int = 0

        public const val markerE: Int = 0

        public const val markerF: Int = 0

        public const val markerG: Int = 0

        public const val markerH: Int = 0

        public const val markerI: Int = 0

        public const val markerJ: Int = 0

        public const val markerK: Int = 0

        public const val markerL: Int = 0

        public const val markerM: Int = 0

        public const val markerN: Int = 0

        public const val markerO: Int = 0

        public const val markerP: Int = 0

        /**
         * Packs two floats into one Long. The raw bits of first go in the high 32 bits and those
         * of second in the low 32. For example, 1f and 2f give 0x3F80000040000000.
         */
        @JvmStatic
        public fun packFloats(first: Float, second: Float): Long {
            // The 0xFFFFFFFF mask stops a negative second value from sign-extending over the high
            // half.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 4294967295)
        }

        /**
         * Draws a divider whose width comes from the width argument. The call is skipped when
         * width is unchanged since the last composition.
         */
        @JvmStatic
        public fun RowLayoutScope.HorizontalSpacer(
            width: Float,
            composer: ComposeContext,
            changed: Int,
        ) {
            val composerImpl: ComposeContextImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-2118933653)
            // The width occupies the bits masked by 0x30 in changed. When the caller leaves that
            // slot at 0, the composer is asked, and the slot is set to 32 if width changed or 16
            // if not.
            val dirty: Int = if ((changed and 0x30) == 0) {
                (if (composerImpl.changed(width)) 32 else 16) or changed
            } else {
                changed
            }
            // When changed is 0 and width is unchanged, dirty is 16, so (dirty and 0x11) equals 16
            // and the body may be skipped.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
                DividerHelper.Divider(composerImpl,
                        com.fenlelia.spark.tools.modifiers.c_2.b(
                        androidx.compose.foundation.layout.e_2.s(Modifier.Companion, width),
                        ColorValue.Default))
            } else {
                composerImpl.skipToGroupEnd()
            }
            // A non-null scope means this group can be restarted. The stored block re-invokes the
            // spacer with the same width and flags, and the trailing 1 marks the horizontal
            // variant.
            val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SpacerUpdate(this, width, changed, 1)
            }
        }

        /**
         * Builds a FormViewModel. Bit 4 of defaults replaces clientAddress with null and bit 8
         * replaces analyzer with null, regardless of what was passed.
         */
        @JvmStatic
        public fun create(
            config: ClassFile,
            homeRepository: ClassPathEntry,
            clientAddress: String?,
            analyzer: AdRegionContinuation?,
            defaults: Int,
        ): FormViewModel {
            val address: String? = if ((defaults and 4) != 0) null else clientAddress
            val continuation: AdRegionContinuation? = if ((defaults and 8) != 0) null else analyzer
            return FormViewModel(config, homeRepository, address, continuation)
        }

        /**
         * Renders a plain tooltip via TooltipRenderer. Argument change marks are collected into
         * dirty, slot by slot. Parameters flagged in defaults are resolved from tokens or set to
         * zero, and a restart block is registered with the final values.
         */
        @JvmStatic
        public fun TooltipAnchorScope.PlainTooltip(
            modifier: UiModifier,
            caretSize: Long,
            shape: StepValueCompanion,
            contentColor: Long,
            containerColor: Long,
            tonalElevation: Float,
            shadowElevation: Float,
            content: ComposeLambda,
            composer: ComposeContext,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl: ComposeContextImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-1094532408)
            var caret: Long = caretSize
            var shapeValue: StepValueCompanion
            var contentColorValue: Long = contentColor
            var containerColorValue: Long = containerColor
            var tonal: Float = tonalElevation
            var shadow: Float = shadowElevation
            // Slot 0 (mask 6) holds the receiver. It is compared by instance: 4 means it changed
            // and 2 means it did not.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(this)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault: Int = defaults and 1
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // The caretSize slot is never compared. It is always marked 128, the unchanged value
            // for this slot.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            // For shape, a defaulted value (bit 4) is marked unchanged (1024) without asking the
            // composer, because it will be replaced from tokens below.
            if ((changed and 0xc00) == 0) {
                val bits: Int
                if ((defaults and 4) == 0) {
                    shapeValue = shape
                    bits = if (composerImpl.changed(shape)) 2048 else 1024
                } else {
                    shapeValue = shape
                    bits = 1024
                }
                dirty = dirty or bits
            } else {
                shapeValue = shape
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(contentColorValue)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or
                        (if ((defaults and 0x10) == 0 && composerImpl.changed(containerColorValue)) 131072 else 65536)
            }
            val tonalDefault: Int = defaults and 0x20
            if (tonalDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(tonal)) 1048576 else 524288)
            }
            val shadowDefault: Int = defaults and 0x40
            if (shadowDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(shadow)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 67108864 else 33554432)
            }
            val modifierValue: UiModifier
            // The unchanged marks summed over all nine slots,
            // 2+16+128+1024+8192+65536+524288+4194304+33554432, give 38347922. So the body is
            // skippable only when every slot reports unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                composerImpl.startDefaults()
                val flags: Int
                // When bit 0 of changed is set and the stored defaults are still valid, the
                // defaults computed last time stand. The token lookups are skipped and only their
                // slots are cleared from the flags.
                if ((changed and 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    // The mask clears the caret slot bits. For each defaulted shape or colour,
                    // that parameter's slot bits are cleared too, so the renderer does not trust
                    // the old marks.
                    var skipped: Int = dirty and 0x380.inv()
                    if ((defaults and 4) != 0) {
                        skipped = dirty and 0x1f80.inv()
                    }
                    if ((defaults and 8) != 0) {
                        skipped = skipped and 0xe000.inv()
                    }
                    flags = if ((defaults and 0x10) != 0) skipped and 0x70000.inv() else skipped
                    modifierValue = modifier
                } else {
                    // Defaults are computed only here: modifier, shape and the two colours come
                    // from the token resolvers, and the elevations from zero.
                    modifierValue = if (modifierDefault != 0) Modifier.Companion else modifier
                    var resolved: Int = dirty and 0x380.inv()
                    // each default below first touches the tooltip style class
                    if ((defaults and 4) != 0) {
                        TooltipStyle.stable
                        shapeValue = ShapeTokenResolver.resolve(ItemCoordinates.first, composerImpl)
                        resolved = dirty and 0x1f80.inv()
                    }
                    if ((defaults and 8) != 0) {
                        TooltipStyle.stable
                        contentColorValue = ColorTokenResolver.resolve(ItemCoordinates.second, composerImpl)
                        resolved = resolved and 0xe000.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        TooltipStyle.stable
                        containerColorValue = ColorTokenResolver.resolve(ItemCoordinates.third, composerImpl)
                        resolved = resolved and 0x70000.inv()
                    }
                    if (tonalDefault != 0) {
                        tonal = 0f
                    }
                    if (shadowDefault != 0) {
                        shadow = 0f
                        // Both branches assign the same fixed caret value, so caretSize never
                        // reaches the renderer once defaults are computed.
                        caret = 9205357640488583168L
                    } else {
                        caret = 9205357640488583168L
                    }
                    flags = resolved
                }
                composerImpl.endDefaults()
                // The mask 0xffffffe clears bit 0 of the flags before passing them on, so the
                // force flag of this call is not forwarded.
                TooltipRenderer.drawPlainTooltip(this, modifierValue, caret, shapeValue, contentColorValue,
                        containerColorValue, tonal, shadow, content, composerImpl, flags and 0xffffffe)
            } else {
                composerImpl.skipToGroupEnd()
                modifierValue = modifier
            }
            val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block captures the resolved values, together with the original changed and
                // defaults, so a restart repeats the same default handling.
                scope.block = PlainTooltipUpdate(this, modifierValue, caret, shapeValue, contentColorValue,
                        containerColorValue, tonal, shadow, content, changed, defaults)
            }
        }

        /**
         * Forwards to BadgeSheetState.Sheet with the same dirty-tracking scheme. Defaults bits 8,
         * 0x10 and 0x20 select the default modifier, focusable and enableUserInput respectively.
         */
        @JvmStatic
        public fun Popup(
            positionProvider: PopupPositioner,
            tooltip: ComposeLambda,
            state: BadgeSheetValue,
            modifier: UiModifier,
            focusable: Boolean,
            enableUserInput: Boolean,
            content: ComposableContent,
            composer: ComposeContext,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl: ComposeContextImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(998991832)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(tooltip)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(state)) 256 else 128)
            }
            val modifierDefault: Int = defaults and 8
            var modifierValue: UiModifier = modifier
            if (modifierDefault != 0) {
                // A defaulted modifier is marked unchanged (0xc00) because it is always
                // Modifier.Companion. The same applies below for the two booleans.
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
            }
            val focusableDefault: Int = defaults and 0x10
            var focusableValue: Boolean = focusable
            if (focusableDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changed(focusable)) 16384 else 8192)
            }
            val inputDefault: Int = defaults and 0x20
            var inputValue: Boolean = enableUserInput
            if (inputDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(enableUserInput)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
            }
            // The mask keeps bit 0 and the high bit of each of the seven slots. The value 599186
            // is the sum of their unchanged marks (2+16+128+1024+8192+65536+524288).
            if (composerImpl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion
                }
                // Both booleans default to true when their defaults bit is set.
                if (focusableDefault != 0) {
                    focusableValue = true
                }
                if (inputDefault != 0) {
                    inputValue = true
                }
                // The mask 0x3ffffe keeps the seven slots of change marks and clears bit 0.
                BadgeSheetState.Sheet(positionProvider, tooltip, state, modifierValue, focusableValue, inputValue,
                        content, composerImpl, 0x3ffffe and dirty)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block stores the values after defaults were applied, but the
                // original changed and defaults, so the defaults are applied again on restart.
                scope.block = TooltipBoxUpdate(positionProvider, tooltip, state, modifierValue, focusableValue,
                        inputValue, content, changed, defaults)
            }
        }

        /**
         * Same as HorizontalSpacer, but sizes the divider from height and tags its restart block
         * with 0 instead of 1.
         */
        @JvmStatic
        public fun ColumnLayoutScope.VerticalSpacer(
            height: Float,
            composer: ComposeContext,
            changed: Int,
        ) {
            val composerImpl: ComposeContextImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-191919551)
            val dirty: Int = if ((changed and 0x30) == 0) {
                (if (composerImpl.changed(height)) 32 else 16) or changed
            } else {
                changed
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
                DividerHelper.Divider(composerImpl,
                        com.fenlelia.spark.tools.modifiers.c_2.b(
                        androidx.compose.foundation.layout.e_2.f(Modifier.Companion, height),
                        ColorValue.Default))
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope: ScopeUpdateRecord? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SpacerUpdate(this, height, changed, 0)
            }
        }

        /**
         * Wraps a throwable so it can travel as an ordinary value. throwIfFailure below unwraps it
         * and rethrows.
         */
        @JvmStatic
        public fun toFailure(exception: Throwable): FailureResult = FailureResult(exception)

        /**
         * The path is resolved against the application context's files directory. The file and its
         * datastore folder are not created here.
         */
        @JvmStatic
        public fun datastoreFile(context: Context, fileName: String): File =
                File(context.applicationContext.filesDir, "datastore/$fileName")

        /**
         * Finds a metadata table in a font held in a mapped buffer. It walks the table directory,
         * then an inner list of entries, and returns a MetadataBlock pointing at the matching
         * item. An IOException is thrown when any step fails.
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun readMetadata(buffer: MappedByteBuffer): MetadataBlock {
            // Working on a duplicate leaves the caller's buffer position untouched, while the two
            // still share the same bytes.
            val data: ByteBuffer = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            // The table count is read as unsigned 16 bits. Counts above 100 are rejected before
            // any record is read.
            val blockCount: Int = data.getShort().toInt() and 65535
            if (blockCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)
            // locate the metadata table in the font's table directory
            var offset: Long = -1L
            // Each directory record is 16 bytes: tag, 4 skipped bytes, offset, and 4 more skipped
            // bytes. The offset is kept only for the matching tag; for every other record it is
            // reset to -1.
            for (i: Int in 0 until blockCount) {
                val id: Int = data.getInt()
                (data as Buffer).position(data.position() + 4)
                offset = data.getInt().toLong() and 4294967295
                (data as Buffer).position(data.position() + 4)
                if (1835365473 == id) {
                    break
                }
                offset = -1L
            }
            // Here offset is an absolute position. The first 12 bytes of the table are skipped
            // before the 32-bit entry count is read.
            if (offset != -1L) {
                (data as Buffer).position(data.position() + (offset - data.position()).toInt())
                (data as Buffer).position(data.position() + 12)
                val count: Long = data.getInt().toLong() and 4294967295
                // Each entry is 12 bytes: id, offset relative to the table start, and an ignored
                // int. Only the first entry with either accepted id is used.
                for (i: Long in 0L until count) {
                    val id: Int = data.getInt()
                    val itemOffset: Long = data.getInt().toLong() and 4294967295
                    data.getInt()
                    if ((1164798569 == id) || (1701669481 == id)) {
                        (data as Buffer).position((itemOffset + offset).toInt())
                        val rayMetadata: MetadataBlock = MetadataBlock()
                        // The item's own contents are little-endian, unlike the big-endian
                        // directory above.
                        data.order(ByteOrder.LITTLE_ENDIAN)
                        // This absolute get does not move the position. The int read is an offset
                        // from the current position to the start of the data.
                        val metaDataOffset: Int = data.getInt(data.position())
                        val start: Int = data.position() + metaDataOffset
                        rayMetadata.data = data
                        rayMetadata.offset = start
                        // The int stored at start is subtracted from start to find the inner
                        // table, and that table's size is the first short there.
                        val tableOffset: Int = start - data.getInt(start)
                        rayMetadata.tableOffset = tableOffset
                        rayMetadata.tableSize = (rayMetadata.data as ByteBuffer).getShort(tableOffset).toInt()
                        return rayMetadata
                    }
                }
            }
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun readIntArray(inputStream: InputStream): Version {
            val dataInputStream: DataInputStream = DataInputStream(inputStream)
            val size: Int = dataInputStream.readInt()
            val values: List<Int> = (1..size).map { dataInputStream.readInt() }
            val intArray: IntArray = values.toIntArray()
            return Version(intArray.copyOf())
        }

        @JvmStatic
        public fun rememberLocalState(composer: ComposeContext): BookmarkTargets {
            val composerImpl: ComposeContextImpl = composer as ComposeContextImpl
            composerImpl.startReplaceGroup(-796079677)
            val local: BookmarkTargets = EnumEntriesFactory.create(arrayOf<Any>(), BookmarkTargets.saver,
                    StateInitializers.bookmarkTargets, composerImpl, 3072, 4) as BookmarkTargets
            local.registry = composerImpl.consume(BadgeBase.local) as AccessToken
            composerImpl.end(false)
            return local
        }

        @JvmStatic
        public fun toPixels(fontSize: Long, maxWidth: Float, density: ScreenDensity): Float {
            val type: Long = TextUnitValue.type(fontSize)
            val scale: Float
            if (TextUnitUtils.sameType(type, 4294967296L)) {
                if (!(density.fontScale() > 1.05)) {
                    return density.textUnitToPx(fontSize)
                }
                // With large font scaling, the size is expressed as a fraction of maxWidth
                // converted to the same unit, and then multiplied back.
                val base: Long = density.dpToSp(maxWidth)
                scale = TextUnitValue.value(fontSize) / TextUnitValue.value(base)
            } else {
                if (!TextUnitUtils.sameType(type, 8589934592L)) {
                    return Float.NaN
                }
                // For example, a value of 2 with maxWidth 100 returns 200.
                scale = TextUnitValue.value(fontSize)
            }
            return scale * maxWidth
        }

        @JvmStatic
        public fun resolveEnum(
            entries: Set<Enum<*>>,
            selectedOption: Enum<*>,
            availableOption1: Enum<*>,
            availableOption2: Enum<*>?,
            isMutuallyExclusive: Boolean,
        ): Any? {
            if (isMutuallyExclusive) {
                val selectedOptionFromAvailableEntries: Enum<*>? = when {
                    entries.contains(selectedOption) -> selectedOption
                    entries.contains(availableOption1) -> availableOption1
                    else -> null
                }
                return when {
                    (selectedOptionFromAvailableEntries == selectedOption) && (availableOption2 == availableOption1) -> null
                    availableOption2 == null -> selectedOptionFromAvailableEntries
                    else -> availableOption2
                }
            }
            // In non-exclusive mode, availableOption2 is removed from entries. The one remaining
            // element is returned, or null if zero or several remain. For example, {A, B} minus B
            // gives A.
            return when {
                availableOption2 != null -> (entries - availableOption2).toMutableSet()
                else -> entries
            }.singleOrNull()
        }

        @JvmStatic
        public fun setColorSpan(
            spannable: Spannable,
            color: Long,
            start: Int,
            end: Int,
        ) {
            // The sentinel colour value adds no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            // so the span does not grow when text is inserted at either end.
            if (color != 16L) {
                spannable.setSpan(ForegroundColorSpan(ColorUtils.toArgb(color)), start, end, 33)
            }
        }

        @JvmStatic
        public fun setTextSizeSpan(
            spannable: Spannable,
            textUnit: Long,
            density: ScreenDensity,
            start: Int,
            end: Int,
        ) {
            // One unit kind becomes an absolute pixel size (dip set to false), and the other
            // becomes a relative size factor. Any other kind adds no span.
            val type: Long = TextUnitValue.type(textUnit)
            if (TextUnitUtils.sameType(type, 4294967296L)) {
                spannable.setSpan(AbsoluteSizeSpan(DurationUtils.toSpPx(density.textUnitToPx(textUnit)),
                        false), start, end, 33)
                return
            }
            if (TextUnitUtils.sameType(type, 8589934592L)) {
                spannable.setSpan(RelativeSizeSpan(TextUnitValue.value(textUnit)), start, end, 33)
            }
        }

        @JvmStatic
        public fun throwIfFailure(result: Any?) {
            if (result is FailureResult) {
                throw result.exception
            }
        }

        @JvmStatic
        public fun classIdOf(shortName: SimpleName): ClassIdentifier {
            // These two references touch the Defaults objects so they are initialised before the
            // root name is read.
            ClassIdentifier.Defaults
            QualifiedName.Defaults
            val name: String = shortName.asString()
            val root: QualifiedName = ClassIdentifier.Defaults.root
            // The resulting name places shortName directly under the root name.
            val fqName: QualifiedName = QualifiedName(name, root, shortName)
            return ClassIdentifier(fqName)
        }

        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if ((index < 0) || (index >= size)) {
                val desc: String = if (index < 0) {
                    TextFormatter.lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    // A negative size throws IllegalArgumentException instead, but only when index
                    // is non-negative. A negative index always reports the negative-index message
                    // first.
                    if (size < 0) {
                        throw IllegalArgumentException(StringFormatter.prefixed(size,
                                "negative size: "))
                    } else {
                        TextFormatter.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        @JvmStatic
        public fun checkNotNullElements(size: Int, references: Array<Any?>) {
            repeat(size) { n ->
                if (references[n] == null) {
                    throw NullPointerException(StringFormatter.prefixed(n, "at index "))
                }
            }
        }

        @JvmStatic
        public fun checkFromToIndex(
            fromIndex: Int,
            toIndex: Int,
            size: Int,
        ) {
            // For example, from 2 to 1 with size 5 reports that the end is before the start. From
            // 0 to 7 with size 5 reports "end index (7) must not be greater than size (5)".
            if ((fromIndex < 0) || (toIndex < fromIndex) || (toIndex > size)) {
                // The start index is blamed only when it is itself out of [0, size]. Otherwise the
                // end index is checked.
                throw IndexOutOfBoundsException(if ((fromIndex >= 0) && (fromIndex <= size)) {
                    if ((toIndex >= 0) && (toIndex <= size)) {
                        TextFormatter.lenientFormat("end index (%s) must not be less than start index (%s)",
                                toIndex, fromIndex)
                    } else {
                        outOfBoundsMessage(toIndex, size, "end index")
                    }
                } else {
                    outOfBoundsMessage(fromIndex, size, "start index")
                })
            }
        }

        @JvmStatic
        public fun outOfBoundsMessage(
            index: Int,
            size: Int,
            desc: String,
        ): String = when {
            index < 0 -> TextFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
            size < 0 -> throw IllegalArgumentException(StringFormatter.prefixed(size,
                    "negative size: "))
            else -> TextFormatter.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

    }
}
