// Stand-in for the billing library's processor (not served here). It answers unpaid: its service,
// b, stays null, so no purchase starts; only a test's own code may set it.
package c.d.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public class c_2 {
    /** The store's billing service. */
    public interface Service {
        Bundle a(int apiVersion, String packageName, String productId, String type, String payload) throws Exception;
    }

    /** Hears about purchases. */
    public interface Handler {
        void a(String productId, g purchase);
    }

    public Service b;
    public final String c_4;
    public final b_2 d;
    public final b_2 e;
    public Handler f;
    private final SharedPreferences store;

    public c_2(Context context, Handler handler) {
        c_4 = context.getPackageName();
        store = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        d = new b_2(store, "purchases");
        e = new b_2(store, "subscriptions");
        f = handler;
    }

    public String b() {
        return c_4;
    }

    public void a(String key, String value) {
        store.edit().putString(key, value).apply();
    }

    /** Reports a billing error. */
    public void a(int code, Throwable error) {
        Log.e("iabv3", "billing error " + code, error);
    }

    /** Reloads the owned purchases from the service; there are none while it is null. */
    public void d() {
        d.g();
        e.g();
    }

    public g a(String productId, b_2 cache) {
        return cache.b.get(productId);
    }

    /** Whether a purchase was made for this app. */
    public boolean a(g purchase) {
        return purchase != null && c_4.equals(purchase.packageName);
    }
}
