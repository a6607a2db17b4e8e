/*
 * Converts bytes to and from text drawn from the alphabet string, packing 13 or 14 bits at a time
 * into a pair of alphabet characters. The constructor fills decodeTable with -1 and then maps each
 * alphabet byte to its position, and fills encodeTable the other way round. After that, encode and
 * decode only read these tables. The string methods wrap the byte methods, so passing encodeString
 * output to decodeString gives back the UTF-8 bytes of the original text.
 */
package com.batch.android.util


/**
 * Binary to text codec, based on base91.
 */
class Base64Codec {
    private val alphabet: String =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!#$%&()*+,./:;<=>?@[]^_`{|}~\'"

    private val encodeTable = ByteArray(91)
    private val decodeTable = ByteArray(256)

    init
    {
        for (i in decodeTable.indices) {
            // -1 marks bytes outside the alphabet. initTables runs after this loop so that
            // alphabet entries overwrite it, and decode rejects any byte whose entry is still -1.
            decodeTable[i] = -1
        }

        initTables()
    }

    @Throws(DecodeException::class)
    fun decodeString(input: String): ByteArray {
        return this.decode(input.encodeToByteArray())
    }

    fun encodeString(input: String): String {
        return this.encode(input.encodeToByteArray()).decodeToString()
    }

    @Throws(DecodeException::class)
    fun decode(input: ByteArray): ByteArray {
        var decodeOuputIndex = 0
        val decodeOutput = ByteArray(Math.ceil(input.size * 14.0 / 16.0).toInt())
        var decodeBuffer = 0
        var decodeBits = 0
        // -1 means no first symbol of a pair is pending; otherwise this holds that first symbol's
        // value as the low digit.
        var decodeValue = -1

        val inputBuffer = input.copyOf()

        for (c in inputBuffer) {
            val d = decodeTable[c.toInt() and 0xFF]
            if (d == (-1).toByte()) {
                throw DecodeException()
            }

            if (decodeValue == -1) {
                decodeValue = d.toInt() and 0xFF
            } else {
                // The second symbol is the high digit, so a pair (a, b) stands for a + b*91; for
                // example, value 65 followed by value 0 gives 65.
                decodeValue += (d.toInt() and 0xFF) * 91
                decodeBuffer = decodeBuffer or (decodeValue shl decodeBits)

                // Mirrors encode: a value whose low 13 bits exceed 88 carried 13 bits, otherwise
                // 14, so the value 65 adds 14 bits.
                if ((decodeValue and 0x1FFF) > 88) {
                    decodeBits += 13
                } else {
                    decodeBits += 14
                }

                // Flushes whole bytes while more than 7 bits are buffered; in the 65 example, one
                // byte 65 is written and 6 bits remain.
                while (Integer.compareUnsigned(decodeBits, 7) > 0) {
                    decodeOutput[decodeOuputIndex++] = (decodeBuffer and 0xFF).toByte()
                    decodeBuffer = decodeBuffer ushr 8
                    decodeBits -= 8
                }
                decodeValue = -1
            }
        }

        // A lone final symbol holds the last partial byte, which encode wrote as a single
        // character.
        if (decodeValue != -1) {
            decodeOutput[decodeOuputIndex++] = ((decodeBuffer or (decodeValue shl decodeBits))).toByte()
        }
        // Trims the buffer to the bytes actually written.
        val decodedResult = decodeOutput.copyOf(decodeOuputIndex)

        return decodedResult.copyOf(decodedResult.size)
    }

    fun encode(input: ByteArray): ByteArray {
        var encodeOutputIndex = 0
        val encodeOutput = ByteArray(Math.ceil(input.size * 16.0 / 13.0).toInt())
        var encodeQueue = 0
        var encodeNumBits = 0
        val inputBuffer = input.copyOf()

        for (c in inputBuffer) {
            // Bytes enter the queue least significant first, above the bits still waiting.
            encodeQueue = encodeQueue or ((c.toInt() and 0xFF) shl encodeNumBits)
            encodeNumBits += 8
            if (Integer.compareUnsigned(encodeNumBits, 13) > 0) {
                var value: Int
                // Takes 13 bits when their value exceeds 88, else 14; the 14-bit case leaves at
                // most 8192 + 88 = 8280, below 91*91 = 8281, so every value fits in two symbols.
                if (Integer.compareUnsigned(
                                            (encodeQueue and 8191), 88
                                    ) > 0
                ) {
                    value = (encodeQueue and 8191)
                    encodeQueue = encodeQueue ushr 13
                    encodeNumBits -= 13
                } else {
                    value = (encodeQueue and 16383)
                    encodeQueue = encodeQueue ushr 14
                    encodeNumBits -= 14
                }

                // Writes the low digit first and then the high digit, the order in which decode
                // rebuilds the value.
                encodeOutput[encodeOutputIndex++] =
                        encodeTable[((value.toLong() and 0xFFFFFFFFL) % (91L and 0xFFFFFFFFL)).toInt()]
                encodeOutput[encodeOutputIndex++] =
                        encodeTable[((value.toLong() and 0xFFFFFFFFL) / (91L and 0xFFFFFFFFL)).toInt()]
            }
        }
        // Leftover bits become one symbol, plus a second only when more than 7 bits remain or the
        // queue exceeds 90; a single input byte 65 leaves 8 bits and emits symbols 65 then 0.
        if (encodeNumBits > 0) {
            encodeOutput[encodeOutputIndex++] =
                    encodeTable[((encodeQueue.toLong() and 0xFFFFFFFFL) % (91L and 0xFFFFFFFFL)).toInt()]
            if (Integer.compareUnsigned(
                            encodeNumBits, 7
                        ) > 0 || Integer.compareUnsigned(
                            encodeQueue, 90
                        ) > 0
            ) {
                encodeOutput[encodeOutputIndex++] =
                        encodeTable[((encodeQueue.toLong() and 0xFFFFFFFFL) / (91L and 0xFFFFFFFFL)).toInt()]
            }
        }
        val decodedResult = encodeOutput.copyOf(encodeOutputIndex)

        return decodedResult.copyOf(decodedResult.size)
    }

    private fun initTables() {
        var index: Byte
        val bytes = alphabet.encodeToByteArray()
        for (i in 0 until bytes.size) {
            index = i.toByte()
            val byte = bytes[i]
            encodeTable[index.toInt()] = byte
            decodeTable[byte.toInt()] = index
        }
    }

    /**
     * Thrown by decode when the input contains a byte outside the alphabet.
     */
    class DecodeException : Exception()
}
