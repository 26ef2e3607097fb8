/*
 * Binder interface with one call that turns a wrapped context and loader options into a loader
 * binder.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdRequestService extends IInterface {
    AdLoaderBinder createAdLoader(IObjectWrapper context, LoaderOptions options);
}
