package adoptions.awareness;

import Qd0.A_2;

import app.pickup.map2.RenbeLioComposablesKt;

/**
 * Two-argument function that dispatches on kind: 0 renders an awareness section, any other value
 * renders a labeled text row, both with the stored text and content.
 */
public final class TextContentLambda implements he0.n_2 {
	public final int kind;
	public final String text;
	public final he0.n_2 content;

	public TextContentLambda(String str, he0.n_2 function2, int i, int i2) {
		this.kind = i2;
		this.text = str;
		this.content = function2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.l composer = (L0.l) obj;
				((Integer) obj2).getClass();
				// The second argument is only null-checked through getClass. A null changed-flags
				// value throws here instead of being passed on.
				AdOptionsAwarenessScreenKt.showAwarenessSection(this.text, this.content, composer, L0.w_2.z(49));
				return A_2.a;
			default:
				L0.l composer2 = (L0.l) obj;
				((Integer) obj2).getClass();
				RenbeLioComposablesKt.LabeledTextRow(this.text, this.content, composer2, L0.w_2.z(1));
				return A_2.a;
		}
	}
}
