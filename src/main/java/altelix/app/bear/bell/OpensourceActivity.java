/*
 * Displays the open-source notices from its layout and closes on the close text; it keeps no state
 * of its own.
 */
package altelix.app.bear.bell;

import android.os.Bundle;

/**
 * Shows the notices of the open-source libraries the app ships (the string opensource_notices).
 */
public class OpensourceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opensource);

        closeOnClick(R.id.close_text);
    }
}
