// Stand-in for the billing library's purchase record (not served here).
package c.d.a.a.a;

public class g {
    public final String productId;
    public final String packageName;

    public g(String productId, String packageName) {
        this.productId = productId;
        this.packageName = packageName;
    }
}
