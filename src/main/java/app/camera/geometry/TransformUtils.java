package app.camera.geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import util.checks.Preconditions;

/**
 * A static utility class that provides helper methods for transforms
 */
public abstract class TransformUtils {

    public static final RectF NORMALIZED_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    /**
     *
     * @param input - The input rect to transform.
     * @param output - The output rect to transform.
     * @param rotationDegrees - The rotation degrees to apply to the input rect.
     * @param  filpped - The flip of the input rect.
     * @return Returns a transform matrix that maps the input rect to the output rect.
     */
    public static Matrix getRectToRectMatrix(RectF input, RectF output,
            int rotationDegrees, boolean filpped) {
        // Step 1: move target rect to center.
        Matrix matrix0 = new Matrix();
        // Maps input onto [-1,1] in both axes, so rotation and flip happen about the origin, which
        // is the rect centre.
        matrix0.setRectToRect(input, NORMALIZED_RECT, Matrix.ScaleToFit.FILL);
        // Step2: Apply rotation and flip
        matrix0.postRotate(rotationDegrees);
        if (filpped) {
            // Horizontal mirror after rotation. The order matters, because flipping first would
            // mirror the other axis for 90 and 270.
            matrix0.postScale(-1, 1);
        }
        // Step3: transform to output.
        Matrix matrix1 = new Matrix();
        // Stretches the normalized square onto output with FILL, so the aspect ratio is not
        // preserved.
        matrix1.setRectToRect(NORMALIZED_RECT, output, Matrix.ScaleToFit.FILL);
        matrix0.postConcat(matrix1);
        return matrix0;
    }

    /**
     * Checks if rotating the given degrees swaps the width and height of the input.
     */
    public static boolean isSidewaysRotation(int rotationDegrees) {
        // Only the exact values 0, 90, 180 and 270 are accepted. Values such as 360 or -90 throw,
        // so normalize them first.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        } else if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        } else {
            throw new IllegalArgumentException("Invalid rotation degrees: " + rotationDegrees);
        }
    }

    /**
     * Checks if the target aspect ratio is represented by the size.
     *
     * @param size   a size whose aspect ratio will be compared to the target aspect ratio.
     * @param strict if not strict, this method tolerates an off-by-one inaccuracy in either
     *               dimension, such as having a size of 1920x1081 instead of 1920x1080.
     * @param target a target aspect ratio.
     */
    public static boolean isAspectRatioCompatible(Size size, boolean strict, Size target) {
        float ratioMin, ratioMax;
        if (strict) {
            ratioMin = ratioMax = (float) size.getWidth() / size.getHeight();
        } else {
            // Widen the ratio range of `size` by one pixel in each dimension
            ratioMax = (size.getWidth() + 1f) / (size.getHeight() - 1f);
            ratioMin = (size.getWidth() - 1f) / (size.getHeight() + 1f);
        }
        // The target is always widened by one pixel, even in strict mode. 1920x1080 spans about
        // 1.7763 to 1.7796, which overlaps the range above.
        float targetRatioMax = (target.getWidth() + 1f) / (target.getHeight() - 1f);
        float targetRatioMin = (target.getWidth() - 1f) / (target.getHeight() + 1f);
        // The two ratio ranges overlap
        return ratioMax >= targetRatioMin && targetRatioMax >= ratioMin;
    }

    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    /**
     * Returns a size in rotation 0 based on a size in the given rotation.
     */
    public static Size getRotatedSize(Size size, int rotationDegrees) {
        // Rejects any value that is not a multiple of 90, including 45. Negative multiples pass
        // this check.
        Preconditions.checkArgument("Invalid rotation degrees: "
                + rotationDegrees, rotationDegrees % 90 == 0);
        // For example, 1920x1080 at 90 or -270 returns 1080x1920. The same instance is returned
        // when no swap is needed.
        if (isSidewaysRotation(normalizeDegrees(rotationDegrees))) {
            return new Size(size.getHeight(), size.getWidth());
        } else {
            return size;
        }
    }

    /**
     * Normalizes degrees to [0..360).
     */
    public static int normalizeDegrees(int degree) {
        // The extra +360 lifts a negative remainder, for example -90 gives 270 and 450 gives 90.
        return (degree % 360 + 360) % 360;
    }
}
