package zenvovik.games.baby;

import android.app.AlertDialog;

import zenvovik.games.santasmagical.R;

final class QuitDialogTask
    implements Runnable
{

    QuitDialogTask(BabyActivity babyactivity)
    {
        activity = babyactivity;
    }

    @Override
    public final void run()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the user must pick a button. Yes finishes the activity, No only
        // closes the dialog.
        builder.setMessage(R.string.quit_text).setCancelable(false).setPositiveButton(R.string.quit_yes, new QuitOnClickListener(this)).setNegativeButton(R.string.quit_no, null);
        activity.runOnUiThread(new ShowDialogTask(this, builder));
    }

    final BabyActivity activity;
}
