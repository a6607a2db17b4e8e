/*
 * Builds, once at class initialization, composable lambda instances that wrap TopAppBarContent and
 * TopAppBarExtraContent objects of fixed kinds, each under an integer key with tracking off.
 * Eleven of them are kept in public static fields. Four of those fields are read back by
 * TopAppBarContent kinds 1, 5, 10 and 20 as icon-button content, so the static initializer must
 * finish before those bodies run.
 */
package app.dispatch5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
/**
 * Abstract and holding only static state, so it cannot be instantiated itself and is used through
 * its fields.
 */
public abstract class TopAppBarPreviews {
    public static final ComposableLambda defaultAppBar;
    public static final ComposableLambda appBarWithNavigationIcon;
    public static final ComposableLambda centerAlignedAppBar;
    public static final ComposableLambda appBarWithActions;
    public static final ComposableLambda largeAppBar;
    public static final ComposableLambda smallAppBarIcon;
    public static final ComposableLambda iconDescriptionAppBar;
    public static final ComposableLambda scrollBehaviorAppBar;
    public static final ComposableLambda appBarWithDescription;
    public static final ComposableLambda appBarWithSearch;
    public static final ComposableLambda appBarWithColors;

    static {
        TopAppBarContent content0 = new TopAppBarContent(0);
        // defaultAppBar wraps TopAppBarContent kind 0, whose body emits nothing, so composing it
        // draws nothing. The false argument turns off tracking for the lambda.
        defaultAppBar = ComposableLambdaKt.composableLambdaInstance(-1237939212, false, content0);
        TopAppBarExtraContent extra0 = new TopAppBarExtraContent(0);
        // appBarWithNavigationIcon and centerAlignedAppBar wrap TopAppBarExtraContent kinds 0 and
        // 6; what they draw is decided by that class.
        appBarWithNavigationIcon = ComposableLambdaKt.composableLambdaInstance(1562913106, false, extra0);
        TopAppBarContent content11 = new TopAppBarContent(11);
        ComposableLambdaKt.composableLambdaInstance(976581759, false, content11);
        TopAppBarExtraContent extra4 = new TopAppBarExtraContent(4);
        ComposableLambdaKt.composableLambdaInstance(-951643299, false, extra4);
        TopAppBarContent content13 = new TopAppBarContent(13);
        ComposableLambdaKt.composableLambdaInstance(1822220607, false, content13);
        TopAppBarExtraContent extra5 = new TopAppBarExtraContent(5);
        ComposableLambdaKt.composableLambdaInstance(-41095519, false, extra5);
        TopAppBarContent content14 = new TopAppBarContent(14);
        ComposableLambdaKt.composableLambdaInstance(-870932309, false, content14);
        TopAppBarExtraContent extra6 = new TopAppBarExtraContent(6);
        centerAlignedAppBar = ComposableLambdaKt.composableLambdaInstance(-1461965811, false, extra6);
        TopAppBarContent content16 = new TopAppBarContent(16);
        ComposableLambdaKt.composableLambdaInstance(-986623741, false, content16);
        TopAppBarContent content17 = new TopAppBarContent(17);
        ComposableLambdaKt.composableLambdaInstance(-1574086012, false, content17);
        TopAppBarContent content8 = new TopAppBarContent(8);
        ComposableLambdaKt.composableLambdaInstance(727792610, false, content8);
        TopAppBarContent content15 = new TopAppBarContent(15);
        ComposableLambdaKt.composableLambdaInstance(458627232, false, content15);
        TopAppBarContent content18 = new TopAppBarContent(18);
        ComposableLambdaKt.composableLambdaInstance(1240809689, false, content18);
        TopAppBarContent content19 = new TopAppBarContent(19);
        // appBarWithActions wraps kind 19, the secondary action icon, and is itself nested in an
        // icon button by kind 20 just below.
        appBarWithActions = ComposableLambdaKt.composableLambdaInstance(1737208858, false, content19);
        TopAppBarContent content20 = new TopAppBarContent(20);
        ComposableLambdaKt.composableLambdaInstance(270919191, false, content20);
        TopAppBarContent content21 = new TopAppBarContent(21);
        // largeAppBar wraps kind 21, which draws the primary action icon.
        largeAppBar = ComposableLambdaKt.composableLambdaInstance(-29533333, false, content21);
        TopAppBarExtraContent extra7 = new TopAppBarExtraContent(7);
        ComposableLambdaKt.composableLambdaInstance(-568388082, false, extra7);
        TopAppBarContent content22 = new TopAppBarContent(22);
        ComposableLambdaKt.composableLambdaInstance(1961910125, false, content22);
        TopAppBarContent content23 = new TopAppBarContent(23);
        // smallAppBarIcon wraps kind 23 and is created before content1, though kind 1 reads the
        // field only when its body runs, so this order is not what makes it available.
        smallAppBarIcon = ComposableLambdaKt.composableLambdaInstance(799623726, false, content23);
        TopAppBarContent content1 = new TopAppBarContent(1);
        ComposableLambdaKt.composableLambdaInstance(-1146079829, false, content1);
        TopAppBarContent content2 = new TopAppBarContent(2);
        // iconDescriptionAppBar wraps kind 2, the primary action icon with its fixed description
        // string.
        iconDescriptionAppBar = ComposableLambdaKt.composableLambdaInstance(1000661247, false, content2);
        TopAppBarExtraContent extra1 = new TopAppBarExtraContent(1);
        ComposableLambdaKt.composableLambdaInstance(-1995271646, false, extra1);
        TopAppBarContent content3 = new TopAppBarContent(3);
        ComposableLambdaKt.composableLambdaInstance(1962137375, false, content3);
        TopAppBarContent content4 = new TopAppBarContent(4);
        // scrollBehaviorAppBar wraps kind 4 and is the content kind 5 nests in its icon button;
        // kind 5 itself is wrapped a few lines further on.
        scrollBehaviorAppBar = ComposableLambdaKt.composableLambdaInstance(-1677586370, false, content4);
        TopAppBarContent content5 = new TopAppBarContent(5);
        ComposableLambdaKt.composableLambdaInstance(199311649, false, content5);
        TopAppBarContent content6 = new TopAppBarContent(6);
        appBarWithDescription = ComposableLambdaKt.composableLambdaInstance(130014029, false, content6);
        TopAppBarExtraContent extra2 = new TopAppBarExtraContent(2);
        ComposableLambdaKt.composableLambdaInstance(1695939018, false, extra2);
        TopAppBarContent content7 = new TopAppBarContent(7);
        ComposableLambdaKt.composableLambdaInstance(55168651, false, content7);
        TopAppBarContent content9 = new TopAppBarContent(9);
        // appBarWithSearch wraps kind 9 and feeds the icon button of kind 10, created right after
        // it.
        appBarWithSearch = ComposableLambdaKt.composableLambdaInstance(1834514602, false, content9);
        TopAppBarContent content10 = new TopAppBarContent(10);
        ComposableLambdaKt.composableLambdaInstance(-608823667, false, content10);
        TopAppBarContent content12 = new TopAppBarContent(12);
        // appBarWithColors wraps kind 12, which, like kind 6 behind appBarWithDescription, draws
        // the primary action icon.
        appBarWithColors = ComposableLambdaKt.composableLambdaInstance(-1071790919, false, content12);
        TopAppBarExtraContent extra3 = new TopAppBarExtraContent(3);
        ComposableLambdaKt.composableLambdaInstance(-773843402, false, extra3);
    }
}
