/*
 * Holds two composable lambdas as fields of an object, so each is built once, when the object is
 * first accessed. The first takes the scaffold padding and passes it to BodyContent. The second
 * fills a column with a centred 240×170 dp illustration, a headline title and four numbered steps
 * read from string resources, separated by 24 dp and 16 dp spacers.
 */
package fr.ixvator.features.p2pf2fsellerinformation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.bdcui.compose.Step

/**
 * The second lambda calls align, which only resolves inside ColumnScope, so it must run as a
 * column's content. Step labels are the literal strings "1" to "4", so a new step needs its own
 * label, string and spacer.
 */
internal object ComposableSingletonsMiraDexScreenKt {

    // Screen body placed inside the scaffold padding
    val lambda_1: @Composable (PaddingValues) -> Unit = { paddingValues ->
        BodyContent(paddingValues)
    }

    // Dialog content: illustration, title and the four steps
    val lambda_2: @Composable ColumnScope.() -> Unit = {
        VerticalSpacer(24.dp)
        Illustration(
            R.drawable.p2p_f2f_seller_information_image,
            null,
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(240.dp, 170.dp),
        )
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(R.string.p2p_f2f_seller_information_dialog_title),
            style = SparkTheme.typography.headline1,
        )
        VerticalSpacer(24.dp)
        Step("1", stringResource(R.string.p2p_f2f_seller_information_dialog_first_step))
        VerticalSpacer(16.dp)
        Step("2", stringResource(R.string.p2p_f2f_seller_information_dialog_second_step))
        VerticalSpacer(16.dp)
        Step("3", stringResource(R.string.p2p_f2f_seller_information_dialog_third_step))
        VerticalSpacer(16.dp)
        Step("4", stringResource(R.string.p2p_f2f_seller_information_dialog_fourth_step))
    }
}
