package nativead;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.nativead.NativeAd;


public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final NativeHelper helper;
   public final NativeAdCallback nativeAdTemplate;

   public NativeAdLoadedListener(NativeHelper helper, NativeAdCallback nativeAdTemplate) {
      this.helper = helper;
      this.nativeAdTemplate = nativeAdTemplate;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      Log.d("test_ads", "forNativeAd: ");
      LifecycleOwnerKt.getLifecycleScope(this.helper.context).launchWhenStarted(new NativeHelper.LoadNativeAdCoroutine(this.nativeAdTemplate, nativeAd, null));
   }
}
