/*
 * Runs after billing setup. A failure posts an error message, and a success starts an asynchronous
 * inventory query whose result goes to the activity's restoreListener.
 */
package zenvovik.games.baby;

import zenvovik.games.baby.billing.IabResult;
import zenvovik.games.baby.billing.OnSetupFinishedListener;

final class SetupListener
    implements OnSetupFinishedListener
{

    SetupListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void onSetupFinished(IabResult iabresult)
    {
        if(!iabresult.isSuccess())
            BabyActivity.postMessage(activity, "Error configuring online services");
        else
           activity.billingHelper.queryInventoryAsync(activity.restoreListener);
    }

    final BabyActivity activity;
}
