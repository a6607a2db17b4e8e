/*
 * Groups a string-resource title, a Score2 value and its list of DetailItemState rows.
 */
package addetail.state

import app.scoring.Score2
import fr.ixvator.common.android.StringIdTextResource

data class ScoreState(
    val title: StringIdTextResource,
    val score: Score2,
    val detailItems: List<DetailItemState>,
)
