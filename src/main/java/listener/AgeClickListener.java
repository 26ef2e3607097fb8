package listener;

import android.view.View;

import app.heartrate.newrecord.NewHeartRateFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click on the age text of NewHeartRateFragment: opens the age and gender dialog in mode 1 (age
 * only, with a Save button). target must be a NewHeartRateFragment.
 */
public final class AgeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AgeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NewHeartRateFragment fragment = (NewHeartRateFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showAgeGenderDialog(1);
    }
}
