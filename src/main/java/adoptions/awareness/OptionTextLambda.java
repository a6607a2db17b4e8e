/*
 * Draws one body-text line for an Option. The line is formatted with the option's pack name and
 * the label captured at construction. The three kinds differ only in the string resource they use,
 * and nothing is drawn when the composer check on the flags fails.
 */
package adoptions.awareness;

import kotlin.Unit;

import app.notificationpreferences.ui.TextComponent;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

public final class OptionTextLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;
	public final AdOptionsAwarenessUi.Option option;
	/**
	 * The label fills the second format argument, after option.packName.
	 */
	public final String label;

	public OptionTextLambda(AdOptionsAwarenessUi.Option option, String label, int kind) {
		this.kind = kind;
		this.option = option;
		this.label = label;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.o_2 composerImpl = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue = ((Integer) obj2).intValue();
				// Drawing happens unless the flags' low two bits equal 2. In that case X is
				// called.
				if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
					// Kind 0 uses this resource. The pack name comes first and the label second.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083462, new Object[]{this.option.packName, this.label}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			case 1:
				L0.o_2 composerImpl2 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue2 = ((Integer) obj2).intValue();
				if (composerImpl2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
					// Kind 1 uses its own resource with the same two arguments.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083466, new Object[]{this.option.packName, this.label}, composerImpl2, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 131070);
				} else {
					composerImpl2.X();
				}
				return Unit.INSTANCE;
			default:
				L0.o_2 composerImpl3 = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue3 = ((Integer) obj2).intValue();
				if (composerImpl3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
					// Any kind other than 0 or 1 uses this third resource.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083468, new Object[]{this.option.packName, this.label}, composerImpl3, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 131070);
				} else {
					composerImpl3.X();
				}
				return Unit.INSTANCE;
		}
	}
}
