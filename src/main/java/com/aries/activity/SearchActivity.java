/*
 * Search page with a recent-keyword list. onResume reloads the list saved under Search_List.
 * Searching from the box or by tapping a past keyword goes through Search, which moves the keyword
 * to the front, caps the list at five, saves it and opens Search_ResultsActivity with the keyword.
 * The page has no presenter.
 */
package com.aries.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.aries.R;
import com.aries.adapter.SearchRecordAdapter;
import com.aries.bean.SearchInfo;
import com.aries.presenter.BasePresenter;
import com.aries.utils.PageJumpUtil;
import com.aries.utils.SaveClassUtil;
import com.aries.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 搜索页：关键字输入与搜索历史，搜索时记录关键字并打开搜索结果页
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private EditText et;
    private SearchRecordAdapter recordAdapter;
    /**
     * Kept in the same order the adapter shows, so onItemClick can take the title at the tapped
     * position.
     */
    private ArrayList<SearchInfo> mArtList_Record = new ArrayList<>();//历史搜索记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        et = findViewById(R.id.et);
        ListView listview = findViewById(R.id.listview);
        recordAdapter = new SearchRecordAdapter();
        listview.setAdapter(recordAdapter);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从结果页返回时显示新的记录
        mArtList_Record = new SaveClassUtil<SearchInfo>().readListFromSdCard("Search_List");
        // A null read, such as when nothing has been saved yet, becomes an empty list so the later
        // get and add calls work.
        if (mArtList_Record == null) {
            mArtList_Record = new ArrayList<>();
        }
        recordAdapter.SetData(mArtList_Record);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                Search(et.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Search(mArtList_Record.get(position).getTitle());
    }

    /**
     * 记录关键字（同 Search_ResultsActivity：最新在前、不重复、最多5条）并打开搜索结果
     */
    private void Search(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // Drops an older copy of the keyword before reinserting it at index 0. With [a,b,c,d,e],
        // searching c gives [c,a,b,d,e]. Searching f gives [f,a,b,c,d,e], which the check below
        // trims to [f,a,b,c,d].
        for (int i = 0; i < mArtList_Record.size(); i++) {
            if (str.equals(mArtList_Record.get(i).getTitle())) {
                mArtList_Record.remove(i);
            }
        }
        mArtList_Record.add(0, new SearchInfo("", str, ""));
        if (mArtList_Record.size() > 5) {
            mArtList_Record.remove(mArtList_Record.size() - 1);
        }
        // Saved before the jump, so the next onResume here reads the updated list.
        new SaveClassUtil<SearchInfo>().writeListIntoSDcard("Search_List", mArtList_Record);

        Bundle bundle = new Bundle();
        // The keyword travels to Search_ResultsActivity under the key Search_str.
        bundle.putString("Search_str", str);
        PageJumpUtil.junmp(this, Search_ResultsActivity.class, bundle, false);
    }
}
