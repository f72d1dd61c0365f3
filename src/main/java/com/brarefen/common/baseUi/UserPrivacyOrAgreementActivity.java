/*
 * Title, owner line and page URL all come from Intent extras: the owner text from replayAppName
 * and replayCompanyName, the URL from app_privacy or app_terms.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.api.ApiWrapper;
import com.dlzsflk.nxl.R;

/**
 * Shows the user agreement or the privacy policy page, as the "type" extra names it.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        // Any type other than "privacy", including none, shows the agreement.
        boolean isPrivacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        findViewById(R.id.tv_common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title)).setText(isPrivacy ? R.string.common_privacy_title : R.string.common_agreement_title);
        ((TextView) findViewById(R.id.tv_privacy_owner)).setText(getString(R.string.common_privacy_owner,
                getIntent().getStringExtra("replayAppName"), getIntent().getStringExtra("replayCompanyName")));
        String url = getIntent().getStringExtra(isPrivacy ? "app_privacy" : "app_terms");
        WebView webView = findViewById(R.id.web_privacy);
        // With a WebViewClient set, links open inside this WebView instead of in a browser.
        webView.setWebViewClient(new WebViewClient());
        // An empty or missing URL leaves the page blank; otherwise resolveUrl may swap the origin,
        // as it does for API calls.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(ApiWrapper.resolveUrl(url));
        }
    }
}
