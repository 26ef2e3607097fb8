package app.ui.click;

import android.view.View;

import app.dispatch.HistoryFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose kind picks the action; kind 5 is the history list's clear-filter button.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FilterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 5:
            default: {
                HistoryFragment this$0 = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // resetFilters sets selectAllLive, whose observer in HistoryFragment reloads the
                // list and updates this button.
                this$0.getHistoryViewModel().resetFilters();
                return;
            }
        }
    }
}
