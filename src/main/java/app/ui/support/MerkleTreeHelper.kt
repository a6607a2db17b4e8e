/*
 * Draws a banner of body text and an optional link, tests integer values against bit masks and the
 * SDK level, and folds leaf byte arrays into one Merkle node. buildMerkleTree wraps each leaf in a
 * height-0 MerkleNode and then reduces the array level by level. It calls combineNodes on each
 * adjacent pair, using an address whose treeIndex is the pair's position. combineNodes derives a
 * key and two masks from the seed in oc.e and the address, then masks the children and hashes
 * them.
 */
package app.ui.support

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.carousel.Dimens
import app.collections.ListUtils
import app.deposit.state.RealEstateBannerState
import app.merkle.AddressBase
import app.merkle.MerkleHashFunctions
import app.merkle.MerkleNode
import app.merkle.MerkleParams
import app.merkle.NodeAddressBuilder
import app.merkle.OtsHashAddress
import app.merkle.OtsHashAddressBuilder
import app.merkle.TreeNodeAddress
import app.payment2.RemoteRepository
import app.notificationpreferences.ui.TextComponent
import app.theme.attrs.AppShapesLocal
import ui.theme.ThemeColorsLocal
import app.ui.icons.AppIcons
import app.ui.text.LinkText
import app.util.ByteArrays
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.measurement.B1_2

object MerkleTreeHelper {

    /**
     * Only the first two entries of state.body are shown: the first as accent text, the second as
     * an underlined link. Later entries are ignored, and an empty list leaves only the icon.
     */
    @Composable
    fun ContentSection(
        state: RealEstateBannerState,
        modifier: Modifier,
    ) {
        val bodies = state.body
        val context = LocalContext.current
        val discoveryColor = ThemeColorsLocal.current.accent
        val horizontalPadding = Dimens.spacingMedium

        // Clip comes before background, so the rectangular fill takes the rounded medium shape.
        // The padding comes last, so the content sits spacingMedium inside the fill; the same
        // value also spaces the icon from the text.
        val paddedModifier = modifier
            .fillMaxWidth()
            .clip(AppShapesLocal.current.medium)
            .background(ThemeColorsLocal.current.accentContainer, RectangleShape)
            .padding(horizontalPadding)

        Row(
            modifier = paddedModifier,
            horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
            verticalAlignment = Alignment.Top,
        ) {
            B1_2.b(AppIcons.bannerIcon, null, tint = discoveryColor)
            Column {
                bodies.firstOrNull()?.let { body ->
                    TextComponent(text = body, color = discoveryColor)
                }
                bodies.getOrNull(1)?.let { body ->
                    val link = buildAnnotatedString {
                        withStyle(
                            SpanStyle(color = LocalContentColor.current)
                                .copy(textDecoration = TextDecoration.Underline)
                        ) {
                            append(body)
                        }
                    }
                    // The click lambda is remembered with state and context as keys, so
                    // recomposition reuses it until either one changes.
                    LinkText(
                        link,
                        stringResource(2132086201),
                        color = discoveryColor,
                        onClick = remember(state, context) { { state.openLink(context) } },
                    )
                }
            }
        }
    }

    /**
     * Tests only the 0x8000 bit: 0x8001 gives true and 0x7FFF gives false.
     */
    fun hasBit15Set(value: Int): Boolean {
        return (value and 0x00008000.toInt()) != 0
    }

    /**
     * 255, 15, 33023 and 0 pass on every SDK level. 32768 passes only from SDK 30. 32783 fails
     * only on SDK 28 and 29, so 27 and 30 pass. Every other value fails.
     */
    fun isSupportedMode(value: Int): Boolean {
        if (value == 255) return true
        if (value == 15) return true
        if (value == 32768) return Build.VERSION.SDK_INT >= 30
        if (value == 32783) {
            val sdk = Build.VERSION.SDK_INT
            // not supported on 28 and 29
            return !(sdk >= 28 && sdk <= 29)
        }
        if (value == 33023 || value == 0) return true
        return false
    }

    /**
     * True only when all eight low bits are set: 0x1FF passes and 0x17F fails, whatever the higher
     * bits hold.
     */
    fun isLowByteSet(value: Int): Boolean {
        return (value and 0xFF) == 255
    }

    /**
     * The level count starts from the MerkleParams len, not from the leaf count, so nodes must
     * hold at least that many entries or the pairing indexes past its end. With len 1 or less, the
     * first leaf is returned unchanged.
     */
    fun buildMerkleTree(
        oc: Oc,
        repository: RemoteRepository,
        treeNodeAddr: TreeNodeAddress
    ): MerkleNode {
        var height = (oc.b_4 as MerkleParams).len
        @Suppress("UNCHECKED_CAST")
        val leaves = ListUtils.splitLeaves(repository.delegate as Array<ByteArray>)
        val nodes = arrayOfNulls<MerkleNode>(leaves.size)
        for (i in leaves.indices) {
            nodes[i] = MerkleNode(0, leaves[i])
        }
        // Copies every field of treeNodeAddr except treeHeight, which is reset to 0 for the bottom
        // level.
        val builder = NodeAddressBuilder(0)
        builder.layerAddress = treeNodeAddr.layerAddress
        builder.treeAddress = treeNodeAddr.treeAddress
        builder.lTreeAddress = treeNodeAddr.lTreeAddress
        builder.treeHeight = 0
        builder.treeIndex = treeNodeAddr.treeIndex
        builder.keyAndMask = treeNodeAddr.keyAndMask
        var nodeAddr = TreeNodeAddress(builder)
        // Trace for height 5: pairs (0,1) and (2,3) go to nodes[0] and nodes[1], nodes[4] moves to
        // nodes[2], and height becomes 3. Then (0,1) goes to nodes[0], nodes[2] moves to nodes[1],
        // and height becomes 2. A last pair leaves the root in nodes[0].
        while (height > 1) {
            var i = 0
            // layer, index, tree, retry and subtree hold the level's keyAndMask, treeAddress,
            // treeHeight, lTreeAddress and layerAddress, in that order. As a result, every pair in
            // a level differs only in treeIndex.
            var layer = nodeAddr.keyAndMask
            var index = nodeAddr.treeAddress
            // Holds floor(height/2), the first slot after the combined pairs, where an odd
            // leftover node lands.
            val ceilHeight = Math.floor(height / 2.0).toInt()
            var tree = nodeAddr.treeHeight
            var retry = nodeAddr.lTreeAddress
            var subtree = nodeAddr.layerAddress
            while (i < Math.floor(height / 2.0).toInt()) {
                val bb = NodeAddressBuilder(0)
                bb.layerAddress = subtree
                bb.treeAddress = index
                bb.lTreeAddress = retry
                bb.treeHeight = tree
                bb.treeIndex = i
                bb.keyAndMask = layer
                nodeAddr = TreeNodeAddress(bb)
                // Results overwrite the front of the array. Slots i*2 and i*2+1 are never before
                // i, so each pair is read before this level writes there.
                nodes[i] = combineNodes(oc, nodes[i * 2], nodes[i * 2 + 1], nodeAddr)
                i++
            }
            // an odd node is carried up to the next level unchanged
            if (height % 2 == 1) {
                nodes[ceilHeight] = nodes[height - 1]
            }
            height = Math.ceil(height / 2.toDouble()).toInt()
            // The next level's address raises treeHeight by one and keeps the last pair's
            // treeIndex until the inner loop sets a new one.
            val bb = NodeAddressBuilder(0)
            bb.layerAddress = subtree
            bb.treeAddress = index
            bb.lTreeAddress = retry
            bb.treeHeight = tree + 1
            bb.treeIndex = nodeAddr.treeIndex
            bb.keyAndMask = layer
            nodeAddr = TreeNodeAddress(bb)
        }
        return nodes[0]!!
    }

    /**
     * Both children must be non-null and of equal height. The result keeps the left child's
     * height, so every node built by buildMerkleTree stays at height 0.
     */
    fun combineNodes(
        oc: Oc,
        left: MerkleNode?,
        right: MerkleNode?,
        nodeAddr: AddressBase
    ): MerkleNode {
        val n = left ?: throw NullPointerException("left == null")
        if (right == null) {
            throw NullPointerException("right == null")
        }
        if (n.height != right.height) {
            throw IllegalStateException("height of both nodes must be equal")
        }
        val publicSeed = oc.e as ByteArray
        val seedHash = ByteArrays.copy(publicSeed)

        // TreeNodeAddress and OtsHashAddress are rebuilt with keyAndMask 0, then 1, then 2; the
        // OTS branch carries no lTreeAddress. Any other AddressBase is left unchanged, so its
        // three prf calls see the same bytes.
        var addr = nodeAddr
        when (addr) {
            is TreeNodeAddress -> {
                val b = NodeAddressBuilder(0)
                b.layerAddress = addr.layerAddress
                b.treeAddress = addr.treeAddress
                b.lTreeAddress = addr.lTreeAddress
                b.treeHeight = addr.treeHeight
                b.treeIndex = addr.treeIndex
                b.keyAndMask = 0
                addr = TreeNodeAddress(b)
            }
            is OtsHashAddress -> {
                val b = OtsHashAddressBuilder()
                b.layerAddress = addr.layerAddress
                b.treeAddress = addr.treeAddress
                b.treeHeight = addr.treeHeight
                b.treeIndex = addr.treeIndex
                b.keyAndMask = 0
                addr = OtsHashAddress(b)
            }
        }
        // bm0 becomes the hash key; bm1 and bm2 below mask the left and right child, each prf call
        // using the copied seed.
        val bm0 = (oc.c as MerkleHashFunctions).prf(seedHash, addr.toByteArray())

        when (addr) {
            is TreeNodeAddress -> {
                val b = NodeAddressBuilder(0)
                b.layerAddress = addr.layerAddress
                b.treeAddress = addr.treeAddress
                b.lTreeAddress = addr.lTreeAddress
                b.treeHeight = addr.treeHeight
                b.treeIndex = addr.treeIndex
                b.keyAndMask = 1
                addr = TreeNodeAddress(b)
            }
            is OtsHashAddress -> {
                val b = OtsHashAddressBuilder()
                b.layerAddress = addr.layerAddress
                b.treeAddress = addr.treeAddress
                b.treeHeight = addr.treeHeight
                b.treeIndex = addr.treeIndex
                b.keyAndMask = 1
                addr = OtsHashAddress(b)
            }
        }
        val bm1 = (oc.c as MerkleHashFunctions).prf(seedHash, addr.toByteArray())

        when (addr) {
            is TreeNodeAddress -> {
                val b = NodeAddressBuilder(0)
                b.layerAddress = addr.layerAddress
                b.treeAddress = addr.treeAddress
                b.lTreeAddress = addr.lTreeAddress
                b.treeHeight = addr.treeHeight
                b.treeIndex = addr.treeIndex
                b.keyAndMask = 2
                addr = TreeNodeAddress(b)
            }
            is OtsHashAddress -> {
                val b = OtsHashAddressBuilder()
                b.layerAddress = addr.layerAddress
                b.treeAddress = addr.treeAddress
                b.treeHeight = addr.treeHeight
                b.treeIndex = addr.treeIndex
                b.keyAndMask = 2
                addr = OtsHashAddress(b)
            }
        }
        val bm2 = (oc.c as MerkleHashFunctions).prf(seedHash, addr.toByteArray())

        // Left XOR bm1 fills the first digestSize bytes and right XOR bm2 fills the rest. Both
        // child values and both masks need at least digestSize bytes.
        val buffer = ByteArray((oc.b_4 as MerkleParams).digestSize * 2)
        for (i in 0..<(oc.b_4 as MerkleParams).digestSize) {
            buffer[i] = (ListUtils.cloneBytes(left.value)[i].toInt() xor bm1[i].toInt()).toByte()
        }
        for (i in 0..<(oc.b_4 as MerkleParams).digestSize) {
            buffer[(oc.b_4 as MerkleParams).digestSize + i] =
                (ListUtils.cloneBytes(right.value)[i].toInt() xor bm2[i].toInt()).toByte()
        }
        // The buffer was sized from the MerkleParams digest size, but these checks use the hash
        // functions' digest size. The two sizes must agree, or "wrong in length" is thrown.
        val digestSize = (oc.c as MerkleHashFunctions).digestSize
        if (bm0.size != digestSize) {
            throw IllegalArgumentException("wrong key length")
        }
        if (buffer.size != digestSize * 2) {
            throw IllegalArgumentException("wrong in length")
        }
        return MerkleNode(
            n.height, (oc.c as MerkleHashFunctions).hash(
                1,
                bm0,
                buffer
            )
        )
    }
}
