package com.ixrovel.maxvideoplayer.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import app.listeners.GradientThemeActivity;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

/**
 * Shows activity_choose, asks for the pick of a video (request 21) and logs the data path of the
 * video picked.
 */
public class ChooseActivity extends GradientThemeActivity {

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow steps back and reports the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other request codes and cancelled results are ignored after super.
        if(requestCode == 21 && resultCode == RESULT_OK) {
            Uri uri = intent.getData();
            String[] projection = { MediaStore.Video.Media.DATA};
            // managedQuery ties the cursor's lifecycle to this activity. A provider that gives no
            // cursor, no path column or no row logs nothing.
            Cursor cursor = managedQuery(uri, projection, null, null, null);
            int column_index = cursor == null ? -1 : cursor
                    .getColumnIndex(MediaStore.Video.Media.DATA);
            if (column_index != -1 && cursor.moveToFirst()) {
                Log.e("plkkmennnm", "onActivityResult: "+cursor.getString(column_index));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_choose);
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 21);


    }
}
