package history.dialog;

public final class ParentGetter extends ah.k_2 implements zg.a_2 {
    public final FilterDialog dialog;
    public ParentGetter(FilterDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    /**
     * Returns dialog.m0() on each call, used as HistoryViewModel's owner.
     */
    @Override
    public final Object a(){
        return this.dialog.m0();
    }
}
