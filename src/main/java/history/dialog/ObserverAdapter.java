package history.dialog;

import androidx.lifecycle.Observer;

import app.ui.nav.HomeFragment;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

// Forwards LiveData changes and task results to the wrapped function.
public final class ObserverAdapter implements Observer, m7.f_2 {

    public final int kind;
    public final zg.l_2 function;

    public ObserverAdapter(zg.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Both kinds pass the value to function unchanged, so kind does not alter the effect.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (kind){
            case 0:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = FilterDialog.DEFAULT_FILTER;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }break;
            default:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = PlusAddRecordActivity.DEFAULT_FLAG;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }
        }
    }

    /**
     * f forwards its argument exactly as onChanged does, whatever kind is.
     */
    @Override
    public final void f(Object p0) {
        zg.l_2 tmp0 = function;
        int ad_onBackPressed = HomeFragment.ZERO;
        ah.j_2.e(tmp0, "$tmp0");
        tmp0.g(p0);
    }
}
