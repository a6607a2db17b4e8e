/*
 * Recomputes a BrikkeButton's corner radius on every layout change from the button and a fixed
 * radius policy. It then rebuilds the button's shape appearance with that radius on each corner.
 */
package ui.button.radius;

import state2.SealedState;

import shape.FixedCornerSize;
import shape.ShapeAppearance;

import ads.navigation.ShapeAppearanceBuilder;

import app.ui4.TextUtils2;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import fr.ixvator.design.button.BrikkeButton;

public final class CornerRadiusLayoutListener implements View.OnLayoutChangeListener {

	public final BrikkeButton button;
	public final SealedState radiusPolicy;

	public CornerRadiusLayoutListener(BrikkeButton button, SealedState radiusPolicy) {
		this.button = button;
		this.radiusPolicy = radiusPolicy;
	}

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		MaterialButton roundedButton = this.button;
		// Runs on each layout pass, even when the bounds did not move, so the radius is recomputed
		// from the button as it is laid out at that moment.
		roundedButton.setCornerRadius(TextUtils2.computeCornerRadius(roundedButton, this.radiusPolicy));
		ShapeAppearance shapeAppearanceModel = roundedButton.getShapeAppearanceModel();
		// Reads the radius back from the button after setting it, so the shape uses whatever value
		// the button now holds.
		float materialButtonRadius = roundedButton.getCornerRadius();
		// Apply the new radius to all four corners of the shape.
		ads.navigation.ShapeAppearanceBuilder shapeAppearanceBuilder = shapeAppearanceModel.toBuilder();
		shapeAppearanceBuilder.firstCornerSize = new FixedCornerSize(materialButtonRadius);
		shapeAppearanceBuilder.secondCornerSize = new FixedCornerSize(materialButtonRadius);
		shapeAppearanceBuilder.thirdCornerSize = new FixedCornerSize(materialButtonRadius);
		shapeAppearanceBuilder.fourthCornerSize = new FixedCornerSize(materialButtonRadius);
		// build() yields a new model, which the next line installs in place of the one read above.
		ShapeAppearance shapeAppearanceModel2 = shapeAppearanceBuilder.build();
		roundedButton.setShapeAppearanceModel(shapeAppearanceModel2);
		return;
	}
}
