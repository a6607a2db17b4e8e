/*
 * Builds gradient or shape animations from a keyframe list, passing kind 0 to the base so toString
 * prints the list. For type 1 the list is used as given. For other types, each keyframe whose
 * start and end values have different stop counts is rebuilt so both ends share the same sorted
 * stop positions. Type 0 then yields a GradientValueAnimation, and every other type a
 * ShapeValueAnimation.
 */
package animatable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import animation.AnimationBase;
import animation.GradientValueAnimation;
import animation.ShapeValueAnimation;
import keyframe.KeyframeEntry;
import model.MultiDimensionalValue;

public final class MergedKeyframeFactory extends AnimatableBase {
    public final int type;

    public MergedKeyframeFactory(int i, ArrayList arrayList) {
        super(0, i == 1 ? arrayList : mergeKeyframes(arrayList));
        this.type = i;
    }

    // Resamples both ends of each keyframe onto the union of their stop positions when their sizes differ.
    private static ArrayList mergeKeyframes(ArrayList arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            KeyframeEntry keyframe = (KeyframeEntry) arrayList.get(i);
            MultiDimensionalValue multiDimensionalValue = (MultiDimensionalValue) keyframe.startValue;
            MultiDimensionalValue multiDimensionalValue2 = (MultiDimensionalValue) keyframe.endValue;
            // Keyframes with a null end or equal lengths are written back unchanged.
            if (multiDimensionalValue != null && multiDimensionalValue2 != null && multiDimensionalValue.values.length != multiDimensionalValue2.values.length) {
                // Concatenates both arrays, sorts them and removes duplicates in place. Example:
                // start {0, 0.5, 1} and end {0, 1} give {0, 0, 0.5, 1, 1}, then {0, 0.5, 1}.
                int length = multiDimensionalValue2.values.length + multiDimensionalValue.values.length;
                float[] fArr = new float[length];
                float[] fArr2 = multiDimensionalValue.values;
                System.arraycopy(fArr2, 0, fArr, 0, fArr2.length);
                float[] fArr3 = multiDimensionalValue2.values;
                System.arraycopy(fArr3, 0, fArr, multiDimensionalValue.values.length, fArr3.length);
                Arrays.sort(fArr);
                int i2 = 0;
                // NaN never equals any float, so the first element is always kept.
                float f = Float.NaN;
                for (int i3 = 0; i3 < length; i3++) {
                    float f2 = fArr[i3];
                    if (f2 != f) {
                        fArr[i2] = f2;
                        i2++;
                        f = fArr[i3];
                    }
                }
                float[] copyOfRange = Arrays.copyOfRange(fArr, 0, i2);
                MultiDimensionalValue resample = multiDimensionalValue.resample(copyOfRange);
                MultiDimensionalValue resample2 = multiDimensionalValue2.resample(copyOfRange);
                keyframe = new KeyframeEntry(keyframe.composition, resample, resample2, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
            }
            // The list is modified in place and returned, so the caller's list changes too.
            arrayList.set(i, keyframe);
        }
        return arrayList;
    }

    @Override
    public final AnimationBase createAnimation() {
        if (this.type == 0) {
            return new GradientValueAnimation((List) this.data);
        }
        return new ShapeValueAnimation((List) this.data);
    }
}
