/*
 * Keeps four untyped fields that each constructor fills with different values, and each method
 * casts them back to what one constructor stored. Calling a method on an instance built by a
 * different constructor therefore fails with a ClassCastException. For word lookup, the text
 * constructor puts the text in source, a word BreakIterator in extra and a window in start and
 * end. checkOffset guards those lookups, and nextBoundary and previousBoundary refine the
 * iterator's answers with letter, digit and kana checks. For codewords, the grid constructor
 * allocates the byte grid, and placeUtah calls placeModuleBit once per bit.
 */
package text.segmentation

import accounts.AccountType2
import android.content.Intent
import android.content.IntentSender
import android.content.res.TypedArray
import android.os.RemoteException
import android.util.Log
import android.util.SparseArray
import androidx.activity.result.IntentSenderRequest
import checks.Errors
import com.google.android.gms.internal.ads.B1_2
import com.google.android.gms.internal.ads.Ns_2
import com.google.android.gms.internal.ads.pv_2
import app.scoring.GlUtils
import java.text.BreakIterator
import java.util.Arrays
import java.util.Locale
import pool.PoolItem
import strings.StringFormatter
import text.CharSequenceIterator
import text.CodePoints

/**
 * Shared holder whose fields are used differently depending on the constructor:
 * word boundary lookup, intent sender requests, codeword bit placement,
 * mesh data and clearcut logging.
 */
class TextBoundaryHelper {
    /**
     * Holds the text, intent sender, codeword string, vertex array or buffer, slot array, log
     * payload or SparseArray, depending on the constructor.
     */
    @JvmField
    val source: Any?

    @JvmField
    var end: Int = 0

    /**
     * In text use, start and end bound the offsets checkOffset accepts. In the grid they are the
     * row count and the column count.
     */
    @JvmField
    var start: Int = 0

    /**
     * Holds the BreakIterator, fill-in Intent, bit grid, texture coordinates, logger or owner,
     * depending on the constructor.
     */
    @JvmField
    var extra: Any? = null

    constructor(start: Int, source: ArrayList<*>?, end: Int, extra: com.android.volley.toolbox.d_2?) {
        this.start = start
        this.source = source
        this.end = end
        this.extra = extra
    }

    fun buildRequest(): IntentSenderRequest =
        IntentSenderRequest(source as IntentSender, extra as Intent?, start, end)

    /**
     * Accepts offsets from start to end inclusive. Any other offset reaches Errors.illegalArgument
     * with the offset and the range in the message.
     */
    fun checkOffset(offset: Int) {
        val start = this.start
        val end = this.end
        if (!(offset <= end && start <= offset)) {
            Errors.illegalArgument(
                StringFormatter.builderOf(offset, start, "Invalid offset: ", ". Valid range is [", " , ")
                    .append(end).append(']').toString()
            )
        }
    }

    fun isAfterLetterOrDigit(offset: Int): Boolean {
        val text = source as CharSequence
        val lowest = start + 1
        // A character must exist before offset inside the window, so offset must lie in
        // start+1..end.
        if (offset <= end && lowest <= offset) {
            if (!Character.isLetterOrDigit(Character.codePointBefore(text, offset))) {
                val previous = offset - 1
                // A previous character that is neither a letter, a digit nor a surrogate counts
                // only if the androidx emoji2 checks pass. A surrogate half returns true.
                if (!Character.isSurrogate(text[previous])) {
                    if (!androidx.emoji2.text.j_2.d()) {
                        return false
                    }
                    val emoji = androidx.emoji2.text.j_2.a()
                    if (emoji.c() != 1 || emoji.b(previous, text) == -1) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    fun isAfterPunctuation(offset: Int): Boolean {
        val lowest = start + 1
        if (offset <= end && lowest <= offset) {
            return CodePoints.isPunctuation(Character.codePointBefore(source as CharSequence, offset))
        }
        return false
    }

    fun isOnWordBoundary(offset: Int): Boolean {
        checkOffset(offset)
        // True only when all of these hold: the iterator reports a boundary; offset-1, offset and
        // offset+1 are not all letters or digits; and, away from the text's ends, no
        // hiragana-katakana switch occurs at offset or offset+1.
        return (extra as BreakIterator).isBoundary(offset) &&
            (!isOnLetterOrDigit(offset) || !isOnLetterOrDigit(offset - 1) || !isOnLetterOrDigit(offset + 1)) &&
            (offset <= 0 || offset >= (source as CharSequence).length - 1 ||
                !isHiraganaKatakanaBoundary(offset) && !isHiraganaKatakanaBoundary(offset + 1))
    }

    fun isHiraganaKatakanaBoundary(offset: Int): Boolean {
        val text = source as CharSequence
        val previous = offset - 1
        val block = Character.UnicodeBlock.of(text[previous])
        val hiragana = Character.UnicodeBlock.HIRAGANA
        // True when the characters at offset-1 and offset switch between the hiragana and katakana
        // blocks in either direction, so offset must be at least 1.
        return block == hiragana && Character.UnicodeBlock.of(text[offset]) == Character.UnicodeBlock.KATAKANA ||
            Character.UnicodeBlock.of(text[offset]) == hiragana &&
            Character.UnicodeBlock.of(text[previous]) == Character.UnicodeBlock.KATAKANA
    }

    fun isOnLetterOrDigit(offset: Int): Boolean {
        val text = source as CharSequence
        val start = this.start
        // end itself is excluded here, because the character at offset is read rather than the one
        // before it.
        if (offset < end && start <= offset) {
            if (!Character.isLetterOrDigit(Character.codePointAt(text, offset)) && !Character.isSurrogate(text[offset])) {
                if (!androidx.emoji2.text.j_2.d()) {
                    return false
                }
                val emoji = androidx.emoji2.text.j_2.a()
                if (emoji.c() != 1 || emoji.b(offset, text) == -1) {
                    return false
                }
            }
            return true
        }
        return false
    }

    fun isOnPunctuation(offset: Int): Boolean {
        val start = this.start
        if (offset < end && start <= offset) {
            return CodePoints.isPunctuation(Character.codePointAt(source as CharSequence, offset))
        }
        return false
    }

    /** Stores one bit of a codeword in the matrix, wrapping negative coordinates around the edges. */
    fun placeModuleBit(rowIndex: Int, columnIndex: Int, position: Int, bit: Int) {
        var row = rowIndex
        var column = columnIndex
        val columns = end
        if (row < 0) {
            val rows = start
            row += rows
            // A negative row wraps to the bottom and shifts the column by 4 - (rows + 4) % 8. With
            // 10 rows that is 4 - 6, so the column moves 2 to the left.
            column += 4 - (rows + 4) % 8
        }
        if (column < 0) {
            column += columns
            row += 4 - (columns + 4) % 8
        }
        // Bit 1 tests the character's 0x80 mask (1 shl 7) and bit 8 its 0x01 mask. The cell index
        // is row * columns + column.
        val value = if (((source as CharSequence)[position].code and (1 shl (8 - bit))) == 0) 0 else 1
        (extra as ByteArray)[row * columns + column] = value.toByte()
    }

    fun nextBoundary(offset: Int): Int {
        checkOffset(offset)
        val following = (extra as BreakIterator).following(offset)
        // A break between two letters or digits with no kana switch is skipped by searching again
        // from it. If the iterator returns -1, isOnLetterOrDigit(-2) is false because -2 is below
        // start, so -1 is returned.
        return if (isOnLetterOrDigit(following - 1) && isOnLetterOrDigit(following) && !isHiraganaKatakanaBoundary(following)) {
            nextBoundary(following)
        } else {
            following
        }
    }

    fun previousBoundary(offset: Int): Int {
        checkOffset(offset)
        val preceding = (extra as BreakIterator).preceding(offset)
        return if (isOnLetterOrDigit(preceding) && isAfterLetterOrDigit(preceding) && !isHiraganaKatakanaBoundary(preceding)) {
            previousBoundary(preceding)
        } else {
            preceding
        }
    }

    fun setFillInIntent(intent: Intent?) {
        this.extra = intent
    }

    /**
     * buildRequest passes start as the IntentSenderRequest flags mask and end as the flags values.
     */
    fun setFlags(values: Int, mask: Int) {
        this.end = values
        this.start = mask
    }

    /** Places the eight bits of a codeword in the standard L-shaped pattern ending at the given cell. */
    fun placeUtah(row: Int, column: Int, position: Int) {
        // Bits 1 and 2 go in row-2, bits 3 to 5 in row-1 and bits 6 to 8 in the target row.
        // Negative cells are wrapped by placeModuleBit.
        val rowAbove2 = row - 2
        val columnLeft2 = column - 2
        placeModuleBit(rowAbove2, columnLeft2, position, 1)
        val columnLeft1 = column - 1
        placeModuleBit(rowAbove2, columnLeft1, position, 2)
        val rowAbove1 = row - 1
        placeModuleBit(rowAbove1, columnLeft2, position, 3)
        placeModuleBit(rowAbove1, columnLeft1, position, 4)
        placeModuleBit(rowAbove1, column, position, 5)
        placeModuleBit(row, columnLeft2, position, 6)
        placeModuleBit(row, columnLeft1, position, 7)
        placeModuleBit(row, column, position, 8)
    }

    @Synchronized
    fun logToClearcut() {
        try {
            val logger = extra as pv_2
            // The builder calls run only when the logger's b flag is set. A RemoteException is
            // logged under tag GASS and dropped, and @Synchronized keeps two calls on one instance
            // from interleaving.
            if (logger.b) {
                val builder = logger.a
                builder.W0(source as ByteArray)
                builder.e0(start)
                builder.b(end)
                builder.v1()
                builder.zzf()
            }
        } catch (e: RemoteException) {
            Log.d("GASS", "Clearcut log failed", e)
        }
    }

    constructor(capacity: Int, kind: Int) {
        // Kind 9 makes null PoolItem slots and any other kind makes null B1_2 slots, each array of
        // the given capacity.
        when (kind) {
            9 -> {
                source = arrayOfNulls<PoolItem>(capacity)
                end = 0
            }
            else -> {
                source = arrayOfNulls<B1_2>(capacity)
                end = 0
            }
        }
    }

    constructor(logger: pv_2?, payload: ByteArray?) {
        this.extra = logger
        this.source = payload
    }

    constructor(text: CharSequence, offset: Int, locale: Locale) {
        this.source = text
        if (text.length < 0) {
            Errors.illegalArgument("input start index is outside the CharSequence")
        }
        if (offset < 0 || offset > text.length) {
            Errors.illegalArgument("input end index is outside the CharSequence")
        }
        val wordInstance = BreakIterator.getWordInstance(locale)
        extra = wordInstance
        start = Math.max(0, -50)
        // The window ends 50 characters past offset, clipped to the text length. With 30
        // characters and offset 10, end is 30.
        end = Math.min(text.length, offset + 50)
        wordInstance.setText(CharSequenceIterator(text, offset))
    }

    constructor(codewords: String?, columns: Int, rows: Int) {
        this.source = codewords
        this.end = columns
        this.start = rows
        val bits = ByteArray(columns * rows)
        extra = bits
        // Every cell starts at -1, so a cell placeModuleBit has not written can be told apart from
        // the 0 and 1 it stores.
        Arrays.fill(bits, (-1).toByte())
    }

    constructor(intentSender: IntentSender) {
        source = intentSender
    }

    constructor(vertices: FloatArray, id: Int, textureCoordinates: FloatArray, mode: Int) {
        this.start = id
        // Requires three floats per vertex and two per texture coordinate. For example, 6 vertex
        // floats need 4 texture floats, since 6 × 2 and 4 × 3 are both 12. Long math keeps the
        // products from overflowing.
        GlUtils.checkArgument(vertices.size * 2L == textureCoordinates.size * 3L)
        this.source = vertices
        this.extra = textureCoordinates
        this.end = mode
    }

    constructor(other: TextBoundaryHelper) {
        val vertices = other.source as FloatArray
        // start becomes the vertex count, so 9 floats give 3.
        start = vertices.size / 3
        this.source = GlUtils.createBuffer(vertices)
        extra = GlUtils.createBuffer(other.extra as FloatArray)
        val mode = other.end
        // Mode 1 maps to 5, mode 2 maps to 6, and any other mode maps to 4.
        this.end = when (mode) {
            1 -> 5
            2 -> 6
            else -> 4
        }
    }

    constructor(owner: AccountType2?, attributes: Ns_2) {
        this.source = SparseArray<Any>()
        this.extra = owner
        val typedArray = attributes.c as TypedArray
        // Resource ids missing at styled indices 28 and 52 come back as 0.
        start = typedArray.getResourceId(28, 0)
        end = typedArray.getResourceId(52, 0)
    }
}
