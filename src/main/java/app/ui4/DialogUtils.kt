/*
 * Provides Compose pieces for a confirm dialog and a tappable action row, plus helpers that join
 * and flatten CustomTokens trees. combineNodes folds a list of trees into one with concatNodes,
 * which attaches each next tree below every leaf of the previous one. It then hands the result to
 * normalizeNodes, which walks the tree level by level, merging group nodes and pushing line breaks
 * down to the leaves.
 */
package app.ui4

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tokens.ChildrenNode
import tokens.CustomTokens
import tokens.LineBreakNode
import tokens.Node

@Composable
fun showConfirmDialog(
    isLoading: Boolean,
    title: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While loading, the spinner is shown instead of the dialog, so neither button can be pressed
    // until isLoading turns false.
    if (isLoading) {
        LoadingSpinner()
    } else {
        // Dismissing the dialog without a button calls onCancelClick, the same callback as the
        // Cancel button.
        AlertDialog(
            onDismissRequest = onCancelClick,
            modifier = modifier,
            confirmButton = {
                TextButton(onConfirmClick) {
                    Text(
                        text = stringResource(R.string.common_global_ok),
                    )
                }
            },
            text = {
                Text(
                    text = title,
                )
            },
            dismissButton = {
                TextButton(onCancelClick) {
                    Text(
                        text = stringResource(R.string.common_global_cancel),
                    )
                }
            },
        )
    }
}

@Composable
fun showActionItem(
    label: String,
    badge: Int,
    icon: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The badge count is used only in this spoken description; nothing in the row draws it.
    val contentDescription =
        stringResource(R.string.nft_gallery_action_item_content_description, label, badge.toString())
    // clip comes before clickable so the press indication stays inside the rounded shape.
    Row(
        modifier = modifier
            .clip(LandingDesignTheme.shapes.medium)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the image and texts inside, so
                // accessibility services read the whole row as one element with this description.
                this.contentDescription = contentDescription
            }
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no description of its own because the row's description covers it; it is
        // cropped to fill a 60dp rounded, outlined square.
        Glide(
            data = icon,
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(LandingDesignTheme.shapes.medium)
                .border(1.dp, LandingDesignTheme.colors.outline, LandingDesignTheme.shapes.medium),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(8.dp))

        Column {
            // Long labels are cut to one line with an ellipsis.
            Text(
                text = label,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LandingDesignTheme.typography.body.copyWithNormalWeight(),
            )

            Spacer(modifier = Modifier.height(4.dp))

            Separator()
        }
    }
}

/**
 * Chains the given token trees one after the other and normalizes the result.
 */
fun List<CustomTokens>.combineNodes(): CustomTokens =
    foldRight(CustomTokens(nodes = emptyList(), children = emptyList())) { tag, acc ->
        tag.concatNodes(acc)
    }.normalizeNodes(emptyList())

/**
 * Concatenates [other] custom tokens to the end of this one.
 *
 * @param other The other custom tokens to concatenate.
 *
 * @see [combineNodes]
 */
fun CustomTokens.concatNodes(other: CustomTokens): CustomTokens {
    // A leaf puts other's nodes after its own and takes over other's children; an inner node
    // recurses into every child, so other is copied under each leaf. Example: A[a] with children
    // B[b], C[c] joined with D[d] gives A[a] with children B[b, d], C[c, d].
    return if (this.children.isEmpty()) {
        CustomTokens(nodes = this.nodes + other.nodes, children = other.children)
    } else {
        CustomTokens(nodes = nodes, children = children.map { it.concatNodes(other) })
    }
}

/**
 * Flattens one level of the token tree: consecutive [ChildrenNode]s are merged into one group,
 * [LineBreakNode]s are passed down to the leaves together with [appendToText], and a group still
 * open at the end of this level goes into the children when one of them ends with a group,
 * else it stays on this level.
 */
fun CustomTokens.normalizeNodes(appendToText: List<Node>): CustomTokens {
    // mergedText keeps this level's other nodes in order, leadingNodes collects the children of
    // consecutive ChildrenNode entries, and trailingNodes gathers appendToText plus this level's
    // line breaks for every child.
    val mergedText = mutableListOf<Node>()
    var leadingNodes: MutableList<Node>? = null
    val trailingNodes = appendToText.toMutableList()
    nodes.forEach { node ->
        when (node) {
            is ChildrenNode -> {
                // The first group's children are copied into a new list, so the later addAll never
                // changes that node's own list.
                leadingNodes = if (leadingNodes == null)
                    node.children.toMutableList()
                else leadingNodes!!.apply { addAll(node.children) }
            }
            is LineBreakNode -> trailingNodes.add(node)
            else -> {
                // Any other node closes the open group, which is emitted as one ChildrenNode
                // before it. Example: [a, group(x), group(y), b] gives [a, group(x, y), b].
                leadingNodes?.let { mergedText.add(ChildrenNode(it)) }
                leadingNodes = null
                mergedText.add(node)
            }
        }
    }
    // A childless level gets a single leaf holding the trailing nodes, so line breaks end up at
    // the leaves; an empty tree therefore gains one empty leaf.
    val mergedChildren = children.flatMap { child ->
        val normalized = child.normalizeNodes(trailingNodes)
        // A child left with no nodes but with children is replaced by those children, lifting them
        // one level up.
        if (normalized.nodes.isEmpty() && normalized.children.isNotEmpty()) normalized.children
        else listOf(normalized)
    }.takeIf { it.isNotEmpty() } ?: // There is no children so we need to add trailingNodes
    listOf(
        CustomTokens(
            nodes = trailingNodes,
            children = listOf()
        )
    )
    // merge leading nodes with current level children
    leadingNodes?.let { leading ->
        if (mergedChildren.any { it.nodes.lastOrNull() is ChildrenNode }) {
            // The open group is moved to the head of every child: it is merged into a leading
            // ChildrenNode, stands alone in a child with no nodes, or is put before the child's
            // other nodes, and is not kept on this level.
            return CustomTokens(
                nodes = mergedText,
                children = mergedChildren.map { child ->
                    when (val firstNode = child.nodes.firstOrNull()) {
                        is ChildrenNode -> CustomTokens(
                            nodes = listOf<Node>(ChildrenNode(children = leading + firstNode.children)) +
                                child.nodes.drop(1),
                            children = child.children
                        )
                        null -> CustomTokens(
                            nodes = listOf<Node>(ChildrenNode(children = leading)),
                            children = child.children
                        )
                        else -> CustomTokens(
                            nodes = listOf<Node>(ChildrenNode(children = leading)) + child.nodes,
                            children = child.children
                        )
                    }
                }
            )
        }
        // With no child ending in a group, the open group stays as the last node of this level.
        mergedText.add(
            ChildrenNode(children = leading)
        )
    }
    // Example with no children: [a, group(x), break, group(z)] gives nodes [a, group(x, z)] and
    // one leaf [break], since a line break neither closes the group nor stays on this level.
    return CustomTokens(
        nodes = mergedText,
        children = mergedChildren
    )
}
