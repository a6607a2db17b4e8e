package app.dispatch5;

import app.compose.internal.ComposableLambda;

/**
 * Shared composable lambdas, all built once in the static initializer and never reassigned.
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
        // The bodies read sibling fields of this class only when invoked, so the construction
        // order below is free. Only the field assignments themselves must stay.
        TopAppBarContent content0 = new TopAppBarContent(0);
        // The int is passed to ComposableLambda as its key. Keep each value tied to the same body
        // when reordering.
        defaultAppBar = new ComposableLambda(content0, false, -1237939212);
        TopAppBarExtraContent extra0 = new TopAppBarExtraContent(0);
        appBarWithNavigationIcon = new ComposableLambda(extra0, false, 1562913106);
        TopAppBarContent content11 = new TopAppBarContent(11);
        new ComposableLambda(content11, false, 976581759);
        TopAppBarExtraContent extra4 = new TopAppBarExtraContent(4);
        new ComposableLambda(extra4, false, -951643299);
        TopAppBarContent content13 = new TopAppBarContent(13);
        new ComposableLambda(content13, false, 1822220607);
        TopAppBarExtraContent extra5 = new TopAppBarExtraContent(5);
        new ComposableLambda(extra5, false, -41095519);
        TopAppBarContent content14 = new TopAppBarContent(14);
        new ComposableLambda(content14, false, -870932309);
        TopAppBarExtraContent extra6 = new TopAppBarExtraContent(6);
        centerAlignedAppBar = new ComposableLambda(extra6, false, -1461965811);
        TopAppBarContent content16 = new TopAppBarContent(16);
        new ComposableLambda(content16, false, -986623741);
        TopAppBarContent content17 = new TopAppBarContent(17);
        new ComposableLambda(content17, false, -1574086012);
        TopAppBarContent content8 = new TopAppBarContent(8);
        new ComposableLambda(content8, false, 727792610);
        TopAppBarContent content15 = new TopAppBarContent(15);
        new ComposableLambda(content15, false, 458627232);
        TopAppBarContent content18 = new TopAppBarContent(18);
        new ComposableLambda(content18, false, 1240809689);
        TopAppBarContent content19 = new TopAppBarContent(19);
        // The field names do not match what the bodies draw. For example, appBarWithActions wraps
        // kind 19, which draws the secondary action icon. Check the kind before relying on a name.
        appBarWithActions = new ComposableLambda(content19, false, 1737208858);
        TopAppBarContent content20 = new TopAppBarContent(20);
        new ComposableLambda(content20, false, 270919191);
        TopAppBarContent content21 = new TopAppBarContent(21);
        // largeAppBar wraps kind 21, which draws the primary action icon, not a large bar.
        largeAppBar = new ComposableLambda(content21, false, -29533333);
        TopAppBarExtraContent extra7 = new TopAppBarExtraContent(7);
        new ComposableLambda(extra7, false, -568388082);
        TopAppBarContent content22 = new TopAppBarContent(22);
        new ComposableLambda(content22, false, 1961910125);
        TopAppBarContent content23 = new TopAppBarContent(23);
        // smallAppBarIcon wraps kind 23, the secondary action icon. Kind 1 embeds this field as
        // its button content.
        smallAppBarIcon = new ComposableLambda(content23, false, 799623726);
        TopAppBarContent content1 = new TopAppBarContent(1);
        new ComposableLambda(content1, false, -1146079829);
        TopAppBarContent content2 = new TopAppBarContent(2);
        iconDescriptionAppBar = new ComposableLambda(content2, false, 1000661247);
        TopAppBarExtraContent extra1 = new TopAppBarExtraContent(1);
        new ComposableLambda(extra1, false, -1995271646);
        TopAppBarContent content3 = new TopAppBarContent(3);
        new ComposableLambda(content3, false, 1962137375);
        TopAppBarContent content4 = new TopAppBarContent(4);
        // scrollBehaviorAppBar wraps kind 4, the secondary action icon. Kind 5 embeds it.
        scrollBehaviorAppBar = new ComposableLambda(content4, false, -1677586370);
        TopAppBarContent content5 = new TopAppBarContent(5);
        new ComposableLambda(content5, false, 199311649);
        TopAppBarContent content6 = new TopAppBarContent(6);
        appBarWithDescription = new ComposableLambda(content6, false, 130014029);
        TopAppBarExtraContent extra2 = new TopAppBarExtraContent(2);
        new ComposableLambda(extra2, false, 1695939018);
        TopAppBarContent content7 = new TopAppBarContent(7);
        new ComposableLambda(content7, false, 55168651);
        TopAppBarContent content9 = new TopAppBarContent(9);
        // appBarWithSearch wraps kind 9, the secondary action icon. Kind 10 embeds it.
        appBarWithSearch = new ComposableLambda(content9, false, 1834514602);
        TopAppBarContent content10 = new TopAppBarContent(10);
        new ComposableLambda(content10, false, -608823667);
        TopAppBarContent content12 = new TopAppBarContent(12);
        appBarWithColors = new ComposableLambda(content12, false, -1071790919);
        TopAppBarExtraContent extra3 = new TopAppBarExtraContent(3);
        new ComposableLambda(extra3, false, -773843402);
    }
}
