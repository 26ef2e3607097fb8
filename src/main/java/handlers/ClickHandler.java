package handlers;

import android.view.View;

import app.bloodsugar.ui.ActionClickListener2;

/**
 * One listener class shared by several screens; kind picks the action. Kind 7 (and every other
 * kind): the walkthrough's Skip, which ends the walkthrough as Get started does.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Get started is ActionClickListener2's default branch on the same activity.
                new ActionClickListener2(6, this.target).onClick(view);
                return;
            }
        }
    }
}
