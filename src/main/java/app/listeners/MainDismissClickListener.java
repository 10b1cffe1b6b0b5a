package app.listeners;

import android.view.View;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final b.b.k.i dialog;
    public MainDismissClickListener(MainActivity a, b.b.k.i d) {
        this.activity = a; this.dialog = d;
    }
    /**
     * Dismisses only the dialog and leaves the activity running.
     */
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
