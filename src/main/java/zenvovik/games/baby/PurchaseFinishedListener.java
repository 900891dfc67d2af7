/*
 * Runs when a purchase flow ends and, on any non-failure result, starts consuming the four coin
 * SKUs so the consume listener can grant them. Failed results are dropped without a message.
 */
package zenvovik.games.baby;

import zenvovik.games.baby.billing.IabResult;
import zenvovik.games.baby.billing.Purchase;
import zenvovik.games.baby.billing.PurchaseListener;

final class PurchaseFinishedListener
    implements PurchaseListener
{

    PurchaseFinishedListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void onPurchaseFinished(IabResult iabresult, Purchase purchase)
    {
        // No coins are granted here. Only coin SKUs are consumed, and the result goes to
        // consumeListener.
        if(!iabresult.isFailure())
        {
            // Purchases of other SKUs are not consumed here.
            if(purchase.getSku().equals("coins_1500") || purchase.getSku().equals("coins_4500") || purchase.getSku().equals("coins_10000") || purchase.getSku().equals("coins_25000"))
               activity.billingHelper.consumeAsync(purchase, activity.consumeListener);
        }
    }

    final BabyActivity activity;
}
