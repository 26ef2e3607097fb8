package app.bloodpressure;

import android.content.Context;

/**
 * Appends two string resources to the BMI advice text with a separator between them.
 */
public final class ResourceTextAppender {
    private ResourceTextAppender() {
    }

    public static StringBuilder append(Context context, int firstResId, StringBuilder sb, String separator, int secondResId) {
        sb.append(context.getString(firstResId));
        sb.append(separator);
        sb.append(context.getString(secondResId));
        return sb;
    }
}
