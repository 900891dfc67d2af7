// Stand-in for the billing service: told when BillingHelper.startSetup has finished.
package zenvovik.games.baby.billing;

public interface OnSetupFinishedListener {
	void onSetupFinished(IabResult result);
}
