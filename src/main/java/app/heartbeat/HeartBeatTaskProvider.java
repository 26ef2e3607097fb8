/*
 * Single-method contract for getting the heartbeat Task, and its raw Task type leaves the result
 * type unchecked.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatTaskProvider {

    Task getHeartBeatTask();

}
