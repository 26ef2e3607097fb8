package reminder;

import java.util.Random;

/**
 * Picks which of the four daily notification texts NotifyReceiver shows.
 */
public final class ReminderSelector {
    public static final ReminderSelector instance = new ReminderSelector();

    private final Random random = new Random();

    private ReminderSelector() {
    }

    /** 0 to 3, each equally likely. */
    public int variantIndex() {
        return random.nextInt(4);
    }
}
