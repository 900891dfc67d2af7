/*
 * The No button only closes the dialog, and show_rate stays true, so the prompt appears again the
 * next time the rate runnable runs.
 */
package zenvovik.games.baby;

import android.content.DialogInterface;

final class RateNoListener
    implements android.content.DialogInterface.OnClickListener
{

    RateNoListener(RateDialogRunnable ratedialogrunnable)
    {
        rateDialog = ratedialogrunnable;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }

    final RateDialogRunnable rateDialog;
}
