/*
 * Suspend lambda that receives an int and writes it as the bookmarks tab's badge count. invoke
 * unboxes the Number, boxes it again as an Integer for create, which stores it in tabIndex on a
 * new instance, and then runs invokeSuspend straight away. The body never suspends and returns
 * Unit.
 */
package app.home.bottombar;

import kotlin.ResultKt;
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookmarksTabSelectedAction extends SuspendLambda implements Function2 {
    public int tabIndex;
    public final BottomBarViewModel viewModel;

    public BookmarksTabSelectedAction(BottomBarViewModel bottomBarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bottomBarViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BookmarksTabSelectedAction bookmarksTabSelectedAction = new BookmarksTabSelectedAction(this.viewModel, continuation);
        bookmarksTabSelectedAction.tabIndex = ((Number) obj).intValue();
        return bookmarksTabSelectedAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookmarksTabSelectedAction) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int tabIndex = this.tabIndex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new BOOKMARKS item is built on each call, while the account and messaging actions pass
        // shared INSTANCE objects. For example, an input of 3 sets the bookmarks badge to 3.
        BottomBarViewModel.updateBadgeCount(this.viewModel, new BottomBarItem.BOOKMARKS(), tabIndex);
        return Unit.INSTANCE;
    }
}
