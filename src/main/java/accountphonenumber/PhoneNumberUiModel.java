/*
 * Immutable pair of a ValidateCodeComposables banner and an AreaCodeSheet country component,
 * alongside one animation spec that all instances share through a static field.
 */
package accountphonenumber;

import areacode2.AreaCodeSheet;

import app.dallano.ValidateCodeComposables;

import animation.AnimationSpec;
import animation.AnimationSpecs;

public final class PhoneNumberUiModel {

    public static final AnimationSpec ANIMATION_SPEC = AnimationSpecs.tween(500, 0, null, 6);
    public final ValidateCodeComposables banner;
    public final AreaCodeSheet country;

    public PhoneNumberUiModel(ValidateCodeComposables banner, AreaCodeSheet country) {

        this.banner = banner;
        this.country = country;
    }

}
