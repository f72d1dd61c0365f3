/*
 * About screen showing the app's icon, label and version name, read from the package manager for
 * this app's own package, under a common title bar whose back button finishes it.
 */
package com.brarefen.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dlzsflk.nxl.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.tv_common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title)).setText(R.string.common_about_title);
        ApplicationInfo info = getApplicationInfo();
        PackageManager pm = getPackageManager();
        ((ImageView) findViewById(R.id.iv_about_icon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) findViewById(R.id.tv_about_name)).setText(info.loadLabel(pm));
        // If the lookup fails or versionName is null, the version string gets an empty argument
        // instead of null.
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.common_about_version, version == null ? "" : version));
    }
}
