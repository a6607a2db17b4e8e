/*
 * Renders a team member as composable content in one of two ways, chosen by the constructor. The
 * one-argument form shows the member's position as text, styled from the theme. The two-argument
 * form draws OnlineStoreComposablesKt.StoreHeader for the member.
 */
package app.ui.theme;

import H1.S_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.e_2;

import androidx.compose.ui.Modifier;
import app.notificationpreferences.ui.TextComponent;
import app.team.model.TeamMemberUiModel;

import kotlin.jvm.functions.Function2;

import ui.theme.AppTypography;
import ui.theme.ThemeColors3;

public final class DashboardBarLambda implements Function2 {
    public final int variant;
    public final TeamMemberUiModel state;

    public DashboardBarLambda(TeamMemberUiModel teamMemberUiModel) {
        this.variant = 0;
        this.state = teamMemberUiModel;
    }

    /**
     * Choosing this overload sets variant 1, whatever int is passed.
     */
    public DashboardBarLambda(TeamMemberUiModel teamMemberUiModel, int i) {
        this.variant = 1;
        this.state = teamMemberUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TeamMemberUiModel teamMemberUiModel = this.state;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body is needed unless the low two bits equal 2: changed 2 gives false, while
                // 0, 1 or 3 give true.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, the body is skipped by jumping to the group
                // end, which keeps the previous output.
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    String str = teamMemberUiModel.position;
                    // The theme value read from AppTypography.fontFamilies is cast to
                    // ThemeColors3, so that local must hold one.
                    S_2 textStyle = ((ThemeColors3) composerImpl.consume(AppTypography.fontFamilies)).textStyle;
                    TextComponent.Text(str, e_2.d(Modifier.Companion, 1.0F), 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65020);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                // Casts the first argument to a Composer. The Integer is then only null-checked,
                // and StoreHeader gets changed flags of 1 through updateChangedFlags.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnlineStoreComposablesKt.StoreHeader(teamMemberUiModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
