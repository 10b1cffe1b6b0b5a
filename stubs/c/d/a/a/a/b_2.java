// Stand-in for the billing library's purchase cache (not served here).
package c.d.a.a.a;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, g> b = new HashMap<>();
    private final SharedPreferences store;
    private final String key;

    public b_2(SharedPreferences store, String key) {
        this.store = store;
        this.key = key;
    }

    /** Reloads the cache: the product ids stored under the key, comma-separated. */
    public void g() {
        b.clear();
        for (String productId : store.getString(key, "").split(",")) {
            if (!productId.isEmpty()) b.put(productId, new g(null));
        }
    }
}
