/*
 * Shared base for the app's screens. It holds the preferences file name and key that
 * SettingsActivity reads and writes. It gives subclasses helpers that leave the app through
 * intents (store listing, developer page, feedback mail) or that give feedback (a short or long
 * vibration and a close handler). Every helper catches its own failures, so a missing target app
 * ends in a toast or in nothing at all rather than a crash. Subclasses must call setContentView
 * before closeOnClick, because closeOnClick looks the view up at once.
 */
package altelix.app.bear.bell;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import altelix.app.bear.bell.common.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * Name of the private SharedPreferences file; SettingsActivity stores the chosen sound index
     * in it under PREF_RADIO_KEY.
     */
    final static public String PREFS_NAME = "d_bear";

    final static public String SIREN_TAG = "SIREN";
    final static public String BEAR_BELL_TAG = "BEAR_BELL";
    final static public String SHOTGUN_TAG = "SHOTGUN";
    final static public String PREF_RADIO_KEY = "sBelRdo";

    public final static int KILOBYTE = 1024;


    public void openMarketPage() {

        // The store app's scheme is tried first. If no activity takes it, the web listing for the
        // same package is tried, and if that also fails a short toast is shown.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e_) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.cont_12), Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void sendFeedbackEmail() {


        // Any exception while building or starting the mail chooser is swallowed, so a tap may do
        // nothing visible.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setData(Uri.parse("mailto:"));

            i.setType("text/plain");

            PackageManager packageManager = getPackageManager();
            List<ResolveInfo> activitiesForEmail = packageManager.queryIntentActivities(i, 0);

            // Returns silently when no activity can handle a plain-text send.
            if(activitiesForEmail.isEmpty()){

                return;
            }

            // The subject carries the version, locale tag, manufacturer, model and OS release so a
            // message can be matched to a device; for example, with locale en_US the locale part
            // reads "|en_US".
            StringBuilder subjectBuilder = new StringBuilder("Smart Bear Bell[v.");

            subjectBuilder.append(DateUtils.getAppVersionName(getApplicationContext()));
            subjectBuilder.append("|" + getLocaleTag());


            subjectBuilder.append("|" + Build.MANUFACTURER).append(" | ");
            subjectBuilder.append(Build.MODEL).append(" | ");
            subjectBuilder.append("OS:" + Build.VERSION.RELEASE).append("]");
            String subjectStr = subjectBuilder.toString();


            ArrayList<Intent> emailIntentLists = new ArrayList<Intent>();
            Intent emailIntent;


            for (ResolveInfo info : activitiesForEmail) {

                String packname = info.activityInfo.packageName;


                emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");


                Log.i("#######", "packageName :" + packname);

                // Only activities whose package name contains this string get an intent, each
                // pinned to its exact component with recipient and subject filled in. All others
                // are dropped, so when none match, the method returns below without showing
                // anything.
                if (packname.contains("com.google.android.gm")) {

                    ComponentName name = new ComponentName(packname, info.activityInfo.name);

                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectStr);
                    // set package name and class name of the application
                    emailIntent.setComponent(name);
                    emailIntent.setPackage(packname);
                    emailIntentLists.add(emailIntent);
                }

            }

            if (emailIntentLists.isEmpty()) {
                return;
            }
            // The first pinned intent becomes the chooser's main target and the rest are passed as
            // initial intents, so each matching activity appears once.
            Intent chooser = Intent.createChooser(emailIntentLists.remove(0), getResources().getString(R.string.cont_9));

            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntentLists.toArray(new Parcelable[emailIntentLists.size()]));
            startActivity(chooser);


        } catch (Exception e) {
            return;
        }
    }

    public String getLocaleTag() {
        try {

            // Returns the default locale's toString form, language and country joined by an
            // underscore such as en_US, and falls back to "en" when it is null or the lookup
            // throws.
            if (Locale.getDefault() == null)
                return "en";

            return Locale.getDefault().toString();


        } catch (Exception e) {

            return "en";
        }
    }

    /**
     * A tap on the view with this id closes the screen, as the close text of each screen does.
     */
    public void closeOnClick(int viewId) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the selector background, gives the 20 ms vibration, then finishes this
                // activity; the lookup above needs the layout already set, so call this after
                // setContentView.
                v.setBackgroundResource(R.drawable.menu_list_selector);
                vibrateShort();
                finish();
            }
        });
    }

    public void vibrateLong() {

        try {
            // A 50 ms pulse; any failure getting or using the vibrator is ignored.
            Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);

            vibrator.vibrate(50);
        } catch (Exception e) {
        }

    }

    public void vibrateShort() {

        try {
            // A 20 ms pulse used on taps; failures are ignored as in vibrateLong.
            Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);

            vibrator.vibrate(20);
        } catch (Exception e) {
        }

    }

    public void openDeveloperPage() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {

            // The developer listing opens in whatever app handles the web URL; if none does, the
            // exception is swallowed and nothing happens.
            StringBuilder sb = new StringBuilder();

            sb.append("https://play.google.com/store/apps/developer?id=");
            sb.append("Example+Developer");
            intent.setData(Uri.parse(sb.toString()));

            startActivity(intent);
        } catch (Exception e) {

        }
    }
}
