/*
 * Composable callback that draws one of three views for a BookingAttendeesModel and Modifier,
 * chosen by kind: 0 draws the recommendation card, 1 the highlight card, and any other value the
 * image banner. The composer is the first argument, and every branch passes changed flags from
 * updateChangedFlags(1).
 */
package app.param;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat.ui.MessageComposablesKt;
import app.ui.preview2.PreviewComponents;
import app.ui.support.RecommendationContent;
import booking.BookingAttendeesModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamPainter implements Function2 {
	// Selects which composable is drawn.
	public final int kind;
	public final BookingAttendeesModel illustration;
	public final Modifier renderer;

	/**
	 * The first int is not stored; only kind decides the branch.
	 */
	public ParamPainter(int i, int kind, Modifier modifier, BookingAttendeesModel bookingAttendeesModel) {
		this.kind = kind;
        this.illustration = bookingAttendeesModel;
        this.renderer = modifier;
    }

	@Override public Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                RecommendationContent.showRecommendationCard(this.illustration, this.renderer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                MessageComposablesKt.HighlightCard(this.illustration, this.renderer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                PreviewComponents.ImageBanner(this.illustration, this.renderer, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
	}
}
