/*
 * Runs a four-digit passcode keypad that either records a new passcode or checks a typed one
 * against the value kept by LockPreferences under "password", and on a match opens the private
 * video list. The keypad buttons only append characters to passwordField; the TextWatcher on that
 * field does the real work whenever the text reaches four characters. applyPendingOperation copies
 * the typed text into enteredText and firstOperand on its first call and clears the field on a
 * later call, which runs the watcher again with empty text. A match sets the static unlockStarted
 * so that only one navigation starts until onResume resets it.
 */
package com.ixrovel.maxvideoplayer.lock;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixrovel.maxvideoplayer.ads.AdHelper;
import app.listeners.GradientThemeActivity;
import com.kabouzeid.appthemehelper.ThemeStore;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import com.ixrovel.maxvideoplayer.activity.VideoHideListActivity;
import com.video.simple.rocks.player.rocksplayer.simplerocksplayer.R;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Takes a four-digit passcode from the user and stores it.
 * If a passcode is already set, the entered one is checked and
 * the private videos are opened when it matches.
 */
public class FirstActivity extends GradientThemeActivity {

    /**
     * Keypad keys, the title label and the equal and clear keys; each digit key appends its
     * characters to passwordField.
     */
    public TextView zeroButton, oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, titleText,
            equalButton, clearButton, doubleZeroButton;

        public AdView adView;
    public ImageView clearImage,dotButton;
    public EditText passwordField;
    public TextView infoText;
    /**
     * NaN marks that no entry has been captured yet; applyPendingOperation reads the field into
     * this value only while it is NaN, and a failed match puts NaN back so the next entry is
     * captured fresh.
     */
    public double firstOperand = Double.NaN;
    /** The digits firstOperand was read from, as typed, for comparing with the stored passcode. */
    public String enteredText;
    /**
     * Holds the field's value parsed on a second applyPendingOperation call, or 0 when that text
     * is not a number.
     */
    public double secondOperand;
    /**
     * Compared against '+', '-', '*' and '/' in applyPendingOperation; after a mismatch it is set
     * to '0', which matches none of them.
     */
    public char pendingOperator;
    /**
     * Set in onCreate to print at most ten decimals and no trailing zeros, so 12.0 prints as "12"
     * and 1.5 as "1.5".
     */
    public DecimalFormat decimalFormat;
    public FrameLayout adsContainer;
    /**
     * Static, so one flag is shared by every instance; it stops a second navigation from starting
     * while the watcher runs again through nested setText calls.
     */
    static public boolean unlockStarted;
    public LinearLayout passcodeLayout;

    @Override
    public void onBackPressed()
    {
        // Any exception thrown by the default back handling is printed and swallowed, so pressing
        // back never crashes this screen.
        try {
            super.onBackPressed();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any listener is attached, because the equal key and the watcher format
        // firstOperand with it.
        decimalFormat = new DecimalFormat("#.##########");
        setContentView(R.layout.activity_lock);

        if (LockPreferences.getString(this, "password").equals("")) {
        } else {
        }

        //inialized the screens widgets
        passcodeLayout=findViewById(R.id.lout_main_passcode);
        passwordField = findViewById(R.id.editText);
        infoText = findViewById(R.id.infoTextView);
        dotButton = findViewById(R.id.tv_Dot);
        zeroButton = findViewById(R.id.tv_Zero);
        doubleZeroButton = findViewById(R.id.tv_Doublezero);
        oneButton = findViewById(R.id.tv_One);
        twoButton = findViewById(R.id.tv_Two);
        threeButton = findViewById(R.id.tv_Three);
        fourButton = findViewById(R.id.tv_Foure);
        fiveButton = findViewById(R.id.tv_Five);
        sixButton = findViewById(R.id.tv_Six);
        sevenButton = findViewById(R.id.tv_Seven);
        eightButton = findViewById(R.id.tv_Eight);
        nineButton = findViewById(R.id.tv_Nine);

        clearImage=findViewById(R.id.iv_clear);

        equalButton = findViewById(R.id.iv_Equal);
        clearButton = findViewById(R.id.tv_Clear);

        titleText=findViewById(R.id.title);

        Intent intent=getIntent();
        String function=intent.getStringExtra("screen");

        adsContainer = findViewById(R.id.adsfrm);

        final SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(this);

        // The banner is built only when "block_ads" is true, and a missing key counts as true.
        if (preferences.getBoolean("block_ads", true)) {
            adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adsContainer.addView(adView);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            // Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at
            // density 2.75 gives 392 dp after the cast drops the fraction.
            int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);
            AdHelper.loadBannerAd(adView);
        }

        // Tints the keypad background with the theme's primary color.
        passcodeLayout.setBackgroundColor(ThemeStore.primaryColor(this));

        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    // Each key rebuilds the whole text and sets it, so every press fires the
                    // TextWatcher once.
                    passwordString.append(passwordField.getText()).append(".");
                    passwordField.setText(passwordString.toString());
                }
            }
        });

        zeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("0");
                    passwordField.setText(passwordString.toString());
                }
            }
        });

        doubleZeroButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    // Adds two characters at once, so three typed digits plus this key make five,
                    // which the watcher rejects as too long.
                    passwordString.append(passwordField.getText()).append("00");
                    passwordField.setText(passwordString.toString());
                }
            }
        });

        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("1");
                    passwordField.setText(passwordString.toString());
                }
            }
        });

        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("2");
                    passwordField.setText(passwordString.toString());
                }
            }
        });

        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("3");
                    passwordField.setText(passwordString.toString());
                }
            }
        });

        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("4");
                    passwordField.setText(passwordString.toString());
                }
            }
        });
        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("5");
                    passwordField.setText(passwordString.toString());
                }
            }
        });
        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("6");
                    passwordField.setText(passwordString.toString());
                }
            }


        });
        sevenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("7");
                    passwordField.setText(passwordString.toString());
                }
            }
        });
        eightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("8");
                    passwordField.setText(passwordString.toString());
                }
            }
        });
        nineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true) {
                    StringBuilder passwordString = new StringBuilder();
                    passwordString.append(passwordField.getText()).append("9");
                    passwordField.setText(passwordString.toString());
                }

            }
        });

        equalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any length other than four shows the alert and empties the field; the empty text
                // fires the watcher, which then finds nothing to capture.
                if (passwordField.length() != 4) {
                    showAlert("Password length must be 4");
                    passwordField.setText("");
                } else if (LockPreferences.getString(FirstActivity.this, "password").equals("")) {
                    DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(FirstActivity.this);
                    dialogBuilder.setContentHolder(new ViewHolder(R.layout.password_set_alert_layout));
                    dialogBuilder.setCancelable(false);
                    final DialogPlus dialog = dialogBuilder.create();
                    dialog.show();
                    dialog.findViewById(R.id.btnOkay).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Stores whatever the field holds at the moment Okay is
                                    // tapped, then clears the field and the info line.
                                    LockPreferences.putString(FirstActivity.this, "password", passwordField.getText().toString());

                                    passwordField.setText("");
                                    infoText.setText("");
                                    dialog.dismiss();
                                }
                            });

                    ((TextView) dialog.findViewById(R.id.tvMsg)).setText("Enter your password again and press '=' to confirm and Enter into Locker.");

                } else {
                    // Captures the entry, then checks it twice: first as raw text and then as the
                    // formatted number, so a field reading "12.0" also matches a stored "12"; the
                    // alert shows only when both checks fail.
                    applyPendingOperation();
                    if (!LockPreferences.getString(FirstActivity.this, "password").equals(passwordField.getText().toString()))
                        if (!LockPreferences.getString(FirstActivity.this, "password").equals(decimalFormat.format(firstOperand))) {

                            showAlert("Password does not match try again!");

                        }
                }
                // Runs after every branch above; once firstOperand already holds a value, this
                // call clears the field, and the nested watcher run can start the unlock.
                applyPendingOperation();
                // A mismatch against the captured text prints the captured number on the info line
                // and resets firstOperand and pendingOperator for the next try.
                if (!LockPreferences.getString(FirstActivity.this, "password").equals(enteredText)) {
                    infoText.setText(decimalFormat.format(firstOperand));
                    firstOperand = Double.NaN;
                    pendingOperator = '0';

                } else {
                    if (LockPreferences.getString(FirstActivity.this, "SecurityAnswer").equals("")) {
                    } else {
                    }
                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True whenever the field has any text; the key then deletes the last character,
                // and on an already empty field it resets both operands and the info line.
                if (!passwordField.getText().toString().equals("") || passwordField.getText().length() > 0) {
                    Editable str = passwordField.getText();
                    passwordField.setText(str.subSequence(0, str.length() - 1));
                } else {
                    firstOperand = Double.NaN;
                    secondOperand = Double.NaN;
                    passwordField.setText("");
                    infoText.setText("");
                }
            }
        });

        clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The image key only deletes the last character and does nothing on an empty
                // field, so substring never gets a negative end.
                if (!passwordField.getText().toString().equals("")|| passwordField.getText().length() > 0) {
                    Editable str = passwordField.getText();
                    passwordField.setText(str.subSequence(0, str.length() - 1));
                }
            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {

                // Longer than four characters (e.g. "123" followed by "00") is rejected and
                // emptied; setText runs this method again with empty text.
                if (passwordField.length() > 4) {
                    showAlert("Password length must be 4");
                    passwordField.setText("");
                } else if (passwordField.length() == 4) {
                    // The first four-digit entry is stored at once and the title switches to
                    // "Confirm Password"; from then on the stored value is non-empty, so the next
                    // entry is checked against it as the confirmation.
                    if (LockPreferences.getString(FirstActivity.this, "password").equals(""))

                    {
                        LockPreferences.putString(FirstActivity.this, "password", passwordField.getText().toString());
                        passwordField.setText("");
                        infoText.setText("");
                        titleText.setText("Confirm Password");
                    } else {
                        // Captures the entry into firstOperand and enteredText before comparing,
                        // using the same text-then-formatted-number check as the equal key.
                        applyPendingOperation();
                        if (!LockPreferences.getString(FirstActivity.this, "password").equals(passwordField.getText().toString())) {


                            if (!LockPreferences.getString(FirstActivity.this, "password").equals(decimalFormat.format(firstOperand))) {

                                showAlert("Password does not match try again!");
                                // A confirmation that differs drops the passcode not yet
                                // confirmed, so that a new one is asked for.
                                if (titleText.getText().toString().equals("Confirm Password")) {
                                    LockPreferences.putString(FirstActivity.this, "password", "");
                                    titleText.setText("Enter Password");
                                }

                            }

                        }
                    }
                }
                // Runs for every text change, including the nested one from setText("") above. For
                // a correct second entry, this call clears the field, and the nested run sees
                // enteredText equal to the stored passcode and starts the unlock.
                applyPendingOperation();
                // On a mismatch, the last captured number goes to the info line and the capture
                // state resets, so the next four digits are read as a new entry.
                if (!LockPreferences.getString(FirstActivity.this, "password").equals(enteredText)) {
                    infoText.setText(decimalFormat.format(firstOperand));
                    firstOperand = Double.NaN;
                    pendingOperator = '0';

                } else {
                    // The flag keeps the nested and outer watcher runs from both showing the ad
                    // and opening the list; only the first run past this check navigates.
                    if (unlockStarted == false) {
                        unlockStarted = true;
                        // Makes sure the ".VideoHidden" folder exists at the root of external
                        // storage before the list that reads it is opened.
                        File newFile = new File(Environment.getExternalStorageDirectory() + "/" + ".VideoHidden");
                        if (!newFile.exists()) {
                            newFile.mkdirs();
                        }
                        // Navigation waits for the ad helper's completion callback, which opens
                        // the private video list and then finishes this screen so back does not
                        // return to the keypad.
                        AdHelper.showInterstitialAd(FirstActivity.this,new  AdHelper.NavigationCallback(){

                            @Override
                            public void onComplete() {
                                Intent newIntent = new Intent(
                                        getApplicationContext(),
                                        VideoHideListActivity.class);
                                newIntent.putExtra("id", "private_videos");
                                newIntent.putExtra("name", "Private Videos");
                                startActivity(newIntent);

                                finish();
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Shows a non-cancelable dialog whose only way out is the Okay button, using the same layout
     * as the set-password prompt with s as its message.
     */
    public void showAlert(String s) {
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(FirstActivity.this);
        dialogBuilder.setContentHolder(new ViewHolder(R.layout.password_set_alert_layout));
        dialogBuilder.setCancelable(false);
        final DialogPlus dialog = dialogBuilder.create();
        dialog.show();

        dialog.findViewById(R.id.btnOkay).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        ((TextView) dialog.findViewById(R.id.tvMsg)).setText(s);

    }

    /**
     * Works in two modes. While firstOperand is NaN it reads the field into firstOperand and
     * enteredText and returns without touching the field. Otherwise it reads the field into
     * secondOperand, clears the field and folds the value in only for an arithmetic operator.
     */
    public void applyPendingOperation() {
        if (Double.isNaN(firstOperand)) {

            try {

                // Empty text or a lone "." makes valueOf throw; the exception is caught,
                // firstOperand stays NaN and enteredText keeps its earlier value.
                firstOperand = Double.valueOf(passwordField.getText().toString());
                enteredText = passwordField.getText().toString();
            } catch (Exception e) {

                e.printStackTrace();

            }

            return;
        }
        if (secondOperand == 0) {
            secondOperand = Double.parseDouble("0.0");
        }
        try {
            // Clearing the field here fires the TextWatcher again with empty text before this
            // method continues; if parsing fails, the field is left as it is and secondOperand
            // becomes 0.
            secondOperand = Double.valueOf(passwordField.getText().toString());
            passwordField.setText(null);
        } catch (NumberFormatException ee) {
            secondOperand = 0;
        }
        // For any value other than the four operators, including '0' and the default '\0',
        // firstOperand is left unchanged.
        if (pendingOperator == '+') {
            firstOperand += secondOperand;
        } else if (pendingOperator == '-') {
            firstOperand -= secondOperand;
        } else if (pendingOperator == '*') {
            firstOperand *= secondOperand;
        } else if (pendingOperator == '/') {
            // Dividing by zero gives Infinity or NaN, because double division never throws.
            firstOperand /= secondOperand;
        } else {
            return;
        }
    }



    @Override
    public void onDestroy() {

        super.onDestroy();

    }
    @Override
    public void onResume() {

        super.onResume();
        // Clears the guard each time the screen comes back to the front, so a later correct entry
        // can open the list again.
        unlockStarted = false;

    }

}
