/*
 * Runnable that creates and shows the dialog from the given AlertDialog.Builder when run, on
 * whichever thread runs it.
 */
package zenvovik.games.baby;

import android.app.AlertDialog;

final class ShowDialogTask
    implements Runnable
{

    ShowDialogTask(QuitDialogTask quitDialogTask, AlertDialog.Builder builder)
    {
        task = quitDialogTask;
        this.builder = builder;
    }

    @Override
    public final void run()
    {
        builder.show();
    }

    final QuitDialogTask task;
    private final AlertDialog.Builder builder;
}
