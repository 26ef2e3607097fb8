package app.ui;

@vg.e_2(c = "com.torvozo.p41_bloodpressure.base.BaseFragment$showPopUpDateOrder$5$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetFlagCoroutine extends vg.i_2 implements zg.p_2 {
    public final BaseFragment<v1.a_2> fragment;

    public ResetFlagCoroutine(BaseFragment<v1.a_2> baseFragment, tg.d_2<? super ResetFlagCoroutine> continuation) {
        super(continuation);
        this.fragment = baseFragment;
    }

    @Override
    public final tg.d_2<rg.j_2> b(Object obj, tg.d_2<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment.
        return (tg.d_2<rg.j_2>) (tg.d_2) new ResetFlagCoroutine(this.fragment, (tg.d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) (Object) b((hh.z_2) obj, (tg.d_2) obj2);
        rg.j_2 unit = rg.j_2.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        p6.a_2.x(obj);
        this.fragment.onFlagChanged(false);
        return rg.j_2.a;
    }
}
