/*
 * Issues two remote ad requests through a binder proxy. Each method writes a context, an ad unit
 * id, a type number and a callback into a parcel from O(). It sends the parcel with M under its
 * own transaction code and turns the reply into a loader through A1.f_2.G.
 */
package ads.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.I5_2;

public final class AdServiceProxy extends I5_2 {
   public final n4.a_2 requestBannerAd(n4.b_2 context, String adUnitId, int bannerType, n4.b_2 remoteCallback) throws RemoteException {
      Parcel parcel = this.O();
      s4.a_2.c(parcel, context);
      parcel.writeString(adUnitId);
      parcel.writeInt(bannerType);
      s4.a_2.c(parcel, remoteCallback);
      // Code 3 marks the banner request. Keep the write order above as it is, because parcel
      // values are read back in the order they were written.
      parcel = this.M(parcel, 3);
      n4.a_2 bannerAdLoader = A1.f_2.G(parcel);
      return bannerAdLoader;
   }

   public final n4.a_2 requestNativeAd(n4.b_2 context, String adUnitId, int nativeType, n4.b_2 remoteCallback) throws RemoteException {
      Parcel parcel = this.O();
      s4.a_2.c(parcel, context);
      parcel.writeString(adUnitId);
      parcel.writeInt(nativeType);
      s4.a_2.c(parcel, remoteCallback);
      // This is the banner layout, sent under code 2 instead.
      parcel = this.M(parcel, 2);
      n4.a_2 nativeAdLoader = A1.f_2.G(parcel);
      return nativeAdLoader;
   }

   public AdServiceProxy(IBinder binder, String descriptor, int type) {
      super(binder, descriptor, type);
   }
}
