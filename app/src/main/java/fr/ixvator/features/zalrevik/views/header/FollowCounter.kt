/*
 * Renders one row of follower and followed counts, showing each count only when it is positive and
 * a separator only when both are shown. Only the followed count is highlighted and clickable,
 * calling the caller's onFollowedClick.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.fenlelia.domains.followprofile.model.FollowCount
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.zalrevik.R
import com.fenlelia.spark.res.annotatedPluralStringResource

@Composable
@Suppress("LongMethod")
fun FollowCounter(
    followCount: FollowCount,
    onFollowedClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // takeIf turns a zero or negative count into null, so ?.run skips the Text. Inside run,
        // this is the Int count, used both to pick the plural form and as the format argument.
        followCount.followers
            .takeIf { it > 0 }
            ?.run {
                Text(
                    text = pluralStringResource(
                        id = R.plurals.zalrevik_follower_count,
                        count = this,
                        formatArgs = arrayOf(this)
                    ),
                    style = SparkTheme.typography.body2
                )
            }

        // Uses the same positive checks as the two blocks around it, so followers 3 and followed 0
        // shows only the follower text, with no trailing separator.
        if (followCount.followers > 0 && followCount.followed > 0) {
            Text(
                text = stringResource(id = R.string.zalrevik_follower_count_separator),
                style = SparkTheme.typography.body2
            )
        }

        followCount.followed
            .takeIf { it > 0 }
            ?.run {
                // When followed is 0 this Text is never emitted, so there is nothing to tap and
                // onFollowedClick cannot fire.
                Text(
                    text = annotatedPluralStringResource(
                        id = R.plurals.zalrevik_followed_count,
                        count = this,
                        formatArgs = arrayOf(this)
                    ),
                    style = SparkTheme.typography.body2.highlight,
                    modifier = Modifier.clickable(onClick = onFollowedClick),
                )
            }
    }
}
