package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a file the app wrote to another app through the system share sheet.
 */
public final class ShareUtils {
    /** Authority of the FileProvider declared in the manifest (paths in res/xml/file_paths.xml). */
    public static final String AUTHORITY = "com.heartmonitor.bloodpressuretracker.provider";

    private ShareUtils() {
    }

    /**
     * The file must lie in the cache directory, the only path the provider serves; otherwise
     * getUriForFile throws IllegalArgumentException. The type comes from the file's extension.
     */
    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
