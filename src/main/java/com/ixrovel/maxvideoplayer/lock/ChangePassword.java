/*
 * One button handler compares the current-passcode field with the stored "password" value,
 * requires the new passcode to be exactly four digits, then stores it and closes. Either failure
 * shows a message and keeps the screen open.
 */
package com.ixrovel.maxvideoplayer.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.GradientThemeActivity;

import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

/**
 * Takes the current passcode and a new four-digit one, and stores the new one where the lock
 * screen reads it.
 */
public class ChangePassword extends GradientThemeActivity {
    public EditText oldPasswordField, newPasswordField;
    public TextView messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        oldPasswordField = findViewById(R.id.et_old_password);
        newPasswordField = findViewById(R.id.et_new_password);
        messageText = findViewById(R.id.tv_message);
        findViewById(R.id.btn_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newPassword = newPasswordField.getText().toString();
                // The stored value is compared exactly, with no trimming.
                if (!LockPreferences.getString(ChangePassword.this, "password").equals(oldPasswordField.getText().toString())) {
                    messageText.setText("Current password is wrong");
                } else if (!newPassword.matches("[0-9]{4}")) {
                    messageText.setText("New password must be 4 digits");
                } else {
                    // The new value is written under the same key it was checked against.
                    LockPreferences.putString(ChangePassword.this, "password", newPassword);
                    Toast.makeText(ChangePassword.this, "Password changed", Toast.LENGTH_SHORT).show();
                    // The screen closes only after a successful change.
                    finish();
                }
            }
        });
    }
}
