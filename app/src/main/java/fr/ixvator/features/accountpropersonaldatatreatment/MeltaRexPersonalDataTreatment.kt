/*
 * Lays out a read-only text page as one column that is aligned to the top and start. All of its
 * text comes from string and string-array resources. The public composable calls each internal
 * piece in a fixed order: a title, a headline, then four sections. Each section opens with a
 * headline2 title, followed by body text, a bullet list or a link. Every piece applies the
 * modifier it is given to its text, so the spacing between blocks comes only from the top padding
 * the caller passes: 24dp before section titles, 8dp before the first block under a title, and
 * 16dp between later paragraphs.
 */
package fr.ixvator.features.accountpropersonaldatatreatment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.res.annotatedStringResource

/**
 * The caller's modifier goes only to the outer Column. Each child gets its own fresh Modifier that
 * carries just its top padding, so outer styling never reaches the individual text blocks.
 */
@Composable
public fun MeltaRexPersonalDataTreatment(
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Arrangement.Top adds no gaps of its own. Because spacing lives in each child's padding,
    // moving a child moves its gap with it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title()

        Headline(modifier = Modifier.padding(top = 8.dp))

        CommercialUserTypologyTitle(modifier = Modifier.padding(top = 24.dp))

        CommercialUserTypologyBody(modifier = Modifier.padding(top = 8.dp))

        CommercialUserTypologyBodyList(modifier = Modifier.padding(top = 4.dp))

        CommercialUserCostTitle(modifier = Modifier.padding(top = 24.dp))

        CommercialUserCostFirstParagraph(modifier = Modifier.padding(top = 8.dp))

        CommercialUserCostSecondParagraph(modifier = Modifier.padding(top = 16.dp))

        CommercialUserCostThirdParagraph(modifier = Modifier.padding(top = 16.dp))

        CommercialUserMeaningTitle(modifier = Modifier.padding(top = 24.dp))

        CommercialUserMeaningBody(modifier = Modifier.padding(top = 8.dp))

        CommercialUserMeaningLink(
            modifier = Modifier.padding(top = 16.dp),
            onClick = { TODO("Missing URl") }
        )

        CommercialUserChangeTypologyTitle(modifier = Modifier.padding(top = 24.dp))

        CommercialUserChangeTypologyBody(modifier = Modifier.padding(top = 8.dp))
    }
}

@Composable
internal fun Title(modifier: Modifier = Modifier) {
    // headline1 is used only here. Section titles use headline2, and body texts use the default
    // style of Text.
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_title),
        modifier = modifier,
        style = SparkTheme.typography.headline1
    )
}

@Composable
internal fun Headline(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_headline),
        modifier = modifier
    )
}

@Composable
internal fun CommercialUserTypologyTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_typology_title),
        modifier = modifier,
        style = SparkTheme.typography.headline2
    )
}

@Composable
internal fun CommercialUserTypologyBody(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_typology_body),
        modifier = modifier
    )
}

@Composable
internal fun CommercialUserTypologyBodyList(modifier: Modifier = Modifier) {
    // Each array entry becomes its own Text, and every one gets the same modifier, so each bullet
    // has the 4dp top padding. For example, three entries give three 4dp gaps, one above each
    // bullet. An empty array renders nothing and leaves no gap.
    stringArrayResource(id = R.array.account_pro_personal_data_treatment_commercial_user_typology_body_list).forEach {
        // The no-break space keeps the bullet on the same line as the first word of the entry when
        // the text wraps.
        Text(
            text = "•\u00A0$it",
            modifier = modifier
        )
    }
}

@Composable
internal fun CommercialUserCostTitle(modifier: Modifier = Modifier) {
    // This is the same headline2 title pattern used for all four section titles; only the resource
    // differs.
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_cost_title),
        modifier = modifier,
        style = SparkTheme.typography.headline2
    )
}

@Composable
internal fun CommercialUserCostFirstParagraph(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_cost_first_paragraph),
        modifier = modifier
    )
}

@Composable
internal fun CommercialUserCostSecondParagraph(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_cost_second_paragraph),
        modifier = modifier
    )
}

@Composable
internal fun CommercialUserCostThirdParagraph(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_cost_third_paragraph),
        modifier = modifier
    )
}

@Composable
internal fun CommercialUserMeaningTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_meaning_title),
        modifier = modifier,
        style = SparkTheme.typography.headline2
    )
}

@Composable
internal fun CommercialUserMeaningBody(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_meaning_body),
        modifier = modifier
    )
}

@Composable
internal fun CommercialUserMeaningLink(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The link text comes from annotatedStringResource, so any styling spans in the resource are
    // kept. Clicks go straight to the caller's onClick, and the second string is passed as the
    // click label.
    TextLink(
        text = annotatedStringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_meaning_link),
        onClickLabel = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_meaning_link_label),
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
internal fun CommercialUserChangeTypologyTitle(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_change_typology_title),
        modifier = modifier,
        style = SparkTheme.typography.headline2
    )
}

/**
 * This last block closes the page. Like the other body blocks, it uses the default Text style and
 * relies on the caller for the 8dp gap under its title.
 */
@Composable
internal fun CommercialUserChangeTypologyBody(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.account_pro_personal_data_treatment_commercial_user_change_typology_body),
        modifier = modifier
    )
}
