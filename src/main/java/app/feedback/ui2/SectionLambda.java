package app.feedback.ui2;

import L0.l;
import L0.w_2;

import kotlin.Unit;

import Y0.r_2;

import he0.n_2;

/**
 * Kind 0 lays header and content out as a row with slots; any other kind uses the two-column row.
 */
public final class SectionLambda implements n_2 {
    public final int kind;
    public final r_2 modifier;
    public final n_2 header;
    public final n_2 content;

    /**
     * The fourth int is ignored; only the last argument sets the kind.
     */
    public SectionLambda(r_2 modifier, n_2 header, n_2 content, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        l composer = (l) first;
        switch (i) {
            case 0:
                Unit unit = Unit.a;
                // Both branches pass the same flags value, 433, through w_2.z.
                FeedbackBreakdownComposables.renderRowWithSlots(this.modifier, this.header, this.content, composer, w_2.z(433));
                return unit;
            default:
                Unit unit2 = Unit.a;
                FeedbackBreakdownComposables.renderTwoColumnRow(this.modifier, this.header, this.content, composer, w_2.z(433));
                return unit2;
        }
    }
}
