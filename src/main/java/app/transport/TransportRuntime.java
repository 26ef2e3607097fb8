package app.transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

/**
 * Event store of the transport runtime: keeps the count of dropped log events per source and
 * reason. Rows read from its tables are handed to a CursorMapper.
 */
public class TransportRuntime {

    /** Maps the cursor of one query to its result. */
    public interface CursorMapper {
        Object apply(Object in);
    }

    public final Map<String, Map<LogEventDropped.Reason, Long>> droppedEvents = new HashMap<>();

    /** Adds count to the events dropped for logSource with the given reason. */
    public final void recordDrop(long count, LogEventDropped.Reason reason, String logSource) {
        Map<LogEventDropped.Reason, Long> bySource = droppedEvents.get(logSource);
        if (bySource == null) {
            bySource = new HashMap<>();
            droppedEvents.put(logSource, bySource);
        }
        Long previous = bySource.get(reason);
        bySource.put(reason, (previous == null ? 0L : previous) + count);
    }
}
