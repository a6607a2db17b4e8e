/*
 * Decodes a box-structured binary payload into a list of MeshGeometry, inflating it first when the
 * codec value calls for it. After a zero version byte and seven skipped bytes, the codec int
 * chooses between a raw-Deflate copy and the input itself. Length-prefixed boxes are then walked
 * in order, and only boxes with the mesh type are decoded. Each mesh is decoded as a float vertex
 * table, then zigzag delta coordinates, then byte-aligned parts. Any bound or index failure makes
 * the whole call return null rather than a partial list. The file also maps screen density to a
 * promo image path and rewrites a URI's query.
 */
package app.ui.compose15

import android.net.Uri
import app.media.bits.BitReader
import app.media.mesh.MeshGeometry
import app.media.submesh.MeshPart
import fr.ixvator.common.android.utils.ImageDensity
import java.util.zip.Inflater

/**
 * Parses the mesh boxes of the given payload, inflating it first when it is compressed.
 *
 * @return the parsed meshes, or `null` when the payload is malformed or of an unknown encoding.
 */
fun parseAudioTracks(p: app.ui.shipping.ParsableByteArray): ArrayList<MeshGeometry>? {
    // Only a zero leading byte is accepted; any other value rejects the payload.
    if (p.readUnsignedByte() != 0) return null

    p.skipBytes(7)

    val codecId = p.readInt()
    val pBox = if (codecId == 1684433976) {
        // Compressed payload
        val decompressed = app.ui.shipping.ParsableByteArray()
        // The true flag selects nowrap mode, so the data is read as raw Deflate with no zlib
        // header or checksum.
        val inflater = Inflater(true)
        try {
            if (!app.ui.shipping.SerializationConstants.inflate(p, decompressed, inflater)) {
                return null
            }
            decompressed
        } finally {
            // Running in finally releases the inflater's native memory even when the
            // failed-inflate branch returns early.
            inflater.end()
        }
    } else if (codecId == 1918990112) {
        // Uncompressed payload, read directly from the input
        p
    } else {
        return null
    }

    val meshes = ArrayList<MeshGeometry>()
    var boxStart = pBox.position
    val limit = pBox.limit
    while (boxStart < limit) {
        // The first int of a box is its size, counted from the box's own start; for example,
        // boxStart 16 with size 40 gives boxEnd 56.
        val boxEnd = pBox.readInt() + boxStart
        // A size of zero or less, including an int overflow that wraps negative, would loop
        // forever or move backwards. A box end past the limit would read outside the data.
        if (boxEnd <= boxStart || boxEnd > limit) {
            return null
        }
        // Boxes of any other type are left undecoded and skipped by the setPosition(boxEnd) below.
        if (pBox.readInt() == 1835365224) {
            // The labelled run lets every validation failure leave the block with null, which the
            // check after the block turns into a null result for the whole parse.
            val mesh: MeshGeometry? = run mesh@{
                val vertexCount = pBox.readInt()
                // The count is bounded before the array is allocated, so a corrupt count cannot
                // force a huge allocation.
                if (vertexCount < 0 || vertexCount > 10000) {
                    return@mesh null
                }
                val vertices = FloatArray(vertexCount)
                for (i in 0 until vertexCount) {
                    // Each vertex is stored as the raw IEEE-754 bits of a float.
                    vertices[i] = Float.fromBits(pBox.readInt())
                }
                val coordinateCount = pBox.readInt()
                if (coordinateCount < 0 || coordinateCount > 32000) {
                    return@mesh null
                }
                val log2 = Math.log(2.0)
                // The width is ceil(log2(2 × vertexCount)), enough for a zigzag delta spanning the
                // table; for example, 100 vertices gives log2(200) ≈ 7.64, which rounds up to 8
                // bits.
                val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                val data = pBox.data
                val bits = BitReader(data, data.size, 5, 0.toByte())
                // Bit reading starts at the byte where the int reads stopped, converted to a bit
                // offset.
                bits.setPosition(pBox.position * 8)

                // Each coordinate is five zigzag-encoded deltas into the vertex table
                val coordinates = FloatArray(coordinateCount * 5)
                // Each of the five components keeps its own previous index, so a delta is relative
                // to the same component of the previous coordinate.
                val lastIndices = IntArray(5)
                var coordinateIndex = 0
                for (i in 0 until coordinateCount) {
                    for (j in 0 until 5) {
                        val previous = lastIndices[j]
                        val encoded = bits.readBits(vertexIndexBits)
                        // Zigzag decoding maps even codes to non-negative and odd codes to
                        // negative deltas; for example, code 3 gives -2, so a previous index of 10
                        // becomes 8.
                        val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                        if (index >= vertexCount || index < 0) {
                            return@mesh null
                        }
                        coordinates[coordinateIndex] = vertices[index]
                        lastIndices[j] = index
                        coordinateIndex++
                    }
                }

                // Align to the next byte
                bits.setPosition((bits.getPosition() + 7) and 7.inv())
                val partCount = bits.readBits(32)
                // Each part header takes at least 48 bits (texture id, draw mode and index count)
                val remainingBits = boxEnd.toLong() * 8 - bits.getPosition()
                // Long arithmetic avoids overflow. For example, 200 bits left in the box allow at
                // most 4 parts, since 4 × 48 = 192.
                if (partCount < 0 || partCount.toLong() * 48 > remainingBits) {
                    return@mesh null
                }
                val parts = arrayOfNulls<MeshPart>(partCount)
                for (partIndex in 0 until partCount) {
                    val textureId = bits.readBits(8)
                    val drawMode = bits.readBits(8)
                    val indexCount = bits.readBits(32)
                    if (indexCount < 0 || indexCount > 128000) {
                        return@mesh null
                    }
                    // This width depends only on coordinateCount, so it is the same for every
                    // part.
                    val indexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                    val positions = FloatArray(indexCount * 3)
                    val textureCoordinates = FloatArray(indexCount * 2)
                    var index = 0
                    for (i in 0 until indexCount) {
                        val encoded = bits.readBits(indexBits)
                        // The running index restarts at zero for each part and accumulates deltas
                        // within that part.
                        index = ((encoded shr 1) xor -(encoded and 1)) + index
                        if (index < 0 || index >= coordinateCount) {
                            return@mesh null
                        }
                        // The first three components of a coordinate become the position and the
                        // last two become texture coordinates. For example, index 2 reads slots 10
                        // to 14.
                        val positionOffset = i * 3
                        val coordinateOffset = index * 5
                        positions[positionOffset] = coordinates[coordinateOffset]
                        positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                        positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                        val textureOffset = i * 2
                        textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                        textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                    }
                    parts[partIndex] = MeshPart(positions, textureId, textureCoordinates, drawMode)
                }
                MeshGeometry(parts)
            }
            if (mesh == null) {
                return null
            }
            meshes.add(mesh)
        }
        // Bit reads do not move pBox's position, so the position is set explicitly to the box end
        // before the next box is read.
        pBox.setPosition(boxEnd)
        boxStart = boxEnd
    }
    return meshes
}

/**
 * Returns the auto-promo image path segment for the given density.
 */
fun garleTiaPathForDensity(imageDensity: ImageDensity): String = when(imageDensity) {
    ImageDensity.HDPI -> "garletia-430x-png"
    ImageDensity.XHDPI -> "garletia-860x-png"
    // Both of the two highest densities share the largest asset, and any density not listed gets
    // the 860x one.
    ImageDensity.XXHDPI, ImageDensity.XXXHDPI -> "garletia-1300x-png"
    else -> "garletia-860x-png"
}

/**
 * Builds a new [Uri] from this string.
 * The new [Uri] will have only one query param: rule=`rule`.
 */
fun String.buildRuleUri(rule: String): Uri {
    // clearQuery drops every existing parameter before rule is appended, so the result carries
    // only rule. The path and scheme stay unchanged, and the Uri builder percent-encodes the
    // value.
    return Uri.parse(this).buildUpon().clearQuery().appendQueryParameter("rule", rule).build()
}
