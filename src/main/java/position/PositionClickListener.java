package position;

import android.view.View;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; kind picks the branch, and target must be the type
 * that branch casts to. Case 5: the sitting icon of PlusAddRecordActivity.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PositionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
            default: {
                PlusAddRecordActivity this$0 = (PlusAddRecordActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Body position 2 is sitting; picking it again clears it.
                this$0.getAddRecordViewModel().toggleSecondOption(2);
            }
        }
    }
}
