/*
 * Forwards every result it receives straight to MainActivity.startInstallDialog.
 */
package altelix.app.bear.bell;

import g1.e_2;

public final class MainActivityCallback implements g1.b_2.a_2 {
   @Override
   public final void a(e_2 result) {
      MainActivity.startInstallDialog(result);
   }
}
