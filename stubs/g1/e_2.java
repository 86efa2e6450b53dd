// Stand-in for an obfuscated app-store update library (g1): an update result. The store stand-in has no update.
package g1;

public class e_2 {
    /** Whether an update is ready to install. */
    public boolean a() {
        return false;
    }
}
