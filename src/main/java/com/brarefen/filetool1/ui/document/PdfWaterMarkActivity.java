/*
 * Reads the watermark text, size and colour on the main thread, then lets PdfSaveHelper load the
 * PDF with the password passed in and run a step that stamps every page. drawText appends a
 * content stream to each page that draws the text rotated 45 degrees and centred, using a CID font
 * dictionary built by songFont and registered in the page resources under FWm. After stamping, a
 * document that was loaded encrypted is protected again with its user password and its current
 * permissions.
 */
package com.brarefen.filetool1.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.brarefen.filetool1.databinding.ActivityPdfWatermarkBinding;
import com.brarefen.filetool1.databinding.PopupwindowPdfWatermarkBinding;
import com.brarefen.filetool1.utils.DocumentUtils;
import com.dlzsflk.nxl.R;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSInteger;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import com.tom_roush.pdfbox.util.Matrix;

import java.io.IOException;
import java.util.UUID;

/**
 * Writes a copy of the PDF with the user's text drawn diagonally across every page into the
 * "watermark" output folder; popupwindow_pdf_watermark holds the size and colour options. A
 * protected PDF arrives with its password and its copy keeps it.
 */
public class PdfWaterMarkActivity extends BaseActivity<ActivityPdfWatermarkBinding, BasePresenter> {

    /**
     * Name under which the watermark font goes into each page's font dictionary; the hand-written
     * Tf command in drawText refers to it, and any existing FWm entry on the page is replaced.
     */
    private static final COSName FONT_KEY = COSName.getPDFName("FWm");

    private String path;
    /**
     * Password of the source, possibly null; used both to open it and as the user password of the
     * copy.
     */
    private String password;
    private SettingPopup settingPopup;

    public static void goPdfWaterMarkActivity(Context context, String path, String password) {
        Intent intent = new Intent(context, PdfWaterMarkActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_watermark);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        password = getIntent().getStringExtra("password");
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(17));
        binding.tvFileName.setText(FileUtils.getFileName(path));
        binding.setOnClickListener(this::onClickCallback);
        settingPopup = new SettingPopup();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back:onBackPressed();break;
            case R.id.tv_setting:settingPopup.show();break;
            case R.id.tv_commit:addWaterMark();break;
        }
    }

    private void addWaterMark() {
        String text = binding.etWatermark.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort(getString(R.string.watermark_notnull));
            return;
        }
        // Options are read here on the main thread so the worker never touches the popup views;
        // with nothing checked in a group, fontSize falls back to 45 and color to grey.
        float size = settingPopup.fontSize();
        float[] color = settingPopup.color();
        PdfSaveHelper.save(this, binding.tvSavePath, path, password, "watermark", R.string.password_error, document -> {
            for (PDPage page : document.getPages()) {
                drawText(document, page, text, size, color);
            }
            // Runs after stamping. The new owner password is a random UUID and the user password
            // is the one the source was opened with, or empty when none was given, so the copy
            // opens as the source did and keeps its permissions.
            if (document.isEncrypted()) {
                document.protect(new StandardProtectionPolicy(UUID.randomUUID().toString(),
                        password == null ? "" : password, document.getCurrentAccessPermission()));
            }
        });
    }

    /**
     * Each character is written as four hex digits, its UTF-16 code unit, which the UCS-2 CMap of
     * the font reads directly; 'A' becomes 0041. Width is estimated, not measured: a character
     * below 0x80 counts half the font size and any other a full size, matching the 500 and 1000
     * widths in songFont. For "AB" plus one CJK character at size 45 that is 22.5 + 22.5 + 45 =
     * 90.
     */
    private static void drawText(PDDocument document, PDPage page, String text, float size, float[] color) throws IOException {
        StringBuilder hex = new StringBuilder();
        float width = 0;
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
            width += c < 0x80 ? size / 2 : size;
        }
        // Appends after the existing content with compression on; the last true wraps the old
        // content in save/restore so its leftover graphics state cannot move or recolour the
        // watermark.
        try (PDPageContentStream stream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
            COSDictionary resources = page.getResources().getCOSObject();
            // A page without a Font dictionary gets a new one so the FWm entry has a place.
            COSDictionary fonts = (COSDictionary) resources.getDictionaryObject(COSName.FONT);
            if (fonts == null) {
                fonts = new COSDictionary();
                resources.setItem(COSName.FONT, fonts);
            }
            // A separate font dictionary is built for each page.
            fonts.setItem(FONT_KEY, songFont());
            PDExtendedGraphicsState state = new PDExtendedGraphicsState();
            // 40% opacity for fills, which is what text uses, so the page stays readable under the
            // mark.
            state.setNonStrokingAlphaConstant(0.4f);
            stream.setGraphicsStateParameters(state);
            stream.setNonStrokingColor(color[0], color[1], color[2]);
            PDRectangle box = page.getMediaBox();
            double angle = Math.toRadians(45);
            // Along 45 degrees the text's midpoint lies cos(45°)·width/2 to the right and the same
            // distance up from its start, so starting that far below and left of the box centre
            // centres it; width 90 gives 0.7071 × 45 ≈ 31.8.
            float offset = (float) (Math.cos(angle) * width / 2);
            stream.beginText();
            // The font is a raw COS dictionary, not a PDFont, so Tf is written by hand; size 45
            // gives "/FWm 45.0 Tf".
            stream.appendRawCommands("/" + FONT_KEY.getName() + " " + size + " Tf\n");
            stream.setTextMatrix(Matrix.getRotateInstance(angle, box.getLowerLeftX() + box.getWidth() / 2 - offset,
                    box.getLowerLeftY() + box.getHeight() / 2 - offset));
            // Tj with a hex string of two bytes per character, as the two-byte CMap expects.
            stream.appendRawCommands("<" + hex + "> Tj\n");
            stream.endText();
        }
    }

    /**
     * Adobe's Song font, which PDF readers supply themselves, over the UCS-2 character map, so
     * Chinese and Latin text need no embedded font file.
     */
    private static COSDictionary songFont() {
        COSDictionary info = new COSDictionary();
        info.setString(COSName.REGISTRY, "Adobe");
        info.setString(COSName.ORDERING, "GB1");
        // Adobe-GB1 supplement 4 is the character collection that UniGB-UCS2-H maps into.
        info.setInt(COSName.SUPPLEMENT, 4);
        COSDictionary descriptor = new COSDictionary();
        descriptor.setItem(COSName.TYPE, COSName.FONT_DESC);
        descriptor.setName(COSName.FONT_NAME, "STSong-Light");
        // Flags 6 sets the Serif (2) and Symbolic (4) bits.
        descriptor.setInt(COSName.FLAGS, 6);
        descriptor.setItem(COSName.FONT_BBOX, new PDRectangle(-25, -254, 1025, 1134));
        descriptor.setInt(COSName.ITALIC_ANGLE, 0);
        descriptor.setInt(COSName.ASCENT, 880);
        descriptor.setInt(COSName.DESCENT, -120);
        descriptor.setInt(COSName.CAP_HEIGHT, 880);
        descriptor.setInt(COSName.STEM_V, 93);
        // W entry "1 95 500" makes CIDs 1 through 95 500 units wide; all others take the default
        // 1000, which drawText's half-width rule mirrors.
        COSArray halfWidths = new COSArray();
        halfWidths.add(COSInteger.get(1));
        halfWidths.add(COSInteger.get(95));
        halfWidths.add(COSInteger.get(500));
        COSDictionary cidFont = new COSDictionary();
        cidFont.setItem(COSName.TYPE, COSName.FONT);
        cidFont.setItem(COSName.SUBTYPE, COSName.CID_FONT_TYPE0);
        cidFont.setName(COSName.BASE_FONT, "STSong-Light");
        cidFont.setItem(COSName.CIDSYSTEMINFO, info);
        cidFont.setItem(COSName.FONT_DESC, descriptor);
        cidFont.setItem(COSName.W, halfWidths);
        COSArray descendants = new COSArray();
        descendants.add(cidFont);
        // Type0 wrapper whose Encoding names the CMap that turns the two-byte codes into CIDs of
        // the descendant font.
        COSDictionary font = new COSDictionary();
        font.setItem(COSName.TYPE, COSName.FONT);
        font.setItem(COSName.SUBTYPE, COSName.TYPE0);
        font.setName(COSName.BASE_FONT, "STSong-Light-UniGB-UCS2-H");
        font.setName(COSName.ENCODING, "UniGB-UCS2-H");
        font.setItem(COSName.DESCENDANT_FONTS, descendants);
        return font;
    }

    /**
     * Bottom sheet of radio groups for size and colour. Its views are inflated once in the
     * constructor and kept, so choices survive between showings and can be read while it is
     * hidden.
     */
    private class SettingPopup extends PopupWindowBase {
        private final PopupwindowPdfWatermarkBinding popBinding;

        SettingPopup() {
            mContext = PdfWaterMarkActivity.this;
            popBinding = PopupwindowPdfWatermarkBinding.inflate(getLayoutInflater(), null, false);
            view = popBinding.getRoot();
            // Confirm only dismisses; the choices are read when watermarking starts.
            popBinding.tvConfirm.setOnClickListener(v -> popWindow.dismiss());
        }

        void show() {
            // Each call wraps the same kept view in a new PopupWindow.
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            packagePopWindow();
            popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }

        float fontSize() {
            int checked = popBinding.rgSize.getCheckedRadioButtonId();
            // Small 30, large 60, any other state including nothing checked 45, used as the Tf
            // size.
            return checked == R.id.rb_size_small ? 30 : checked == R.id.rb_size_large ? 60 : 45;
        }

        float[] color() {
            int checked = popBinding.rgColor.getCheckedRadioButtonId();
            if (checked == R.id.rb_color_red) {
                return new float[]{0.9f, 0.2f, 0.2f};
            }
            // RGB parts in 0–1: red, blue, or grey for anything else.
            return checked == R.id.rb_color_blue ? new float[]{0.2f, 0.4f, 0.9f} : new float[]{0.5f, 0.5f, 0.5f};
        }
    }
}
