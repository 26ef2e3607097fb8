/*
 * Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase), which the Maven registry
 * used here does not serve. Written from the app's tutorial code: a showcase is a plain overlay
 * laid over the activity window that dims the screen around the focused view, inflates the
 * caller's custom layout and hands it to the OnViewInflateListener; hide() takes it away and a
 * queue then shows the next one.
 */
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Queue;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

/** Shows its showcases one after another: each is shown when the one before it is hidden. */
public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new ArrayDeque<>();
    private FancyShowCaseView current;
    private OnCompleteListener completeListener;

    public FancyShowCaseQueue() {}

    public FancyShowCaseQueue add(FancyShowCaseView view) {
        queue.add(view);
        return this;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public OnCompleteListener getCompleteListener() {
        return completeListener;
    }

    public void show() {
        FancyShowCaseView next = queue.poll();
        current = next;
        if (next == null) {
            if (completeListener != null) completeListener.onComplete();
            return;
        }
        next.setQueueStep(this::show);
        next.show();
    }

    /** Drops the showcases still waiting; with hideCurrent the one on screen is hidden too. */
    public void cancel(boolean hideCurrent) {
        queue.clear();
        FancyShowCaseView shown = current;
        current = null;
        if (shown != null) {
            shown.setQueueStep(null);
            if (hideCurrent) shown.hide();
        }
    }

    /** The showcase this queue is showing, or null. */
    public FancyShowCaseView getCurrent() {
        return current;
    }
}
