// Stand-in for an obfuscated app-store update library (g1): its update service, with no update to install.
package g1;

public final class b_2 {

    /** Receives the result of an update check. */
    public interface a_2 {
        void a(e_2 result);
    }

    /** Opens the store's install dialog for a result with an update; returns whether it opened. */
    public static boolean startInstallDialog(e_2 result) {
        return result.a();
    }
}
