/*
 * A single Function2 class with two behaviours, chosen by which constructor ran. The ThemeColors
 * constructor sets classId 0, and invoke then calls ThemeKt.MaterialTheme. The B_2 constructor
 * sets classId 1, and invoke then calls FollowMeContent.render. The six generic Object fields hold
 * different types for each variant and are cast back in invoke. The composer comes in as the first
 * invoke argument.
 */
package app.zalvavo.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import M1.B_2;
import Oe0.E_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import followme.FollowMeContent;
import j0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import l0.v0_2;
import ui.spark.SparkState;
import ui.theme.ThemeColors;
import ui.theme.ThemeColors2;
import ui.theme.ThemeColors3;

public final class SparkContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the theme variant, 1 for the render variant.
     */
    public final int classId;
    public final Object first;
    public final ComposableLambda content;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * For classId 1 this is ORed with 1 before being passed on; for classId 0 it goes to
     * MaterialTheme as the last argument.
     */
    public final int flags;

    /**
     * Builds the classId 1 variant; invoke hands these values to FollowMeContent.render in this
     * same order.
     */
    public SparkContentLambda(B_2 first, ComposableLambda content, ComposableLambda second, ComposableLambda third, j_2 fourth, v0_2 fifth, Function2 sixth, int flags) {
        this.classId = 1;
        this.first = first;
        this.content = content;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any classId other than 0 falls to the default branch, which is the render path.
        switch (this.classId) {
            case 0:
                ((Integer) obj2).getClass();
                // The cast and getClass on the line above throw if the second argument is null or
                // not an Integer. Its value is not used here; a fixed constant is passed to
                // updateChangedFlags instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                int i = this.flags;
                ThemeKt.MaterialTheme((ThemeColors) this.first, (ThemeColors2) this.second, (ThemeColors3) this.third, (SparkFeatureFlag) this.fourth, (E_2) this.fifth, (SparkState) this.sixth, this.content, (Composer) obj, changedFlags, i);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Sets bit 0 of the stored flags before updateChangedFlags; for example, flags 6
                // becomes 7, and flags 7 stays 7.
                FollowMeContent.render((B_2) this.first, this.content, (ComposableLambda) this.second, (ComposableLambda) this.third, (j_2) this.fourth, (v0_2) this.fifth, (Function2) this.sixth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the classId 0 variant; content is stored separately and passed to MaterialTheme after
     * sixth.
     */
    public SparkContentLambda(ThemeColors first, ThemeColors2 second, ThemeColors3 third, SparkFeatureFlag fourth, E_2 fifth, SparkState sixth, ComposableLambda content, int changed, int flags) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.content = content;
        this.flags = flags;
    }
}
