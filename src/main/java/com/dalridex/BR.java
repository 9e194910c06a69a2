/*
 * Integer ids for data-binding variables, which binding code uses to set variables and to notify
 * changes by number. Several names share one number, so code that matches on an id cannot tell
 * those names apart. The numbering also skips some values, such as 9, 10 and 14.
 */
package com.dalridex;

/**
 * The data-binding variable ids. The binding classes notify and accept the numbers they were
 * generated with; where one name stands under several numbers (viewModel, title, action ...), this
 * holds the most used one and DataBinderMapperImpl names every number.
 */
public class BR {
  /**
   * In data binding, id 0 is the convention for notifying that every bound property changed.
   */
  public static final int _all = 0;
  public static final int topics = 1;
  public static final int topicClickHandler = 2;
  public static final int item = 3;
  public static final int primaryAction = 4;
  public static final int appTopicClickHandler = 5;
  public static final int secondaryAction = 6;
  public static final int model = 7;
  /**
   * appItem, cubeApp, selverio and slider all equal 8, so setVariable or a change notification
   * with 8 is the same call for each of them.
   */
  public static final int appItem = 8;
  public static final int cubeApp = 8;
  public static final int selverio = 8;
  public static final int slider = 8;
  public static final int faqGame = 11;
  public static final int name = 12;
  public static final int firmwareViewModel = 13;
  public static final int sections = 15;
  public static final int iconOff = 16;
  public static final int imageUrl = 17;
  public static final int iconOn = 18;
  /**
   * cubeViewModel and viewModel are both 19, so a binding cannot tell them apart by id.
   */
  public static final int cubeViewModel = 19;
  public static final int viewModel = 19;
  public static final int news = 21;
  public static final int newsItem = 22;
  public static final int action = 24;
  public static final int store = 26;
  public static final int playstoreViewModel = 27;
  public static final int carousel = 28;
  public static final int searchViewModel = 29;
  public static final int iconUrl = 30;
  public static final int screensaver = 32;
  public static final int actions = 33;
  public static final int title = 34;
  public static final int state = 35;
  public static final int items = 36;
  public static final int level = 37;
  public static final int primaryItem = 38;
  public static final int secondaryItem = 39;
  public static final int listener = 40;
  public static final int storageCount = 42;
  public static final int storageViewModel = 43;
  public static final int supportViewModel = 46;
  public static final int history = 47;
  public static final int topic = 48;
  public static final int label = 49;
}
