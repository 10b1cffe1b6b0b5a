/*
 * Click handler for the folder-hiding switch. It reads the state the click left, saves it with
 * setFolderHidden, passes it to MainActivity.applyFolderVisibility and mirrors it on the given
 * layout.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.ixrovel.maxvideoplayer.prefs.AppPreferences;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

public class MainSwitchListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SwitchCompat switchView;
    public final LinearLayout layout;
    public MainSwitchListener(MainActivity activity, SwitchCompat sw, LinearLayout ll) {
        this.activity = activity; this.switchView = sw; this.layout = ll;
    }
    @Override public void onClick(View v) {
        // Checked means hidden: the layout becomes GONE and takes no space, while unchecked makes
        // it VISIBLE again.
        if (switchView.isChecked()) {
            AppPreferences.getInstance(activity.getApplicationContext()).setFolderHidden(true);
            MainActivity.applyFolderVisibility(activity, true);
            layout.setVisibility(View.GONE);
        } else {
            AppPreferences.getInstance(activity.getApplicationContext()).setFolderHidden(false);
            MainActivity.applyFolderVisibility(activity, false);
            layout.setVisibility(View.VISIBLE);
        }
    }
}
