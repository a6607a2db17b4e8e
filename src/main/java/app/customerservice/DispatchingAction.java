/*
 * Packs six unrelated actions into one Function1: classId, fixed at construction, picks the
 * branch, and every branch combines the argument with the stored items list. Branch 0 writes the
 * items as wrapped cookies into an Intent. Branch 1 inserts deleted ads back into a row list.
 * Branch 2 hands both to k_2.w. Branch 3 tests membership, branch 4 rebuilds a Success state from
 * the items, and the default branch registers the items in a LazyListScope. The argument's type
 * must match the branch, or its cast throws ClassCastException.
 */
package app.customerservice;

import E1.k_2;
import E1.l;
import E1.y_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Intent;

import androidx.compose.foundation.lazy.LazyListScope;

import ad.dialogs.DashboardDeletedOnlineAdUi;
import ad.dialogs.DashboardOnlineAdUi;

import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiState;
import fr.ixvator.features.jalmevan.model.UserExtendedGarleVelUiItem;
import fr.ixvator.features.velvelix.model.BundleItem;
import fr.ixvator.libraries.customerservicewebview.internal.HttpCookieHolder;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import app.ui.compose7.LazyItemContentLambda;
import app.connecteddevices.IndexedItemLambda;

import app.producer.responsibility.UserExtendedGarleVelItem;

import uilist.ExtensionsKt;

public final class DispatchingAction implements Function1<Object, Object> {
    // Selects which of the grouped actions this instance runs
    public final int classId;
    /**
     * Its element type depends on classId: HttpCookie, DashboardDeletedOnlineAdUi, ids, or
     * UserExtendedGarleVelItem for the typed branches.
     */
    public final List items;

    public DispatchingAction(int classId, List items) {
        this.classId = classId;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (classId) {
            case 0:
                {
                    Intent intent = (Intent) obj;
                    // Uses the same "intent:cookies" key and HttpCookieHolder wrapping as
                    // CustomerServiceIntents, so both routes fill the Intent the same way.
                    ArrayList<HttpCookieHolder> cookieHolders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (HttpCookie cookie : (List<HttpCookie>) items) {
                        cookieHolders.add(new HttpCookieHolder(cookie));
                    }
                    intent.putParcelableArrayListExtra("intent:cookies", new ArrayList<>(cookieHolders));
                    return unit;
                }
            case 1:
                {
                    List adsRowList = (List) obj;
                    // Sorting by ascending position makes each insert land at its recorded index.
                    // With rows [A, B, C] and deleted X at 1 and Y at 2, X gives [A, X, B, C] and
                    // Y then gives [A, X, Y, B, C]. The argument list is changed in place and must
                    // be mutable.
                    List<DashboardDeletedOnlineAdUi> sortedBelvaDex = CollectionsKt.sortedWith((List<DashboardDeletedOnlineAdUi>) items, new Comparator<DashboardDeletedOnlineAdUi>() {
                        @Override
                        public int compare(DashboardDeletedOnlineAdUi first, DashboardDeletedOnlineAdUi second) {
                            return ComparisonsKt.compareValues(Integer.valueOf(first.getPosition()), Integer.valueOf(second.getPosition()));
                        }
                    });
                    for (DashboardDeletedOnlineAdUi deletedAd : sortedBelvaDex) {
                        int position = deletedAd.getPosition();
                        DashboardOnlineAdUi deletedOnlineAd = deletedAd.getDashboardOnlineAdUi();
                        // A position at or past the current size appends instead, so out-of-range
                        // entries end up at the end in sorted order.
                        if (position < adsRowList.size()) {
                            adsRowList.add(deletedAd.getPosition(), deletedOnlineAd);
                            continue;
                        }
                        adsRowList.add(deletedOnlineAd);
                    }
                    return unit;
                }
            case 2:
                {
                    l semanticsReceiver = (l) obj;
                    y_2 semanticsKey = k_2.w;
                    semanticsKey.a(semanticsReceiver, items);
                    return unit;
                }
            case 3:
                {
                    BundleItem.BundleItemUiModel model = (BundleItem.BundleItemUiModel) obj;
                    // Returns a Boolean rather than Unit: whether the model's id is among the
                    // items.
                    return items.contains(model.getId());
                }
            case 4:
                {
                    ExtendedGarleVelUiState.Success state = (ExtendedGarleVelUiState.Success) obj;
                    ArrayList<UserExtendedGarleVelUiItem> uiItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (UserExtendedGarleVelItem item : (List<UserExtendedGarleVelItem>) items) {
                        uiItems.add(new UserExtendedGarleVelUiItem(item.getName(), item.getValue(), item.getDescription()));
                    }
                    // The mapped items go to copy$default as a UI list, and the copied state is
                    // returned instead of Unit.
                    return ExtendedGarleVelUiState.Success.copy$default(state, ExtensionsKt.asUiList(uiItems), "", "", false, false, 17, null);
                }
            default:
                {
                    LazyListScope lazyRowScope = (LazyListScope) obj;
                    int size = items.size();
                    IndexedItemLambda contentType = new IndexedItemLambda(14, items);
                    LazyItemContentLambda itemContent = new LazyItemContentLambda(7, items);
                    // A null key lets Compose key each entry by its index; the content-type and
                    // content lambdas both receive the same items list.
                    lazyRowScope.items(size, null, contentType, ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                    return unit;
                }
        }
    }
}
