/*
 * Shows the files that match a filter array in a RecyclerView and reloads them on every resume and
 * on pull-to-refresh. The filter comes from the fragment arguments in onCreate. initView creates
 * the adapter, and bindEvent and getNow both depend on it existing. Tapping an item opens the file
 * unless the adapter's getaBoolean flag is set, in which case the item is passed to addSelected.
 * Each item's more button opens FileMoreDialog, which either removes the item from the list or
 * schedules a reload.
 */
package com.brarefen.filetool1.ui.doc;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dlzsflk.nxl.R;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileAsyncImpl;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.basecore.ClickActionHelper;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.SimplePaddingDecoration;
import com.brarefen.filetool1.dialog.FileMoreDialog;
import com.brarefen.filetool1.adapter.MediaAdapter;
import com.brarefen.filetool1.databinding.FragmentWordBinding;

import java.util.List;

public class WordShowFragment extends BaseFragment<FragmentWordBinding, BasePresenter> {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Filter passed to the searcher, read from the arguments in onCreate; it stays null when the
     * fragment has no arguments.
     */
    private String[] filterArray;

    private MediaAdapter adapter;
    private String TAG = "WordShowFragment";

    /**
     * Calls openSelect only when getaBoolean is true. It runs before every reload and on pause.
     */
    private void closeDialog() {
        if (adapter.getaBoolean()) {
            adapter.openSelect();
        }
    }

    private void delete(List<ZFileBean> beans) {
        // The loop runs only on confirm; cancel leaves the list untouched.
        DialogUtil.showConfirmRreceiptDialog(mContext, "删除", "是否删除文件", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                for (ZFileBean bean : beans) {
                    // Files whose delete fails are skipped and stay in the list. Each success
                    // rescans the path, shows its own toast and removes that single item.
                    if (FileUtils.delete(bean.getFilePath())) {
                        MediaScannerConnection.scanFile(mContext, new String[]{bean.getFilePath()}, null, null);
                        ToastUtils.showShort("删除成功");
                        adapter.remove(bean);
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void getNow() {
        // Guards against a resume that arrives before initView has built the adapter.
        if (adapter == null) {
            return;
        }

        closeDialog();

        ZFileAsync.CallBack searchResultListener = new ZFileAsync.CallBack() {
            @Override
            public void invoke(List<ZFileBean> fileList) {
                // A null or empty result shows the tvError view. The adapter still receives that
                // result, replacing the previous items.
                if (fileList == null || fileList.isEmpty()) {
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    binding.tvError.setVisibility(View.GONE);
                }

                adapter.addAllAndClear(fileList);
            }
        };

        // A new searcher is created on every call and reports back through the callback above.
        ZFileAsyncImpl searcher = new ZFileAsyncImpl(mContext, searchResultListener);
        searcher.start(filterArray);
    }

    public static WordShowFragment newInstance(String[] filterArray) {
        WordShowFragment fragment = new WordShowFragment();
        Bundle args = new Bundle();
        // Stored in the arguments bundle so onCreate can read the filter back under the same key.
        args.putStringArray(ARG_PARAM1, filterArray);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_word;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterArray = getArguments().getStringArray(ARG_PARAM1);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        closeDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        getNow();
    }

    @Override
    public void initView() {
        // The adapter starts with no items and is filled by getNow.
        adapter = new MediaAdapter(mContext, null, R.layout.item_media);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.setAdapter(adapter);

        binding.ry.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
    }

    @Override
    public void bindEvent() {
        binding.setOnItemListener(this::BottomMenu);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNow();
                // The spinner is stopped straight away, because getNow only starts the search and
                // the results arrive later in the callback.
                binding.swipeFresh.setRefreshing(false);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean bean) {
                // Outside the getaBoolean state, the file is opened through ClickActionHelper,
                // which is given the activity and runs onAction. In that state, the tap adds the
                // bean to the selection instead.
                if (!adapter.getaBoolean()) {
                    ClickActionHelper.getInstance().performAction(getActivity(), new ClickActionHelper.ActionCallback() {
                        @Override
                        public void onAction() {
                            ZFileUtil.openFile(bean.getFilePath(),view);
                        }
                    });

                } else {
                    adapter.addSelected(bean);
                }
            }
        });


        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                // Only two button ids are handled, the select icon and the more icon; clicks on
                // any other view are ignored.
                if (view.getId() == R.id.iv_select) {
                    adapter.addSelected(bean);

                } else if (view.getId() == R.id.iv_more) {
                    new FileMoreDialog(mContext, bean.getFilePath(), new FileMoreDialog.MoreActionListener() {
                        @Override
                        public void onDelete() {
                            // FileMoreDialog has already confirmed and deleted the file.
                            MediaScannerConnection.scanFile(mContext, new String[]{bean.getFilePath()}, null, null);
                            ToastUtils.showShort("删除成功");
                            // Only this item is removed, so the rest of the list is not searched
                            // again.
                            adapter.remove(bean);
                        }

                        @Override
                        public void onRename(String newAbsolutePath) {
                            // A rename reloads the whole list after 200 ms instead of updating the
                            // one item.
                            binding.swipeFresh.postDelayed(() -> refreshList(), 200);
                        }

                        private void refreshList() {
                            getNow();
                        }
                    }).show();

                }
            }
        });

    }

    /**
     * 点击事件实现
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

        }
    }

    public void BottomMenu(View view) {

    }
}
