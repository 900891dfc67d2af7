// Stand-in for the billing service: told the outcome of BillingHelper.launchPurchaseFlow; the
// purchase is null when it failed.
package zenvovik.games.baby.billing;

public interface PurchaseListener {
	void onPurchaseFinished(IabResult result, Purchase purchase);
}
