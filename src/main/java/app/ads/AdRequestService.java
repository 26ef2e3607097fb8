package app.ads;

import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface AdRequestService extends IInterface {
    AdLoaderBinder createAdLoader(ObjectWrapper context, LoaderOptions options);
}
