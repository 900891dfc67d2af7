/*
 * Dialog click listener that finishes the activity reached through its QuitDialogTask, whichever
 * button or dialog triggered it.
 */
package zenvovik.games.baby;

import android.content.DialogInterface;

final class QuitOnClickListener
    implements android.content.DialogInterface.OnClickListener
{

    QuitOnClickListener(QuitDialogTask quitDialogTask)
    {
        task = quitDialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        task.activity.finish();
    }

    final QuitDialogTask task;
}
