package zenvovik.games.baby;

import zenvovik.games.baby.billing.IabResult;
import zenvovik.games.baby.billing.InventoryListener;
import zenvovik.games.baby.billing.Purchase;

final class PurchaseResultListener
    implements InventoryListener
{

    PurchaseResultListener(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void onPurchaseFinished(Purchase purchase, IabResult iabresult)
    {
        // Coin amount matches the SKU suffix. A successful result for any other SKU grants
        // nothing. Coins are added before bag() and the sound.
        if(iabresult.isSuccess())
        {
            if(purchase.getSku().equals("coins_1500"))
            {
               activity.addCoins(1500);
               activity.bag();
               activity.hohohoSound.e();
            } else
            if(purchase.getSku().equals("coins_4500"))
            {
               activity.addCoins(4500);
               activity.bag();
               activity.hohohoSound.e();
            } else
            if(purchase.getSku().equals("coins_10000"))
            {
               activity.addCoins(10000);
               activity.bag();
               activity.hohohoSound.e();
            } else
            if(purchase.getSku().equals("coins_25000"))
            {
               activity.addCoins(25000);
               activity.bag();
               activity.hohohoSound.e();
            }
        } else
        {
           // Failures only show the result text. No coins change.
           activity.showToast("Purchase error: " + iabresult);
        }
    }

    final BabyActivity activity;
}
