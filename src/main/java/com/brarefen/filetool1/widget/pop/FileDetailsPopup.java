/*
 * Shows a bottom popup with one file's details: a type icon, name, size, date and containing
 * directory. Each call to show inflates a new layout and creates a new focusable, full-width
 * PopupWindow. It shows that window and then fills the views. The view, popWindow and mContext
 * fields are inherited from PopupWindowBase.
 */
package com.brarefen.filetool1.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.dlzsflk.nxl.R;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.widget.pop.PopupWindowBase;

import java.io.File;

public class FileDetailsPopup extends PopupWindowBase{


    public FileDetailsPopup(Activity mContext) {
        this.mContext = mContext;
    }

    public void show(View view, ZFileBean data, boolean isZip){
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_word_details, null, false);
        // 创建PopupWindow对象
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        // The window shows before the fields are filled. The shown view is the same object, so the
        // later setText calls still appear.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivIcon = this.view.findViewById(R.id.iv_icon);
        ImageView ivMore = this.view.findViewById(R.id.iv_more);
        TextView tvName = this.view.findViewById(R.id.tv_name);
        TextView tv01 = this.view.findViewById(R.id.tv_01);
        TextView tvName02 = this.view.findViewById(R.id.tv_name_02);
        TextView tv02 = this.view.findViewById(R.id.tv_02);
        TextView tv03 = this.view.findViewById(R.id.tv_03);
        TextView tv04 = this.view.findViewById(R.id.tv_04);
        // The more icon only closes the popup.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Zip wins over any extension. The extension is matched in lower case, so "xls" and
        // "xlsx", "doc" and "docx", "ppt" and "pptx" share an icon.
        String ext = FileUtils.getFileExtension(data.getFilePath()).toLowerCase();
        if (isZip){
            ivIcon.setImageResource(R.drawable.ic_zfile_zip);
        }else if (ext.startsWith("xls")){
            ivIcon.setImageResource(R.mipmap.ic_zfile_excel);
        }else if (ext.startsWith("doc")){
            ivIcon.setImageResource(R.drawable.ic_zfile_word);
        }else if (ext.startsWith("ppt")){
            ivIcon.setImageResource(R.mipmap.ic_zfile_ppt);
        }
        else if (ext.equals("pdf")){
            ivIcon.setImageResource(R.mipmap.ic_zfile_pdf);
        }
        else if (ext.equals("txt")){
            ivIcon.setImageResource(R.mipmap.ic_zfile_txt);
        }
        else
            ivIcon.setImageResource(R.drawable.ic_zfile_other);

        // Name and size each appear twice, in two separate places in the layout.
        tvName.setText(data.getFileName());
        tv01.setText(data.getSize());
        tvName02.setText(data.getFileName());
        tv03.setText(data.getSize());
        tv04.setText(data.getDate());
        // Shows the containing directory, for example /a/b for /a/b/c.docx.
        tv02.setText(new File(data.getFilePath()).getParentFile().getPath());
    }
}
