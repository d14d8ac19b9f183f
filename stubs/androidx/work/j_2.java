// Stand-in for the nlbn ad library's NativeCallback (R8 name androidx.work.j_2): the listener of a native ad load.
package androidx.work;

import com.google.android.gms.ads.nativead.NativeAd;

public class j_2 {
    /** The load failed or had no fill. */
    public void a() {
    }

    /** The ad made an impression (it is used up). */
    public void b() {
    }

    /** The ad loaded. */
    public void c(NativeAd ad) {
    }
}
