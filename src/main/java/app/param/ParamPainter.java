package app.param;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import app.chat.ui.MessageComposablesKt;
import app.ui.preview2.PreviewComponents;
import app.ui.support.RecommendationContent;
import booking.BookingAttendeesModel;
import base.Unit;
import functions.Function2;

/**
 * Composable wrapper that draws one of three cards for the same model and modifier.
 */
public final class ParamPainter implements Function2 {
	// Selects which composable is drawn.
	public final int kind;
	public final BookingAttendeesModel illustration;
	public final Modifier2 renderer;

	/**
	 * The first int argument is not kept; only the second selects the composable.
	 */
	public ParamPainter(int i, int i2, Modifier2 modifier, BookingAttendeesModel bookingAttendeesModel) {
		this.kind = i2;
        this.illustration = bookingAttendeesModel;
        this.renderer = modifier;
    }

	@Override public Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                RecommendationContent.showRecommendationCard(this.illustration, this.renderer, composer, Updater.changedFlags(1));
                break;
            case 1:
                MessageComposablesKt.HighlightCard(this.illustration, this.renderer, composer, Updater.changedFlags(1));
                break;
            // Any kind other than 0 or 1 draws the image banner.
            default:
                PreviewComponents.ImageBanner(this.illustration, this.renderer, composer, Updater.changedFlags(1));
                break;
        }
        return Unit.INSTANCE;
	}
}
