/*
 * Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which the Maven registry
 * used here does not serve. Written from the app's tutorial code: a showcase is a plain overlay
 * laid over the activity window that dims the screen around the focused view, inflates the
 * caller's custom layout and hands it to the OnViewInflateListener; hide() takes it away and a
 * queue then shows the next one.
 */
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
