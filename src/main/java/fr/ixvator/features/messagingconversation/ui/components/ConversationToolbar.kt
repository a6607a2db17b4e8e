/*
 * Builds the top bar of a conversation screen, with the other user's name as title, a back action,
 * their avatar and an options popover. The only state is a remembered flag for whether the popover
 * is open. The options icon flips this flag, and a dismiss request clears it. Each menu entry
 * calls the popover's clickAction before the caller's callback, so the popover gets to handle a
 * selection before the screen does.
 */
package fr.ixvator.features.messagingconversation.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.messagingconversation.R

/**
 * The callbacks carry no arguments, so the caller must already know which conversation and user
 * they refer to.
 */
@Composable
fun ConversationToolbar(
    userName: String,
    avatarUrl: String?,
    isAlreadyBlocked: Boolean,
    onReportUser: () -> Unit,
    onBlockUser: () -> Unit,
    onDelete: () -> Unit,
    onPersonalDataClick: () -> Unit,
    onBackClicked: () -> Unit
) {
    // Plain remember, not rememberSaveable, so an open menu starts closed again after the
    // composition is recreated, for example on a configuration change.
    var isMenuExpanded by remember {
        mutableStateOf(false)
    }

    Toolbar(
        title = userName,
        onBackPressed = onBackClicked,
        actions = {
            key(isAlreadyBlocked) {
                // The enclosing key(isAlreadyBlocked) means a change in block state disposes the
                // avatar and the popover and composes them anew, which also discards any state
                // they remembered inside.
                MessagingUserAvatar(
                    modifier = Modifier.width(36.dp),
                    imageRequest = avatarUrl,
                    userInitials = userName,
                    contentDescription = userName
                )

                // Opening goes through the icon's toggle, but dismissal always sets the flag to
                // false, so a dismiss request on an open popover never reopens it; the 12.dp
                // offset moves the content down from the trigger.
                Popover(
                    triggerComposable = {
                        key(isMenuExpanded) {
                            // Clicking while closed sets the flag to true, and clicking while open
                            // sets it back to false; the key around the icon recreates it on each
                            // change.
                            DisplayOptionsIcon(
                                onClick = { isMenuExpanded = !isMenuExpanded }
                            )
                        }
                    },
                    contentComposable = { clickAction ->
                        DisplayPopoverContent(
                            isAlreadyBlocked = isAlreadyBlocked,
                            onPersonalDataClick = {
                                clickAction()
                                onPersonalDataClick()
                            },
                            onReportUser = {
                                clickAction()
                                onReportUser()
                            },
                            onBlockUser = {
                                clickAction()
                                onBlockUser()
                            },
                            onDelete = {
                                clickAction()
                                onDelete()
                            }
                        )
                    },
                    onDismissRequest = { isMenuExpanded = false },
                    expanded = isMenuExpanded,
                    offset = DpOffset(x = 0.dp, y = 12.dp),
                    shape = SparkTheme.shapes.large
                )
            }
        }
    )
}

/**
 * Shows four entries in a fixed order: block or unblock, report, delete the conversation, then
 * personal data.
 */
@Composable
private fun DisplayPopoverContent(
    isAlreadyBlocked: Boolean,
    onPersonalDataClick: () -> Unit,
    onReportUser: () -> Unit,
    onBlockUser: () -> Unit,
    onDelete: () -> Unit
) {
    Column {
        // The same action toggles the block state of the user
        if (isAlreadyBlocked) {
            // Only the label differs from the else branch; when isAlreadyBlocked is true the item
            // shows the unblock text but still calls onBlockUser.
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.messagingconversation_unblock_user),
                        style = SparkTheme.typography.body2
                    )
                },
                onClick = onBlockUser
            )
        } else {
            DropdownMenuItem(
                text = {
                    Text(
                        text = stringResource(R.string.messagingconversation_block_user),
                        style = SparkTheme.typography.body2
                    )
                },
                onClick = onBlockUser
            )
        }

        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.messagingconversation_report_user),
                    style = SparkTheme.typography.body2
                )
            },
            onClick = onReportUser
        )

        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.messagingconversation_delete_conversation),
                    style = SparkTheme.typography.body2
                )
            },
            onClick = onDelete
        )

        // Listed last, after the actions on the user and the conversation.
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.messagingconversation_personal_data),
                    style = SparkTheme.typography.body2
                )
            },
            onClick = onPersonalDataClick
        )
    }
}
