// Stand-in for the billing service: answers every call at once, on the caller's thread. Setup
// succeeds, the inventory is empty, and a purchase answers unpaid (a failed result, no purchase)
// unless a test has called markPaid for its SKU; that mark is used up by one purchase. Consuming
// a purchase succeeds.
package zenvovik.games.baby.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public final class BillingHelper {
	private static final Set<String> paid = new HashSet<>();

	public BillingHelper(Context context, String key) {
	}

	/** Only tests call this: the next purchase of sku is paid. */
	public static void markPaid(String sku) {
		synchronized (paid) {
			paid.add(sku);
		}
	}

	public void startSetup(OnSetupFinishedListener listener) {
		listener.onSetupFinished(new IabResult(0, "Setup successful"));
	}

	public void queryInventoryAsync(RestoreListener listener) {
		listener.onInventoryQueried(new IabResult(0, "Inventory queried"), new Inventory());
	}

	public void launchPurchaseFlow(Activity activity, String sku, String itemType, PurchaseListener listener, String payload) {
		boolean isPaid;
		synchronized (paid) {
			isPaid = paid.remove(sku);
		}
		if (isPaid) {
			listener.onPurchaseFinished(new IabResult(0, "Purchase successful"), new Purchase(sku));
		} else {
			listener.onPurchaseFinished(new IabResult(1, "Purchase not paid: " + sku), null);
		}
	}

	public void consumeAsync(Purchase purchase, InventoryListener listener) {
		listener.onPurchaseFinished(purchase, new IabResult(0, "Consumed " + purchase.getSku()));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
