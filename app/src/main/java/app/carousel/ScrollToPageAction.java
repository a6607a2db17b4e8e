/*
 * Writes a fixed page index into a shared MutableIntState when invoked; mode 0 also reports which
 * way the index moved, while other modes return Unit.
 */
package app.carousel;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScrollToPageAction implements Function0 {
    public final MutableIntState listState;
    public final int mode;
    public final int page;

    public ScrollToPageAction(int page, MutableIntState mutableIntState, int mode) {
        this.mode = mode;
        this.page = page;
        this.listState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableIntState mutableIntState = this.listState;
                // The old value is compared with the target before the write: old 2 and page 5
                // give -3, so GoingUp; old 5 and page 2 give GoingDown; equal values give None.
                // This must come before setIntValue, which overwrites the old value.
                ScrollDirection scrollDirection = mutableIntState.getIntValue() - this.page < 0 ? ScrollDirection.GoingUp : mutableIntState.getIntValue() - this.page > 0 ? ScrollDirection.GoingDown : ScrollDirection.None;
                mutableIntState.setIntValue(this.page);
                return scrollDirection;
            case 1:
                this.listState.setIntValue(this.page);
                return Unit.INSTANCE;
            default:
                this.listState.setIntValue(this.page);
                return Unit.INSTANCE;
        }
    }
}
