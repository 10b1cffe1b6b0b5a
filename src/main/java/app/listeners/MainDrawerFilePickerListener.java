/*
 * Drawer callback that opens FilePicker for video files, then closes the drawer at its start edge
 * once the picker has been started.
 */
package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.ixrovel.maxvideoplayer.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.NavListener;
import com.ixrovel.maxvideoplayer.filemanager.FilePicker;

import java.util.ArrayList;

public class MainDrawerFilePickerListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerFilePickerListener(NavListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        // Only these three extensions are passed as "accepted_file_extensions"; any other format
        // must be added to this list.
        ArrayList<String> extensions = new ArrayList<>();
        extensions.add(".mp4");
        extensions.add(".3gp");
        extensions.add(".mkv");
        Intent i = new Intent(owner.activity, FilePicker.class);
        i.putExtra("accepted_file_extensions", extensions);
        // Request code 21 is how the activity's result handler tells the picker's result apart
        // from other results.
        owner.activity.startActivityForResult(i, 21);
        owner.activity.drawerLayout.closeDrawer(GravityCompat.START);
    }
}
