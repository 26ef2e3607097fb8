/*
 * Message holding ad settings plus state, version and mode integers. A single default instance is
 * made and registered in the static initializer. dynamicMethod hands out that instance, new
 * instances, builders or the field layout. Static setters write fields directly, while getters
 * translate stored codes into the values callers see.
 */
package app.ads;

public final class SettingsMessage extends BaseMessage implements MessageContract {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private AdSettings settings;
    private int state;
    private int version;
    private int mode;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        BaseMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override // app.ads.BaseMessage
    public final Object dynamicMethod(int i, BaseMessage message) {
        // Keyed on i - 1: i = 1 returns byte 1, 3 the field layout, 4 a new message, 5 a builder
        // and 6 the default instance. An i of 2, or any other value, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new FieldLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setSettings(SettingsMessage message, AdSettings settings) {
        message.settings = settings;
    }

    public static void setMode(SettingsMessage message, int mode) {
        // Stores the encoded form from ModeCodec.toValue, which getMode decodes back.
        message.mode = ModeCodec.toValue(mode);
    }

    public static void setVersion(SettingsMessage message, int version) {
        message.version = version;
    }

    public static void markState(SettingsMessage message) {
        // A stored 1 makes getState return 3.
        message.state = 1;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps stored state 0 to 2, 1 to 3, 2 to 4 and 3 to 5. Any other value gives 0, which is
     * returned as 1.
     */
    public final int getState() {
        int result = 3;
        int i = this.state;
        if (i != 0) {
            if (i == 2) {
                result = 4;
            } else if (i == 3) {
                result = 5;
            } else if (i != 1) {
                result = 0;
            }
        } else {
            result = 2;
        }
        return result == 0 ? 1 : result;
    }

    public final int getMode() {
        // A decoded 0 is reported as 6.
        int value = ModeCodec.fromValue(this.mode);
        return value == 0 ? 6 : value;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasSettings() {
        return this.settings != null;
    }

    public final AdSettings getSettings() {
        // Never returns null: an unset field yields AdSettings.defaultInstance(), and hasSettings
        // tells the two cases apart.
        AdSettings value = this.settings;
        if (value != null) {
            return value;
        }
        return AdSettings.defaultInstance();
    }
}
