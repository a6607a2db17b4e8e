/*
 * Hands a text and a content lambda to one of two composables, chosen by kind. Kind 0 builds a
 * titled awareness section with flags updateChangedFlags(49). Any other kind builds a
 * LabeledTextRow with flags updateChangedFlags(1).
 */
package adoptions.awareness;

import kotlin.Unit;

import app.pickup.map2.RenbeLioComposablesKt;

public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;
	public final String text;
	public final kotlin.jvm.functions.Function2 content;

	public TextContentLambda(String text, kotlin.jvm.functions.Function2 content, int i, int kind) {
		this.kind = kind;
		this.text = text;
		this.content = content;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// The flags value 49 differs from the 48 that DisplayTexts passes to
				// showAwarenessSection. It goes through updateChangedFlags before the call.
				AdOptionsAwarenessScreenKt.showAwarenessSection(this.text, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// The same text and content are reused for the row. Only the target and the flags
				// value differ from kind 0.
				RenbeLioComposablesKt.LabeledTextRow(this.text, this.content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
