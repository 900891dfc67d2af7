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
        // Duration 0 is Toast.LENGTH_SHORT. Toasts need a Looper thread.
        Toast.makeText(activity, text, 0).show();
    }

    final BabyActivity activity;
    private final String text;
}
