/*
 * Composite search bar that switches between an editable text field and a horizontal strip of
 * keyword tags, all inside one inflated layout. Tapping the overlay view calls openInput. That
 * method shows the field prefilled with the current keyword and opens the soft keyboard. Pressing
 * the keyboard search key reports the trimmed text to the listener and passes the raw text to
 * addTag, which turns it into a tag. The shared ignoreTextChange flag lets programmatic setText
 * calls skip one onTextChanged report, so mainly user typing reaches onTextChanged2. showTagList
 * hides the field and shows the tag strip again.
 */
package com.velvenia.dolphinhouse.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.dolphinhouse.R;

public class SearchInputTagView extends LinearLayout {


    private LinearLayout tagContainer;
    private View rootView;
    private EditText searchEdit;
    private HorizontalScrollView tagScroll;
    @Nullable
    OnSearchListener searchListener;
    /**
     * Last text passed to addTag. It is null until the first tag, so before that openInput passes
     * null to the listener and setText shows an empty field.
     */
    private String keyword;

    public SearchInputTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SearchInputTagView(Context context) {
        this(context, null);

    }

    public SearchInputTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {

        /** 获取视图布局 */
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.search_tag_view, null);
        searchEdit = rootView.findViewById(R.id.et_search);
        View view = rootView.findViewById(R.id.view);
        tagScroll = rootView.findViewById(R.id.scroll_h);
        tagContainer = rootView.findViewById(R.id.ll_tag_view);
        tagScroll.setFillViewport(true);


        /** 监听点击事件 */
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openInput();
            }
        });

        /** 搜索框监听器 */
        searchEdit.addTextChangedListener(new TextWatcher() {
            /** 文本改变前 */
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            /** 文本改变时 */
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The flag starts true and is set again by addTag just before its setText. The
                // next text change after it is swallowed and the flag cleared; later edits are
                // forwarded.
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }
                if (searchListener != null) {
                    searchListener.onTextChanged2(charSequence.toString());

                }

            }

            /** 文本改变之后 */
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /** 输入法搜索键监听器 */
        searchEdit.setOnEditorActionListener((textView, actionID, keyEvent) -> {
            // Only the search action is handled, and the event is consumed in every case. The tag
            // is added only when a listener is set. It keeps the untrimmed text, while onSearch
            // gets the trimmed one.
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                if (searchListener != null) {
                    searchListener.onSearch(searchEdit.getText().toString().trim());
                    addTag(searchEdit.getText().toString());
                    return true;
                }
            }
            return true;
        });

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(rootView, params);


    }

    public void openInput() {
        if (searchListener != null) {
            searchListener.onInputOpened(keyword);
        }
        // setText raises onTextChanged, so unless ignoreTextChange is still set the listener also
        // receives the restored keyword through onTextChanged2.
        searchEdit.setText(keyword);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();
        /** 光标移到输入框末尾 */
        searchEdit.setSelection(searchEdit.getText().length());
        InputMethodManager manager = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(searchEdit, 0);

        tagScroll.setVisibility(View.GONE);
    }

    public void showTagList() {
        searchEdit.setVisibility(View.GONE);
        tagScroll.setVisibility(View.VISIBLE);
    }

    /**
     * True at construction, so the very first onTextChanged callback is dropped as well.
     */
    private boolean ignoreTextChange = true;

    public void addTag(String tagText) {
        ignoreTextChange = true;

        keyword = tagText;

        searchEdit.setText(keyword);
        // Keeps at most two tags. New tags go in at index 0, so when two exist the newest one is
        // removed before the new one is inserted. Example: [B, A] plus C gives [A], then [C, A];
        // the first tag ever added stays last.
        if (tagContainer.getChildCount() > 1) {
            tagContainer.removeViewAt(0);
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_tag, null);
        TextView tagLabel = view.findViewById(R.id.tv_tag);
        tagLabel.setText(tagText);

        /** 点击事件 */
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the tapped tag's text, then clears the field. The cleared text raises
                // onTextChanged2 with an empty string unless the flag is still set.
                if (searchListener != null) {
                    searchListener.onTagClick(tagLabel.getText().toString());
                }
                searchEdit.setText("");
                /** 显示搜索框 */
                searchEdit.setVisibility(View.VISIBLE);
                /** 隐藏 ScrollView */
                tagScroll.setVisibility(View.GONE);
            }
        });
        searchEdit.setVisibility(View.GONE);
        tagScroll.setVisibility(View.VISIBLE);
        tagContainer.addView(view, 0);

    }

    /** 获取输入栏信息 */
    public String getInputContext() {
        return searchEdit.getText().toString().trim();
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public interface OnSearchListener {

        void onInputOpened(String curKeyword);

        void onTagClick(String tagText);

        void onTextChanged2(String text);

        void onSearch(String keyword);
    }

}
