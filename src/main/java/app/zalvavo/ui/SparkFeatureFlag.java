/*
 * Immutable holder for three Spark boolean settings. Equality, hashing and toString are all based
 * on those same three fields.
 */
package app.zalvavo.ui;

import app.parcel5.ObjectUtils;
import hashing.HashCombiner;

public final class SparkFeatureFlag {
    public final boolean isContainingActivityEdgeToEdge;
    public final boolean useSparkComponentsHighlighter;
    public final boolean useSparkTokensHighlighter;

    /**
     * The argument order is tokens, components, edge-to-edge, which differs from the field
     * declaration order, so callers must follow this signature.
     */
    public SparkFeatureFlag(boolean useSparkTokensHighlighter, boolean useSparkComponentsHighlighter, boolean isContainingActivityEdgeToEdge) {
        this.useSparkTokensHighlighter = useSparkTokensHighlighter;
        this.useSparkComponentsHighlighter = useSparkComponentsHighlighter;
        this.isContainingActivityEdgeToEdge = isContainingActivityEdgeToEdge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparkFeatureFlag)) {
            return false;
        }
        SparkFeatureFlag sparkFeatureFlag = (SparkFeatureFlag) obj;
        // Two flags are equal only when all three booleans match; a non-SparkFeatureFlag or null
        // argument gives false.
        return this.useSparkTokensHighlighter == sparkFeatureFlag.useSparkTokensHighlighter && this.useSparkComponentsHighlighter == sparkFeatureFlag.useSparkComponentsHighlighter && this.isContainingActivityEdgeToEdge == sparkFeatureFlag.isContainingActivityEdgeToEdge;
    }

    @Override
    public final int hashCode() {
        // The tokens hash is multiplied by 31 and combined with the components flag; the
        // edge-to-edge hash is then added. For example, with tokens true the first term is 1231 *
        // 31 = 38161, since Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isContainingActivityEdgeToEdge) + HashCombiner.combine(Boolean.hashCode(this.useSparkTokensHighlighter) * 31, 31, this.useSparkComponentsHighlighter);
    }

    @Override
    public final String toString() {
        // The first two fields and their label strings go to newBooleanBuilder. The result, the
        // third field and the closing parenthesis are then passed to c_2.t.
        return androidx.camera.core.impl.c_2.t(ObjectUtils.newBooleanBuilder(this.useSparkTokensHighlighter, this.useSparkComponentsHighlighter, "SparkFeatureFlag(useSparkTokensHighlighter=", ", useSparkComponentsHighlighter=", ", isContainingActivityEdgeToEdge="), this.isContainingActivityEdgeToEdge, ")");
    }
}
