package nativead;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
   public final NativeAdCallback callback;

   public final void bind(WrapNativeAd item) {
      NativeAd nativeAd = item.nativeAd;
      if(nativeAd != null) {
         this.callback.onLoaded(nativeAd);
      }

   }

   public NativeAdViewHolder(FrameLayout itemView, NativeAdCallback callback) {
      super(itemView);
      this.callback = callback;
   }
}
