package app.heartbeat;

import m7.x_2;

public interface HeartBeatTaskProvider {

    /**
     * HeartBeatController's version drains stored records, so each call consumes them.
     */
    x_2 getHeartBeatTask();

}
