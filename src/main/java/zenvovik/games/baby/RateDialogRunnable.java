/*
 * Shows a non-cancelable rate prompt when the show_rate preference is true, which it is by default
 * when unset. The preferences are stored on the activity so RateYesListener can later clear the
 * flag, and both button listeners refer back to this runnable.
 */
package zenvovik.games.baby;

import android.app.AlertDialog;

import zenvovik.games.santasmagical.R;

final class RateDialogRunnable
    implements Runnable
{

    RateDialogRunnable(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void run()
    {
       activity.prefs = activity.getSharedPreferences("MisPreferencias", android.content.Context.MODE_PRIVATE);
        if(activity.prefs.getBoolean("show_rate", true))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.rate_text).setCancelable(false).setPositiveButton(R.string.rate_yes, new RateYesListener(this)).setNegativeButton(R.string.rate_no, new RateNoListener(this));
            AlertDialog alertdialog = builder.create();
            alertdialog.show();
        }
    }

    final BabyActivity activity;
}
