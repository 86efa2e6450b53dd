/*
 * In-app browser screen that shows one fixed page chosen by the TYPE string extra. A nested
 * WebViewClient keeps every link inside the view and shows a progress bar in place of the page
 * while it loads. It answers certificate errors with a dialog whose buttons cancel the load. The
 * back key steps through the view's history before leaving the screen.
 */
package altelix.app.bear.bell;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

public class WebviewActivity  extends BaseActivity {
    private WebView webView;
    private WebSettings webSettings;
    private ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webView = findViewById(R.id.webView);

        progressBar = findViewById(R.id.progress1);

        // Tapping the close text vibrates and finishes the screen through the BaseActivity helper.
        closeOnClick(R.id.close_text);

        webView.setWebViewClient(new WebViewHandler());
        webView.setWebChromeClient(new WebChromeClient());

        // 자바스크립트 허용
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Scripts may not open new windows, so navigation stays in this single view.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        // 페이지가 너무 크므로 화면크기에 맞춤
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // 줌 설정
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 캐시를 사용하지 않음
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // DOM storage is on for pages that use it; with LOAD_NO_CACHE above, each visit fetches
        // the page again.
        webSettings.setDomStorageEnabled(true);


        // With no extras, no TYPE, or a value other than ONE to SIX or PRIVACY, nothing is loaded
        // and the view stays blank.
        if(getIntent().getExtras() != null) {

            String type = getIntent().getStringExtra("TYPE");

            if (type != null) {

                if (type.equals("ONE")) {

                    webView.loadUrl("http://docs.google.com/gview?embedded=true&url=https://open.alberta.ca/dataset/595754dd-31f9-4417-973c-237775ec6615/resource/01eff3c4-4893-4cbd-8a82-a7fbc5a8cae9/download/bearsmart-bear-safety-booklet-2019.pdf");


                } else if (type.equals("TWO")) {

                    webView.loadUrl("http://bcparks.ca/explore/misc/bears/");


                }else if (type.equals("THREE")) {

                    webView.loadUrl("https://www.canada.ca/en/environment-climate-change/services/biodiversity/maps-sub-populations-polar-bears-protected.html");


                }else if (type.equals("FOUR")) {

                    webView.loadUrl("https://www.pc.gc.ca/en/pn-np/mtn/ours-bears/securite-safety/ours-humains-bears-people");


                }else if (type.equals("FIVE")) {

                    webView.loadUrl("http://docs.google.com/gview?embedded=true&url=http://www.env.gov.bc.ca/bcparks/explore/misc/bears/bc-parks-bear-booklet-july-2013.pdf?v=1548105545780");


                }else if (type.equals("SIX")) {

                    webView.loadUrl("https://wildsafebc.com/");


                }else if (type.equals("PRIVACY")) {

                    webView.loadUrl("https://blog.example/169");


                }

            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the view's history, and only when there is none does the
        // default handling close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner, non-static class, so it can reach the outer progressBar and webView fields.
     */
    public class WebViewHandler extends WebViewClient {

        private WebViewHandler() {
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Once the new page is ready to draw, the spinner is hidden and the view is shown.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each load hides the view and shows the spinner until onPageCommitVisible reverses
            // it.
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.INVISIBLE);

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link, whatever its host, is loaded in this same view rather than handed to
            // another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {

            String message = "SSL Certificate error.";
            // The message is chosen by the primary error; for example, SSL_EXPIRED gives "The
            // certificate has expired. The page will not be opened." Other codes keep the generic
            // text.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " The page will not be opened.";

            AlertDialog.Builder builder = new AlertDialog.Builder(WebviewActivity.this);
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            // Both buttons cancel the request, so the page is not loaded whichever one is pressed.
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    handler.cancel();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    handler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
