package app.ui.theme;

import H1.S_2;

import L0.l;
import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import androidx.compose.foundation.layout.e_2;

import app.compose.ui.ModifierCompanion;
import app.notificationpreferences.ui.TextComponent;
import app.team.model.TeamMemberUiModel;

import he0.n_2;

import ui.theme.AppTypography;
import ui.theme.ThemeColors3;

/**
 * One class with two bodies, picked by variant; which constructor ran decides which body runs.
 */
public final class DashboardBarLambda implements n_2 {
    public final int variant;
    public final TeamMemberUiModel state;

    public DashboardBarLambda(TeamMemberUiModel teamMemberUiModel) {
        this.variant = 0;
        this.state = teamMemberUiModel;
    }

    /**
     * The int argument is ignored; calling this overload is what selects variant 1.
     */
    public DashboardBarLambda(TeamMemberUiModel teamMemberUiModel, int i) {
        this.variant = 1;
        this.state = teamMemberUiModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A_2 unit = A_2.a;
        TeamMemberUiModel teamMemberUiModel = this.state;
        switch (this.variant) {
            case 0:
                l composer = (l) obj;
                int changed = (Integer) obj2;
                // When the low two bits equal 2, nothing changed and this pass may be skipped.
                boolean shouldRender = (changed & 3) != 2;
                o_2 composerImpl = (o_2) composer;
                // Returns false when the content can be skipped; the else branch then tells the
                // composer to skip it.
                if (composerImpl.U(changed & 1, shouldRender)) {
                    String str = teamMemberUiModel.position;
                    S_2 textStyle = ((ThemeColors3) composerImpl.k(AppTypography.fontFamilies)).textStyle;
                    // The 3 passed here appears to cap the position text at three lines, drawn at
                    // full width.
                    TextComponent.Text(str, e_2.d(ModifierCompanion.INSTANCE, 1.0F), 0L, 0L, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65020);
                } else {
                    composerImpl.X();
                }
                return unit;
            default:
                l composer2 = (l) obj;
                ((Integer) obj2).getClass();
                // Forwards to StoreHeader with changed flags of 1, so the header is always
                // recomposed.
                OnlineStoreComposablesKt.StoreHeader(teamMemberUiModel, composer2, w_2.z(1));
                return unit;
        }
    }
}
