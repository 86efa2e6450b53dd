/*
 * Plays a looping bear bell sound, or a one-shot siren or shotgun sound, on the music stream, and
 * controls that stream's volume around playback. Every new sound first goes through releasePlayer,
 * so only one MediaPlayer exists at a time. Each sound raises the volume to maximum, and turning
 * the bell off writes back currentVolume. currentVolume is read in onCreate and updated by the
 * volume keys. When the smart switch is on, a screen receiver lowers the volume while the screen
 * is on and raises it to maximum when it goes off. onCreate also builds an exit dialog that holds
 * a banner ad, and starts a consent check that leads to Mobile Ads being started at most once.
 */
package altelix.app.bear.bell;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import altelix.app.bear.bell.common.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PREFS_NAME, PREF_RADIO_KEY, the sound tags, vibrateShort, vibrateLong and openMarketPage are not
 * declared here, so they come from BaseActivity.
 */
public class MainActivity extends BaseActivity {

    /**
     * Only used in onRequestPermissionsResult, where it shares a branch with -1 that does nothing.
     */
    private static final int REQUEST_CODE = 100;
    ToggleButton playToggle;

    SharedPreferences prefs;
    private AdView adView;
    Dialog exitDialog;
    Switch smartSwitch;
    SpinKitView spinKit;

    /**
     * Null whenever nothing is playing; releasePlayer resets it to null, and playSound checks for
     * null before starting the player or adding listeners.
     */
    private MediaPlayer mediaPlayer = null;
    private AudioManager audioManager = null;
    /**
     * Music stream volume to return to; it is read once in onCreate and then replaced each time a
     * volume key is pressed.
     */
    private int currentVolume = 0;


    /**
     * Set each time the smart switch turns on; turning the switch off unregisters it but keeps the
     * reference, so onDestroy guards its own unregister call.
     */
    private ScreenReceiver screenReceiver = null;



    /**
     * Holds a loaded interstitial only from onAdLoaded until that ad is dismissed or fails to
     * show.
     */
    InterstitialAd interstitialAd;
    ProgressBar progressBar = null;

    /**
     * Assigned in checkConsent before any consent callback can run, and read again in
     * loadConsentForm's callback.
     */
    private ConsentInformation consentInfo;
    /**
     * Makes initAds run MobileAds.initialize at most once, even though both checkConsent and the
     * consent form callback call it.
     */
    private final AtomicBoolean adsStarted = new AtomicBoolean(false);


    /**
     * MainActivityCallback hands an update result here; the store's install dialog takes it on.
     */
    static void startInstallDialog(g1.e_2 result) {
        g1.b_2.startInstallDialog(result);
    }

    /**
     * Runs after the consent info update succeeds. The form appears only if it is required, and
     * the callback runs either way, so ads are started once consent allows requests.
     */
    private void loadConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> {
            logErrorIfAny(formError);
            if (consentInfo.canRequestAds()) {
                initAds();
            }
        });
    }

    /**
     * On success the form callback gets null, so only a non-null error is logged.
     */
    private static void logErrorIfAny(FormError formError) {
        if (formError!=null) {
            Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
    }


    /**
     * Only the failure callback of requestConsentInfoUpdate calls this, and it passes a non-null
     * error, so the fields are read without a null check.
     */
    private static void logLoadFailure(FormError formError) {
        Log.w("TAG", "요청실패------>"+String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }

    /**
     * Writes back the volume saved in currentVolume. For example, onCreate reads 7, the bell
     * raises the stream to its maximum, and turning the bell off sets it back to 7. Any exception
     * is swallowed, so a failed restore leaves the volume where it was.
     */
    private void restoreVolume()
    {

        try
        {

            if (audioManager != null)
            {
                // 원래볼륨(currentVolume)으로 변경해준다.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC , currentVolume , AudioManager.FLAG_PLAY_SOUND);
                AppLogger.debug("TAG", "######## restoreVolume() :소리 원래 크기로 복구 완료");



            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Set music volume to maximum
     */
    private void maximizeVolume()
    {
        // Any exception here goes to muteRingerFallback instead, including a null audioManager or
        // a rejected volume change.
        try {
            int nMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            Log.d("TAG", "######## nMaxVolume :" + nMaxVolume + "   nCurrentVolumn: " + currentVolume );
            
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nMaxVolume, AudioManager.FLAG_PLAY_SOUND);
        } catch (Exception e) {
            muteRingerFallback();
        }
    }

    /**
     * The two branches set the volume either way: true sets the music stream to the fixed level 3,
     * whatever the stream's maximum is, and false raises it to that maximum through
     * maximizeVolume.
     */
    private void setSmartVolume(boolean lowerSound)
    {
        try
        {
            if(lowerSound)
            {
                Log.d("TAG", "######## setSmartSoundVolume() lowerSound :" + 3 );

                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, AudioManager.FLAG_PLAY_SOUND);
            }else{
                maximizeVolume();
            }
        }
        catch (Exception e){
        }
    }





    /**
     * Only two focus changes touch the volume: a gain sets the music stream to its maximum, and a
     * duckable transient loss sets it to 0. The other cases only log currentVolume.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            switch (i){
                case AudioManager.AUDIOFOCUS_GAIN:{
                    Log.d("TAG", "######## AUDIOFOCUS_GAIN :" + currentVolume );
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
                    break;
                }

                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:{
                    Log.d("TAG", "######## AUDIOFOCUS_GAIN_TRANSIENT :" + currentVolume );


                    break;
                }

                case AudioManager.AUDIOFOCUS_LOSS:{
                    Log.d("TAG", "######## AUDIOFOCUS_LOSS :" + currentVolume);
                    break;
                }


                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:{
                    Log.d("TAG", "######## AUDIOFOCUS_LOSS_TRANSIENT :" + currentVolume);

                    break;
                }
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:{
                    Log.d("TAG", "######## AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK :" + currentVolume);

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);


                    break;
                }




            }

        }
    };




    /**
     * Touches on the window are blocked until one of the load callbacks in loadInterstitialAd
     * clears the flag; if neither ran, the screen would stay untouchable behind the spinner.
     */
    private void showAdLoading()
    {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.VISIBLE);

        loadInterstitialAd();

    }



    /**
     * INVISIBLE hides the spinner but keeps its space in the layout, so hiding it does not move
     * the other views.
     */
    private void setSpinnerVisibility(boolean isVisible)
    {
        if (isVisible)
        {
            spinKit.setVisibility(View.VISIBLE);
        }
        else
        {
            spinKit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Setting the field to null makes repeated calls do nothing, which matters because several
     * handlers call this more than once in a row.
     */
    private void releasePlayer()
    {
        // Release player if it is not null
        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * The ad is shown as soon as it loads. Both load outcomes clear FLAG_NOT_TOUCHABLE and hide
     * the progress bar, which undoes what showAdLoading set.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(MainActivity.this, getString(R.string.full_banner_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd mInterstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = mInterstitialAd;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);
                interstitialAd.show(MainActivity.this);





                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error

                interstitialAd = null;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.GONE);

            }
        });
    }








    /**
     * The dialog's click listeners are set again on every back press, and then the dialog is shown
     * unless the activity is already finishing. The default back action is not called, so back
     * alone never closes the activity.
     */
    @Override
    public void onBackPressed() {

        exitDialog.findViewById(R.id.review_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.findViewById(R.id.review_text).setBackgroundResource(R.drawable.menu_list_selector);
                openMarketPage();
            }
        });

        LinearLayout noLayout = exitDialog.findViewById(R.id.linearLayout3);
        noLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {

                if (view.getId() == R.id.linearLayout3) {
                    // Close the dialog
                    if(!isFinishing() && exitDialog != null)
                    {
                        if(exitDialog.isShowing())
                        {
                            exitDialog.dismiss();
                        }
                    }
                }

            }
        });

        // Yes button
        LinearLayout yesLayout = exitDialog.findViewById(R.id.linearLayout4);
        // The Yes button dismisses the dialog only when it is showing, but it calls finish in
        // every case, so the activity closes even if the dialog was already gone.
        yesLayout.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                if (view.getId() == R.id.linearLayout4) {
                    // Close the dialog and finish application
                    if(!isFinishing() && exitDialog != null)
                    {
                        if(exitDialog.isShowing())
                        {
                            exitDialog.dismiss();
                        }
                    }

                    finish();


                }

            }
        });
        if(!isFinishing())
        {
            exitDialog.show();
        }

    }

    /**
     * Sets up views and listeners, builds the exit dialog, saves the starting volume, and finally
     * starts the consent check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        exitDialog = new Dialog(this);

        RelativeLayout rootLayout = findViewById(R.id.root_layout);



        // The spinner is made in code and added to the root layout, centered and 350 by 350
        // pixels, so showAdLoading can cover the screen with it; it starts hidden.
        progressBar = new ProgressBar(MainActivity.this, null, android.R.attr.progressBarStyleLarge);
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
        progressBar.setBackgroundResource(R.drawable.bg_round_radius);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(350, 350);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(progressBar, params);
        progressBar.setVisibility(View.GONE);

        // playSound reads the chosen bell index from these preferences.
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        playToggle =  findViewById(R.id.play_toggle);
        spinKit = findViewById(R.id.spin_kit);
        findViewById(R.id.smart_guide_text).setVisibility(View.GONE);
        smartSwitch = findViewById(R.id.switch2);


        // Turning the switch on registers a new screen receiver and shows the guide text. Turning
        // it off unregisters the receiver, hides the text and sets the volume to maximum, so a
        // lowered screen-on level does not remain. Calling setChecked with the same value inside
        // the listener does not fire it again.
        smartSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    smartSwitch.setChecked(true);
                    findViewById(R.id.smart_guide_text).setVisibility(View.VISIBLE);
                    // The toggle is enabled

                    screenReceiver = new ScreenReceiver();

                    IntentFilter filter = new IntentFilter();

                    filter.addAction(Intent.ACTION_SCREEN_OFF);
                    filter.addAction(Intent.ACTION_SCREEN_ON);

                    registerReceiver(screenReceiver, filter);

                } else {


                    smartSwitch.setChecked(false);
                    findViewById(R.id.smart_guide_text).setVisibility(View.GONE);

                    if(null != screenReceiver)
                    {
                        unregisterReceiver(screenReceiver);
                    }

                    maximizeVolume();

                }
            }
        });




        // The starting volume is read here, before any sound has raised it; this is the value
        // restoreVolume first returns to.
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        AppLogger.debug("TAG", "######## onCreate() nCurrentVolumn :" + currentVolume);


        setSpinnerVisibility(false);



        // requestWindowFeature has to be called before setContentView, or the dialog throws
        // instead of hiding its title.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.activity_exit_dialog);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The ad view is looked up in the dialog's content, so this needs the setContentView call
        // above to have run first.
        adView = exitDialog.findViewById(R.id.ad_view_exit);
        // Request for ads
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The three menu entries stop sound the same way before opening another screen. Unchecking
        // playToggle also fires its listener when the toggle was on, and that listener restores
        // the saved volume.
        findViewById(R.id.settings_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.settings_text).setBackgroundResource(R.drawable.menu_list_selector);
                vibrateShort();
                releasePlayer();
                setSpinnerVisibility(false);
                playToggle.setChecked(false);
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));

            }
        });

        findViewById(R.id.map_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.map_text).setBackgroundResource(R.drawable.menu_list_selector);
                vibrateShort();
                releasePlayer();
                setSpinnerVisibility(false);
                playToggle.setChecked(false);
                startActivity(new Intent(MainActivity.this, MapsActivity.class));

            }
        });



        findViewById(R.id.guide_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                findViewById(R.id.guide_text).setBackgroundResource(R.drawable.menu_list_selector);
                vibrateShort();
                releasePlayer();
                setSpinnerVisibility(false);
                playToggle.setChecked(false);
                startActivity(new Intent(MainActivity.this, GuideActivity.class));

            }
        });


        // To check for play or pause state for bear bell
        playToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                vibrateShort();

                if(isChecked) {

                    playSound(BEAR_BELL_TAG);
                    setSpinnerVisibility(true);

                } else {
                    releasePlayer();
                    setSpinnerVisibility(false);
                    
                    restoreVolume();
                }
            }
        });

        // To play shotgun sound
        findViewById(R.id.shotgun_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                vibrateLong();
                releasePlayer();
                playToggle.setChecked(false);
                playSound(SHOTGUN_TAG);
                return false;
            }
        });

        // To play siren sound
        findViewById(R.id.siren_layout).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                vibrateLong();
                releasePlayer();
                playToggle.setChecked(false);
                playSound(SIREN_TAG);
                return false;
            }
        });

        // To make a call to 911
        findViewById(R.id.call_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                releasePlayer();
                setSpinnerVisibility(false);
                playToggle.setChecked(false);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:911"));
                startActivity(intent);
            }
        });

        // Consent is checked last, after every listener is set up.
        checkConsent();


    }
    /**
     * Without Do Not Disturb access, this opens the system page where that access is granted. With
     * access, it sets the ringer to silent. If there is no NotificationManager, it does nothing.
     */
    private void muteRingerFallback() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            if (nm != null && !nm.isNotificationPolicyAccessGranted()) {
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
            } else if (nm != null && nm.isNotificationPolicyAccessGranted()) {
                if (audioManager != null) audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request marks the user as not under the age of consent. If the update succeeds, the form
     * is loaded; if it fails, only a log entry is written.
     */
    private void checkConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build();

        consentInfo = UserMessagingPlatform.getConsentInformation(this);

        consentInfo.requestConsentInfoUpdate(this, params,
                () -> {
                loadConsentForm();
                }, formError -> {
                    logLoadFailure(formError);
                });

        // This reads the consent state known at this point, right after the update request is
        // sent, not its result; the consent form's callback reads it again once consent is gathered.
        if (consentInfo.canRequestAds()) {
            initAds();
        }
    }


    /**
     * getAndSet returns the old value, so only the first call sees false and goes on to
     * initialize; later calls return at once.
     */
    private void initAds() {
        if (adsStarted.getAndSet(true)) return;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus ignored) {
            }
        });
    }

    /**
     * Cleans up the ad view, the screen receiver, the player and the volume before
     * super.onDestroy. The unregister call is wrapped because the receiver may already be
     * unregistered after the switch was turned off. The player is released right away and again
     * 2000 ms later; the second release does nothing unless a player was created in between. The
     * saved volume is then restored.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (screenReceiver != null) {
            try {
                unregisterReceiver(screenReceiver);
            } catch (Exception ignored) {}
        }




        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                releasePlayer();
            }
        }, 2000);
        releasePlayer();
        restoreVolume();
        super.onDestroy();
    }

    // Volume keys adjust the volume and remember it as the volume to restore
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Log.d("TAG", "######## onKeyDown() KEYCODE_VOLUME_DOWN :" + currentVolume);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Log.d("TAG", "######## onKeyDown() KEYCODE_VOLUME_UP :" + currentVolume);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The banner in the exit dialog is paused before super.onPause.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The banner is resumed after super.onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * An inner class, so it can call setSmartVolume on this activity. When the screen goes off,
     * the volume goes to maximum; when the screen comes on, it drops to level 3.
     */
    public class ScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

                AppLogger.debug("TAG", "=============================onReceive : ACTION_SCREEN_OFF");

                setSmartVolume(false);



            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

                AppLogger.debug("TAG", "=============================onReceive : SCREEN_ON");

                setSmartVolume(true);



            }
        }
    }

    /**
     * Codes 1024, REQUEST_CODE and -1 are handled here without doing anything; every other code is
     * passed to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                              final String[] permissions, final int[] grantResults) {

        switch (requestCode) {
            case 1024: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {

                }
                break;
            }
            case REQUEST_CODE:
            case -1: {

                break;
            }

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    /**
     * Releases any current player, then builds a player for the given tag. For the bell, the saved
     * index 0 to 13 picks bearball_1 to bearball_14; for example, index 4 gives bearball_5. An
     * index outside that range leaves mediaPlayer null, so nothing plays, but the volume is still
     * raised to maximum. MediaPlayer.create returns an already prepared player, or null if it
     * fails.
     */
    private void playSound(String mediaType)
    {
        try
        {
            // Stop the audio
            releasePlayer();

            switch (mediaType) {
                case BEAR_BELL_TAG:

                    int i = prefs.getInt(PREF_RADIO_KEY, 0);

                    if (i == 0) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_1);
                    }
                    else if (i == 1) {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_2);

                    }
                    else if (i == 2) {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_3);

                    }
                    else if (i == 3) {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_4);

                    }
                    else if (i == 4) {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_5);

                    }
                    else if (i == 5) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_6);
                    }
                    else if (i == 6) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_7);
                    }
                    else if (i == 7) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_8);
                    }
                    else if (i == 8) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_9);
                    }
                    else if (i == 9) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_10);
                    }
                    else if (i == 10) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_11);
                    }
                    else if (i == 11) {

                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_12);
                    }
                    else if (i == 12) {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_13);
                    }
                    else if (i == 13) {
                        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.bearball_14);
                    }

                    this.maximizeVolume();



                    break;

                case SIREN_TAG:

                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.koreanpolicesiren);
                    maximizeVolume();
                    break;

                case SHOTGUN_TAG:

                    mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.shotgun_1);
                    maximizeVolume();
                    break;
            }

            // Starts the player only if it exists and is not already playing.
            if(mediaPlayer != null && !mediaPlayer.isPlaying())
            {
                mediaPlayer.start(); // no need to call prepare(); create() does that for you

            }

            // To set completion listener for playing sound
            if(mediaPlayer != null) {
                // When playback finishes, the bell starts again, which makes it loop until it is
                // released. Siren and shotgun release their player after one play.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        if (mediaType.equals(BEAR_BELL_TAG)) {
                            if(mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                        } else {
                            releasePlayer();
                        }
                    }

                });

                // Returning false here makes MediaPlayer call the completion listener after an
                // error, so a bell would start again and the other sounds would be released.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

                        // In the event of error, do nothing

                        return false;
                    }
                });
            }
        }
        catch (Exception e)
        {
            // A null tag, or any other failure while building or starting the player, ends here
            // and is only printed.
            e.printStackTrace();
        }
    }




}
