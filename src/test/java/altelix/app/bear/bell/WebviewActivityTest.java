/*
 * Checks WebviewActivity built straight from an intent with a TYPE extra. It covers the page
 * loaded, the progress view while loading, link handling, the back key and SSL errors. The
 * WebViewClient the activity installs is taken from the WebView's shadow and called directly, as
 * the browser engine would call it.
 */
package altelix.app.bear.bell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    private static WebviewActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("TYPE", type);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageOfItsType() {
        // TYPE SIX must load its fixed page; the shadow records the last URL passed to loadUrl.
        WebView webView = open("SIX").findViewById(R.id.webView);
        assertEquals("https://wildsafebc.com/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void showsProgressWhileLoadingAndKeepsLinksInside() {
        WebviewActivity activity = open("TWO");
        WebView webView = activity.findViewById(R.id.webView);
        View progress = activity.findViewById(R.id.progress1);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // While a page loads, the progress view shows and the web view is hidden. Once content is
        // visible, GONE removes the progress view from layout.
        client.onPageStarted(webView, "http://a.example/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());
        client.onPageCommitVisible(webView, "http://a.example/");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());

        // Returning true means the activity handles the link itself, loading it in the same view
        // so the user stays in the app.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://b.example/"));
        assertEquals("http://b.example/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backKeyGoesBackInHistoryAndCloseCloses() {
        WebviewActivity activity = open("ONE");
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow reports history to return to, so back must call goBack once and keep the
        // screen open.
        shadowOf(webView).setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.close_text).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sslErrorIsShownAndThePageNotOpened() {
        WebviewActivity activity = open("THREE");
        WebView webView = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        // Each pass presses one dialog button with a fresh handler and records which handler
        // methods ran.
        for (int i = 0; i < buttons.length; i++) {
            StringBuilder answer = new StringBuilder();
            SslErrorHandler handler = new SslErrorHandler() {
                @Override public void proceed() { answer.append("proceed"); }
                @Override public void cancel() { answer.append("cancel"); }
            };
            client.onReceivedSslError(webView, handler,
                    new SslError(SslError.SSL_EXPIRED, (android.net.http.SslCertificate) null, "https://a.example/"));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(buttons[i]).performClick();
            // Runs any work the button click posted to the main looper before the answer is
            // checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Either button must end in exactly one cancel and never proceed, so the page behind
            // the certificate error is never opened.
            assertEquals("cancel", answer.toString());
        }
    }
}
