/*
 * Shows the lot groups of a loaded real-estate program as a column of sections, each with a
 * clickable header and a list of lots that can be expanded. ProgramContent walks the groups in
 * order. LotGroupContent works out each group's position (first, last, second-to-last) from its
 * index, and the border drawing and the lot list both use that position. Program states other than
 * Success draw nothing.
 */
package realestate.program

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup

@Composable
public fun ProgramContent(
    programState: RealEstateProgramState,
    onRealEstateLotGroupClicked: (RealEstateLotGroup) -> Unit,
    onRealEstateLotClicked: (RealEstateLotGroup) -> Unit,
    modifier: Modifier,
) {
    when (programState) {
        is RealEstateProgramState.Success -> Surface(
            modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            content = {
                Column {
                    // The index is passed on so each group can work out its position in the
                    // column.
                    programState.program.lotGroups.forEachIndexed { index, group ->
                        LotGroupContent(
                            success = programState,
                            group = group,
                            index = index,
                            onRealEstateLotGroupClicked = onRealEstateLotGroupClicked,
                            onRealEstateLotClicked = onRealEstateLotClicked,
                        )
                    }
                }
            },
        )

        else -> Unit
    }
}

@Composable
internal fun LotGroupContent(
    success: RealEstateProgramState.Success,
    group: RealEstateLotGroup,
    index: Int,
    onRealEstateLotGroupClicked: (RealEstateLotGroup) -> Unit,
    onRealEstateLotClicked: (RealEstateLotGroup) -> Unit,
) {
    val isTop: Boolean = index == 0
    // With a single group, isTop and isBottom are both true.
    val isBottom: Boolean = success.program.lotGroups.lastIndex == index
    // Second-to-last group, only flagged when there are at least three groups.
    val beforeBottomIndex: Int = success.program.lotGroups.lastIndex - 1
    // With three groups lastIndex is 2, so beforeBottomIndex is 1 and only index 1 is flagged;
    // with two groups beforeBottomIndex is 0, which fails the >= 1 check.
    val isBeforeBottom: Boolean = beforeBottomIndex >= 1 && index == beforeBottomIndex
    Column(modifier = Modifier.fillMaxWidth()) {
        // The header state gets !group.isExpanded as its last argument, and its border is drawn
        // behind the header from the position flags.
        RealEstateLotGroupHeader(
            group,
            RealEstateLotGroupHeaderState(group, success.lotDetails, success.lotSettings, !group.isExpanded),
            onRealEstateLotGroupClicked,
            Modifier
                .drawBehind { drawLotGroupBorder(isBottom, group, isTop, isBeforeBottom) }
                .fillMaxWidth(),
        )
        // The lots animate in and out with the group's isExpanded value, and a lot click reports
        // the group through onRealEstateLotClicked.
        AnimatedVisibility(visible = group.isExpanded) {
            RealEstateLots(group, isBottom, onRealEstateLotClicked, isBeforeBottom)
        }
    }
}
