/*
 * Gives error screens an abstract title plus shared companion helpers: a composable that draws a
 * title in the theme's primary text color and default style, and a mapping from a FailureResult to
 * a broad error category.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import app.notificationpreferences.ui.TextComponent
import account.repository.entities.ErrorCategoryNetwork
import account.repository.entities.ErrorCategoryServer
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import theme.LocalColors
import theme.LocalTypography

abstract class ErrorMessages {
    abstract val title: String

    companion object {
        /**
         * The fixed test tag lets UI tests find the title node.
         */
        @Composable
        fun DisplayTitle(text: String, modifier: Modifier) {
            TextComponent(
                text = text,
                modifier = modifier.testTag("title_tag"),
                style = LocalTypography.current.defaultTextStyle,
                color = LocalColors.current.textPrimary,
            )
        }

        /**
         * Only IoError and TimeoutError2 count as network problems; every other result, listed or
         * not, is treated as a server error.
         */
        fun FailureResult.toErrorCategory() =
            when (this) {
                is IoError, is TimeoutError2 -> ErrorCategoryNetwork
                is HttpError,
                is ParsingError,
                is UnknownError ->
                    ErrorCategoryServer
                else -> ErrorCategoryServer
            }
    }
}
