/*
 * Percent-encodes and percent-decodes ranges of URL text using an Okio-style Buffer2. Both
 * encoding and decoding first scan for a code point that needs work and return the plain substring
 * when none is found, so unchanged input costs only a scan. At the first such point, the untouched
 * prefix is copied into a buffer and the rest is rewritten one code point at a time.
 * isPercentEncodedAt lets strict encoding keep valid escapes and re-encode stray percent signs.
 */
package codec.url

import bytes.Buffer2
import threading.HexDigits
import text.StringUtils

@JvmField
val HEX_DIGITS = charArrayOf()

fun canonicalize(
    input: String,
    pos: Int = 0,
    limit: Int = input.length,
    encodeSet: String,
    alreadyEncoded: Boolean = false,
    strict: Boolean = false,
    plusIsSpace: Boolean = false,
    unicodeAllowed: Boolean = false
): String {
    // Forwards every argument unchanged.
    return canonicalizeWithMask(input, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed)
}

fun canonicalizeWithMask(
    input: String,
    pos: Int = 0,
    limit: Int = input.length,
    encodeSet: String,
    alreadyEncoded: Boolean = false,
    strict: Boolean = false,
    plusIsSpace: Boolean,
    unicodeAllowed: Boolean = false
): String {
    var index = pos
    while (index < limit) {
        val codePoint = input.codePointAt(index)
        // A code point stays as is only if it is not a control character, is ASCII unless
        // unicodeAllowed, is absent from encodeSet, is a percent sign only when allowed as an
        // existing escape, and is not '+' under plusIsSpace.
        if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed) &&
            !StringUtils.contains(encodeSet, codePoint.toChar()) &&
            (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input))) &&
            (codePoint != 43 || !plusIsSpace)
        ) {
            index += Character.charCount(codePoint)
            continue
        }

        val out = Buffer2()
        // Copies pos until index verbatim, since the scan proved that prefix needs no change.
        out.writeUtf8Range(pos, index, input)
        var utf8Buffer: Buffer2? = null
        while (index < limit) {
            val current = input.codePointAt(index)
            // Already-encoded input drops tabs, line feeds, form feeds and carriage returns.
            if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                // The form encode set is recognised by identity, not by content.
                if (current == 32 && encodeSet === " !\"#\$&'()+,/:;<=>?@[\\]^`{|}~") {
                    out.writeUtf8("+")
                } else if (current == 43 && plusIsSpace) {
                    out.writeUtf8(if (alreadyEncoded) "+" else "")
                } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed) &&
                    !StringUtils.contains(encodeSet, current.toChar()) &&
                    (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))
                ) {
                    out.writeUtf8CodePoint(current)
                } else {
                    // Created lazily and reused; the drain loop below empties it each time, so
                    // every use starts empty.
                    if (utf8Buffer == null) {
                        utf8Buffer = Buffer2()
                    }
                    utf8Buffer.writeUtf8CodePoint(current)
                    while (!utf8Buffer.exhausted()) {
                        val b = utf8Buffer.readByte()
                        out.writeByte(37)
                        // For the byte 0xC3, read as -61, masking gives 195, the high nibble is 12
                        // and the low nibble is 3, and each nibble picks one output character.
                        out.writeByte(HEX_DIGITS[(b.toInt() and 0xff) shr 4 and 0xf].code)
                        out.writeByte(HEX_DIGITS[b.toInt() and 0xf].code)
                    }
                }
            }
            // Advances by two chars for supplementary code points, so surrogate pairs are never
            // split.
            index += Character.charCount(current)
        }
        return out.readUtf8()
    }

    return input.substring(pos, limit)
}

fun isPercentEncodedAt(pos: Int, limit: Int, source: String): Boolean {
    // The escape must fit before limit: with limit = pos + 3, "%41" passes because pos + 2 < pos +
    // 3.
    return pos + 2 < limit && source[pos] == '%' && HexDigits.parseHexDigit(source[pos + 1]) != -1 && HexDigits.parseHexDigit(source[pos + 2]) != -1
}

fun percentDecode(
    input: String,
    pos: Int = 0,
    limit: Int = input.length,
    plusIsSpace: Boolean = false
): String {
    var index = pos
    while (index < limit) {
        val c = input[index]
        // Only '%' and, under plusIsSpace, '+' force decoding; anything else is kept.
        if (c != '%' && (c != '+' || !plusIsSpace)) {
            index++
            continue
        }

        val out = Buffer2()
        out.writeUtf8Range(pos, index, input)
        while (index < limit) {
            val codePoint = input.codePointAt(index)
            if (codePoint == 37 && index + 2 < limit) {
                val high = HexDigits.parseHexDigit(input[index + 1])
                val low = HexDigits.parseHexDigit(input[index + 2])
                if (high != -1 && low != -1) {
                    // Raw bytes are written, so consecutive escapes forming a multi-byte UTF-8
                    // sequence are reassembled by readUtf8; for "%2B", digit values 2 and 11 give
                    // (2 shl 4) + 11 = 43.
                    out.writeByte((high shl 4) + low)
                    // '%' is one char, so this skips the percent sign and both hex digits.
                    index = Character.charCount(codePoint) + index + 2
                    continue
                }
            } else if (codePoint == 43 && plusIsSpace) {
                out.writeByte(32)
                index++
                continue
            }

            // A '%' without two valid hex digits after it, or too close to limit, is kept
            // literally.
            out.writeUtf8CodePoint(codePoint)
            index += Character.charCount(codePoint)
        }
        return out.readUtf8()
    }

    return input.substring(pos, limit)
}
