package altelix.app.bear.bell;

import android.os.Bundle;
import android.view.View;

/**
 * Shows the notices of the open-source libraries the app ships (the string opensource_notices).
 */
public class OpensourceActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opensource);

        findViewById(R.id.close_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.close_text).setBackgroundResource(R.drawable.menu_list_selector);
                vibrateShort();
                finish();
            }
        });
    }
}
