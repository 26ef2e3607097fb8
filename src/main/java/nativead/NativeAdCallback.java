package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
   void onLoaded(NativeAd nativeAd);

   void onFailed();
}
