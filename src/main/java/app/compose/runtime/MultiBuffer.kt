/*
 * Packs several unrelated roles into one class. Each constructor sets kind and reuses setterData,
 * count and level in its own way. Kind 0 forwards Applier calls to a wrapped applier, shifting
 * indices by count while the down/up depth in level is zero. Kind 1 sizes and pads a view from
 * window insets. Kind 2 is a grid of bytes. Kinds 6 and 8 hold arrays of objects with 256-entry
 * int or short arrays, which sampleMatrix, multiplyAccumulate, inverseNtt and toByteArray fill,
 * combine and serialise. Only toString switches on kind; every other method that casts setterData
 * expects its own kind's data.
 */
package app.compose.runtime

import android.util.SparseArray
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class MultiBuffer : Applier<Any?>, OnApplyWindowInsetsListener, o4.a_2, y3.e_2 {
    @JvmField
    val kind: Int

    @JvmField
    val setterData: Any?

    @JvmField
    val count: Int

    @JvmField
    var level: Int = 0

    /**
     * Kind 7: count and level both start at 8000 and are passed with setterData to y3.l in g().
     */
    constructor() {
        kind = 7
        setterData = y.h_2()
        this.count = 8000
        this.level = 8000
    }

    /**
     * Kind 0: index becomes the offset in count, and level starts at 0, so the offset applies
     * until the first down.
     */
    constructor(applier: Applier<*>, index: Int) {
        kind = 0
        this.setterData = applier
        this.count = index
    }

    /**
     * Kind 1: count is the base height, and a negative value leaves the height alone. top becomes
     * the base top padding used by onApplyWindowInsets.
     */
    constructor(view: View, count: Int, top: Int) {
        kind = 1
        this.count = count
        this.setterData = view
        this.level = top
    }

    constructor(count: Int, top: Int, sparse: SparseArray<*>) {
        kind = 4
        this.count = count
        this.level = top
        setterData = sparse
    }

    /**
     * Kind 3: count holds the sample size read here, or -1 when that size is 0. level holds the
     * second value read right after it.
     */
    constructor(reader: x3.d_2, format: androidx.media3.common.b) {
        kind = 3
        setterData = reader.c
        (setterData as w3.p_2).I(12)
        var sampleSize = (setterData as w3.p_2).A()

        if ("audio/raw" == format.n) {
            val pcmFrameSize: Int = format.H
            val channelCount: Int = format.F
            val expectedSampleSize: Int = w3.w_2.s(pcmFrameSize) * channelCount
            // For raw audio the size must be a positive multiple of the expected size. With an
            // expected size of 4, a read size of 6 leaves remainder 2 and is replaced by 4, while
            // 8 is kept.
            if (sampleSize == 0 || sampleSize % expectedSampleSize != 0) {
                // The stsz sample size does not fit the PCM frame size, so the latter is used.
                w3.a_2.C("BoxParsers", "Audio sample size mismatch. stsd sample size: " +
                            expectedSampleSize.toString() + ", stsz sample size: " + sampleSize)
                sampleSize = expectedSampleSize
            }
        }

        // The -1 marker makes f() read a value from setterData on every call instead of returning
        // a fixed count.
        count = if (sampleSize == 0) -1 else sampleSize
        level = (setterData as w3.p_2).A()
    }

    /**
     * Kind 6: count entries of xh0.f_2 built from holder, walked by sampleMatrix as count rows of
     * level columns.
     */
    constructor(holder: xh0.a_2) {
        kind = 6
        count = holder.b
        level = holder.c
        setterData = Array(count) { xh0.f_2(holder, 1) }
    }

    /**
     * Kind 8: count entries of B3.E_2, each serialised to 384 bytes by toByteArray into a buffer
     * of level bytes. The Byte parameter only selects this overload.
     */
    constructor(holder: xh0.a_2, paddingCount: Byte) {
        kind = 8
        count = holder.a
        level = holder.b
        setterData = Array(this.count) { B3.E_2(holder) }
    }

    /**
     * Kind 2: setterData is count arrays of paddingCount bytes each, so the fields swap roles.
     * this.count is the length of each array and level is the number of arrays, which is what the
     * accessors and toString expect.
     */
    constructor(paddingCount: Int, count: Int) {
        kind = 2
        setterData = Array(count) {
            ByteArray(paddingCount)
        }
        this.count = paddingCount
        level = count
    }

    constructor(count: Int, callback: Function0<*>, left: Int) {
        kind = 5
        this.count = count
        this.level = left
        this.setterData = callback
    }

    /**
     * The col index picks the array and must be below level. The row index must be below count.
     * setFlag stores 1 or 0 the same way.
     */
    fun setByte(row: Int, col: Int, value: Int) {
        ((this.setterData as Array<ByteArray>)[col])[row] = value.toByte()
    }

    fun setFlag(row: Int, col: Int, value: Boolean) {
        ((this.setterData as Array<ByteArray>)[col])[row] = if (value) 1.toByte() else 0.toByte()
    }

    fun getByte(row: Int, col: Int): Byte {
        return ((this.setterData as Array<ByteArray>)[col])[row]
    }

    fun getCount(): Int {
        return this.count
    }

    fun getLevel(): Int {
        return this.level
    }

    fun getCallback(): Function0<*> {
        return setterData as Function0<*>
    }

    /**
     * k() and m() return the stored pair for every kind; only f() has the -1 case.
     */
    override fun f() = if (count == -1) (setterData as w3.p_2).A() else count
    override fun k() = count
    override fun m() = level
    override fun g(): y3.f_2 = y3.l(count, level, setterData as y.h_2)

    /**
     * Fills every entry (i, j) of the count-by-level grid from a digest seeded with row and a
     * two-byte counter. Output bytes go to rK.j_2.j until 256 entries are counted. The digest is
     * reset for each entry, so each entry depends only on row, i and j.
     */
    fun sampleMatrix(row: ByteArray) {
        for (i in 0 until count) {
            for (j in 0 until level) {
                val poly = (setterData as Array<xh0.f_2>)[i].b[j]
                val nonce = ((i shl 8) + j).toShort()
                val symmetric = poly.d as gb0.c_2
                val digest = symmetric.a as Xg0.j_2
                val buf = ByteArray(842)
                digest.reset()
                // The low byte goes first. With i = 1 and j = 2 the counter is 258, sent as bytes
                // 2 then 1. For i above 127 the short is negative, but shr 8 followed by toByte
                // still yields i.
                val nonceBytes = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
                digest.update(row, 0, row.size)
                digest.update(nonceBytes, 0, 2)
                var bufLen = 840
                digest.l(buf, 0, 840)
                // The return value is treated as how many of the 256 entries were filled, so the
                // loop draws more bytes until ctr reaches 256.
                var ctr = rK.j_2.j(poly, 0, 256, buf, 840)
                while (ctr < 256) {
                    // Carry the unused tail bytes to the front before squeezing another block.
                    val off = bufLen % 3
                    // Here off is 0 on every pass, because 840 % 3 and (168 + 0) % 3 are both 0.
                    // Nothing is copied, and each refill starts at index 0.
                    for (k in 0 until off) {
                        buf[k] = buf[bufLen - off + k]
                    }
                    digest.l(buf, off, 168)
                    bufLen = 168 + off
                    ctr += rK.j_2.j(poly, ctr, 256 - ctr, buf, bufLen)
                }
            }
        }
    }

    /**
     * For each j below count, overwrites f1.b[j] with a sum over k. Each term is the pointwise
     * product of this object's row j entry k and f2's entry k, passed through xh0.e_2.a. The
     * number of terms comes from the target's params.c, not from level.
     */
    fun multiplyAccumulate(f1: xh0.f_2, f2: xh0.f_2) {
        val f2c = f2.b
        for (j in 0 until count) {
            val target = f1.b[j]
            val row = (setterData as Array<xh0.f_2>)[j]
            val params = target.c as xh0.a_2
            val t = IntArray(256)

            // Term 0 is stored rather than added, so whatever f1.b[j] held before is discarded.
            // Later terms are computed into t and then added.
            val f1t = row.b[0]
            val f2t = f2c[0]
            var i: Int = 0
            while (i < 256) {
                (target.b as IntArray)[i] = xh0.e_2.a((f1t.b as IntArray)[i].toLong() * (f2t.b as IntArray)[i])
                i += 1
            }
            for (k in 1 until params.c) {
                val f1tk = row.b[k]
                val f2tk = f2c[k]
                i = 0
                while (i < 256) {
                    t[i] = xh0.e_2.a((f1tk.b as IntArray)[i].toLong() * (f2tk.b as IntArray)[i])
                    i += 1
                }
                i = 0
                while (i < 256) {
                    (target.b as IntArray)[i] += t[i]
                    i += 1
                }
            }
        }
    }

    /**
     * Transforms each of the count entries in seven passes, with block half-length 128, 64, ...
     * down to 2. Each block takes the next zeta from yh0.e_2.a, starting at index 1, for 127 zetas
     * in all. The work runs on a copy, which then replaces e.c before e.n() is called.
     */
    fun inverseNtt() {
        for (j in 0 until count) {
            val e = (setterData as Array<B3.E_2>)[j]
            val p = e.c as ShortArray

            val rj = ShortArray(256)
            System.arraycopy(p, 0, rj, 0, 256)

            var r: Int = 1
            var len: Int = 128
            while (len >= 2) {
                var start: Int = 0
                while (start < 256) {
                    val zeta = yh0.e_2.a[r++]
                    var k: Int = start
                    while (k < start + len) {
                        val t = yh0.e_2.b(rj[k + len] * zeta)
                        rj[k + len] = (rj[k] - t).toShort()
                        rj[k] = (rj[k] + t).toShort()
                        k += 1
                    }
                    // After the inner loop k equals start + len, so start advances by 2 * len.
                    // With len 64, blocks begin at 0 and 128, and the loop stops at 256.
                    start = k + len
                }
                len = len shr 1
            }
            e.c = rj
            e.n()
        }
    }

    /**
     * Writes each of the count entries as 384 bytes at offset j * 384 into an array of level
     * bytes, so level must be at least count * 384. Each entry's values are changed in place
     * before packing.
     */
    fun toByteArray(): ByteArray {
        val decryptedBytes = ByteArray(level)
        for (j in 0 until count) {
            val verifyData = (setterData as Array<B3.E_2>)[j]
            val encryptionKey = ByteArray(384)

            for (i in 0 until 256) {
                val p = verifyData.c as ShortArray
                // Subtracting 3329 and then adding 0xd01 (3329) back when the short is negative
                // keeps values below 3329 and lowers the others by 3329. For example, 4000 becomes
                // 671 and 100 stays 100.
                val v0 = (p[i] - 3329).toShort()
                p[i] = (v0 + ((v0.toInt() shr 15) and 0xd01)).toShort()
            }
            for (i in 0 until 128) {
                val p = verifyData.c as ShortArray
                val t0 = p[2 * i]
                val t1 = p[2 * i + 1]
                // Two 12-bit values fill three bytes, low bits first. t0 = 0xABC and t1 = 0x123
                // give 0xBC, 0x3A, 0x12, and 128 pairs make the 384 bytes.
                encryptionKey[3 * i] = t0.toByte()
                encryptionKey[3 * i + 1] = (t0.toInt() shr 8 or (t1.toInt() shl 4)).toByte()
                encryptionKey[3 * i + 2] = (t1.toInt() shr 4).toByte()
            }
            System.arraycopy(encryptionKey, 0, decryptedBytes, j * 384, 384)
        }
        return decryptedBytes
    }

    /**
     * Kind 1: sets the view's height to count plus the status-bar top inset, unless count is
     * negative. Top padding becomes level plus the same inset, and the other paddings are kept.
     * With count 56, level 8 and an inset of 24, height becomes 80 and top padding 32. Reassigning
     * layoutParams makes the view apply the new height. The insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val toolbar = setterData as View
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val height = count

        if (height >= 0) {
            toolbar.layoutParams.height = height + statusBars
            toolbar.layoutParams = toolbar.layoutParams
        }
        toolbar.setPadding(toolbar.paddingLeft, level + statusBars, toolbar.paddingRight, toolbar.paddingBottom)
        return insets
    }

    override fun current() = (setterData as Applier<*>).current()
    /**
     * Kind 0: level counts nesting below the starting node, and up rejects going above it.
     */
    override fun down(node: Any?) {
        level++
        (setterData as Applier<Any?>).down(node)
    }

    override fun move(from: Int, to: Int, count: Int) {
        // The offset applies only at depth 0, on the node this applier started at. With count 3,
        // move(1, 4, 2) at depth 0 reaches the wrapped applier as move(4, 7, 2); after one down it
        // passes through unchanged. remove and both inserts shift the same way.
        val baseIndex = if (this.level == 0) this.count else 0
        (this.setterData as Applier<Any?>).move(from + baseIndex, to + baseIndex, count)
    }

    override fun remove(index: Int, count: Int) {
        val baseIndex = if (this.level == 0) this.count else 0
        (this.setterData as Applier<Any?>).remove(index + baseIndex, count)
    }

    override fun up() {
        if (this.level <= 0) {
            runtimeError("OffsetApplier up called with no corresponding down")
        }
        this.level -= 1
        (setterData as Applier<Any?>).up()
    }

    override fun insertBottomUp(index: Int, instance: Any?) {
        val baseIndex = if (this.level == 0) this.count else 0
        (setterData as Applier<Any?>).insertBottomUp(index + baseIndex, instance)
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        val baseIndex = if (this.level == 0) this.count else 0
        (setterData as Applier<Any?>).insertTopDown(index + baseIndex, instance)
    }

    /**
     * Kind 8 lists each entry's own text, comma-separated, in brackets. Kind 2 draws one line per
     * array.
     */
    override fun toString(): String = when (kind) {
        8 -> {
            val sb = StringBuffer("[")
            for (i in 0 until count) {
                sb.append((setterData as Array<B3.E_2>)[i].toString())
                if (i != count - 1) sb.append(", ")
            }
            sb.append("]").toString()
        }
        2 -> {
            val l: Int = count
            val m: Int = level
            val sb = StringBuilder(l * 2 * m + 2)

            for (j in 0 until m) {
                val f1j = (setterData as Array<ByteArray>)[j]
                for (k in 0 until l) {
                    val f1jk = f1j[k]
                    if (f1jk.toInt() == 0) {
                        sb.append(" 0")
                        continue
                    }
                    if (f1jk.toInt() == 1) {
                        sb.append(" 1")
                        continue
                    }
                    // Bytes other than 0 and 1 print as two spaces, so every line has the same
                    // width.
                    sb.append("  ")
                }
                sb.append('\n')
            }
            sb.toString()
        }
        else -> super.toString()
    }
}
