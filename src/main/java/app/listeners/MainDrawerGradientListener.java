package app.listeners;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import app.ads.AdHelper;

import com.ixrovel.maxvideoplayer.activity.GradientActivity;
import com.ixrovel.maxvideoplayer.activity.MainActivity.NavListener;

public class MainDrawerGradientListener implements AdHelper.NavigationCallback {
    public final NavListener owner;

    public MainDrawerGradientListener(NavListener owner) {
        this.owner = owner;
    }

    /**
     * Drawer item that starts GradientActivity and then calls drawerLayout.a with the start edge.
     */
    @Override
    public void onMenuItemSelected() {
        Intent intent = new Intent(owner.activity, GradientActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.drawerLayout.a(GravityCompat.START);
    }
}
