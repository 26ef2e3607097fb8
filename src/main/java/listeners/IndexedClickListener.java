package listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.ChooseOrderWeightBmiActivity;

import bmi.tracker.BmiTrackerFragment;

/**
 * Click listener whose {@code kind} selects the action. 7: BmiTrackerFragment spinnerType opens
 * the period chooser, the same screen as the host activity's time picker.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
            default:
                BmiTrackerFragment fragment = (BmiTrackerFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                activity.startActivity(new Intent(activity, ChooseOrderWeightBmiActivity.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle());
                return;
        }
    }
}
