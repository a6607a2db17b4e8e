/*
 * Provides a progress overlay and a colored text element built on the same restartable pattern. It
 * also has helpers that create, copy, serialize and refill 2D and 3D ShortArray grids whose values
 * are read back as unsigned bytes. ProgressOverlay only forwards to ProgressBar, translating its
 * change bits into ProgressBar's slots. 2D grids are laid out column-major. 3D grids are walked by
 * slice, then height, then n innermost, optionally keeping only cells with slice <= height;
 * randomArray3D, flatten3D and fill3D share this order, so bytes from flatten3D can be read back
 * by fill3D.
 */
package app.ui.compose15

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.graphics.Alignments
import app.graphics.ColorValue
import app.notificationpreferences.ui.TextComponent
import app.ui.support.TextHelpers
import app.ui.design.ColorTokens
import app.ui.design.LocalColors
import app.chat.ProgressSliderFn
import app.ui.design.Spacing
import app.ui.text.HelperComponents
import ui.theme.AppTypography
import ui.theme.ThemeColors3
import app.ui.tokens.Defaults
import app.ui3.IconDimensions
import arrays.ArrayUtils
import indexing.IndexMath
import random.RandomSource

fun ProgressOverlay(changed: Int, composer: Composer, modifier: Modifier, progress: () -> Float) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1522868912)
    // progress gets 4 or 2, checked only when the caller left its 0x6 bits at zero; modifier
    // always gets 32 or 16.
    val dirty = (if ((changed and 6) == 0) ((if (composerImpl.changedInstance(progress)) 4 else 2) or changed) else changed) or
        (if (composerImpl.changed(modifier)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // Shifting left by 3 moves the modifier bits from 0x30 to 0x180, which is ProgressBar's
        // modifier slot. progress's bits stay within 0xe, and 0x30 fills ProgressBar's middle slot
        // so it does not check the constant false itself.
        ProgressBar(((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30), composerImpl, modifier, progress)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ProgressOverlay(changed or 1, restartComposer, modifier, progress)
        }
    }
}

fun ProgressBar(changed: Int, composer: Composer, modifier: Modifier, progress: () -> Float) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1616776565)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(progress)) 4 else 2) or changed
    } else {
        changed
    }
    // Each slot is recomputed only when the caller left its bits at zero; the middle slot always
    // compares the constant false.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedFlag(false)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    // As in CloseButton, 146 is 2 + 16 + 128, so the body is skipped only when the progress, flag
    // and modifier slots all report unchanged and bit 1 is clear.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composerImpl.startReplaceGroup(1627824201)
        // The caller's modifier is passed through c_2.b with the overlay color and then e_2.o with
        // the icon size before it reaches the indicator.
        val sizedModifier = androidx.compose.foundation.layout.e_2.o(
            com.fenlelia.spark.tools.modifiers.c_2.b(modifier, ColorValue.overlayColor),
            IconDimensions.iconSize,
        )
        val strokeWidth = Spacing.strokeWidth
        // The indicator color is resolved from Defaults through ColorTokens with the current
        // composer; dirty and 0xe passes on only progress's change bits.
        ProgressSliderFn.indicator(
            progress,
            sizedModifier,
            ColorTokens.resolve(Defaults.indicatorColor, composerImpl),
            0.0f,
            0L,
            0,
            0.0f,
            composerImpl,
            dirty and 0xe,
        )
        composerImpl.endGroup(false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ProgressBar(changed or 1, restartComposer, modifier, progress)
        }
    }
}

fun ColoredText(
    text: String,
    colors: TextComponent?,
    modifier: Modifier,
    maxLines: Int,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-325592971)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or
        (if (composerImpl.changedInstance(colors)) 32 else 16) or
        (if (composerImpl.changed(modifier)) 256 else 128) or 0xc00
    var lines = maxLines
    // 1170 is 2 + 16 + 128 + 1024, covering the text, colors, modifier and maxLines slots, so the
    // body is skipped only when all four report unchanged and bit 1 is clear. maxLines is never
    // change-checked, since 0xc00 is OR-ed in above.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val hexString = colors?.textColorHex
        // A null colors, a null textColorHex and a hex string that parseColorOrNull rejects all
        // leave parsedColor null.
        val parsedColor = if (hexString != null) RentalProfileComposables.parseColorOrNull(hexString) else null
        val textColor: Int
        if (parsedColor == null) {
            // Fall back to the current content color when no valid hex color is given.
            composerImpl.startReplaceGroup(637775901)
            textColor = Alignments.toArgb(composerImpl.consume(LocalColors.contentColor).value)
            composerImpl.endGroup(false)
        } else {
            // Both branches open a group with its own key, even though this one is empty, so
            // switching between the parsed and fallback colors replaces the group instead of
            // mismatching it.
            composerImpl.startReplaceGroup(637773638)
            composerImpl.endGroup(false)
            textColor = parsedColor
        }
        // The text passes through TextHelpers.toSpanned2Annotated, and only its toString result is
        // shown, using the body style from localTypography.
        val plainText = TextHelpers.toSpanned2Annotated(text).toString()
        val style = composerImpl.consume(ThemeColors3.localTypography).body
        HelperComponents.Text(
            plainText,
            modifier,
            Alignments.toColor(textColor),
            0L,
            null,
            null,
            0L,
            null,
            0,
            0L,
            2,
            false,
            2,
            0,
            null,
            style,
            composerImpl,
            (dirty shr 3) and 0x70,
            3120,
            55288,
        )
        lines = 2
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = { restartComposer: Composer, _: Int ->
            ColoredText(text, colors, modifier, lines, restartComposer, changed or 1)
        }
    }
}

/**
 * Builds a new outer array whose rows each come from ArrayUtils.cloneArray; an empty input yields
 * an empty array.
 */
fun copy2D(mat: Array<ShortArray>): Array<ShortArray> {
    return Array(mat.size) { row -> ArrayUtils.cloneArray(mat[row]) }
}

/**
 * Reads torus[0] for the slice count, so an empty torus throws, and every torus[n] must have at
 * least that many slices.
 */
fun copy3D(torus: Array<Array<ShortArray>>): Array<Array<ShortArray>> {
    val N = torus.size
    val Slices = torus[0].size
    return Array(N) { n -> Array(Slices) { slice -> ArrayUtils.cloneArray(torus[n][slice]) } }
}

fun randomArray3D(
    random: RandomSource,
    N: Int,
    Slices: Int,
    Height: Int,
    isSymmetric: Boolean,
): Array<Array<ShortArray>> {
    // Symmetric tensors only hold the upper triangle (slice <= height).
    val bytesToRead = if (isSymmetric) {
        (Slices + 1) * Slices / 2 * N
    } else {
        N * Slices * Height
    }
    // For Slices = Height = 3 and N = 2, the symmetric count is (4 * 3 / 2) * 2 = 12 bytes,
    // matching the 6 cells per n with slice <= height. (Slices + 1) * Slices is always even, so
    // the division is exact; the count matches the filled cells when Height equals Slices.
    val bytes = ByteArray(bytesToRead)
    random.nextBytes(bytes)
    // Cells skipped in symmetric mode keep the 0 they get when the ShortArray is created.
    val torus = Array(N) { Array(Slices) { ShortArray(Height) } }
    var pos = 0
    for (slice in 0 until Slices) {
        for (height in 0 until Height) {
            // n varies fastest, so consecutive bytes go to the same slice and height across all n.
            for (n in 0 until N) {
                if (!isSymmetric || slice <= height) {
                    // Masking with 0xFF keeps each value in 0..255; for example, byte -1 becomes
                    // 255.
                    torus[n][slice][height] = (bytes[pos].toInt() and 0xFF).toShort()
                    pos++
                }
            }
        }
    }
    return torus
}

/**
 * Fills a size by lower grid from size * lower bytes laid out column-major: byte col * size + row
 * goes to it[row][col], so with size 2, it[1][1] takes byte 3.
 */
fun randomArray2D(random: RandomSource, size: Int, lower: Int): Array<ShortArray> {
    val origin = ByteArray(size * lower)
    random.nextBytes(origin)
    return Array(size) { ShortArray(lower) }.also {
        for (col in 0 until lower) {
            for (row in 0 until size) {
                it[row][col] = (origin[col * size + row].toInt() and 255).toShort()
            }
        }
    }
}

/**
 * Writes column-major, the layout randomArray2D reads: mat[i][j] goes to j * rows + i, so with
 * rows 2, mat[1][2] lands at 5. toByte keeps only the low 8 bits, so 255 is stored as -1 and reads
 * back as 255 after masking; an empty mat throws when mat[0] is read.
 */
fun flatten2D(mat: Array<ShortArray>): ByteArray {
    val rows = mat.size
    val cols = mat[0].size
    return ByteArray(rows * cols).also {
        for (j in 0 until cols) {
            for (i in 0 until rows) {
                it[j * rows + i] = mat[i][j].toByte()
            }
        }
    }
}

fun flatten3D(torus: Array<Array<ShortArray>>, isSymmetric: Boolean): ByteArray {
    val N = torus.size
    val Slices = torus[0].size
    val Height = torus[0][0].size
    // Uses the same symmetric count as randomArray3D, which matches the written cells when Height
    // equals Slices.
    val totalBytes = if (isSymmetric) {
        N * ((Slices + 1) * Slices / 2)
    } else {
        N * Slices * Height
    }
    var pos = 0
    return ByteArray(totalBytes).also {
        // The loop variables reuse the names Slices, Height and N, so inside the loops they are
        // indices that shadow the sizes above.
        for (Slices in torus[0].indices) {
            for (Height in torus[0][0].indices) {
                for (N in torus.indices) {
                    if (!isSymmetric || Slices <= Height) {
                        it[pos++] = torus[N][Slices][Height].toByte()
                    }
                }
            }
        }
    }
}

/**
 * Fills every cell in column order, taking each byte's position from IndexMath.index with the
 * column, row count, offset and row, and masks each value to 0..255. It returns rows * cols, the
 * number of cells written.
 */
fun fill2D(mat: Array<ShortArray>, bytes: ByteArray, offset: Int): Int {
    val rows = mat.size
    val cols = mat[0].size
    for (j in 0 until cols) {
        for (i in 0 until rows) {
            mat[i][j] = (bytes[IndexMath.index(j, rows, offset, i)].toInt() and 0xFF).toShort()
        }
    }
    return rows * cols
}

/**
 * Reads bytes from offset in flatten3D's order and returns how many were consumed, so a caller can
 * chain fills over one buffer. In symmetric mode, cells with slice > height are left untouched and
 * keep their previous values.
 */
fun fill3D(
    torus: Array<Array<ShortArray>>,
    bytes: ByteArray,
    offset: Int,
    isSymmetric: Boolean,
): Int {
    val N = torus.size
    val Slices = torus[0].size
    val Height = torus[0][0].size
    var fillSize = 0
    for (slice in 0 until Slices) {
        for (height in 0 until Height) {
            for (n in 0 until N) {
                if (!isSymmetric || slice <= height) {
                    // The index is offset plus the count of cells already filled, so bytes must
                    // hold at least offset plus the returned count, or an index exception is
                    // thrown.
                    torus[n][slice][height] = (bytes[fillSize + offset].toInt() and 0xFF).toShort()
                    fillSize++
                }
            }
        }
    }
    return fillSize
}
