package app.listeners;

import android.view.View;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainDialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    public final b.b.k.i dialog;
    public MainDialogCancelListener(MainActivity a, b.b.k.i d) {
        this.activity = a; this.dialog = d;
    }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
