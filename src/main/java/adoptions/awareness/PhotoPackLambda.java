package adoptions.awareness;

import Qd0.A_2;

import app.notificationpreferences.ui.TextComponent;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

/**
 * Two-kind renderer for a generic photo pack. Each constructor fixes kind, with 0 for the first
 * and 1 for the second.
 */
public final class PhotoPackLambda implements he0.n_2 {
	public final int kind;
	public final AdOptionsAwarenessUi.PhotoPack photoPack;

	public PhotoPackLambda(AdOptionsAwarenessUi.PhotoPack photoPack) {
		this.kind = 0;
		this.photoPack = photoPack;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.o_2 composerImpl = (L0.o_2) ((L0.l) obj);
				int intValue = ((Integer) obj2).intValue();
				if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
					// The counts are read through getters here, while the NBM variant reads its
					// fields directly.
					TextComponent.BodyText(Fg0.g_2.s(2132083480, new Object[]{this.photoPack.getMaxPhotoCount(), this.photoPack.getExtraPhotoCount()}, composerImpl), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
				} else {
					composerImpl.X();
				}
				return A_2.a;
			default:
				L0.l composer = (L0.l) obj;
				((Integer) obj2).getClass();
				PhotoPackContent.render(this.photoPack, composer, L0.w_2.z(7));
				return A_2.a;
		}
	}

	/**
	 * The int parameter is ignored. This overload always sets kind 1.
	 */
	public PhotoPackLambda(AdOptionsAwarenessUi.PhotoPack photoPack, int i) {
		this.kind = 1;
		this.photoPack = photoPack;
	}
}
