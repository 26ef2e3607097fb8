package app.dispatch;

import app.task.queue.z_2;

import rg.j_2;

import vg.i_2;

import app.functions.p_2;

/**
 * Coroutine that hands one item to applyStatistics on the fragment. Its body has no suspension
 * point, so it completes in a single step.
 */
@vg.e_2(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.fragment.HistoryFragment$initObserver$3$1$1", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class InitObserverCoroutine extends i_2 implements p_2 {
	public final HistoryFragment fragment;
	public final w5.b_2 item;

	public InitObserverCoroutine(HistoryFragment fragment, w5.b_2 item, tg.d_2<? super InitObserverCoroutine> continuation) {
		super(continuation);
		this.fragment = fragment;
		this.item = item;
	}

	@Override
	public final tg.d_2<j_2> b(Object obj, tg.d_2<?> continuation) {
		// Each start gets a fresh instance that carries the same fragment and item.
		return (tg.d_2<j_2>) (tg.d_2) new InitObserverCoroutine(this.fragment, this.item, (tg.d_2) continuation);
	}

	@Override
	public final Object i(Object obj, Object obj2) {
		// Builds a fresh instance and runs its body at once, returning Unit.
		InitObserverCoroutine coroutine = (InitObserverCoroutine) (Object) b((z_2) obj, (tg.d_2) obj2);
		j_2 unit = j_2.a;
		coroutine.j(unit);
		return unit;
	}

	@Override
	public final Object j(Object obj) {
		p6.a_2.x(obj);
		this.fragment.applyStatistics(this.item);
		return j_2.a;
	}
}
