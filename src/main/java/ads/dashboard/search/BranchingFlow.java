/*
 * A flow whose collect method, b, wraps the incoming collector in a DashboardSearchMapper and
 * hands it, with the source and continuation, to l0_2.l; the branch field chooses the mapper's
 * mode.
 */
package ads.dashboard.search;

import Qf0.i_2;
import Qf0.j_2;
import Qf0.l0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BranchingFlow implements i_2 {

  /** Индекс ветви: 0 или любой другой. */
  public final int branch;

  /** Источник потока, на который подписывается коллектор. */
  public final l0_2 source;

  /** Владелец, передаваемый в коллектор обеих ветвей. */
  public final DashboardAdsRepository owner;

  public BranchingFlow(l0_2 source, DashboardAdsRepository owner, int branch) {
    this.branch = branch;
    this.source = source;
    this.owner = owner;
  }

  @Override
  public final Object b(j_2 collector, Continuation continuation) {
    // Any nonzero branch builds the mapper with mode 1 and only exactly 0 gets mode 0, so for
    // example branch 2 behaves like branch 1.
    if (branch != 0) {
      DashboardSearchMapper mapper = new DashboardSearchMapper(collector, owner, 1);
      Object result = l0_2.l(source, mapper, continuation);
      // A suspended result is passed up unchanged so the caller suspends too; any other result
      // becomes Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    } else {
      DashboardSearchMapper mapper = new DashboardSearchMapper(collector, owner, 0);
      Object result2 = l0_2.l(source, mapper, continuation);
      return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
    }
  }
}
