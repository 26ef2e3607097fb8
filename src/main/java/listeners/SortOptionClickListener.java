package listeners;

import android.view.View;

import app.ui.base.SortDialogFragment;
import kotlin.jvm.internal.Intrinsics;

// Click listener of the sugar sort dialog; kind 2 is the descending row.
public final class SortOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SortOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                SortDialogFragment sortDialog = (SortDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(sortDialog, "this$0");
                // Marks the descending pair, the counterpart of ActionClickListener's ascending row.
                sortDialog.setSortOrder(false);
                break;
        }
    }
}
