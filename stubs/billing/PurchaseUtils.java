// Stand-in for the nlbn billing library's AppPurchase: whether the user bought the ad-free app.
// Nothing is bought here; only a test's own call to setPurchased changes that.
package billing;

import android.content.Context;

public final class PurchaseUtils {
    private static boolean purchased;

    private PurchaseUtils() {
    }

    public static boolean isPurchased(Context context) {
        return purchased;
    }

    public static void setPurchased(boolean value) {
        purchased = value;
    }
}
