package app.infodetail;

import app.ads.NativeAd;
import app.common.LifecycleScopes;
import app.core.UnitValue;
import app.functions.Function1;
import app.health.ListItem;
import app.runtime.KotlinLambda;

import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;

import java.util.ArrayList;

/**
 * Callback that takes a native ad and starts a coroutine to update the activity's item list.
 */
public final class InfoDetailLoadSuspend extends KotlinLambda implements Function1 {
    public final InfoDetailActivity activity;
    public final ArrayList<ListItem> list;

    public InfoDetailLoadSuspend(InfoDetailActivity infoDetailActivity, ArrayList<ListItem> arrayList) {
        super(1);
        this.activity = infoDetailActivity;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NativeAd, or the cast throws. The coroutine runs in the
        // activity's lifecycle scope.
        LifecycleScopes.getLifecycleScope(this.activity).launch(new AdUpdateCoroutine((NativeAd) obj, this.activity, this.list, null));
        return UnitValue.INSTANCE;
    }
}
