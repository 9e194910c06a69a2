/*
 * Resolves Android data-binding objects for this module's layouts. A layout resource id is turned
 * into a local number 1–45 through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then checks the root
 * view's tag against that layout's one exact tag and builds the matching binding class, throwing
 * on a missing or different tag. getLayoutId runs the reverse path from tag string to resource id,
 * convertBrIdToString names binding variable ids, and collectDependencies adds the base adapters
 * mapper. All tables are filled in static initializers and are read, not changed, by the methods
 * here.
 */
package com.dalridex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ConnectPromptBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.CubeAppProgressBinding;
import app.databinding.SelverioSectionBinding2;
import app.databinding.TextItemBinding;
import app.databinding.MyCubeFragmentBinding3;
import app.databinding.InstallFirmwareDialogBinding;
import app.databinding.SupportTopicsListBindingImpl;
import app.databinding.SelverioDetailsBinding;
import app.databinding.FragmentMyCubeBinding;
import app.databinding.MyCubeBinding2;
import app.databinding.FragmentFirmwareBindingImpl;
import app.databinding.NewsDetailBinding;
import app.databinding.HowToPlayBinding;
import app.databinding.MyCubeFragmentBinding2;
import app.databinding.MyLibraryBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.NewsListBinding;
import app.databinding.PlaystoreFragmentBinding3;
import app.databinding.QuickStartBindingImpl;
import app.databinding.FragmentSupportBinding;
import app.databinding.SupportSearchBinding;
import app.databinding.SupportTopicFragmentBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.DialogAddSelverioBindingImpl;
import app.databinding.PlaystoreCarouselBinding;
import app.databinding.PlaystoreFragmentBinding;
import app.databinding.PlaystoreCarouselItemBinding;
import app.databinding.FaqButterflyItemBinding2;
import app.databinding.FaqGameItemBinding;
import app.databinding.PreOrderButtonSupportBinding;
import app.databinding.QuickStartTopicItemBinding;
import app.databinding.MyCubeBindingImpl;
import app.databinding.ItemProgressBinding;
import app.databinding.StorageBinding2;
import app.databinding.NewsContentBindingImpl;
import app.databinding.LayoutNewsItemBindingImpl;
import app.databinding.PlaystoreItemBindingImpl;
import app.databinding.SupportHistoryItemBinding;
import app.databinding.ScreensaverItemBinding2;
import app.databinding.CubeScreensaverSwitchBinding;
import app.databinding.StoryCardBinding;
import app.databinding.SupportTopicItemBinding2;
import app.databinding.ScreensaverRowBinding;
import app.databinding.StorageUsageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * LAYOUT_CUBELETITEM is bound to selverio_item in the static block; some constant names differ
   * from the resource they are mapped to, so go by the put calls, not the names.
   */
  private static final int LAYOUT_CUBELETITEM = 3;

  /**
   * Bound to selverio_sections_item.
   */
  private static final int LAYOUT_CUBELETSECTIONSITEM = 4;

  private static final int LAYOUT_DEVICEITEM = 5;

  private static final int LAYOUT_DIALOGCHOOSESCREENSAVER = 6;

  private static final int LAYOUT_DIALOGINSTALLFIRMWARE = 7;

  private static final int LAYOUT_FRAGMENTALLSUPPORTTOPICS = 8;

  /**
   * Bound to fragment_selverio.
   */
  private static final int LAYOUT_FRAGMENTCUBELET = 9;

  private static final int LAYOUT_FRAGMENTENERGYSAVERSETTING = 10;

  private static final int LAYOUT_FRAGMENTENERGYSAVERS = 11;

  private static final int LAYOUT_FRAGMENTFIRMWARE = 12;

  private static final int LAYOUT_FRAGMENTFULLNEWS = 13;

  private static final int LAYOUT_FRAGMENTHOWTOPLAYTOPIC = 14;

  private static final int LAYOUT_FRAGMENTMYCUBE = 15;

  private static final int LAYOUT_FRAGMENTMYLIBRARY = 16;

  private static final int LAYOUT_FRAGMENTMYLIBRARYCUBEAPPITEM = 17;

  private static final int LAYOUT_FRAGMENTNEWS = 18;

  private static final int LAYOUT_FRAGMENTPLAYSTORE = 19;

  private static final int LAYOUT_FRAGMENTQUICKSTARTTOPIC = 20;

  private static final int LAYOUT_FRAGMENTSUPPORT = 21;

  private static final int LAYOUT_FRAGMENTSUPPORTSEARCHSUPPORTTOPICS = 22;

  private static final int LAYOUT_FRAGMENTSUPPORTTOPIC = 23;

  private static final int LAYOUT_IMAGEITEM = 24;

  /**
   * Bound to layout_add_selverio_dialog.
   */
  private static final int LAYOUT_LAYOUTADDCUBELETDIALOG = 25;

  /**
   * This and the next two constants are bound to layout_selverio_section_playstore_item,
   * layout_selverio_slider_item and layout_selverio_video_slider_item, in that order.
   */
  private static final int LAYOUT_LAYOUTCUBELETSECTIONPLAYSTOREITEM = 26;

  private static final int LAYOUT_LAYOUTCUBELETSLIDERITEM = 27;

  private static final int LAYOUT_LAYOUTCUBELETVIDEOSLIDERITEM = 28;

  private static final int LAYOUT_LAYOUTFAQBUTTERFLYITEM = 29;

  private static final int LAYOUT_LAYOUTFAQGAMEITEM = 30;

  private static final int LAYOUT_LAYOUTGETYOURSYSTEM = 31;

  private static final int LAYOUT_LAYOUTHOWTOPLAYGAMES = 32;

  /**
   * Bound to layout_my_cube_ralsavik.
   */
  private static final int LAYOUT_LAYOUTMYCUBECUBELETS = 33;

  private static final int LAYOUT_LAYOUTMYCUBESETTING = 34;

  private static final int LAYOUT_LAYOUTMYCUBESETTINGLIST = 35;

  private static final int LAYOUT_LAYOUTNEWSCONTENT = 36;

  private static final int LAYOUT_LAYOUTNEWSITEM = 37;

  /**
   * Bound to layout_playstore_selverio_preview.
   */
  private static final int LAYOUT_LAYOUTPLAYSTORECUBELETPREVIEW = 38;

  private static final int LAYOUT_LAYOUTRECENTLYSEARCHEDSUPPORTTOPICITEM = 39;

  private static final int LAYOUT_LAYOUTSCREENSAVERITEM = 40;

  private static final int LAYOUT_LAYOUTSCREENSAVERMYCUBE = 41;

  private static final int LAYOUT_LAYOUTSTORYITEM = 42;

  private static final int LAYOUT_LAYOUTSUPPORTTOPICITEM = 43;

  private static final int LAYOUT_LAYOUTTIMESETTINGITEM = 44;

  /**
   * The last local number, 45, equals the number of layouts and the initial capacity of both
   * layout tables.
   */
  private static final int LAYOUT_STORAGEFRAGMENTCUBEAPPITEM = 45;

  /**
   * Keyed by R.layout resource id, valued by local number; the capacity is only an initial size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each of the 45 constants is put exactly once, so every local number from 1 to 45 has one
    // resource id. A layout added here also needs a switch case in getDataBinder and an
    // InnerLayoutIdLookup entry; otherwise getDataBinder returns null for it or getLayoutId
    // returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selverio_item, LAYOUT_CUBELETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selverio_sections_item, LAYOUT_CUBELETSECTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item, LAYOUT_DEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_screensaver, LAYOUT_DIALOGCHOOSESCREENSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install_firmware, LAYOUT_DIALOGINSTALLFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_support_topics, LAYOUT_FRAGMENTALLSUPPORTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selverio, LAYOUT_FRAGMENTCUBELET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_saver_setting, LAYOUT_FRAGMENTENERGYSAVERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_energy_savers, LAYOUT_FRAGMENTENERGYSAVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_firmware, LAYOUT_FRAGMENTFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_news, LAYOUT_FRAGMENTFULLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_to_play_topic, LAYOUT_FRAGMENTHOWTOPLAYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_cube, LAYOUT_FRAGMENTMYCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_library, LAYOUT_FRAGMENTMYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_library_cubeapp_item, LAYOUT_FRAGMENTMYLIBRARYCUBEAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playstore, LAYOUT_FRAGMENTPLAYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_start_topic, LAYOUT_FRAGMENTQUICKSTARTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_search_support_topics, LAYOUT_FRAGMENTSUPPORTSEARCHSUPPORTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_topic, LAYOUT_FRAGMENTSUPPORTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_selverio_dialog, LAYOUT_LAYOUTADDCUBELETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selverio_section_playstore_item, LAYOUT_LAYOUTCUBELETSECTIONPLAYSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selverio_slider_item, LAYOUT_LAYOUTCUBELETSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selverio_video_slider_item, LAYOUT_LAYOUTCUBELETVIDEOSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_butterfly_item, LAYOUT_LAYOUTFAQBUTTERFLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_game_item, LAYOUT_LAYOUTFAQGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_your_system, LAYOUT_LAYOUTGETYOURSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to_play_games, LAYOUT_LAYOUTHOWTOPLAYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_cube_ralsavik, LAYOUT_LAYOUTMYCUBECUBELETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_cube_setting, LAYOUT_LAYOUTMYCUBESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_cube_setting_list, LAYOUT_LAYOUTMYCUBESETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_content, LAYOUT_LAYOUTNEWSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_item, LAYOUT_LAYOUTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playstore_selverio_preview, LAYOUT_LAYOUTPLAYSTORECUBELETPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_searched_support_topic_item, LAYOUT_LAYOUTRECENTLYSEARCHEDSUPPORTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screensaver_item, LAYOUT_LAYOUTSCREENSAVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_screensaver_my_cube, LAYOUT_LAYOUTSCREENSAVERMYCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_story_item, LAYOUT_LAYOUTSTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_support_topic_item, LAYOUT_LAYOUTSUPPORTTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_setting_item, LAYOUT_LAYOUTTIMESETTINGITEM);
    // Last of the 45 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storege_fragment_cubeapp_item, LAYOUT_STORAGEFRAGMENTCUBEAPPITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the one dependent mapper, the library's base adapters mapper, so capacity 1
    // fits exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole block and ends at the null return below
    // without the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts handled here; a null tag throws RuntimeException before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names; for example, activity_launch builds
      // ConnectPromptBinding and layout_selverio_slider_item builds PlaystoreFragmentBinding. The
      // tag string, not the class name, identifies the layout. Each tag is "layout/" plus the
      // resource name plus "_0", and only that exact string is accepted.
      switch(localizedLayoutId) {
        // Worked example: R.layout.activity_launch maps to 1; a root tagged
        // "layout/activity_launch_0" yields a ConnectPromptBinding, while a root tagged
        // "layout/activity_main_0" throws IllegalArgumentException quoting that tag.
        case  LAYOUT_ACTIVITYLAUNCH: {
          if("layout/activity_launch_0".equals(tag)) {
            return new ConnectPromptBinding(bindingComponent, view);
          }
          // equals is exact and case-sensitive, so a tag with another suffix, such as "_1", also
          // ends here.
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // selverio_item builds CubeAppProgressBinding; code that casts the returned binding must
        // use this class, since a cast to a class guessed from the layout name fails with
        // ClassCastException.
        case  LAYOUT_CUBELETITEM: {
          if("layout/selverio_item_0".equals(tag)) {
            return new CubeAppProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selverio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUBELETSECTIONSITEM: {
          if("layout/selverio_sections_item_0".equals(tag)) {
            return new SelverioSectionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selverio_sections_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEITEM: {
          if("layout/device_item_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
        }
        // dialog_choose_screensaver builds MyCubeFragmentBinding3, not a class named after
        // screensavers.
        case  LAYOUT_DIALOGCHOOSESCREENSAVER: {
          if("layout/dialog_choose_screensaver_0".equals(tag)) {
            return new MyCubeFragmentBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_screensaver is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLFIRMWARE: {
          if("layout/dialog_install_firmware_0".equals(tag)) {
            return new InstallFirmwareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSUPPORTTOPICS: {
          if("layout/fragment_all_support_topics_0".equals(tag)) {
            return new SupportTopicsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_support_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUBELET: {
          if("layout/fragment_selverio_0".equals(tag)) {
            return new SelverioDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selverio is invalid. Received: " + tag);
        }
        // fragment_energy_saver_setting builds FragmentMyCubeBinding and fragment_energy_savers,
        // in the next case, builds MyCubeBinding2; neither class is named after its layout.
        case  LAYOUT_FRAGMENTENERGYSAVERSETTING: {
          if("layout/fragment_energy_saver_setting_0".equals(tag)) {
            return new FragmentMyCubeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_saver_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENERGYSAVERS: {
          if("layout/fragment_energy_savers_0".equals(tag)) {
            return new MyCubeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_savers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRMWARE: {
          if("layout/fragment_firmware_0".equals(tag)) {
            return new FragmentFirmwareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLNEWS: {
          if("layout/fragment_full_news_0".equals(tag)) {
            return new NewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTOPLAYTOPIC: {
          if("layout/fragment_how_to_play_topic_0".equals(tag)) {
            return new HowToPlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_play_topic is invalid. Received: " + tag);
        }
        // fragment_my_cube builds MyCubeFragmentBinding2, not FragmentMyCubeBinding, which belongs
        // to fragment_energy_saver_setting above.
        case  LAYOUT_FRAGMENTMYCUBE: {
          if("layout/fragment_my_cube_0".equals(tag)) {
            return new MyCubeFragmentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_cube is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIBRARY: {
          if("layout/fragment_my_library_0".equals(tag)) {
            return new MyLibraryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_library is invalid. Received: " + tag);
        }
        // This library item builds ProgressItemBinding, while layout_my_cube_setting builds
        // ItemProgressBinding; the two names are easy to swap.
        case  LAYOUT_FRAGMENTMYLIBRARYCUBEAPPITEM: {
          if("layout/fragment_my_library_cubeapp_item_0".equals(tag)) {
            return new ProgressItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_library_cubeapp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new NewsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // fragment_playstore builds PlaystoreFragmentBinding3; PlaystoreFragmentBinding itself is
        // built for layout_selverio_slider_item further down.
        case  LAYOUT_FRAGMENTPLAYSTORE: {
          if("layout/fragment_playstore_0".equals(tag)) {
            return new PlaystoreFragmentBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playstore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKSTARTTOPIC: {
          if("layout/fragment_quick_start_topic_0".equals(tag)) {
            return new QuickStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_start_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTSEARCHSUPPORTTOPICS: {
          if("layout/fragment_support_search_support_topics_0".equals(tag)) {
            return new SupportSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_search_support_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTTOPIC: {
          if("layout/fragment_support_topic_0".equals(tag)) {
            return new SupportTopicFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDCUBELETDIALOG: {
          if("layout/layout_add_selverio_dialog_0".equals(tag)) {
            return new DialogAddSelverioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_selverio_dialog is invalid. Received: " + tag);
        }
        // The three selverio playstore and slider layouts build PlaystoreCarouselBinding,
        // PlaystoreFragmentBinding and PlaystoreCarouselItemBinding, in that order.
        case  LAYOUT_LAYOUTCUBELETSECTIONPLAYSTOREITEM: {
          if("layout/layout_selverio_section_playstore_item_0".equals(tag)) {
            return new PlaystoreCarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_selverio_section_playstore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUBELETSLIDERITEM: {
          if("layout/layout_selverio_slider_item_0".equals(tag)) {
            return new PlaystoreFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_selverio_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUBELETVIDEOSLIDERITEM: {
          if("layout/layout_selverio_video_slider_item_0".equals(tag)) {
            return new PlaystoreCarouselItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_selverio_video_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQBUTTERFLYITEM: {
          if("layout/layout_faq_butterfly_item_0".equals(tag)) {
            return new FaqButterflyItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq_butterfly_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQGAMEITEM: {
          if("layout/layout_faq_game_item_0".equals(tag)) {
            return new FaqGameItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGETYOURSYSTEM: {
          if("layout/layout_get_your_system_0".equals(tag)) {
            return new PreOrderButtonSupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_get_your_system is invalid. Received: " + tag);
        }
        // layout_how_to_play_games builds QuickStartTopicItemBinding, while
        // fragment_quick_start_topic builds QuickStartBindingImpl and fragment_how_to_play_topic
        // builds HowToPlayBinding.
        case  LAYOUT_LAYOUTHOWTOPLAYGAMES: {
          if("layout/layout_how_to_play_games_0".equals(tag)) {
            return new QuickStartTopicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_how_to_play_games is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYCUBECUBELETS: {
          if("layout/layout_my_cube_ralsavik_0".equals(tag)) {
            return new MyCubeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_cube_ralsavik is invalid. Received: " + tag);
        }
        // layout_my_cube_setting builds ItemProgressBinding and the list layout in the next case
        // builds StorageBinding2; the storage item storege_fragment_cubeapp_item builds
        // StorageUsageBindingImpl.
        case  LAYOUT_LAYOUTMYCUBESETTING: {
          if("layout/layout_my_cube_setting_0".equals(tag)) {
            return new ItemProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_cube_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYCUBESETTINGLIST: {
          if("layout/layout_my_cube_setting_list_0".equals(tag)) {
            return new StorageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_cube_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSCONTENT: {
          if("layout/layout_news_content_0".equals(tag)) {
            return new NewsContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSITEM: {
          if("layout/layout_news_item_0".equals(tag)) {
            return new LayoutNewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYSTORECUBELETPREVIEW: {
          if("layout/layout_playstore_selverio_preview_0".equals(tag)) {
            return new PlaystoreItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_playstore_selverio_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECENTLYSEARCHEDSUPPORTTOPICITEM: {
          if("layout/layout_recently_searched_support_topic_item_0".equals(tag)) {
            return new SupportHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recently_searched_support_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCREENSAVERITEM: {
          if("layout/layout_screensaver_item_0".equals(tag)) {
            return new ScreensaverItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_screensaver_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCREENSAVERMYCUBE: {
          if("layout/layout_screensaver_my_cube_0".equals(tag)) {
            return new CubeScreensaverSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_screensaver_my_cube is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTORYITEM: {
          if("layout/layout_story_item_0".equals(tag)) {
            return new StoryCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_story_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPPORTTOPICITEM: {
          if("layout/layout_support_topic_item_0".equals(tag)) {
            return new SupportTopicItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_support_topic_item is invalid. Received: " + tag);
        }
        // layout_time_setting_item builds ScreensaverRowBinding; the screensaver layouts build
        // ScreensaverItemBinding2 and CubeScreensaverSwitchBinding.
        case  LAYOUT_LAYOUTTIMESETTINGITEM: {
          if("layout/layout_time_setting_item_0".equals(tag)) {
            return new ScreensaverRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_setting_item is invalid. Received: " + tag);
        }
        // The tag string, the R.layout field and the InnerLayoutIdLookup key all use the name
        // storege_fragment_cubeapp_item as it stands; all three must match for the round trip to
        // work.
        case  LAYOUT_STORAGEFRAGMENTCUBEAPPITEM: {
          if("layout/storege_fragment_cubeapp_item_0".equals(tag)) {
            return new StorageUsageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for storege_fragment_cubeapp_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table: the switch has a case for every local number
    // 1–45, so a handled layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a handled layout only the first view's tag is checked, and a null tag throws; every
    // path, a valid tag included, then returns null, so none of these layouts is bound from a view
    // array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Worked example: "layout/fragment_news_0" returns R.layout.fragment_news, while
    // "layout/fragment_news_1" is absent and returns 0; the Integer is unboxed only after the null
    // check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Several numbers stand for one name (the binding classes were generated at different times):
   * each number the classes use is named here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, such as 10, 20, 31, 44 and 45, return null from SparseArray.get; 13 and
    // 14 both return "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 46 equals the number of entries; the keys run from 0 to 50 with gaps.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(46);

    static {
      // Id 0 is "_all". The names that repeat are viewModel (seven ids), action, actions and title
      // (two ids each).
      sKeys.put(0, "_all");
      sKeys.put(1, "topics");
      sKeys.put(2, "topicClickHandler");
      sKeys.put(3, "item");
      sKeys.put(4, "primaryAction");
      sKeys.put(5, "appTopicClickHandler");
      sKeys.put(6, "secondaryAction");
      sKeys.put(7, "model");
      sKeys.put(8, "selverio");
      sKeys.put(9, "viewModel");
      sKeys.put(11, "faqGame");
      sKeys.put(12, "name");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "sections");
      sKeys.put(16, "iconOff");
      sKeys.put(17, "imageUrl");
      sKeys.put(18, "iconOn");
      sKeys.put(19, "viewModel");
      sKeys.put(21, "news");
      sKeys.put(22, "newsItem");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "action");
      sKeys.put(25, "action");
      sKeys.put(26, "store");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "carousel");
      sKeys.put(29, "searchViewModel");
      sKeys.put(30, "iconUrl");
      sKeys.put(32, "screensaver");
      sKeys.put(33, "actions");
      sKeys.put(34, "title");
      sKeys.put(35, "state");
      sKeys.put(36, "items");
      sKeys.put(37, "level");
      sKeys.put(38, "primaryItem");
      sKeys.put(39, "secondaryItem");
      sKeys.put(40, "listener");
      sKeys.put(41, "actions");
      sKeys.put(42, "storageCount");
      sKeys.put(43, "storageViewModel");
      sKeys.put(46, "viewModel");
      sKeys.put(47, "history");
      sKeys.put(48, "topic");
      sKeys.put(49, "label");
      sKeys.put(50, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string back to its R.layout id; the 45 keys are the same strings compared in
     * getDataBinder.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(45);

    static {
      // Round trip: getLayoutId("layout/activity_launch_0") gives R.layout.activity_launch, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1 and getDataBinder turns into a
      // ConnectPromptBinding; a layout present in one table but not the other breaks this chain.
      sKeys.put("layout/activity_launch_0", com.dalridex.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", com.dalridex.R.layout.activity_main);
      sKeys.put("layout/selverio_item_0", com.dalridex.R.layout.selverio_item);
      sKeys.put("layout/selverio_sections_item_0", com.dalridex.R.layout.selverio_sections_item);
      sKeys.put("layout/device_item_0", com.dalridex.R.layout.device_item);
      sKeys.put("layout/dialog_choose_screensaver_0", com.dalridex.R.layout.dialog_choose_screensaver);
      sKeys.put("layout/dialog_install_firmware_0", com.dalridex.R.layout.dialog_install_firmware);
      sKeys.put("layout/fragment_all_support_topics_0", com.dalridex.R.layout.fragment_all_support_topics);
      sKeys.put("layout/fragment_selverio_0", com.dalridex.R.layout.fragment_selverio);
      sKeys.put("layout/fragment_energy_saver_setting_0", com.dalridex.R.layout.fragment_energy_saver_setting);
      sKeys.put("layout/fragment_energy_savers_0", com.dalridex.R.layout.fragment_energy_savers);
      sKeys.put("layout/fragment_firmware_0", com.dalridex.R.layout.fragment_firmware);
      sKeys.put("layout/fragment_full_news_0", com.dalridex.R.layout.fragment_full_news);
      sKeys.put("layout/fragment_how_to_play_topic_0", com.dalridex.R.layout.fragment_how_to_play_topic);
      sKeys.put("layout/fragment_my_cube_0", com.dalridex.R.layout.fragment_my_cube);
      sKeys.put("layout/fragment_my_library_0", com.dalridex.R.layout.fragment_my_library);
      sKeys.put("layout/fragment_my_library_cubeapp_item_0", com.dalridex.R.layout.fragment_my_library_cubeapp_item);
      sKeys.put("layout/fragment_news_0", com.dalridex.R.layout.fragment_news);
      sKeys.put("layout/fragment_playstore_0", com.dalridex.R.layout.fragment_playstore);
      sKeys.put("layout/fragment_quick_start_topic_0", com.dalridex.R.layout.fragment_quick_start_topic);
      sKeys.put("layout/fragment_support_0", com.dalridex.R.layout.fragment_support);
      sKeys.put("layout/fragment_support_search_support_topics_0", com.dalridex.R.layout.fragment_support_search_support_topics);
      sKeys.put("layout/fragment_support_topic_0", com.dalridex.R.layout.fragment_support_topic);
      sKeys.put("layout/image_item_0", com.dalridex.R.layout.image_item);
      sKeys.put("layout/layout_add_selverio_dialog_0", com.dalridex.R.layout.layout_add_selverio_dialog);
      sKeys.put("layout/layout_selverio_section_playstore_item_0", com.dalridex.R.layout.layout_selverio_section_playstore_item);
      sKeys.put("layout/layout_selverio_slider_item_0", com.dalridex.R.layout.layout_selverio_slider_item);
      sKeys.put("layout/layout_selverio_video_slider_item_0", com.dalridex.R.layout.layout_selverio_video_slider_item);
      sKeys.put("layout/layout_faq_butterfly_item_0", com.dalridex.R.layout.layout_faq_butterfly_item);
      sKeys.put("layout/layout_faq_game_item_0", com.dalridex.R.layout.layout_faq_game_item);
      sKeys.put("layout/layout_get_your_system_0", com.dalridex.R.layout.layout_get_your_system);
      sKeys.put("layout/layout_how_to_play_games_0", com.dalridex.R.layout.layout_how_to_play_games);
      sKeys.put("layout/layout_my_cube_ralsavik_0", com.dalridex.R.layout.layout_my_cube_ralsavik);
      sKeys.put("layout/layout_my_cube_setting_0", com.dalridex.R.layout.layout_my_cube_setting);
      sKeys.put("layout/layout_my_cube_setting_list_0", com.dalridex.R.layout.layout_my_cube_setting_list);
      sKeys.put("layout/layout_news_content_0", com.dalridex.R.layout.layout_news_content);
      sKeys.put("layout/layout_news_item_0", com.dalridex.R.layout.layout_news_item);
      sKeys.put("layout/layout_playstore_selverio_preview_0", com.dalridex.R.layout.layout_playstore_selverio_preview);
      sKeys.put("layout/layout_recently_searched_support_topic_item_0", com.dalridex.R.layout.layout_recently_searched_support_topic_item);
      sKeys.put("layout/layout_screensaver_item_0", com.dalridex.R.layout.layout_screensaver_item);
      sKeys.put("layout/layout_screensaver_my_cube_0", com.dalridex.R.layout.layout_screensaver_my_cube);
      sKeys.put("layout/layout_story_item_0", com.dalridex.R.layout.layout_story_item);
      sKeys.put("layout/layout_support_topic_item_0", com.dalridex.R.layout.layout_support_topic_item);
      sKeys.put("layout/layout_time_setting_item_0", com.dalridex.R.layout.layout_time_setting_item);
      // Last of the 45 entries, one per layout constant.
      sKeys.put("layout/storege_fragment_cubeapp_item_0", com.dalridex.R.layout.storege_fragment_cubeapp_item);
    }
  }
}
