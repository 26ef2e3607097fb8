package app.ui.option;

import android.view.View;

import app.ui.base.AddRecordFragment;
import kotlin.jvm.internal.Intrinsics;

// Click listener of the record screen's position row; kind 6 is the lying (bad) button.
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                AddRecordFragment fragment = (AddRecordFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Position 3 is lying, after stand 1 and sit 2; the same choice again clears it.
                fragment.getRecordViewModel().toggleSecondOption(3);
                break;
        }
    }
}
