/*
 * Holds three Compose pieces of a landing screen and a set of hash-bucket helpers. ActionButtons
 * shows a titled column with up to two clickable info rows taken from the state's first and second
 * slots, EnergyScale draws a row of labelled boxes with one enlarged, and LandingPageButton shows
 * a primary button only when its label has text. The helpers keep bucket heads in a byte, short or
 * int array picked by size, and findEntry reads and writes those heads only through readEntry and
 * writeEntry.
 */
package app.ui.compose15

import ad.diagnostics.AdViewDiagnosticsState2
import ad.diagnostics.AdViewInfoRowRenderer
import ad.diagnostics.EmptyState
import ad.diagnostics.EnergyValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import app.ui.dimens.Spacing
import app.ui.header.HeaderDecoration
import app.ui.icons.IconResource
import app.ui.insets.screenEdgePadding
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppTypography
import app.ui.theme.bold
import kotlinx.collections.immutable.ImmutableList
import fr.ixvator.libraries.landingdesign.model.ButtonModel

@Composable
fun ActionButtons(
    state: AdViewDiagnosticsState2,
    onClick: (Any) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_s))
            .fillMaxWidth()
    ) {
        HeaderDecoration()
        Text(
            text = stringResource(2132083964),
            modifier = Modifier.semantics { heading() },
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(Spacing.large)
        // Each row appears only when its slot is not EmptyState, and its click hands that slot
        // object itself to onClick, which is why the callback takes Any.
        if (state.first !is EmptyState) {
            AdViewInfoRowRenderer(
                icon = IconResource(2131232059),
                text = stringResource(R.string.manage_chat_notifications),
                onClick = { onClick(state.first) },
                content = { Text(text = state.first.toString()) }
            )
        }
        if (state.second != EmptyState) {
            AdViewInfoRowRenderer(
                icon = IconResource(2131232059),
                text = stringResource(R.string.edit_chat_notifications),
                onClick = { onClick(state.second) },
                content = { Text(text = state.second.toString()) }
            )
        }
    }
}

@Composable
fun EnergyScale(
    values: ImmutableList<EnergyValue>,
    selectedLabel: String,
    modifier: Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        for (value in values) {
            val isSelected = selectedLabel == value.label
            // The selected entry is drawn larger and with rounded corners.
            val (height, width, shape) = if (isSelected) {
                Triple(22.dp, 19.dp, RoundedCornerShape(4))
            } else {
                Triple(16.dp, 13.dp, RectangleShape)
            }
            // The 1dp side padding goes only on the selected box, so it takes 21dp of row width
            // against 13dp for the others.
            var baseModifier: Modifier = Modifier
            if (isSelected) {
                baseModifier = baseModifier.padding(horizontal = 1.dp)
            }
            Box(
                modifier = baseModifier
                    .size(width = width, height = height)
                    .background(value.backgroundColor, shape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = value.label,
                    color = value.textColor,
                    style = if (isSelected) {
                        LocalAppTypography.current.caption.bold()
                    } else {
                        LocalAppTypography.current.caption.bold()
                    }
                )
            }
        }
    }
}

@Composable
fun LandingPageButton(
    model: ButtonModel,
    modifier: Modifier = Modifier,
    onClick: (ButtonModel) -> Unit
) {
    Box(modifier = modifier) {
        val text = model.label.text
        // With a null label the Box still applies the caller's modifier but draws no button.
        if (text != null) {
            PrimaryButton(
                onClick = { onClick(model) },
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(screenEdgePadding())
                    .testTag("LandingPageButton")
            )
        }
    }
}

fun readEntry(index: Int, tab: Any?): Int {
    // Values come back unsigned: a stored byte of -1 reads as 255, and a short of -1 reads as
    // 65535 through its char code.
    return when (tab) {
        is ByteArray -> tab[index].toInt() and 255
        is ShortArray -> tab[index].toInt().toChar().code
        else -> (tab as IntArray)[index]
    }
}

fun createTable(size: Int): Any {
    return when {
        // Sizes must be powers of two from 2 to 2^30, so 2 and 256 give a ByteArray, 512 gives a
        // ShortArray and 65537 fails the power-of-two check.
        size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size -> throw IllegalArgumentException(
            ("must be power of 2 between 2^1 and 2^30: " + size)
        )

        size <= 256 -> ByteArray(size)
        size <= 65536 -> ShortArray(size)
        else -> IntArray(size)
    }
}

fun writeEntry(index: Int, value: Int, tab: Any?) {
    // Values are truncated to the array's width, so writing 200 into a byte table stores -56,
    // which readEntry turns back into 200.
    when (tab) {
        is ByteArray -> tab[index] = value.toByte()
        is ShortArray -> tab[index] = value.toShort()
        else -> (tab as IntArray)[index] = value
    }
}

// Unlinks the entry matching the key (and the value, when values are given) from its
// bucket chain and returns its index, or -1 when there is no such entry.
fun findEntry(targetKey: Any?, value: Any?, parentNext: Int, table: Any?, array: IntArray, tabs: Array<Any?>, fallbackIndex: Array<Any?>?): Int {
    val hash = KeyHashing.smearedHash(targetKey)
    // parentNext is the bucket mask, for example 7 for eight buckets, so a hash of 0x2B lands in
    // bucket 3.
    val tableIndex = hash and parentNext
    // Bucket slots and links hold entry index plus one, so 0 means an empty bucket or the end of a
    // chain.
    var slotIndex = readEntry(tableIndex, table)
    if (slotIndex != 0) {
        // Each entry packs the hash bits above the mask with its next link below it; for hash 0x2B
        // and mask 7 the stored prefix is 0x28.
        val hashPrefixMask = parentNext.inv()
        val hashPrefix = hash and hashPrefixMask
        var previousIndex = -1
        while (true) {
            val entryIndex = slotIndex - 1
            val entry = array[entryIndex]
            // The next link is read before the match test so it can be spliced in whether or not
            // this entry is removed.
            slotIndex = entry and parentNext
            if ((entry and hashPrefixMask) == hashPrefix && ListingUtils.equalsNullSafe(targetKey, tabs[entryIndex]) && (fallbackIndex == null || ListingUtils.equalsNullSafe(
                    value,
                    fallbackIndex[entryIndex]
                ))
            ) {
                if (previousIndex == -1) {
                    // A match at the head of the chain is removed by pointing the bucket at the
                    // following entry.
                    writeEntry(tableIndex, slotIndex, table)
                    return entryIndex
                }
                // Otherwise the previous entry keeps its own hash prefix and takes over the
                // removed entry's next link.
                array[previousIndex] = (array[previousIndex] and hashPrefixMask) or (slotIndex and parentNext)
                return entryIndex
            }
            if (slotIndex == 0) {
                return -1
            }
            previousIndex = entryIndex
        }
    }
    return -1
}
