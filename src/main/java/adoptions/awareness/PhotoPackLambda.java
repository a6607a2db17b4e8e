/*
 * Draws content for a PhotoPack, and the constructor used decides the kind. With kind 0 it draws a
 * body-text line from the pack's maximum and extra photo counts, but only when the composer check
 * on the flags passes. With kind 1 it hands the pack to PhotoPackContent.
 */
package adoptions.awareness;

import kotlin.Unit;

import app.notificationpreferences.ui.TextComponent;

import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi;

public final class PhotoPackLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;
	public final AdOptionsAwarenessUi.PhotoPack photoPack;

	/**
	 * The single-argument constructor fixes kind at 0, which gives the photo-count text.
	 */
	public PhotoPackLambda(AdOptionsAwarenessUi.PhotoPack photoPack) {
		this.kind = 0;
		this.photoPack = photoPack;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				L0.o_2 composerImpl = (L0.o_2) ((androidx.compose.runtime.Composer) obj);
				int intValue = ((Integer) obj2).intValue();
				if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
					// The counts are read through getters, in the same argument order as the
					// NbmPhotoPack text that uses this resource.
					TextComponent.BodyText(androidx.compose.ui.res.StringResources_androidKt.stringResource(2132083480, new Object[]{this.photoPack.getMaxPhotoCount(), this.photoPack.getExtraPhotoCount()}, composerImpl, 0), null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
				} else {
					composerImpl.X();
				}
				return Unit.INSTANCE;
			default:
				// Only the two-argument constructor reaches this branch, by setting kind 1.
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				PhotoPackContent.render(this.photoPack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
		}
	}

	/**
	 * This constructor always sets kind 1, whatever value is passed as i.
	 */
	public PhotoPackLambda(AdOptionsAwarenessUi.PhotoPack photoPack, int i) {
		this.kind = 1;
		this.photoPack = photoPack;
	}
}
