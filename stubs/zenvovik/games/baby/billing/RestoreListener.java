// Stand-in for the billing service: told the owned purchases by BillingHelper.queryInventoryAsync.
package zenvovik.games.baby.billing;

public interface RestoreListener {
	void onInventoryQueried(IabResult result, Inventory inventory);
}
