/*
 * Builds the conversation screen's top bar: a tappable partner header as the title, an optional up
 * arrow, and an overflow menu whose entries depend on the partner state, the conversation item and
 * the read-only flag. ConversationToolbar takes every callback and passes the menu ones straight
 * to MoreActionsIcon. MoreActionsIcon keeps its own open or closed flag and closes the menu after
 * any entry runs its callback. The toolbar holds no state beyond a remembered interaction source.
 */
package fr.ixvator.features.messagingconversation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.moreMenuVertical
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.features.messagingconversation.models.PartnerState
import fr.ixvator.features.messagingconversation.models.UiItem

@Suppress("LongMethod")
@Composable
fun ConversationToolbar(
    partnerState: PartnerState,
    item: UiItem,
    isReadOnly: Boolean,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onPartnerClicked: () -> Unit = {},
    onBackNavigationClicked: () -> Unit = {},
    onPersonalDataClicked: () -> Unit = {},
    onReportUserClicked: () -> Unit = {},
    onDeleteConversationClicked: () -> Unit = {},
    onBlockUserClicked: () -> Unit = {},
    onUnblockUserClicked: () -> Unit = {}
) {
    // Paired with indication = null below, this remembered source makes the header clickable
    // without a visual press effect, and remember keeps the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The presence flag handed to UserHeader is true only for a PartnerState.Part whose isPresent
    // is set, and false for every other partner state.
    TopAppBar(
        modifier = modifier,
        title = {
            UserHeader(
                partnerState = partnerState,
                isPresent = partnerState is PartnerState.Part && partnerState.isPresent,
                isCustomerTicket = item is UiItem.CustomerTicket,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onPartnerClicked
                    )
            )
        },
        navigationIcon = {
            if (showBackButton) {
                // When showBackButton is false, the navigation slot is left empty and no up arrow
                // is drawn.
                UpNavigationIcon(onClick = onBackNavigationClicked)
            }
        },
        actions = {
            MoreActionsIcon(
                partnerState = partnerState,
                item = item,
                isReadOnly = isReadOnly,
                onPersonalDataClicked = onPersonalDataClicked,
                onReportUserClicked = onReportUserClicked,
                onDeleteConversationClicked = onDeleteConversationClicked,
                onBlockUserClicked = onBlockUserClicked,
                onUnblockUserClicked = onUnblockUserClicked
            )
        }
    )
}

/**
 * Draws a vertical more icon that toggles a dropdown, and builds the menu entries from the partner
 * and item, with each entry's callback followed by closing the menu.
 */
@Suppress("LongParameterList")
@Composable
fun MoreActionsIcon(
    partnerState: PartnerState,
    item: UiItem,
    isReadOnly: Boolean,
    onPersonalDataClicked: () -> Unit,
    onReportUserClicked: () -> Unit,
    onDeleteConversationClicked: () -> Unit,
    onBlockUserClicked: () -> Unit,
    onUnblockUserClicked: () -> Unit,
    contentDescription: String? = "TODO"
) {
    // For an Unknown partner nothing is drawn at all, so neither the icon nor the menu appears.
    if (partnerState is PartnerState.Unknown) return

    // The open flag lives only in this composable and survives recomposition through remember.
    // Tapping the icon flips it, and a dismiss request sets it to false.
    var expanded by remember { mutableStateOf(false) }
    EmphasizeDisable {
        IconButton(onClick = { expanded = !expanded }) {
            Icon(
                painter = SparkIcons.moreMenuVertical,
                contentDescription = contentDescription,
                size = IconSize.Medium
            )
            // The menu gets the theme surface color as its background, and it opens or closes
            // purely from the expanded flag above.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(SparkTheme.colors.surface)
            ) {
                // Customer tickets never get block or unblock entries. For other items, a null
                // blocked value shows neither, true shows the unblock entry and false shows the
                // block entry. For example, a regular conversation with blocked = false offers
                // only "Bloquer l’utilisateur" here.
                if (item !is UiItem.CustomerTicket) {
                    partnerState.blocked?.let {
                        if (it) {
                            DropdownMenuItem(onClick = {
                                onUnblockUserClicked()
                                expanded = false
                            }, content = {
                                Text(
                                    text = "Débloquer l’utilisateur",
                                    style = SparkTheme.typography.bodyEmphasize,
                                    color = SparkTheme.colors.primary
                                )
                            })
                        } else {
                            DropdownMenuItem(onClick = {
                                onBlockUserClicked()
                                expanded = false
                            }, content = {
                                Text(
                                    text = "Bloquer l’utilisateur",
                                    style = SparkTheme.typography.bodyEmphasize,
                                    color = SparkTheme.colors.primary
                                )
                            })
                        }
                    }
                }
                // The comparison against true makes a null reportable value behave like false, so
                // the report entry is hidden.
                if (partnerState.reportable == true) {
                    DropdownMenuItem(onClick = { onReportUserClicked(); expanded = false }, content = {
                        Text(
                            text = "Signaler l’utilisateur",
                            style = SparkTheme.typography.bodyEmphasize,
                            color = SparkTheme.colors.primary
                        )
                    })
                }
                // Deletion is offered for every item that is not a customer ticket, and for a
                // customer ticket only when isReadOnly is true. For example, a ticket with
                // isReadOnly = false gets no delete entry.
                if (item !is UiItem.CustomerTicket || isReadOnly) {
                    DropdownMenuItem(onClick = {
                        onDeleteConversationClicked()
                        expanded = false
                    }, content = {
                        Text(
                            text = "Supprimer la conversation",
                            style = SparkTheme.typography.bodyEmphasize,
                            color = SparkTheme.colors.primary
                        )
                    })
                }
                // This entry has no condition, so any partner that is not Unknown always sees at
                // least this one item in the menu.
                DropdownMenuItem(onClick = {
                    onPersonalDataClicked()
                    expanded = false
                }, content = {
                    Text(
                        text = "Consulter mes données personnelles",
                        style = SparkTheme.typography.bodyEmphasize,
                        color = SparkTheme.colors.primary
                    )
                })
            }
        }
    }
}
