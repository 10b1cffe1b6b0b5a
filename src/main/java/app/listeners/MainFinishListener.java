/*
 * Click handler that finishes the MainActivity it was given, closing that screen.
 */
package app.listeners;

import android.view.View;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainFinishListener implements View.OnClickListener {
    public final MainActivity activity;
    public MainFinishListener(MainActivity a) { this.activity = a; }
    @Override public void onClick(View v) { activity.finish(); }
}
