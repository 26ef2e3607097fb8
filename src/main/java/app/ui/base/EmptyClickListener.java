package app.ui.base;

import android.view.View;

/** Consumes clicks so they do not reach the views underneath. */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * The body does nothing; the listener only makes the view clickable.
     */
    @Override
    public final void onClick(View view) {
    }
}
