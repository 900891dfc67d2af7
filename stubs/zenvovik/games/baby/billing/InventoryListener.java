// Stand-in for the billing service: told the outcome of BillingHelper.consumeAsync.
package zenvovik.games.baby.billing;

public interface InventoryListener {
	void onPurchaseFinished(Purchase purchase, IabResult result);
}
