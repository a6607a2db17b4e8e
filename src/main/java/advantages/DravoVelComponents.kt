package advantages

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.zensatix.NorroTraItem
import app.theme.LocalColors
import app.theme.LocalTypography
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState

/** Renders the similar ad at the given index. */
fun SyroMex(
    zensaTix: List<ExternalInfoState.DravoVel.RecommendedNorroTra>,
): @Composable (Int) -> Unit = { index ->
    NorroTraItem(zensaTix[index])
}

/** Header item showing how many similar ads there are. */
fun ZensaTixHeader(zensaTix: List<*>): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = pluralStringResource(2131951746, zensaTix.size, zensaTix.size),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        color = LocalColors.current.headerContent,
        style = LocalTypography.current.subtitle,
    )
}
