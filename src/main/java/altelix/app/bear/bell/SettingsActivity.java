/*
 * Settings screen where the user picks one of fourteen bell sounds, previews it with a play
 * toggle, and opens guide pages, feedback mail, privacy, store and open-source screens. The radio
 * group's child index is the single value that ties these together: it is saved under
 * PREF_RADIO_KEY, read back on start to check the matching button, and passed to playSound to
 * choose the raw resource. One MediaPlayer is shared by playSound, stopSound and the toggle
 * listener, and every path that leaves the screen stops it first. A medium-rectangle ad is loaded
 * into its container after layout.
 */
package altelix.app.bear.bell;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SettingsActivity extends BaseActivity {

    RadioGroup radioGroup;
    ToggleButton playToggle;
    SharedPreferences prefs;

    /**
     * The default promotional ad.
     */
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * The only player on this screen, and null whenever nothing is loaded; stopSound releases and
     * nulls it, so repeated stops do nothing.
     */
    private MediaPlayer mediaPlayer = null;

    private void playSound(int pos)
    {

        // Any current player is released first, so two sounds never overlap.
        stopSound();

        // Index i maps to bearball_(i+1); for example, 3 plays bearball_4. An index outside 0 to
        // 13 leaves mediaPlayer null after stopSound, so nothing plays.
        switch(pos)
        {
            case 0:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_1);
                break;

            case 1:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_2);
                break;

            case 2:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_3);
                break;

            case 3:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_4);
                break;

            case 4:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_5);
                break;

            case 5:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_6);
                break;

            case 6:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_7);
                break;

            case 7:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_8);
                break;

            case 8:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_9);
                break;

            case 9:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_10);
                break;

            case 10:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_11);
                break;

            case 11:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_12);
                break;

            case 12:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_13);
                break;

            case 13:
                mediaPlayer = MediaPlayer.create(this, R.raw.bearball_14);
                break;


        }


        // MediaPlayer.create returns null when the resource cannot be prepared, hence the null
        // checks here and below.
        if(mediaPlayer != null && !mediaPlayer.isPlaying())
            mediaPlayer.start();

        if(mediaPlayer != null) {
            // When the clip ends, the player is released and the toggle unchecked. Unchecking
            // fires the toggle listener, whose stopSound then finds null and only the vibration
            // happens.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    stopSound();
                    playToggle.setChecked(false);
                }
            });


            // Returning false makes the player go on to call the completion listener, which
            // performs the same cleanup.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    return false;
                }
            });
        }


    }

    private void loadBannerAd() {

        // Create a banner ad. The ad size and ad unit ID must be set before calling
        // loadAd.
        adView = new AdView(this);
        // The container is emptied before the new view is added, so it never holds more than one
        // AdView.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));


        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();


        // Start loading the ad.
        AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Stops first and then unchecks, so the toggle listener's own stopSound finds nothing to do;
     * this runs before every action that leaves the screen.
     */
    private void stopAndUncheck()
    {
        stopSound();
        playToggle.setChecked(false);
    }

    @Override
    public void onBackPressed() {


        // Back goes through closeActivity so the sound stops before the screen finishes.
        closeActivity();
    }

    private void closeActivity()
    {
        stopSound();
        finish();
    }

    private void openPrivacyPage()
    {
        // In-app route to the privacy page; WebviewActivity maps TYPE "PRIVACY" to its page.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("TYPE" , "PRIVACY");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // This is the same file saveRadioChoice writes, so the stored sound index survives
        // restarts.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);






        radioGroup = findViewById(R.id.radioGroup1);

        playToggle = findViewById(R.id.play_toggle);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        adContainer = findViewById(R.id.ad_view_container);


        // Posting defers the ad load until the container has been attached and laid out.
        adContainer.post(new Runnable() {
            @Override
            public void run() {

                loadBannerAd();
            }
        });


        playToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {

                vibrateShort();

                // Checking plays the stored index, or 0 if none is saved; unchecking stops
                // playback.
                if(isChecked) {
                    playSound(prefs.getInt(PREF_RADIO_KEY, 0));

                }else{

                    stopSound();
                }
            }
        });





        // The stored index picks which child to check before the radio listener is attached, so
        // restoring the choice neither saves nor plays anything. The index must be below the
        // group's child count.
        int id = prefs.getInt(PREF_RADIO_KEY, 0);

        ((RadioButton)radioGroup.getChildAt(id)).setChecked(true);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Converts the checked view id into its position in the group, the index that
                // playSound and the preference both use.
                RadioButton checkedRadioButton = group.findViewById(checkedId);
                int idx = group.indexOfChild(checkedRadioButton);

                // commit writes synchronously, so if setChecked(true) below fires the toggle
                // listener, that listener reads this new index and restarts the same sound through
                // playSound. When the toggle was already checked, no callback fires and only the
                // playSound call here runs.
                saveRadioChoice(idx);

                playSound(idx) ;
                playToggle.setChecked(true);
            }
        });


        findViewById(R.id.close_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.close_text).setBackgroundResource(R.drawable.menu_list_selector);
                vibrateShort();
                closeActivity();

            }
        });


        // The guide entries differ only in the TYPE extra (ONE, TWO or THREE), which
        // WebviewActivity maps to a page.
        findViewById(R.id.guide_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                stopAndUncheck();

                Intent intent = new Intent(SettingsActivity.this, WebviewActivity.class);
                intent.putExtra("TYPE", "ONE");
                startActivity(intent);
            }
        });


        findViewById(R.id.guide_layout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();

                Intent intent = new Intent(SettingsActivity.this, WebviewActivity.class);
                intent.putExtra("TYPE", "TWO");
                startActivity(intent);
            }
        });


        findViewById(R.id.guide_layout3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();
                Intent intent = new Intent(SettingsActivity.this, WebviewActivity.class);
                intent.putExtra("TYPE", "THREE");
                startActivity(intent);
            }
        });


        findViewById(R.id.feedbackLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();
                sendFeedbackEmail();
            }
        });



        findViewById(R.id.privacyLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();
                // Below API 26 the page is first tried in an external viewer, falling back to the
                // in-app page if no activity handles it; from API 26 on it always opens in the
                // app.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

                    try {

                        startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse("https://blog.example/169")));
                    } catch (ActivityNotFoundException error) {

                        openPrivacyPage();

                    }

                }else {

                    openPrivacyPage();

                }
            }
        });



        findViewById(R.id.reviewLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();
                openMarketPage();
            }
        });

        findViewById(R.id.moreLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();
                openDeveloperPage();

            }
        });



        findViewById(R.id.osLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                stopAndUncheck();

                Intent intent = new Intent(SettingsActivity.this, OpensourceActivity.class);
                startActivity(intent);
            }
        });


    }


    @Override
    public void onDestroy() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSound();
            }
        }, 2000);// 2 sec

        // The ad view exists only if the posted loadBannerAd has run, hence the null check.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    public void saveRadioChoice(int idx)
    {

        // Stores the group index of the chosen sound under PREF_RADIO_KEY for both the toggle and
        // the next onCreate.
        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putInt(PREF_RADIO_KEY, idx);
        editor.commit();
    }

    private void stopSound()
    {
        if(mediaPlayer != null)
        {
            // The order is stop, release, then null: a released player must not be reused, and
            // null marks that none is loaded.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
