package app.bloodsugar.ui;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {
    // Only makes sure the fragment class is initialized; the click does nothing else.
    @Override
    public final void onClick(View view) {
    }
}
