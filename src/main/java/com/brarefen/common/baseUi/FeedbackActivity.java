/*
 * Feedback form that hands the entered text, through a system chooser, to any app accepting
 * plain-text sends, with the app's name as subject.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.ToastUtils;
import com.dlzsflk.nxl.R;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.tv_common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title)).setText(R.string.common_feedback_title);
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            // Only whitespace counts as empty; a non-empty text is sent as typed, without
            // trimming.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.common_feedback_empty));
            } else {
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                        .putExtra(Intent.EXTRA_TEXT, content.getText().toString()), getString(R.string.common_feedback_title)));
                // Finishing right after the chooser starts means the user comes back to the
                // previous screen, not to the form.
                finish();
            }
        });
    }
}
