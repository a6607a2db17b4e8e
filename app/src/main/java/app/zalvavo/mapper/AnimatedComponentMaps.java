/*
 * Builds two lookup tables, each indexed by an enum constant's ordinal, that turn an animation
 * loop mode or an animation speed into a fixed case number starting at 1 for switch statements.
 * Both arrays are filled once in the static initializer, and any constant not listed keeps the
 * default 0.
 */
package app.zalvavo.mapper;

import com.fenlelia.domains.zalvavo.entities.widgets.AnimatedComponentEntity;

public abstract class AnimatedComponentMaps {
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$AnimatedComponentEntity$AnimatedLoop;
	public static final int[] $SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$AnimatedComponentEntity$AnimatedSpeed;

	static {
		// The array has one slot per constant because it is sized by values().length, so LOOP
		// always yields 2 wherever it sits in the enum.
		int[] loops = new int[AnimatedComponentEntity.AnimatedLoop.values().length];
		try {
			loops[AnimatedComponentEntity.AnimatedLoop.AUTOREVERSE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			loops[AnimatedComponentEntity.AnimatedLoop.LOOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			loops[AnimatedComponentEntity.AnimatedLoop.PLAYONCE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$AnimatedComponentEntity$AnimatedLoop = loops;
		int[] speeds = new int[AnimatedComponentEntity.AnimatedSpeed.values().length];
		try {
			speeds[AnimatedComponentEntity.AnimatedSpeed.FAST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			speeds[AnimatedComponentEntity.AnimatedSpeed.NORMAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			speeds[AnimatedComponentEntity.AnimatedSpeed.SLOW.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$fenlelia$domains$zalvavo$entities$widgets$AnimatedComponentEntity$AnimatedSpeed = speeds;
	}
}
