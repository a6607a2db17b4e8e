/*
 * Shows a list of password rules as a rounded, tinted panel that animates in and out depending on
 * whether the list holds any rules. The public composable builds one row per rule. The private
 * composable draws each row as a check icon and a plural-aware label, both coloured by whether the
 * rule is verified. Vertical spacing is split between the panel, the gaps between rows and extra
 * padding on the outer rows.
 */
package fr.ixvator.libraries.verifypassword.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.verifypassword.PasswordRule
import fr.ixvator.libraries.verifypassword.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun VerifyPasswordRules(
    rules: ImmutableList<PasswordRule>,
    modifier: Modifier = Modifier
) {
    // Only show rules when there is at least one rule to display
    AnimatedVisibility(
        visible = rules.isNotEmpty(),
        modifier = modifier
    ) {
        // Modifier order matters here: the vertical padding comes before clip and background, so
        // those 16dp sit outside the tinted shape. The inner top and bottom space therefore comes
        // from the first and last rows' own padding.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clip(shape = SparkTheme.shapes.small)
                .background(color = SparkTheme.colors.neutralContainer),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With three rules the tinted area stacks 16dp top padding, a row, a 16dp gap, a row,
            // a 16dp gap, a row and 16dp bottom padding. The gaps come from spacedBy, so rows in
            // the middle need no vertical padding of their own.
            rules.forEachIndexed { index, rule ->
                val horizontalPadding = Layout.bodyMargin
                VerifyPasswordRule(
                    rule = rule,
                    // The first rule gets extra top padding, the last one extra bottom padding
                    modifier = Modifier
                        .padding(
                            start = horizontalPadding,
                            end = horizontalPadding
                        )
                        .then(
                            when (index) {
                                0 -> Modifier.padding(top = 16.dp, bottom = if (rules.lastIndex == 0) 16.dp else 0.dp)
                                // With a single rule, index 0 matches first, so that rule gets its
                                // bottom padding in the branch above.
                                rules.lastIndex -> Modifier.padding(bottom = 16.dp)
                                else -> Modifier
                            }
                        )
                )
            }
        }
    }
}

@Composable
private fun VerifyPasswordRule(rule: PasswordRule, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every row uses the same content description, whatever its state; only the tint below
        // tells verified from unverified.
        Icon(
            modifier = Modifier.size(16.dp),
            sparkIcon = SparkIcons.Check,
            contentDescription = resources().getString(R.string.verify_password_rule_content_description),
            tint = if (rule.isVerified) {
                SparkTheme.colors.success
            } else {
                SparkTheme.colors.neutral
            }
        )
        HorizontalSpacer(8.dp)
        Text(
            text = resources().getQuantityString(rule.passwordRuleText.textId, rule.value, rule.value),
            color = if (rule.isVerified) {
                // A verified rule passes no colour of its own, so the text keeps the component's
                // default colour.
                Color.Unspecified
            } else {
                SparkTheme.colors.neutral
            }
        )
    }
}
