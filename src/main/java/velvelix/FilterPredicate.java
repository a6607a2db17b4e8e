/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate. kind selects the lambda type that
 * target is cast to before it is called and its Boolean result is unboxed. Kind 3 instead
 * delegates to J2_2.b with the target and value. The branches differ only in the cast:
 * FilterLambda, MatchLambda, CheckLambda, GuardLambda or ConditionLambda.
 */
package velvelix;

import checks.CheckLambda;

import conditions.ConditionLambda;

import filters.FilterLambda;

import guards.GuardLambda;

import matching.MatchLambda;

import io.didomi.sdk.J2_2;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import reflection.ActivityFieldsArray;

public final class FilterPredicate implements Predicate {
    /**
     * Values 0 to 12 select an explicit branch. Any other value uses the default, which casts the
     * target to GuardLambda.
     */
    public final int kind;
    /**
     * Must be of the type its kind's branch casts to, or test throws ClassCastException. A null
     * result from the lambda throws NullPointerException when unboxed.
     */
    public final Function1 target;

    public FilterPredicate(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Function1 function1 = this.target;
        switch (i) {
            case 0:
                FilterLambda filterLambda = (FilterLambda) function1;
                ActivityFieldsArray[] activityFieldsArrayArr = VelveLixViewModel.delegatedProperties;
                return ((Boolean) filterLambda.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((MatchLambda) function1).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((MatchLambda) function1).invoke(obj)).booleanValue();
            case 3:
                return J2_2.b(function1, obj);
            case 4:
                return ((Boolean) ((CheckLambda) function1).invoke(obj)).booleanValue();
            case 5:
                return ((Boolean) ((GuardLambda) function1).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((GuardLambda) function1).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((ConditionLambda) function1).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((ConditionLambda) function1).invoke(obj)).booleanValue();
            case 9:
                return ((Boolean) ((GuardLambda) function1).invoke(obj)).booleanValue();
            case 10:
                return ((Boolean) ((ConditionLambda) function1).invoke(obj)).booleanValue();
            case 11:
                return ((Boolean) ((ConditionLambda) function1).invoke(obj)).booleanValue();
            case 12:
                return ((Boolean) ((GuardLambda) function1).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((GuardLambda) function1).invoke(obj)).booleanValue();
        }
    }
}
