// Stand-in for the theme helper library's toolbar activity (not served here): an AppCompatActivity.
package com.kabouzeid.appthemehelper.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Empty here, where the library's activity tints its toolbar's menu.
 */
public class ATHToolbarActivity extends AppCompatActivity {
}
