/*
 * Callback that AcknowledgeResultContinuation invokes once an acknowledgement result is relayed.
 */
package app.billing;

public interface AcknowledgeCallback {
    void onAcknowledged();
}
