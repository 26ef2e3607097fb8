package nativead;

import androidx.lifecycle.Observer;

import app.dispatch.HistoryFragment;
import app.trackerui.TrackFragment;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;


public final class CallbackAdapter implements NativeAd.OnNativeAdLoadedListener, Observer {
   public final int kind;
   public final Function1 callback;

   @Override
   public final void onChanged(Object value) {
      // each kind reads a static field of a screen class, then forwards the value to the callback
      switch (this.kind) {
         case 1: {
            this.callback.invoke(value);
            return;
         }
         case 2: {
            this.callback.invoke(value);
            return;
         }
         case 3: {
            this.callback.invoke(value);
            return;
         }
         case 4: {
            this.callback.invoke(value);
            return;
         }
         case 5: {
            this.callback.invoke(value);
            return;
         }
         case 6: {
            this.callback.invoke(value);
            return;
         }
         case 7: {
            this.callback.invoke(value);
            return;
         }
         default: {
            this.callback.invoke(value);
            return;
         }
      }
   }

   public CallbackAdapter(Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd nativeAd) {
      this.callback.invoke(nativeAd);
   }
}
