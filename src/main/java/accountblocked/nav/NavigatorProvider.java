/*
 * Supplies a NavigationGraph on demand by reading the nested graph's rootLogger delegate. The held
 * NavigationController is the receiver and the first property in nestedGraphs is the key.
 */
package accountblocked.nav;

import delegates.NavigationGraphDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import navigation.NavigationController;
import navigation.NavigationGraph;

public final class NavigatorProvider implements Function0 {
    public final int kind;
    public final AccountBlockedNestedGraph nestedGraph;
    public final NavigationController navController;

    public NavigatorProvider(AccountBlockedNestedGraph accountBlockedNestedGraph, NavigationController navigationController, int kind) {
        this.kind = kind;
        this.nestedGraph = accountBlockedNestedGraph;
        this.navController = navigationController;
    }

    @Override
    public final Object invoke() {
        // Both branches perform the same lookup, so kind does not change the result; each call
        // re-reads the delegate instead of caching the graph.
        switch (kind) {
            case 0:
                {
                    NavigationGraphDelegate delegate = nestedGraph.rootLogger;
                    KProperty property = AccountBlockedNestedGraph.nestedGraphs[0];
                    return (NavigationGraph) delegate.getValue(navController, property);
                }
            default:
                {
                    NavigationGraphDelegate delegate = nestedGraph.rootLogger;
                    KProperty property = AccountBlockedNestedGraph.nestedGraphs[0];
                    return (NavigationGraph) delegate.getValue(navController, property);
                }
        }
    }
}
