package nativead;

import app.health.ListItem;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class WrapNativeAd implements ListItem {
   public final long id;
   public NativeAd nativeAd;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("WrapNativeAd(id=").append(this.id).append(", nativeAd=").append(this.nativeAd).append(')').toString();
   }

   @Override
   public final int hashCode() {
      long id = this.id;
      NativeAd nativeAd = this.nativeAd;
      return (int) (id ^ id >>> 32) * 31 + (nativeAd == null ? 0 : nativeAd.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof WrapNativeAd)) {
         return false;
      }
      WrapNativeAd item = (WrapNativeAd) other;
      if (this.id != item.id) {
         return false;
      }
      if (!Intrinsics.areEqual(this.nativeAd, item.nativeAd)) {
         return false;
      }
      return true;
   }

   public WrapNativeAd(long id, NativeAd nativeAd) {
      super();
      this.id = id;
      this.nativeAd = nativeAd;
   }
}
