package adoptions.awareness;

import Qd0.A_2;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

/**
 * Chooses among three option renderers by kind. The middle constructor argument is ignored, and
 * any kind other than 0 or 1 takes the default branch.
 */
public final class OptionActionLambda implements he0.n_2 {
	public final int kind;
	public final AdOptionsAwarenessUi.Option option;

	public OptionActionLambda(AdOptionsAwarenessUi.Option option, int i, int i2) {
		this.kind = i2;
		this.option = option;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.l composer = (L0.l) obj;
				((Integer) obj2).getClass();
				// The null check on the flags argument happens above, but fixed flags 7 are passed
				// instead of the incoming value.
				AwarenessOptionWithFeatures.render(this.option, composer, L0.w_2.z(7));
				return A_2.a;
			case 1:
				L0.l composer2 = (L0.l) obj;
				((Integer) obj2).getClass();
				AwarenessOptionTitle.render(this.option, composer2, L0.w_2.z(7));
				return A_2.a;
			default:
				L0.l composer3 = (L0.l) obj;
				((Integer) obj2).getClass();
				AwarenessOptionWithFeaturesAlt.render(this.option, composer3, L0.w_2.z(7));
				return A_2.a;
		}
	}
}
