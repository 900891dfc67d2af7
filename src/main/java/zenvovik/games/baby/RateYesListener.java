/*
 * Opens the store page through an ACTION_VIEW intent, then writes show_rate as false so
 * RateDialogRunnable stops showing the prompt. It depends on activity.prefs having been set by
 * that runnable's run().
 */
package zenvovik.games.baby;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateYesListener
    implements android.content.DialogInterface.OnClickListener
{

    RateYesListener(RateDialogRunnable ratedialogrunnable)
    {
        rateDialog = ratedialogrunnable;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.example.game"));
        rateDialog.activity.startActivity(intent);
        android.content.SharedPreferences.Editor editor = rateDialog.activity.prefs.edit();
        editor.putBoolean("show_rate", false);
        // commit() writes synchronously.
        editor.commit();
    }

    final RateDialogRunnable rateDialog;
}
