/*
 * Binds ZFileBean entries to rows of a supplied layout, showing name, date, size and an icon
 * chosen from the file's extension. It also supports a multi-select mode. openSelect toggles the
 * mode and clears the selection, addSelected toggles a single entry, and each bind shows a
 * selected or unselected mark only while the mode is on. The more button is hidden in select mode
 * and reports taps to a ButtonClickListener. Every change calls notifyDataSetChanged, so all rows
 * rebind.
 */
package com.brarefen.filetool1.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.dlzsflk.nxl.R;
import com.kathline.library.content.ZFileBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;
    /**
     * Holds the selected entries in the order they were picked; membership checks use
     * ZFileBean.equals through contains and remove.
     */
    private List<ZFileBean> checkShop = new ArrayList<>();
    /**
     * True while select mode is on; it starts off.
     */
    private Boolean aBoolean = false;
    private ButtonClickListener<ZFileBean> buttonClickListener;

    public MediaAdapter(Context context, List<ZFileBean> shopBeans, int layoutId) {
        super(context, shopBeans, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        //处理数据
        holder.setText(R.id.media_name, mDatas.get(position).getFileName());
        holder.setText(R.id.media_date, mDatas.get(position).getDate());
        holder.setText(R.id.media_size, mDatas.get(position).getSize());

        // The mark is first set from selection membership and then cleared when select mode is
        // off, so no mark shows outside the mode.
        if (checkShop.contains(mDatas.get(position))) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_selected);
        } else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.icon_select);
        }
        if (!aBoolean) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageDrawable(null);
        }
        // Scale type and corner radius are reset on every bind, because a recycled row may still
        // carry a thumbnail's cropped, rounded look.
        RoundedImageView imageView = (RoundedImageView) holder.getImageView(R.id.media_type_iv);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setCornerRadius(0f);

        // Matching uses the lower-cased suffix after the last dot, so "Report.PDF" gets the PDF
        // icon, while a name with no dot yields an empty string and falls through to the fallback
        // icon.
        if (lastName(mDatas.get(position)).equals(".docx"))
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_word);
        else  if (lastName(mDatas.get(position)).equals(".xlsx"))
            holder.setImageResource(R.id.media_type_iv, R.mipmap.ic_file_excel);
        else if (lastName(mDatas.get(position)).equals(".pptx"))
            holder.setImageResource(R.id.media_type_iv, R.mipmap.ic_file_ppt);
        else if (lastName(mDatas.get(position)).equals(".pdf"))
            holder.setImageResource(R.id.media_type_iv, R.mipmap.ic_file_pdf);
        else if (lastName(mDatas.get(position)).equals(".zip") || lastName(mDatas.get(position)).equals(".rar"))
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_zip);
        else if (lastName(mDatas.get(position)).equals(".txt"))
            holder.setImageResource(R.id.media_type_iv, R.mipmap.ic_file_txt);
        else if (lastName(mDatas.get(position)).equals(".mp3") || lastName(mDatas.get(position)).equals(".aac") || lastName(mDatas.get(position)).equals(".wav")) {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_music);
        } else if (lastName(mDatas.get(position)).equals(".png") || lastName(mDatas.get(position)).equals(".jpg") || lastName(mDatas.get(position)).equals(".jpeg")
                || lastName(mDatas.get(position)).equals(".gif") || lastName(mDatas.get(position)).equals(".mp4") || lastName(mDatas.get(position)).equals(".mkv")
                || lastName(mDatas.get(position)).equals(".3gp")) {
            // Images and videos load a preview from the file path instead of a fixed icon, shown
            // cropped with 14 dp rounded corners.
            holder.setImageByUrl(context, R.id.media_type_iv, mDatas.get(position).getFilePath());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setCornerRadius(SizeUtils.dp2px(14));
        } else {
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_null);
        }
        // Layouts without an iv_more view skip this block, so row layouts without that button are
        // accepted.
        if (holder.getView(R.id.iv_more) != null) {
            holder.getView(R.id.iv_more).setVisibility(aBoolean ? View.INVISIBLE : View.VISIBLE);
            holder.getView(R.id.iv_more).setOnClickListener(v -> {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(v, position, mDatas.get(position));
                }
            });
        }
    }

    /**
     * Returns the suffix from the last dot, dot included, in lower case. For example,
     * "clip.tar.GZ" gives ".gz", "README" gives an empty string, and a null bean gives null.
     */
    private String lastName(ZFileBean zFileBean) {
        if (zFileBean == null) {
            return null;
        }
        String pre = zFileBean.getFileName();
        if (pre.lastIndexOf(".") == -1) {
            return "";
        } else {
            return pre.substring(pre.lastIndexOf(".")).toLowerCase();
        }
    }


    /**
     * Toggles the entry, so a second call with an equal bean deselects it.
     */
    public void addSelected(ZFileBean collectionBean) {
        if (checkShop.contains(collectionBean)) {
            checkShop.remove(collectionBean);
        } else {
            checkShop.add(collectionBean);
        }
        notifyDataSetChanged();
    }

    /**
     * The selection is cleared on both entering and leaving the mode, so each session starts
     * empty.
     */
    public void openSelect() {
        checkShop.clear();
        aBoolean = !aBoolean;
        notifyDataSetChanged();
    }

    /**
     * Returns the live field rather than a copy, so callers see changes made later by addSelected
     * and openSelect.
     */
    public List<ZFileBean> getCheckShop() {
        return checkShop;
    }

    public void remove(ZFileBean collectionBean) {
        mDatas.remove(collectionBean);
        notifyDataSetChanged();
    }

    public Boolean getaBoolean() {
        return aBoolean;
    }

    /**
     * Removes every entry equal to one in the given list; the selection list is left unchanged.
     */
    public void remove(List<ZFileBean> collectionBean) {
        mDatas.removeAll(collectionBean);
        notifyDataSetChanged();
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
