package app.listeners;

import android.view.View;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDismissAndShowListener implements View.OnClickListener {
    public final MainActivity activity;
    public final b.b.k.i dialog;
    public MainDismissAndShowListener(MainActivity a, b.b.k.i d) {
        this.activity = a; this.dialog = d;
    }
    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so showNextDialog does not open while this one is still
        // showing.
        dialog.dismiss();
        activity.showNextDialog();
    }
}
