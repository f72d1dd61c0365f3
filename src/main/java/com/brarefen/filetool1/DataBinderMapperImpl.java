/*
 * Translates between Android layout resource ids, the string tags that inflated root views carry,
 * and binding classes for this module's 43 layouts. getDataBinder looks a layout resource id up in
 * a sparse table of small local numbers. It then checks that the root view's tag matches the one
 * string expected for that layout and constructs the matching binding class. getLayoutId goes the
 * other way, from a tag string to a layout resource id, and convertBrIdToString turns a numeric
 * binding-variable id into its name; both read nested holder classes whose tables are filled on
 * first use. collectDependencies supplies four further mappers, one from the androidx base
 * adapters and three from other packages.
 */
package com.brarefen.filetool1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dlzsflk.nxl.R;
import com.brarefen.filetool1.databinding.ActivityCameraBindingImpl;
import com.brarefen.filetool1.databinding.ActivityConvertBindingImpl;
import com.brarefen.filetool1.databinding.ActivityConvertSucceedBindingImpl;
import com.brarefen.filetool1.databinding.ActivityDocumentListBindingImpl;
import com.brarefen.filetool1.databinding.ActivityDocumentPageSizeBindingImpl;
import com.brarefen.filetool1.databinding.ActivityDocumentPreviewBindingImpl;
import com.brarefen.filetool1.databinding.ActivityLauncherBindingImpl;
import com.brarefen.filetool1.databinding.ActivityMainBindingImpl;
import com.brarefen.filetool1.databinding.ActivityPdf2MergeBindingImpl;
import com.brarefen.filetool1.databinding.ActivityPdf2SplitBindingImpl;
import com.brarefen.filetool1.databinding.ActivityPdfDecryptBindingImpl;
import com.brarefen.filetool1.databinding.ActivityPdfEncryptBindingImpl;
import com.brarefen.filetool1.databinding.ActivityPdfWatermarkBindingImpl;
import com.brarefen.filetool1.databinding.ActivityShowTextBindingImpl;
import com.brarefen.filetool1.databinding.ActivityUserPersonalInformationDetailBindingImpl;
import com.brarefen.filetool1.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.brarefen.filetool1.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.brarefen.filetool1.databinding.ActivityWebViewBindingImpl;
import com.brarefen.filetool1.databinding.DialogDeleteFileBindingImpl;
import com.brarefen.filetool1.databinding.DialogInputpasswordBindingImpl;
import com.brarefen.filetool1.databinding.DialogPictureSelectorBindingImpl;
import com.brarefen.filetool1.databinding.DialogRenameBindingImpl;
import com.brarefen.filetool1.databinding.FragmentTabFourBindingImpl;
import com.brarefen.filetool1.databinding.FragmentTabOneBindingImpl;
import com.brarefen.filetool1.databinding.FragmentTabThreeBindingImpl;
import com.brarefen.filetool1.databinding.FragmentTabTwoBindingImpl;
import com.brarefen.filetool1.databinding.FragmentWordBindingImpl;
import com.brarefen.filetool1.databinding.IncludeConvertTextBindingImpl;
import com.brarefen.filetool1.databinding.IncludeTitlebarBindingImpl;
import com.brarefen.filetool1.databinding.IncludeTitlebarFilenameBindingImpl;
import com.brarefen.filetool1.databinding.ItemClickAddBindingImpl;
import com.brarefen.filetool1.databinding.ItemFileBindingImpl;
import com.brarefen.filetool1.databinding.ItemFileSimpleBindingImpl;
import com.brarefen.filetool1.databinding.ItemPdf2mergeImgBindingImpl;
import com.brarefen.filetool1.databinding.ItemPdf2mergePdfBindingImpl;
import com.brarefen.filetool1.databinding.ItemPdfPageBindingImpl;
import com.brarefen.filetool1.databinding.LayoutCustomDialogBindingImpl;
import com.brarefen.filetool1.databinding.LayoutFileMoreBindingImpl;
import com.brarefen.filetool1.databinding.LayoutInputDialogBindingImpl;
import com.brarefen.filetool1.databinding.LayoutTitleBarBindingImpl;
import com.brarefen.filetool1.databinding.PopupwindowFilterBindingImpl;
import com.brarefen.filetool1.databinding.PopupwindowPdfWatermarkBindingImpl;
import com.brarefen.filetool1.databinding.PopupwindowSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and is filled once during class initialization,
 * and nothing in this class writes to them afterwards, so any number of instances behave
 * identically and only read shared maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 43 with no gaps or repeats. 0 is not used and must stay
   * unused, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a
   * layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCAMERA = 1;

  private static final int LAYOUT_ACTIVITYCONVERT = 2;

  private static final int LAYOUT_ACTIVITYCONVERTSUCCEED = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 4;

  private static final int LAYOUT_ACTIVITYDOCUMENTPAGESIZE = 5;

  private static final int LAYOUT_ACTIVITYDOCUMENTPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPDF2MERGE = 9;

  private static final int LAYOUT_ACTIVITYPDF2SPLIT = 10;

  private static final int LAYOUT_ACTIVITYPDFDECRYPT = 11;

  private static final int LAYOUT_ACTIVITYPDFENCRYPT = 12;

  private static final int LAYOUT_ACTIVITYPDFWATERMARK = 13;

  private static final int LAYOUT_ACTIVITYSHOWTEXT = 14;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL = 15;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 16;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_DIALOGDELETEFILE = 19;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 20;

  private static final int LAYOUT_DIALOGPICTURESELECTOR = 21;

  private static final int LAYOUT_DIALOGRENAME = 22;

  private static final int LAYOUT_FRAGMENTTABFOUR = 23;

  private static final int LAYOUT_FRAGMENTTABONE = 24;

  private static final int LAYOUT_FRAGMENTTABTHREE = 25;

  private static final int LAYOUT_FRAGMENTTABTWO = 26;

  private static final int LAYOUT_FRAGMENTWORD = 27;

  private static final int LAYOUT_INCLUDECONVERTTEXT = 28;

  private static final int LAYOUT_INCLUDETITLEBAR = 29;

  private static final int LAYOUT_INCLUDETITLEBARFILENAME = 30;

  private static final int LAYOUT_ITEMCLICKADD = 31;

  private static final int LAYOUT_ITEMFILE = 32;

  private static final int LAYOUT_ITEMFILESIMPLE = 33;

  private static final int LAYOUT_ITEMPDF2MERGEIMG = 34;

  private static final int LAYOUT_ITEMPDF2MERGEPDF = 35;

  private static final int LAYOUT_ITEMPDFPAGE = 36;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 37;

  private static final int LAYOUT_LAYOUTFILEMORE = 38;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 39;

  private static final int LAYOUT_LAYOUTTITLEBAR = 40;

  private static final int LAYOUT_POPUPWINDOWFILTER = 41;

  private static final int LAYOUT_POPUPWINDOWPDFWATERMARK = 42;

  /**
   * Highest local number; it equals the count of layouts and the initial capacity of both layout
   * tables. A new layout would take 44 and needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * the single-view getDataBinder switch and a tag entry in InnerLayoutIdLookup, or one of the
   * lookups will miss it.
   */
  private static final int LAYOUT_POPUPWINDOWSORT = 43;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. This lets the switch in
   * getDataBinder branch on compile-time constants in its case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, before any method here can read the table. Each
    // resource id is put once; if two R.layout fields shared a value, the later put would silently
    // replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert, LAYOUT_ACTIVITYCONVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_convert_succeed, LAYOUT_ACTIVITYCONVERTSUCCEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_page_size, LAYOUT_ACTIVITYDOCUMENTPAGESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_preview, LAYOUT_ACTIVITYDOCUMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_merge, LAYOUT_ACTIVITYPDF2MERGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf2_split, LAYOUT_ACTIVITYPDF2SPLIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_decrypt, LAYOUT_ACTIVITYPDFDECRYPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_encrypt, LAYOUT_ACTIVITYPDFENCRYPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_watermark, LAYOUT_ACTIVITYPDFWATERMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_text, LAYOUT_ACTIVITYSHOWTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_detail, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputpassword, LAYOUT_DIALOGINPUTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_selector, LAYOUT_DIALOGPICTURESELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_four, LAYOUT_FRAGMENTTABFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_one, LAYOUT_FRAGMENTTABONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_three, LAYOUT_FRAGMENTTABTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_two, LAYOUT_FRAGMENTTABTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_convert_text, LAYOUT_INCLUDECONVERTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_filename, LAYOUT_INCLUDETITLEBARFILENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_add, LAYOUT_ITEMCLICKADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_simple, LAYOUT_ITEMFILESIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_img, LAYOUT_ITEMPDF2MERGEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf2merge_pdf, LAYOUT_ITEMPDF2MERGEPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_more, LAYOUT_LAYOUTFILEMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_filter, LAYOUT_POPUPWINDOWFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_pdf_watermark, LAYOUT_POPUPWINDOWPDFWATERMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_sort, LAYOUT_POPUPWINDOWSORT);
  }

  /**
   * Builds a fresh list on every call with four new mapper instances, sized to exactly four so the
   * backing array never grows. The order of the list is the order of the add calls. Nothing is
   * cached, so each caller gets its own list and its own mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads a binding variable's name from InnerBrLookup by numeric id. The first read of
   * InnerBrLookup.sKeys is what initializes that holder, so the 25-entry table is built on the
   * first call rather than when this mapper is loaded. For example, 17 gives onClickListener and 0
   * gives _all, while an id with no entry, such as 25 or -1, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of this module's layouts. Each layout accepts exactly one tag string, so a view whose
   * tag is missing or wrong is rejected with an exception instead of being bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a resource id not in the table, such as a layout from another module, SparseIntArray.get
    // yields 0, which the next check routes to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of unrelated layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A local layout whose root view has no tag cannot be checked. It is rejected with an
      // unchecked exception rather than falling through to the null return that unknown layouts
      // get.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the literal layout/<name>_0 for that
      // layout and construct its binding on a match; otherwise throw IllegalArgumentException
      // naming the layout and quoting the tag received. Calling equals on the literal cannot throw
      // on the tag, and a tag of another type, such as an Integer, simply fails the match.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_camera maps to 1, so this case runs. A tag of
        // layout/activity_camera_0 returns an ActivityCameraBindingImpl, while a tag of
        // layout/activity_main_0 throws.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(bindingComponent, view);
          }
          // Each case ends in a return or a throw, so no case falls through into the next even
          // though the switch has no break statements.
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERT: {
          if ("layout/activity_convert_0".equals(tag)) {
            return new ActivityConvertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTSUCCEED: {
          if ("layout/activity_convert_succeed_0".equals(tag)) {
            return new ActivityConvertSucceedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTLIST: {
          if ("layout/activity_document_list_0".equals(tag)) {
            return new ActivityDocumentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPAGESIZE: {
          if ("layout/activity_document_page_size_0".equals(tag)) {
            return new ActivityDocumentPageSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_page_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPREVIEW: {
          if ("layout/activity_document_preview_0".equals(tag)) {
            return new ActivityDocumentPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2MERGE: {
          if ("layout/activity_pdf2_merge_0".equals(tag)) {
            return new ActivityPdf2MergeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF2SPLIT: {
          if ("layout/activity_pdf2_split_0".equals(tag)) {
            return new ActivityPdf2SplitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf2_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFDECRYPT: {
          if ("layout/activity_pdf_decrypt_0".equals(tag)) {
            return new ActivityPdfDecryptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_decrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFENCRYPT: {
          if ("layout/activity_pdf_encrypt_0".equals(tag)) {
            return new ActivityPdfEncryptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_encrypt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFWATERMARK: {
          if ("layout/activity_pdf_watermark_0".equals(tag)) {
            return new ActivityPdfWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWTEXT: {
          if ("layout/activity_show_text_0".equals(tag)) {
            return new ActivityShowTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONDETAIL: {
          if ("layout/activity_user_personal_information_detail_0".equals(tag)) {
            return new ActivityUserPersonalInformationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_inputpassword_0".equals(tag)) {
            return new DialogInputpasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURESELECTOR: {
          if ("layout/dialog_picture_selector_0".equals(tag)) {
            return new DialogPictureSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        // The four tab cases appear in alphabetical order of layout name (four, one, three, two),
        // matching their local numbers 23 to 26. The switch would work in any order, but the
        // matching order makes the tables easy to compare.
        case  LAYOUT_FRAGMENTTABFOUR: {
          if ("layout/fragment_tab_four_0".equals(tag)) {
            return new FragmentTabFourBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABONE: {
          if ("layout/fragment_tab_one_0".equals(tag)) {
            return new FragmentTabOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTHREE: {
          if ("layout/fragment_tab_three_0".equals(tag)) {
            return new FragmentTabThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTWO: {
          if ("layout/fragment_tab_two_0".equals(tag)) {
            return new FragmentTabTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORD: {
          if ("layout/fragment_word_0".equals(tag)) {
            return new FragmentWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
        }
        // Included sub-layouts such as include_convert_text take this same path, keyed by their
        // own resource id and their own tag literal.
        case  LAYOUT_INCLUDECONVERTTEXT: {
          if ("layout/include_convert_text_0".equals(tag)) {
            return new IncludeConvertTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_convert_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARFILENAME: {
          if ("layout/include_titlebar_filename_0".equals(tag)) {
            return new IncludeTitlebarFilenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_filename is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLICKADD: {
          if ("layout/item_click_add_0".equals(tag)) {
            return new ItemClickAddBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_click_add is invalid. Received: " + tag);
        }
        // Layouts whose names share a prefix, item_file and item_file_simple, are told apart by
        // the full tag literal, because equals needs an exact match. A view tagged
        // layout/item_file_simple_0 arriving with R.layout.item_file would throw here.
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESIMPLE: {
          if ("layout/item_file_simple_0".equals(tag)) {
            return new ItemFileSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEIMG: {
          if ("layout/item_pdf2merge_img_0".equals(tag)) {
            return new ItemPdf2mergeImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF2MERGEPDF: {
          if ("layout/item_pdf2merge_pdf_0".equals(tag)) {
            return new ItemPdf2mergePdfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf2merge_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDFPAGE: {
          if ("layout/item_pdf_page_0".equals(tag)) {
            return new ItemPdfPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEMORE: {
          if ("layout/layout_file_more_0".equals(tag)) {
            return new LayoutFileMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTDIALOG: {
          if ("layout/layout_input_dialog_0".equals(tag)) {
            return new LayoutInputDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWFILTER: {
          if ("layout/popupwindow_filter_0".equals(tag)) {
            return new PopupwindowFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWPDFWATERMARK: {
          if ("layout/popupwindow_pdf_watermark_0".equals(tag)) {
            return new PopupwindowPdfWatermarkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_pdf_watermark is invalid. Received: " + tag);
        }
        // Last case, local number 43. A new layout's case must go inside this switch; otherwise
        // its number would match no label, and the method would return null for a view that has
        // already passed the tag-presence check.
        case  LAYOUT_POPUPWINDOWSORT: {
          if ("layout/popupwindow_sort_0".equals(tag)) {
            return new PopupwindowSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every local
    // number 1 to 43 has a case that returns or throws.
    return null;
  }

  /**
   * Turns a root-view tag into its R.layout resource id. That is the same id that keys
   * INTERNAL_LAYOUT_ID_LOOKUP, so the result can be passed straight to getDataBinder. Example:
   * layout/item_file_0 gives R.layout.item_file, while layout/item_file_1, an unknown tag, gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the map and from triggering initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the holder and fills its 43 entries. The value is boxed,
    // so a missing key comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0, the same
    // not-found value that SparseIntArray gives getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only. For
   * a local layoutId it returns null when that view is tagged and throws when it is not, because
   * the switch below holds no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists as an
    // index.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view version: 0 means the layout is not local, and the method goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every local number leaves the switch unmatched and reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. As a nested static class it is initialized
   * only when sKeys is first read. Java class-initialization rules then build the map exactly
   * once, even if several threads make that first call together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 43: HashMap rounds this up to 64 buckets, with a resize threshold of 48 at
     * the default 0.75 load factor, so the 43 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key must match, character for character, the literal that getDataBinder compares
      // against for the same layout. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to that layout's local number. A mismatch in either place makes getLayoutId and
      // getDataBinder disagree about the layout.
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_convert_0", R.layout.activity_convert);
      sKeys.put("layout/activity_convert_succeed_0", R.layout.activity_convert_succeed);
      sKeys.put("layout/activity_document_list_0", R.layout.activity_document_list);
      sKeys.put("layout/activity_document_page_size_0", R.layout.activity_document_page_size);
      sKeys.put("layout/activity_document_preview_0", R.layout.activity_document_preview);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf2_merge_0", R.layout.activity_pdf2_merge);
      sKeys.put("layout/activity_pdf2_split_0", R.layout.activity_pdf2_split);
      sKeys.put("layout/activity_pdf_decrypt_0", R.layout.activity_pdf_decrypt);
      sKeys.put("layout/activity_pdf_encrypt_0", R.layout.activity_pdf_encrypt);
      sKeys.put("layout/activity_pdf_watermark_0", R.layout.activity_pdf_watermark);
      sKeys.put("layout/activity_show_text_0", R.layout.activity_show_text);
      sKeys.put("layout/activity_user_personal_information_detail_0", R.layout.activity_user_personal_information_detail);
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_delete_file_0", R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_inputpassword_0", R.layout.dialog_inputpassword);
      sKeys.put("layout/dialog_picture_selector_0", R.layout.dialog_picture_selector);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/fragment_tab_four_0", R.layout.fragment_tab_four);
      sKeys.put("layout/fragment_tab_one_0", R.layout.fragment_tab_one);
      sKeys.put("layout/fragment_tab_three_0", R.layout.fragment_tab_three);
      sKeys.put("layout/fragment_tab_two_0", R.layout.fragment_tab_two);
      sKeys.put("layout/fragment_word_0", R.layout.fragment_word);
      sKeys.put("layout/include_convert_text_0", R.layout.include_convert_text);
      sKeys.put("layout/include_titlebar_0", R.layout.include_titlebar);
      sKeys.put("layout/include_titlebar_filename_0", R.layout.include_titlebar_filename);
      sKeys.put("layout/item_click_add_0", R.layout.item_click_add);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_simple_0", R.layout.item_file_simple);
      sKeys.put("layout/item_pdf2merge_img_0", R.layout.item_pdf2merge_img);
      sKeys.put("layout/item_pdf2merge_pdf_0", R.layout.item_pdf2merge_pdf);
      sKeys.put("layout/item_pdf_page_0", R.layout.item_pdf_page);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_file_more_0", R.layout.layout_file_more);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/popupwindow_filter_0", R.layout.popupwindow_filter);
      sKeys.put("layout/popupwindow_pdf_watermark_0", R.layout.popupwindow_pdf_watermark);
      sKeys.put("layout/popupwindow_sort_0", R.layout.popupwindow_sort);
    }
  }

  /**
   * Holds the id-to-name table for binding variables used by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is built lazily on first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 25 matches the 25 entries, ids 0 through 24 with no gaps, so the backing arrays
     * never grow during the puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // SparseArray keeps its keys sorted and binary-searches them, so putting 1 and 2 before 0
      // does not affect lookups. Apart from _all at 0, ids 1 to 24 follow the ASCII order of the
      // names. That is why the uppercase OnClickListener and OnItemListener come first, and why
      // onCLickListener (15) sorts before onClickColorListener (16) and onClickListener (17).
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "OnItemListener");
      sKeys.put(0, "_all");
      sKeys.put(3, "addMergeEntity");
      sKeys.put(4, "alphaStr");
      sKeys.put(5, "clickId");
      sKeys.put(6, "clickable");
      sKeys.put(7, "convertSucceedViewModel");
      sKeys.put(8, "convertViewModel");
      sKeys.put(9, "degress");
      sKeys.put(10, "file");
      sKeys.put(11, "fileIconRes");
      sKeys.put(12, "fileName");
      sKeys.put(13, "fontSize");
      sKeys.put(14, "imgMergeFileEntity");
      sKeys.put(15, "onCLickListener");
      sKeys.put(16, "onClickColorListener");
      sKeys.put(17, "onClickListener");
      sKeys.put(18, "onItemSelectedListener");
      sKeys.put(19, "onSeekBarChangeListener");
      sKeys.put(20, "pdfMergeFileEntity");
      sKeys.put(21, "pdfPageInfoEntity");
      sKeys.put(22, "titleRight");
      sKeys.put(23, "titleStr");
      // Highest id, 24; convertBrIdToString returns null for any larger id.
      sKeys.put(24, "titleStrRight");
    }
  }
}
