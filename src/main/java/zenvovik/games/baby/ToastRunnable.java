/*
 * Runnable that shows the text given at construction as a short Toast in the activity when run.
 */
package zenvovik.games.baby;

import android.widget.Toast;

final class ToastRunnable
    implements Runnable
{

    ToastRunnable(BabyActivity babyactivity, String s)
    {
        activity = babyactivity;
        text = s;
    }

    @Override
    public final void run()
    {
        // Toasts need a Looper thread.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    final BabyActivity activity;
    private final String text;
}
