/*
 * Shows a three-column grid of recommended accounts whose checked flags the user can toggle. The
 * owner fills the list with setAttentionList and reads it back, flags included, through
 * getAttentionList. The adapter is built on that same list, so both see one set of entries.
 */
package com.velvenia.dolphinhouse.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.velvenia.dolphinhouse.R;
import com.velvenia.dolphinhouse.entity.KolRecommendedBean;
import com.velvenia.dolphinhouse.ui.adapter.KolPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class KolFragment extends Fragment {
  @BindView(R.id.rv_kol_page) RecyclerView rv_kol_page;

  private KolPageAdapter adapter;
  private Unbinder unbinder;
  /**
   * Created once and never replaced, so the adapter and callers share this instance.
   */
  private List<KolRecommendedBean.DataBean.AttentionListBean> attentionList = new ArrayList<>();

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_kol_page, container, false);
    unbinder = ButterKnife.bind(this, view);
    setupRecyclerView();
    return view;
  }

  private void setupRecyclerView() {
    adapter = new KolPageAdapter(attentionList);
    adapter.setOnKolCheckListener(new KolPageAdapter.OnKolCheckListener() {
      @Override public void onCheckChanged(int pos, boolean isChecked) {
        Logger.d(pos + "pos");
        // pos indexes attentionList directly; the flag is stored on the entry and then the whole
        // grid is redrawn to show it.
        attentionList.get(pos).setChecked(isChecked);
        adapter.notifyDataSetChanged();
      }
    });
    rv_kol_page.setLayoutManager(new GridLayoutManager(getContext(), 3));
    rv_kol_page.setAdapter(adapter);
  }

  public void setAttentionList(List<KolRecommendedBean.DataBean.AttentionListBean> attentionList) {
    this.attentionList.clear();
    // Copies into the existing list instead of replacing it, so the adapter's reference stays
    // valid.
    this.attentionList.addAll(attentionList);
  }

  public List<KolRecommendedBean.DataBean.AttentionListBean> getAttentionList() {
    return attentionList;
  }

  @Override public void onDestroyView() {
    // unbinder is null if onCreateView never ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
  }
}
