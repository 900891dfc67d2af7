/*
 * Handles the result of an inventory query. A failure posts a message. A success logs it and, if a
 * coins_1500 purchase is in the inventory, starts consuming it with the activity's
 * consumeListener, which then grants the coins. Only coins_1500 is checked here.
 */
package zenvovik.games.baby;

import android.util.Log;

import zenvovik.games.baby.billing.IabResult;
import zenvovik.games.baby.billing.Inventory;
import zenvovik.games.baby.billing.RestoreListener;

final class InventoryQueryListener
    implements RestoreListener
{

    InventoryQueryListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void onInventoryQueried(IabResult iabresult, Inventory inventory)
    {
        if(iabresult.isFailure())
        {
           BabyActivity.postMessage(activity, "Failed to query inventory");
        } else
        {
            Log.d("IAB", "Query inventory was successful.");
            if(inventory.getPurchase("coins_1500") != null)
               activity.billingHelper.consumeAsync(inventory.getPurchase("coins_1500"), activity.consumeListener);
        }
    }

    final BabyActivity activity;
}
