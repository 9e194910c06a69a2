/*
 * Declares the views of the how-to-play screen: two ViewPager2 instances, two tab layouts, a
 * toolbar and a nested binding for an included bar. It also declares two bindable lists, topics
 * and sections. Their setters are abstract, and the getters only return whatever was last stored,
 * which is null before any set. inflate builds the binding for
 * R.layout.fragment_how_to_play_topic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalridex.R;

import howtoplay.FaqGameModel;
import howtoplay.HowToPlayTopic;

import java.util.ArrayList;
import java.util.List;

public abstract class HowToPlayTopicBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 topicPager;

  @NonNull
  public final ViewPager2 sectionPager;

  /**
   * A child binding object for the included layout rather than a view; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final ButtonBaseBinding includedBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ArrayList<HowToPlayTopic> topics;

  @Bindable
  protected List<FaqGameModel> sections;

  protected HowToPlayTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 topicPager, ViewPager2 sectionPager, ButtonBaseBinding includedBar,
      TabLayout tabLayout, TabLayout secondTabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicPager = topicPager;
    this.sectionPager = sectionPager;
    this.includedBar = includedBar;
    this.tabLayout = tabLayout;
    this.secondTabLayout = secondTabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setTopics(@Nullable ArrayList<HowToPlayTopic> topics);

  public abstract void setSections(@Nullable List<FaqGameModel> sections);

  @Nullable
  public ArrayList<HowToPlayTopic> getTopics() {
    return topics;
  }

  @Nullable
  public List<FaqGameModel> getSections() {
    return sections;
  }

  @NonNull
  public static HowToPlayTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HowToPlayTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_how_to_play_topic, null, false, component);
  }
}
