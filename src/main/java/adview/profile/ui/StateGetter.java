/*
 * Returns a value read from the stored PagerState each time it is invoked, chosen by index: index
 * 2 gives the scroll offset, and indexes 0, 1 and 3 to 9 give the current page.
 */
package adview.profile.ui;

import kotlin.jvm.functions.Function0;
import pager.PagerState;

public final class StateGetter implements Function0 {
  public final int index;
  public final PagerState $pagerState;

  public StateGetter(PagerState pagerState, int index) {
    this.index = index;
    this.$pagerState = pagerState;
  }

  @Override
  public final Object invoke() {
    int variant = this.index;
    PagerState state = this.$pagerState;
    switch (variant) {
      case 0: {
        return state.currentPage();
      }
      case 1: {
        return state.currentPage();
      }
      case 2: {
        return state.scrollPosition.getOffset();
      }
      case 3: {
        return state.currentPage();
      }
      case 4: {
        return state.currentPage();
      }
      case 5: {
        return state.currentPage();
      }
      case 6: {
        return state.currentPage();
      }
      case 7: {
        return state.currentPage();
      }
      case 8: {
        return state.currentPage();
      }
      case 9: {
        return state.currentPage();
      }
    }
    // Any index outside 0 to 9, for example 10 or -1, returns the current value of pageCount
    // instead.
    return state.pageCount.getValue();
  }
}
