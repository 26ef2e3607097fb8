/*
 * One-argument callback that takes a loaded NativeAd. It hands the ad, the activity and the item
 * list it captured to a new AdUpdateCoroutine, runs it, and returns Unit.
 */
package app.infodetail;

import com.google.android.gms.ads.nativead.NativeAd;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.health.ListItem;
import kotlin.jvm.internal.Lambda;

import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;

import java.util.ArrayList;

public final class InfoDetailLoadSuspend extends Lambda implements Function1 {
    public final InfoDetailActivity activity;
    public final ArrayList<ListItem> list;

    public InfoDetailLoadSuspend(InfoDetailActivity infoDetailActivity, ArrayList<ListItem> arrayList) {
        super(1);
        this.activity = infoDetailActivity;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NativeAd, or the cast throws ClassCastException before any update
        // runs.
        new AdUpdateCoroutine((NativeAd) obj, this.activity, this.list).invoke();
        return Unit.INSTANCE
;
    }
}
