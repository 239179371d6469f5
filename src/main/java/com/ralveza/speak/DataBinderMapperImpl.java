/*
 * Maps each of the app's binding layouts to its root tag and to the binding class that wraps an
 * inflated root. TAGS is filled once, in the static block, and both methods read it: getDataBinder
 * goes from layout id to tag to a new binding, and getLayoutId goes back from a tag to its id. A
 * layout has to be added in both places, TAGS and the switch; an id left out of TAGS returns null,
 * and an id left out of the switch passes the tag check and still returns null.
 */
package com.ralveza.speak;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.speak.databinding.ActivityBlankBindingImpl;
import com.ralveza.speak.databinding.ActivityExamBindingImpl;
import com.ralveza.speak.databinding.ActivityExamNoticeBindingImpl;
import com.ralveza.speak.databinding.ActivityExamPreviewBindingImpl;
import com.ralveza.speak.databinding.ActivityExamResultBindingImpl;
import com.ralveza.speak.databinding.ActivityMainBindingImpl;
import com.ralveza.speak.databinding.DialogExamPaperSelectBindingImpl;
import com.ralveza.speak.databinding.DialogLoadingBindingImpl;
import com.ralveza.speak.databinding.DialogMessageBindingImpl;
import com.ralveza.speak.databinding.FragmentHistoryBindingImpl;
import com.ralveza.speak.databinding.FragmentHomeBindingImpl;
import com.ralveza.speak.databinding.FragmentMineBindingImpl;
import com.ralveza.speak.databinding.FragmentVipBindingImpl;
import com.ralveza.speak.databinding.ItemExamPaperNameBindingImpl;
import com.ralveza.speak.databinding.ItemExamResultBindingImpl;
import com.ralveza.speak.databinding.ItemHomeBannerBindingImpl;
import com.ralveza.speak.databinding.ItemPointTalkBindingImpl;
import com.ralveza.speak.databinding.ItemSingleToneBindingImpl;
import com.ralveza.speak.databinding.ItemVipBindingImpl;
import com.ralveza.speak.databinding.LayoutAudioPlayerBindingImpl;
import com.ralveza.speak.databinding.LayoutHeadBarBindingImpl;
import com.ralveza.speak.databinding.LayoutRecordBindingImpl;

/**
 * The app's binding layouts: each layout id with the root tag its layout carries and the binding
 * class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the tags their root views carry. It is written only in
   * the static block, so both lookups always see the same 22 entries.
   */
  private static final SparseArray<String> TAGS = new SparseArray<>();

  static {
    TAGS.put(R.layout.activity_blank, "layout/activity_blank_0");
    TAGS.put(R.layout.activity_exam, "layout/activity_exam_0");
    TAGS.put(R.layout.activity_exam_notice, "layout/activity_exam_notice_0");
    TAGS.put(R.layout.activity_exam_preview, "layout/activity_exam_preview_0");
    TAGS.put(R.layout.activity_exam_result, "layout/activity_exam_result_0");
    TAGS.put(R.layout.activity_main, "layout/activity_main_0");
    TAGS.put(R.layout.dialog_exam_paper_select, "layout/dialog_exam_paper_select_0");
    TAGS.put(R.layout.dialog_loading, "layout/dialog_loading_0");
    TAGS.put(R.layout.dialog_message, "layout/dialog_message_0");
    TAGS.put(R.layout.fragment_history, "layout/fragment_history_0");
    TAGS.put(R.layout.fragment_home, "layout/fragment_home_0");
    TAGS.put(R.layout.fragment_mine, "layout/fragment_mine_0");
    TAGS.put(R.layout.fragment_vip, "layout/fragment_vip_0");
    TAGS.put(R.layout.item_exam_paper_name, "layout/item_exam_paper_name_0");
    TAGS.put(R.layout.item_exam_result, "layout/item_exam_result_0");
    TAGS.put(R.layout.item_home_banner, "layout/item_home_banner_0");
    TAGS.put(R.layout.item_point_talk, "layout/item_point_talk_0");
    TAGS.put(R.layout.item_single_tone, "layout/item_single_tone_0");
    TAGS.put(R.layout.item_vip, "layout/item_vip_0");
    TAGS.put(R.layout.layout_audio_player, "layout/layout_audio_player_0");
    TAGS.put(R.layout.layout_head_bar, "layout/layout_head_bar_0");
    TAGS.put(R.layout.layout_record, "layout/layout_record_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in TAGS gives null here, before the view is read at all.
    String tag = TAGS.get(layoutId);
    if (tag == null) {
      return null;
    }
    // A root without its tag was not inflated from this layout.
    if (!tag.equals(view.getTag())) {
      // For example, asking for R.layout.activity_exam on a root tagged "layout/activity_blank_0"
      // throws here rather than building ActivityExamBindingImpl over the wrong views. A root with
      // no tag throws with "Received: null".
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    // Each case matches one TAGS entry. The view passed is the root, and each binding's
    // constructor reads its child views from it.
    switch (layoutId) {
      case R.layout.activity_blank:
        return new ActivityBlankBindingImpl(component, view);
      case R.layout.activity_exam:
        return new ActivityExamBindingImpl(component, view);
      case R.layout.activity_exam_notice:
        return new ActivityExamNoticeBindingImpl(component, view);
      case R.layout.activity_exam_preview:
        return new ActivityExamPreviewBindingImpl(component, view);
      case R.layout.activity_exam_result:
        return new ActivityExamResultBindingImpl(component, view);
      case R.layout.activity_main:
        return new ActivityMainBindingImpl(component, view);
      case R.layout.dialog_exam_paper_select:
        return new DialogExamPaperSelectBindingImpl(component, view);
      case R.layout.dialog_loading:
        return new DialogLoadingBindingImpl(component, view);
      case R.layout.dialog_message:
        return new DialogMessageBindingImpl(component, view);
      case R.layout.fragment_history:
        return new FragmentHistoryBindingImpl(component, view);
      case R.layout.fragment_home:
        return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_mine:
        return new FragmentMineBindingImpl(component, view);
      case R.layout.fragment_vip:
        return new FragmentVipBindingImpl(component, view);
      case R.layout.item_exam_paper_name:
        return new ItemExamPaperNameBindingImpl(component, view);
      case R.layout.item_exam_result:
        return new ItemExamResultBindingImpl(component, view);
      case R.layout.item_home_banner:
        return new ItemHomeBannerBindingImpl(component, view);
      case R.layout.item_point_talk:
        return new ItemPointTalkBindingImpl(component, view);
      case R.layout.item_single_tone:
        return new ItemSingleToneBindingImpl(component, view);
      case R.layout.item_vip:
        return new ItemVipBindingImpl(component, view);
      case R.layout.layout_audio_player:
        return new LayoutAudioPlayerBindingImpl(component, view);
      case R.layout.layout_head_bar:
        return new LayoutHeadBarBindingImpl(component, view);
      case R.layout.layout_record:
        return new LayoutRecordBindingImpl(component, view);
    }
    // Reached only for an id that is in TAGS but has no case above. Every current entry has a
    // case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the values. The tags are distinct, so the first match is the only one;
    // "layout/dialog_loading_0", for example, returns R.layout.dialog_loading.
    for (int i = 0; i < TAGS.size(); i++) {
      if (TAGS.valueAt(i).equals(tag)) {
        return TAGS.keyAt(i);
      }
    }
    // 0 means no layout. A null or unknown tag ends here, because equals never matches null.
    return 0;
  }
}
