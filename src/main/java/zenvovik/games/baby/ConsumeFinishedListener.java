/*
 * Handles the end of a coin consumption. A successful result credits the activity with the coins
 * for the consumed SKU, refreshes the coin displays and plays a sound, while a failure is reported
 * as a message. It is the listener handed to consumeAsync, so coins are granted only after a
 * purchase has been consumed.
 */
package zenvovik.games.baby;

import zenvovik.games.baby.billing.IabResult;
import zenvovik.games.baby.billing.InventoryListener;
import zenvovik.games.baby.billing.Purchase;

final class ConsumeFinishedListener
    implements InventoryListener
{

    ConsumeFinishedListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void onPurchaseFinished(Purchase purchase, IabResult iabresult)
    {
        // Coin amount matches the SKU suffix. A successful result for any other SKU grants
        // nothing. Coins are added before the coin displays refresh and the sound plays.
        if(iabresult.isSuccess())
        {
            if(purchase.getSku().equals("coins_1500"))
            {
               BabyActivity.addPurchasedCoins(activity, 1500);
               BabyActivity.refreshCoinDisplays(activity);
               activity.hohohoSound.e();
            } else
            if(purchase.getSku().equals("coins_4500"))
            {
               BabyActivity.addPurchasedCoins(activity, 4500);
               BabyActivity.refreshCoinDisplays(activity);
               activity.hohohoSound.e();
            } else
            if(purchase.getSku().equals("coins_10000"))
            {
               BabyActivity.addPurchasedCoins(activity, 10000);
               BabyActivity.refreshCoinDisplays(activity);
               activity.hohohoSound.e();
            } else
            if(purchase.getSku().equals("coins_25000"))
            {
               BabyActivity.addPurchasedCoins(activity, 25000);
               BabyActivity.refreshCoinDisplays(activity);
               activity.hohohoSound.e();
            }
        } else
        {
           // The message includes the result's string form, and no coins are granted on this path.
           BabyActivity.postMessage(activity, "Purchase error: " + iabresult);
        }
    }

    /**
     * The activity whose coin count, displays and sound each success branch updates.
     */
    final BabyActivity activity;
}
