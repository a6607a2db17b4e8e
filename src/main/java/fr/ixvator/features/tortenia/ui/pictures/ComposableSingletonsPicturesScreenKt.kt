/*
 * Keeps two composable lambdas in one object so callers share a single instance of each. The first
 * is an icon-only share glyph. The second is preview content that feeds PicturesScreen two
 * placeholder pictures, two team members, two portraits and a media entry, along with a no-op
 * callback and a 50 dp minimum height.
 */
package fr.ixvator.features.tortenia.ui.pictures

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.ShareExpand
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * The hyphens and dollar sign in these names need backquotes wherever they are referenced. Both
 * properties are var, so any code with access can replace either lambda.
 */
internal object `ComposableSingletons$PicturesScreenKt` {

    // Small share icon tinted with the surface content color
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.ShareExpand,
            null,
            tint = SparkTheme.colors.onSurface,
            size = IconSize.Small,
        )
    }

    // Preview content: pictures screen filled with placeholder data
    var `lambda-2`: @Composable ColumnScope.() -> Unit = {
        PicturesScreen(
            OnlineStore.Presentation(
                listOf(OnlineStore.Picture(), OnlineStore.Picture()),
                listOf(
                    OnlineStore.Presentation.TeamMember(name = "Nadia", position = "QA"),
                    OnlineStore.Presentation.TeamMember(name = "Victor", position = "Engeeniring Manager"),
                ),
                listOf(
                    OnlineStore.Presentation.TeamMemberPortrait(),
                    OnlineStore.Presentation.TeamMemberPortrait(),
                ),
                OnlineStore.Presentation.Media(url = "google.com", title = "Photos de l'entreprise"),
            ),
            {},
            Modifier.heightIn(min = 50.dp),
        )
    }
}
