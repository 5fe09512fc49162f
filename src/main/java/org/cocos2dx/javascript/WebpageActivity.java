/*
 * Shows the page named by the intent's data extra in a WebView, under a bar that holds the title
 * extra and a back button. Web links stay inside the view, and other links are handed to outside
 * apps. Both the on-screen back button and the hardware back key step back through page history
 * and close the activity when no history is left.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URISyntaxException;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.shouyo.xzdld.R;

public class WebpageActivity extends AppCompatActivity {

    public String loadurl;
    WebView webView;
    public String title;
    ImageView backPage;
    TextView pageTitle;
    LinearLayout wp_status_bar;

    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webpage);
        //获取传过来的url开始加载
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        loadurl = intent.getStringExtra("data");

        webView = findViewById(R.id.webView);

        //设置WebView属性，能够执行Javascript脚本
        webView.setWebChromeClient(new WebChromeClient());
        // The client set below replaces this one, so only that one handles navigation.
        webView.setWebViewClient(new WebViewClient());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // This setting needs API 21, which is why onCreate carries RequiresApi; it lets an https
        // page load http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load inside this WebView; other schemes (tel:, mailto:, market:,
                // intent:) go to the app that opens them, if there is one.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url);
                    return true;
                }
                try {
                    // URI_INTENT_SCHEME parses intent: links into the intent they describe; other
                    // schemes become a view intent for the link.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Adding the browsable category and clearing the component and selector mean
                    // only activities that accept browser links can open it, not a class named in
                    // the link.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    // No app opens it: stay on this page.
                }
                // Returning true for every URL means the WebView never navigates on its own; http
                // and https pages load only through the loadUrl call above.
                return true;
            }
        });

        webView.loadUrl(loadurl);

        backPage = findViewById(R.id.back_page);
        pageTitle = findViewById(R.id.page_title);
        pageTitle.setText(title);
        backPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    // 物理返回键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            // Back is handled here without calling super, so the activity's default back handling
            // is skipped for this key press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
