// Stand-in for the nlbn billing library's AppPurchase: whether the user bought the ad-free app.
// Nothing can be bought here, so the answer is always no.
package billing;

import android.content.Context;

public final class PurchaseUtils {
    private PurchaseUtils() {
    }

    public static boolean isPurchased(Context context) {
        return false;
    }
}
