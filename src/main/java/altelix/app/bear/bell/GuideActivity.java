/*
 * Builds the guide menu: each of the six layouts, on tap, gives a short vibration and starts
 * WebviewActivity with a TYPE extra from ONE to SIX. WebviewActivity uses that extra to pick its
 * page.
 */
package altelix.app.bear.bell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Lists every guide page that WebviewActivity knows; each entry opens it with its TYPE.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        closeOnClick(R.id.close_text);

        openGuideOnClick(R.id.guide_layout, "ONE");
        openGuideOnClick(R.id.guide_layout2, "TWO");
        openGuideOnClick(R.id.guide_layout3, "THREE");
        openGuideOnClick(R.id.guide_layout4, "FOUR");
        openGuideOnClick(R.id.guide_layout5, "FIVE");
        openGuideOnClick(R.id.guide_layout6, "SIX");
    }

    /**
     * The type is final so the anonymous listener can capture it. Every tap builds a fresh intent,
     * so repeated taps start WebviewActivity again.
     */
    private void openGuideOnClick(int layoutId, final String type) {
        findViewById(layoutId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateShort();
                Intent intent = new Intent(GuideActivity.this, WebviewActivity.class);
                intent.putExtra("TYPE", type);
                startActivity(intent);
            }
        });
    }
}
