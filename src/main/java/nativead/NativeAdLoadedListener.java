package nativead;

import android.util.Log;

import app.common.LifecycleScopes;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.i20;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
   public final NativeHelper helper;
   public final NativeAdCallback nativeAdTemplate;

   public NativeAdLoadedListener(NativeHelper helper, NativeAdCallback nativeAdTemplate) {
      this.helper = helper;
      this.nativeAdTemplate = nativeAdTemplate;
   }

   @Override
   public final void a(i20 nativeAd) {
      Log.d("test_ads", "forNativeAd: ");
      LifecycleScopes.getLifecycleScope(this.helper.context).launch(new NativeHelper.LoadNativeAdCoroutine(this.nativeAdTemplate, nativeAd, null));
   }
}
