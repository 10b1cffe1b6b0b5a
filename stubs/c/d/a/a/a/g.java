// Stand-in for the billing library's purchase record (not served here).
package c.d.a.a.a;

public class g {
    public final String packageName;

    public g(String packageName) {
        this.packageName = packageName;
    }
}
