/*
 * Dispatches a view click to one of several screens according to the kind code given at
 * construction, casting target to the type that branch expects. Each branch reaches into that
 * target's view model, binding, adapter callback or service, so one listener class serves the
 * filter and sort dialogs, two record screens, an adapter, a walkthrough pager, a reminder screen
 * and alarm cancelling.
 */
package history.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import alarm.AlarmScheduler;

import app.ui.base.AddRecordFragment;
import app.ui.binding.ActivityWalkThoughtBinding;
import listeners.EvdaRioAdapter;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderDetailActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;

// One click listener shared by several screens; kind selects the action for the target.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 6 each have their own target type and any other value
     * falls to the alarm-cancelling default.
     */
    public final int kind;
    /**
     * Must be an instance of the type the kind's branch casts to, or onClick throws
     * ClassCastException; in kinds 0 to 6 a null target passes the cast and then fails the
     * not-null check with NullPointerException.
     */
    public final Object target;


    @Override 
    public final void onClick(View view) {
        switch(kind){
            case 0:{
                FilterDialog this$0 = (FilterDialog) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // FilterDialog wires this kind to its rightHandButton, and its status observer
                // activates rightHandButton when the status value is 2.
                this$0.getFilterViewModel().statusFilter.setValue(2);
            }
            break;
            case 1:{
                SortDialog this$02 = (SortDialog) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getViewModel().setSortType(0);
            }
            break;
            case 2:{
                PlusAddRecordActivity this$03 = (PlusAddRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getAddRecordViewModel().toggleSecondOption(3);
            }
            break;
            case 3:{
                AddRecordFragment this$04 = (AddRecordFragment) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.getRecordViewModel().toggleFirstOption(1);
            }
            break;
            case 4:{
                EvdaRioAdapter this$05 = (EvdaRioAdapter) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Function0<Unit> function0 = this$05.onAddClick;
                // An adapter without an onAddClick callback makes the click do nothing; returning
                // here has the same effect as reaching break.
                if (function0 == null) return;
                function0.invoke();
            }
            break;
            case 5:{
                WalkThoughtActivity this$06 = (WalkThoughtActivity) this.target;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                ActivityWalkThoughtBinding binding = (ActivityWalkThoughtBinding) this$06.getBinding();
                int walk = binding.viewPager.getCurrentItem() + 1;
                binding = (ActivityWalkThoughtBinding) this$06.getBinding();
                binding.viewPager.setCurrentItem(walk, true);
            }
            break;
            case 6:{
                ReminderDetailActivity this$07 = (ReminderDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Delivers an intent carrying the ACTION_STOP action string to AlarmService, then
                // closes the reminder screen.
                Intent intent = new Intent(this$07, AlarmService.class);
                intent.setAction("com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.ACTION_STOP");
                this$07.startService(intent);
                this$07.finish();
            }
            break;
            default:{
                // Reached for every kind outside 0 to 6; target must be a Context here, and
                // cancelAlarm receives 0 as its second argument.
                AlarmScheduler.cancelAlarm((Context) this.target,0);
            }

        }
    }

    /**
     * Stores both values without checks, so a kind that does not match its target only fails when
     * a click arrives.
     */
    public ActionClickListener(int kind, Object target){
        this.kind = kind;
        this.target = target;
    }
}
