/*
 * Click handler for the purchase dialog. It dismisses the dialog and, if the activity's
 * billingProcessor has a non-null b, requests a buy bundle for the in-app item "buy_now" and
 * branches on its RESPONSE_CODE. Code 0 launches the returned BUY_INTENT. Code 7 looks the item up
 * in bp.d and bp.e and hands a record to bp.f. Other failures are passed to bp.a with a numeric
 * code.
 */
package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import c.d.a.a.a.b_2;
import c.d.a.a.a.c_2;
import c.d.a.a.a.g;

import com.ixrovel.maxvideoplayer.activity.MainActivity;

import java.util.UUID;

public class MainPurchaseListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public MainPurchaseListener(MainActivity a, AlertDialog d) {
        this.activity = a; this.dialog = d;
    }
    @Override public void onClick(View v) {
        dialog.dismiss();
        MainActivity activity1 = activity;
        c_2 bp = activity1.billingProcessor;
        // With bp.b null, the click only closes the dialog; nothing is requested or reported.
        boolean b = bp.b != null;
        if (b) {
            if (!TextUtils.isEmpty("buy_now") && !TextUtils.isEmpty("inapp")) {
                try {
                    // A random UUID makes each payload distinct, e.g. "inapp:buy_now:" followed by
                    // 36 characters.
                    String purchasePayload = "inapp:buy_now:" + UUID.randomUUID().toString();
                    // The payload is stored before the request, and the same value is then sent
                    // with it.
                    bp.a(bp.b() + ".purchase.last.v2_6", purchasePayload);
                    Bundle buyIntentBundle = bp.b.a(3, bp.c_4, "buy_now", "inapp", purchasePayload);
                    if (buyIntentBundle != null) {
                        int response = buyIntentBundle.getInt("RESPONSE_CODE");
                        if (response == 0) {
                            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                            Activity act = activity1;
                            if (act != null && pendingIntent != null) {
                                // The result arrives in the activity's onActivityResult under
                                // request code 32459, so that handler must check for the same
                                // number.
                                act.startIntentSenderForResult(pendingIntent.getIntentSender(), 32459, new Intent(), 0, 0, 0);
                            } else {
                                bp.a(103, null);
                            }
                        } else if (response == 7) {
                            b_2 tr = bp.d;
                            tr.g();
                            boolean found = tr.b.containsKey("buy_now");
                            // bp.d() runs only when neither bp.d nor bp.e holds "buy_now"; each
                            // holder's g() is called before its map is read.
                            if (!found) {
                                b_2 tr2 = bp.e;
                                tr2.g();
                                found = tr2.b.containsKey("buy_now");
                                if (!found) {
                                    bp.d();
                                }
                            }
                            g d = bp.a("buy_now", bp.d);
                            boolean valid = bp.a(d);
                            if (!valid) {
                                Log.i("iabv3", "Invalid or tampered merchant id!");
                                bp.a(104, null);
                            } else if (bp.f != null) {
                                // When bp.d had no record, the one looked up in bp.e is passed
                                // instead.
                                if (d == null) {
                                    d = bp.a("buy_now", bp.e);
                                }
                                bp.f.a("buy_now", d);
                            }
                        } else {
                            bp.a(101, null);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including one from launching the intent, is logged and passed
                    // on with code 110.
                    Log.e("iabv3", "Error in purchase", e);
                    bp.a(110, e);
                }
            }
        }
    }
}
