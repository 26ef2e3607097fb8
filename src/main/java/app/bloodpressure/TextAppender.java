package app.bloodpressure;

import android.content.Context;

/**
 * Appends one string resource to the BMI advice text, between a prefix and a suffix.
 */
public final class TextAppender {
    private TextAppender() {
    }

    public static StringBuilder appendText(StringBuilder sb, String prefix, Context context, int resId, String suffix) {
        sb.append(prefix);
        sb.append(context.getString(resId));
        sb.append(suffix);
        return sb;
    }
}
