package nativead;

import kotlinx.coroutines.CoroutineScope;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import app.prefs.BloodPressureSettings;
import app.ui.BaseActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;


public final class NativeHelper {
   public final BaseActivity<?> context;
   public final BloodPressureSettings settings;

   public final void load(NativeAdCallback callback) {
      if(this.settings.isVip()) {
         callback.onFailed();
         return;
      }

      AdLoader.Builder builder = new AdLoader.Builder(this.context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      NativeAdLoadedListener listener = new NativeAdLoadedListener(this, callback);
      // registers the loaded listener on the builder
      try {
         builder.forNativeAd(listener);
      } catch (RuntimeException e) {
         Log.w("test_ads", "Failed to add google native ad listener", e);
      }
      builder.withAdListener(new AdListener() {
         @Override
         public final void onAdFailedToLoad(LoadAdError adError) {
            Log.d("test_ads", "onAdFailedToLoad: " + adError.getMessage());
            LifecycleOwnerKt.getLifecycleScope(NativeHelper.this.context).launchWhenStarted(new NativeHelper.NotifyFailedCoroutine(callback, null));
         }
      });
      // sets the native ad options on the builder
      try {
         builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
      } catch (RuntimeException e) {
         Log.w("test_ads", "Failed to specify native ad options", e);
      }
      AdLoader adLoader = builder.build();
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      adLoader.loadAd(requestBuilder.build());
   }

   public final void loadWithCallback(Function1<? super NativeAd, Unit> callback) {
      if(this.settings.isVip()) {
         callback.invoke(null);
         return;
      }

      AdLoader.Builder builder = new AdLoader.Builder(this.context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      CallbackAdapter adapter = new CallbackAdapter(callback, 0);
      // registers the loaded listener on the builder
      try {
         builder.forNativeAd(adapter);
      } catch (RuntimeException e) {
         Log.w("test_ads", "Failed to add google native ad listener", e);
      }
      builder.withAdListener(new NativeHelper.AdFailedListener(callback));
      // sets the native ad options on the builder
      try {
         builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
      } catch (RuntimeException e) {
         Log.w("test_ads", "Failed to specify native ad options", e);
      }
      AdLoader adLoader = builder.build();
      AdRequest.Builder requestBuilder = new AdRequest.Builder();
      adLoader.loadAd(requestBuilder.build());
   }

   /** The name EvdaRioFragment uses (through getRequester()) for loadWithCallback. */
   public final void request(Function1<? super NativeAd, Unit> callback) {
      loadWithCallback(callback);
   }

   public NativeHelper(BaseActivity<?> context, BloodPressureSettings settings) {
      super();
      this.context = context;
      this.settings = settings;
   }

   @DebugMetadata(
      c = "com.example.p41_bloodpressure.ads.native_ad.NativeHelper$load$adLoader$2$onAdFailedToLoad$1",
      f = "NativeHelper.kt",
      l = {},
      m = "invokeSuspend"
   )
   public static final class NotifyFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public final NativeAdCallback callback;

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         return (Continuation<Unit>) (Continuation) new NativeHelper.NotifyFailedCoroutine(this.callback, (Continuation) completion);
      }

      @Override
      public final Object invoke(Object value, Object completion) {
         return ((NativeHelper.NotifyFailedCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         ResultKt.throwOnFailure(result);
         this.callback.onFailed();
         return Unit.INSTANCE;
      }

      public NotifyFailedCoroutine(NativeAdCallback callback, Continuation<? super NotifyFailedCoroutine> completion) {
         super(2, (Continuation) completion);
         this.callback = callback;
      }
   }

   @DebugMetadata(
      c = "com.example.p41_bloodpressure.ads.native_ad.NativeHelper$load$adLoader$1$1",
      f = "NativeHelper.kt",
      l = {},
      m = "invokeSuspend"
   )
   public static final class LoadNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
      public final NativeAdCallback callback;
      public final NativeAd nativeAd;

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         return (Continuation<Unit>) (Continuation) new NativeHelper.LoadNativeAdCoroutine(this.callback, this.nativeAd, (Continuation) completion);
      }

      @Override
      public final Object invoke(Object value, Object completion) {
         return ((NativeHelper.LoadNativeAdCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         ResultKt.throwOnFailure(result);
         this.callback.onLoaded(this.nativeAd);
         return Unit.INSTANCE;
      }

      public LoadNativeAdCoroutine(NativeAdCallback callback, NativeAd nativeAd, Continuation<? super LoadNativeAdCoroutine> completion) {
         super(2, (Continuation) completion);
         this.callback = callback;
         this.nativeAd = nativeAd;
      }
   }

   public static final class AdFailedListener extends AdListener {
      public final Function1<NativeAd, Unit> callback;

      @Override
      public final void onAdFailedToLoad(LoadAdError adError) {
         this.callback.invoke(null);
      }

      public AdFailedListener(Function1<? super NativeAd, Unit> callback) {
         super();
         this.callback = (Function1<NativeAd, Unit>) callback;
      }
   }
}
